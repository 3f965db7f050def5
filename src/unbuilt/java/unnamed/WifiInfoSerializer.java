/*
 * A single INSTANCE made in the static block; serializer() casts to vk1 the value held by the vn1
 * built by dy3.M from vp1.PUBLICATION and ew2(6).
 */
package unnamed;

@k43
public final class WifiInfoSerializer implements SettingsState {
   public static final WifiInfoSerializer INSTANCE;
   public static final vn1 serializerLazy;

   static {
      WifiInfoSerializer instance = new WifiInfoSerializer();
      INSTANCE = instance;
      serializerLazy = dy3.M(vp1.PUBLICATION, new ew2(6));
   }

   public final vk1 serializer() {
      Object value = serializerLazy.getValue();

      return (vk1)value;
   }
}
