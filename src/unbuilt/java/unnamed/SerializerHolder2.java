/*
 * Supplies the shared Serializers.INSTANCE as its serializer on every call.
 */
package unnamed;

public final class SerializerHolder2 {

    public final vk1 serializer() {
        return Serializers.INSTANCE;
    }
}
