/*
 * Message class whose static block creates a shared default instance and registers it with
 * ProtoMessageBase. dispatch answers the base class's numbered requests.
 */
package unnamed;

public final class ConfigProto extends ProtoMessageBase {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bits0_;
    private int counter_;

    static {
        ConfigProto protoObj = new ConfigProto();
        DEFAULT_INSTANCE = protoObj;
        ProtoMessageBase.registerDefault(ConfigProto.class, protoObj);
    }

    /**
     * The request number is lowered by one before the switch. Request 1 returns the byte 1, 3 a
     * SchemaInfo for the default instance, 4 a new empty message, 5 a builder over the default and
     * 6 the default itself. Request 2 and every other number throw a NullPointerException through
     * throw null.
     */
    @Override
    public final Object dispatch(int methodToInvoke) {
        Object result;

        switch (methodToInvoke - 1) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 2: {
                result = new SchemaInfo(ConfigProto.DEFAULT_INSTANCE, "", new Object[]{"", "", TypographyToken.VERIFIER});
                break;
            }
            case 3: {
                result = new ConfigProto();
                break;
            }
            case 4: {
                result = new ConfigBuilder(ConfigProto.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = ConfigProto.DEFAULT_INSTANCE;
                break;
            }
            default: {
                throw null;
            }
        }

        return result;
    }
}
