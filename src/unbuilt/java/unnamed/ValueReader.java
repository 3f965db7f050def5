/*
 * Reads typed primitives, strings, enums and nested messages. read hands this reader to a
 * deserializer, which pulls values from it.
 */
package unnamed;

public interface ValueReader {

    boolean isPresent();

    ValueReader withDescriptor(Descriptor type);

    Value readMessage(Descriptor type);

    byte readByte();

    short readShort();

    int readInt();

    long readLong();

    float readFloat();

    double readDouble();

    boolean readBoolean();

    char readChar();

    String readString();

    int readEnum(Descriptor type);

    default Object read(ValueDeserializer deserializer) {
        return deserializer.deserialize(this);
    }

}
