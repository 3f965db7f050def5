/*
 * Message holding six fields plus the zzd presence bitmap, registered once as a shared default
 * instance with sr4. f answers the runtime's numbered requests.
 */
package unnamed;

public final class ProtoSettings extends sr4 {
    private static final ProtoSettings DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message runtime.
    private int zzd;
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private int zzh;
    private int zzi;
    private int zzj;

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        sr4.k(ProtoSettings.class, defaultInstance);
    }

    @Override
    public final Object f(int action) {
        Object paramsBase;
        // action minus one selects the request. Action 1 returns byte 1, 3 the schema object built
        // from objArr, 4 a new message, 5 an xl4 builder, 6 the default instance. Action 2 and any
        // other value throw.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", m61.T, "", "", "", v71.D, "", vv2.H, "", wq2.C};
                ProtoSettings defaultInstance = DEFAULT_INSTANCE;
                return new os4(defaultInstance, "", objArr);
            case 3:
                paramsBase = new ProtoSettings();
                break;
            case 4:
                paramsBase = new xl4(DEFAULT_INSTANCE);
                break;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return paramsBase;
    }
}
