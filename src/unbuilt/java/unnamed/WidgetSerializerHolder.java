/*
 * serializer returns whatever the static field vn2.a holds, typed vk1.
 */
package unnamed;

public final class WidgetSerializerHolder {
    public final vk1 serializer() {
        return vn2.a;
    }
}
