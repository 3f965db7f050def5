/*
 * Message with an optional payload and a timestamp, each tracked by a presence bit in zzd. The
 * static block registers one shared default instance with tj4, and j answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class DataPointProto extends tj4 {
    private static final DataPointProto DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message runtime.
    private int zzd;
    private kn4 zze;
    private long zzf;

    static {
        DataPointProto dataPointProto = new DataPointProto();
        DEFAULT_INSTANCE = dataPointProto;
        tj4.f(DataPointProto.class, dataPointProto);
    }

    public static mo4 newBuilder() {
        return (mo4) DEFAULT_INSTANCE.k();
    }

    /**
     * Sets bit 1 of zzd to mark the payload present. setTimestamp uses bit 2, so each field's
     * presence is recorded independently.
     */
    public static void setPayload(DataPointProto dataPointProto, kn4 payload) {
        dataPointProto.zze = payload;
        dataPointProto.zzd |= 1;
    }

    public static void setTimestamp(DataPointProto dataPointProto, long timestamp) {
        dataPointProto.zzd |= 2;
        dataPointProto.zzf = timestamp;
    }

    @Override
    public final Object j(int action) {
        Object result;
        // action is shifted down by one. Action 1 returns the byte 1, 3 returns the schema object,
        // 4 a new empty message, 5 an mo4 builder and 6 the default instance. Action 2 and any
        // other value throw NullPointerException through throw null.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                DataPointProto defaultInstance = DEFAULT_INSTANCE;
                return new sl4(defaultInstance, "", objArr);
            case 3:
                result = new DataPointProto();
                break;
            case 4:
                result = new mo4(DEFAULT_INSTANCE);
                break;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return result;
    }
}
