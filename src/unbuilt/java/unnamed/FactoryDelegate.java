/*
 * Lets one class fill several unrelated roles: the int kind picks the role, and the untyped
 * delegate field holds the object that role casts to. Schema and message-info lookup scan the
 * first two entries of a source array and use the first one that supports the type. get, getValue
 * and the two message writers cast delegate to an instance source, a value box, a Writer or a
 * LiteWriter. The Writer and LiteWriter constructors also set that writer's owner to this object,
 * so the two reference each other.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.nio.charset.Charset;

public final class FactoryDelegate
        implements MessageInfoSource, ValueSupplier, SchemaSource, LazyProvider {

    /**
     * Role selector. The adapter constructor sets 0, the LiteWriter constructor 1, the Writer
     * constructor 4 and the no-argument constructor 7; the two-argument constructor sets any
     * value. Only isSupported reads it.
     */
    public final int kind;

    public Object delegate;

    @Override
    public SchemaInfo createSchema(Class type) {
        // Only indexes 0 and 1 are checked, so the array must hold at least two sources. The first
        // match wins, and if neither supports the type the call throws.
        for (int i = 0; i < 2; i++) {
            SchemaSource factory = ((SchemaSource[]) delegate)[i];
            if (factory.isSupported(type)) {
                return factory.createSchema(type);
            }
        }
        throw new UnsupportedOperationException(
                "No factory is available for message type: ".concat(type.getName()));
    }

    @Override
    public MessageInfoData createMessageInfo(Class clazz) {
        for (int i = 0; i < 2; i++) {
            MessageInfoSource factory = ((MessageInfoSource[]) delegate)[i];
            if (factory.isSupported(clazz)) {
                return factory.createMessageInfo(clazz);
            }
        }
        throw new UnsupportedOperationException(
                "No factory is available for message type: ".concat(clazz.getName()));
    }

    public FactoryDelegate(AbstractAdViewAdapter adViewAdapter, AdEventHandler handler) {
        kind = 0;
        delegate = handler;
    }

    @Override
    public Object get() {
        InstanceSource instance = (InstanceSource) delegate;
        // A null delegate, as the no-argument constructor leaves it, surfaces as
        // IllegalStateException.
        if (instance == null) {
            throw new IllegalStateException();
        }
        return instance.get();
    }

    @Override
    public boolean isSupported(Class type) {
        boolean supported = false;
        // Kind 2 reads delegate as a MessageInfoSource array and every other kind as a
        // SchemaSource array. A delegate of another type fails with ClassCastException.
        switch (this.kind) {
            case 2:
                for (int i = 0; i < 2; i++) {
                    if (((MessageInfoSource[]) delegate)[i].isSupported(type)) {
                        supported = true;
                        break;
                    }
                }
                return supported;
            default:
                for (int i = 0; i < 2; i++) {
                    if (((SchemaSource[]) delegate)[i].isSupported(type)) {
                        supported = true;
                        break;
                    }
                }
                return supported;
        }
    }

    public FactoryDelegate() {
        kind = 7;
    }

    public void writeMessageField(int fieldNumber, Object message, Serializer serializer) {
        Writer writer = (Writer) delegate;
        SerializableMessage cast = (SerializableMessage) message;
        // Writes the tag with type 2, then the message size as a length prefix, then the body, so
        // sizeOf must equal the byte count writeTo produces.
        writer.writeTag(fieldNumber, 2);
        writer.writeLength(cast.sizeOf(serializer));
        // Hands this wrapper, not the bare writer, to the serializer as the output target.
        serializer.writeTo(cast, this);
    }

    public FactoryDelegate(int arg1, Object arg2) {
        kind = arg1;
        delegate = arg2;
    }

    @Override
    public Object getValue() {
        return ((ValueBox) delegate).value;
    }

    public void writeMessageFieldLite(int field, Object messageLite, ReaderWriter schema)
            throws SerializationException {
        LiteWriter writer = (LiteWriter) delegate;
        LiteMessage value = (LiteMessage) messageLite;
        writer.writeTag(field, 2);
        writer.writeLength(value.sizeOf(schema));
        schema.writeTo(value, this);
    }

    public FactoryDelegate(Writer writer) {
        kind = 4;
        Charset charset = WriterCharset.CHARSET;
        delegate = writer;
        // Back-link from the writer to this wrapper.
        writer.owner = this;
    }

    public FactoryDelegate(LiteWriter impl) {
        kind = 1;
        Charset charset = LiteCharset.CHARSET;
        delegate = impl;
        impl.owner = this;
    }

}
