/*
 * Reads and writes values through a shared Parcel field. Colors travel as raw longs. Text units
 * travel as a one-byte type code, followed by a float for specified types. Reads must follow the
 * same order as the writes.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelCodec {

    public Parcel parcel;

    /**
     * The parcel field must be set before any call, or the parcel access throws
     * NullPointerException.
     */
    public long readColor() {
        int flags = ColorUtils.FLAGS;
        long value = this.parcel.readLong();
        // The color space id in the low six bits is read back as written.
        return value;
    }

    public long readTextUnit() {
        long unitType;
        Parcel parcel = this.parcel;
        byte typeCode = parcel.readByte();
        // 1 and 2 select the packed unit types, anything else is unspecified
        if (typeCode == 1) {
            unitType = 4294967296L;
        } else if (typeCode == 2) {
            unitType = 8589934592L;
        } else {
            unitType = 0L;
        }
        // For the unspecified type only the code byte is consumed and no float is read, matching
        // what writeTextUnit writes for that type.
        if (TextUnitTypes.same(unitType, 0L)) {
            return TextUnits.UNSPECIFIED;
        }
        // For codes 1 and 2, the float that follows is packed together with the chosen unit type.
        return TextUnitPacking.pack(parcel.readFloat(), unitType);
    }

    public void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public void writeTextUnit(long j) {
        long unitType = TextUnits.typeOf(j);
        boolean unspecified = TextUnitTypes.same(unitType, 0L);
        // Maps the two packed unit types to codes 1 and 2, mirroring the decoding in readTextUnit.
        int typeCode = 0;
        if (!unspecified) {
            if (TextUnitTypes.same(unitType, 4294967296L)) {
                typeCode = 1;
            } else if (TextUnitTypes.same(unitType, 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByte((byte) typeCode);
        // The float is written only for a specified type, so an unspecified value takes a single
        // byte.
        if (!TextUnitTypes.same(TextUnits.typeOf(j), 0L)) {
            writeFloat(TextUnits.valueOf(j));
        }
    }
}
