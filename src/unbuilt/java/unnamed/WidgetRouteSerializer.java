/*
 * Serializes a WidgetRoute as two elements: widgetType, a string at index 0, and widgetId, an int
 * at index 1. serialize writes both in index order inside one structure. deserialize reads
 * elements in whatever order the decoder reports until it returns -1, records which arrived in a
 * bitmask, and passes mask and values to the WidgetRoute constructor.
 */
package unnamed;

public final class WidgetRouteSerializer implements GeneratedValueSerializer {
    public static final WidgetRouteSerializer INSTANCE = new WidgetRouteSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices used below: widgetType 0, widgetId 1.
        PluginGeneratedDescriptor builder = new PluginGeneratedDescriptor("com.mellaren.networkwidget.Route.WidgetRoute", INSTANCE, 2);
        builder.addElement("widgetType", false);
        builder.addElement("widgetId", false);
        descriptor = builder;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ComposableFactory encoder, Object obj) {
        WidgetRoute route = (WidgetRoute) obj;
        TypeDescriptor desc = descriptor;
        ComposableFactory structure = encoder.beginStructure(desc);
        structure.encodeString(desc, 0, route.widgetType);
        structure.encodeInt(1, route.widgetId, desc);
        structure.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Order matches the element indices: string serializer for 0, int serializer for 1.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        TypeDescriptor desc = descriptor;
        StructureReader reader = decoder.beginStructure(desc);
        String widgetType = null;
        boolean reading = true;
        int widgetId = 0;
        // Bit 1 marks widgetType read and bit 2 widgetId; e.g. a payload holding only widgetId
        // leaves seen = 2.
        int seen = 0;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 fails with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    widgetId = reader.decodeIntElement(desc, 1);
                    seen |= 2;
                } else {
                    widgetType = reader.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        reader.endStructure(desc);
        // A missing field keeps null or 0, and the seen mask goes to the constructor beside it.
        return new WidgetRoute(seen, widgetId, widgetType);
    }
}
