/*
 * Message class with meta and timing fields whose static block registers a shared default
 * instance. dispatch lowers the request by one, then returns the byte 1 for request 1, a
 * SchemaInfo for 3, a new message for 4, a builder for 5 and the default instance for 6. Any other
 * number, 2 included, throws a NullPointerException through throw null.
 */
package unnamed;

public final class ProtoPayload extends ProtoMessageBase {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int bits0_;
    private MetaMessage meta_;
    private TimingMessage timing_;

    static {
        ProtoPayload protoPayload = new ProtoPayload();
        DEFAULT_INSTANCE = protoPayload;
        ProtoMessageBase.registerDefault(ProtoPayload.class, protoPayload);
    }

    @Override
    public final Object dispatch(int method) {
        method = method - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                        } else {
                            return ProtoPayload.DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new PayloadBuilder(ProtoPayload.DEFAULT_INSTANCE);
                }
                return new ProtoPayload();
            }
            return new SchemaInfo(ProtoPayload.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
