/*
 * Runtime instance of the Protobuf annotation that carries a tag, with intEncoding fixed to
 * IntEncoding.DEFAULT. hashCode mixes both members with fixed constants.
 */
package unnamed;

public final class ProtobufAnnotation implements Protobuf {

    public final int tag;

    public ProtobufAnnotation(int i) {
        this.tag = i;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        // Compares through the interface methods. Any Protobuf implementation with the same tag
        // and DEFAULT encoding is therefore equal to this one.
        if (this.tag != protobuf.tag() || !IntEncoding.DEFAULT.equals(protobuf.intEncoding())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ')';
    }
}
