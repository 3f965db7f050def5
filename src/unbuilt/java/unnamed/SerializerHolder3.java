/*
 * Gives access to the shared SerializerImpl instance through serializer().
 */
package unnamed;

public final class SerializerHolder3 {
    public final UrlRequest serializer() {
        return SerializerImpl.INSTANCE;
    }
}
