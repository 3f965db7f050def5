/*
 * Reads and writes primitives at raw offsets within an object through sun.misc.Unsafe. Doubles and
 * floats are moved as their long and int bit patterns. Boolean and byte access chooses a big- or
 * little-endian helper from UnsafeMemory.IS_BIG_ENDIAN.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // Eight raw bytes are read as a long and reinterpreted with no numeric conversion. The
        // getters take offset before target, the reverse of the put methods.
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        byte b;
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            // true is stored as the byte 1 and false as 0.
            b = value ? (byte) 1 : 0;
            UnsafeMemory.putByteBigEndian(target, offset, (byte) b);
        } else {
            b = value ? (byte) 1 : 0;
            UnsafeMemory.putByteLittleEndian(target, offset, (byte) b);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        byte b = value;
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(target, offset, b);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, b);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits turns every NaN into one canonical bit pattern, so a NaN payload is not
        // kept when written here.
        long doubleToLongBits = Double.doubleToLongBits(value);
        this.unsafe.putLong(target, offset, doubleToLongBits);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        int floatToIntBits = Float.floatToIntBits(value);
        this.unsafe.putInt(target, offset, floatToIntBits);
    }

    @Override
    public final boolean getBoolean(long byteOffset, Object src) {
        // Reads go through the helper that matches the same endianness flag the writes use.
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(byteOffset, src);
        }
        return UnsafeMemory.getBooleanLittleEndian(byteOffset, src);
    }
}
