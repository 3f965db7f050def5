/*
 * Encodes HTTP/2 header lists in HPACK form into a BitOutput and keeps a dynamic table of recently
 * sent entries. writeHeaders first emits any pending table-size update. For each header it then
 * looks for a full or name-only match, first in the static table and then in the dynamic table. It
 * writes an indexed field, a literal that is added to the table through addEntry and evict, or a
 * literal that is left out of the table. Strings pass through writeString and all numbers through
 * writeInteger's prefix coding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final BitOutput dynamicTable;
    /**
     * When set, the next writeHeaders call emits size updates before any header.
     */
    public boolean pendingSizeUpdate;
    /**
     * Maximum table size in bytes (4096 to start); evictions and the oversize check in addEntry
     * both measure against it.
     */
    public int size;
    /**
     * The table fills the array from the end towards the front, so the newest entry sits at
     * headIndex + 1 and the oldest at the last slot; with 8 slots and 3 entries, headIndex is 4.
     */
    public int headIndex;
    public HeaderEntry[] capacity;
    /**
     * Smallest size limit seen since the last update; Integer.MAX_VALUE means there is none to
     * send.
     */
    public int capacityLimit;
    public int currentSize;
    public int headerCount;

    public HpackEncoder(BitOutput output) {
        this.dynamicTable = output;
        this.capacityLimit = Integer.MAX_VALUE;
        this.size = 4096;
        this.capacity = new HeaderEntry[8];
        this.headIndex = this.capacity.length - 1;
    }

    public final void writeHeaders(ArrayList<HeaderEntry> list) {
        if (pendingSizeUpdate) {
            // A lower interim limit is sent first and the final size after it. Mask 31 with bits
            // 32 form the five-bit prefix and 001 pattern of a size update.
            if (capacityLimit < size) writeInteger(this.capacityLimit, 31, 32);
            this.pendingSizeUpdate = false;
            capacityLimit = Integer.MAX_VALUE;
            writeInteger(this.size, 31, 32);
        }
        int i = 0;
        int count = list.size();
        while (i < count) {
            HeaderEntry element = (HeaderEntry) list.get(i);
            jt name = element.name.i();
            jt value = element.value;
            // Index of an entry matching name and value, and of one matching the name only
            int headerIndex = -1;
            int nameIndex = -1;

            // The map gives the zero-based position of the name in the static table, and adding 1
            // turns it into the one-based HPACK index.
            Integer staticIndex = (Integer) HpackStaticTable.NAME_TO_INDEX.get(name);
            if (staticIndex != null) {
                int j = staticIndex.intValue();
                int staticTableIndexOffset = j + 1;
                nameIndex = staticTableIndexOffset;

                // Value matches are tried only for indexes 2 to 7, on this entry and the next. For
                // example, j = 1 gives index 2 when the value equals entry 1's, and index 3 when
                // it equals entry 2's.
                if (staticTableIndexOffset >= 2 && staticTableIndexOffset < 8) {
                    if (BytesEquality.equal(HpackStaticTable.STATIC_HEADER_TABLE[j].value, value)) {
                        headerIndex = staticTableIndexOffset;
                    } else if (BytesEquality.equal(HpackStaticTable.STATIC_HEADER_TABLE[staticTableIndexOffset].value, value)) {
                        headerIndex = j + 2;
                    }
                }
            }

            if (headerIndex == -1) {
                int length = capacity.length;
                // Scans the dynamic table from newest to oldest. With a static table of length L,
                // slot headIndex + 1 becomes index L + 1, the next slot L + 2, and so on.
                for (int index = headIndex + 1; index < length; index++) {
                    HeaderEntry element2 = capacity[index];
                    if (BytesEquality.equal(element2.name, name)) {
                        HeaderEntry e2 = capacity[index];
                        if (BytesEquality.equal(e2.value, value)) {
                            headerIndex = index - headIndex + HpackStaticTable.STATIC_HEADER_TABLE.length;
                            break;
                        }
                        if (nameIndex == -1) {
                            nameIndex = index - headIndex + HpackStaticTable.STATIC_HEADER_TABLE.length;
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                // Indexed field: high bit set, seven-bit prefix.
                writeInteger(headerIndex, 127, 128);
            } else if (nameIndex == -1) {
                // 64 starts a literal with incremental indexing and a new name, so the name and
                // then the value follow as strings.
                this.dynamicTable.writeByte(64);
                writeString(name);
                writeString(value);
                addEntry(element);
            } else {
                jt prefix = HeaderEntry.PSEUDO_PREFIX;
                // Names that pass the f check against PSEUDO_PREFIX, other than TE_HEADER, go out
                // as a literal without indexing (four-bit prefix, pattern 0000) and are not
                // stored. All other names use a literal with indexing (six-bit prefix, pattern 01)
                // and enter the table.
                if (name.f(prefix, prefix.a()) && !BytesEquality.equal(HeaderEntry.TE_HEADER, name)) {
                    writeInteger(nameIndex, 15, 0);
                    writeString(value);
                } else {
                    writeInteger(nameIndex, 63, 64);
                    writeString(value);
                    addEntry(element);
                }
            }
            i++;
        }
    }

    // Drops the oldest entries until the requested number of bytes is freed
    public final void evict(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int end = capacity.length - 1;
            int diff = 0;

            // Walks from the oldest slot towards the newest until enough bytes are freed, so it
            // may free more than asked: with three 40-byte entries in slots 5 to 7, a request for
            // 50 removes slots 7 and 6.
            for (int index = end; index >= headIndex && bytesToRecover > 0; index--) {
                HeaderEntry entry = capacity[index];

                bytesToRecover -= entry.size;
                currentSize -= entry.size;
                headerCount--;
                diff++;
            }

            // Shifts the surviving entries to the end of the array and nulls the vacated front
            // slots. In the example above, slot 5 moves to slot 7, slots 5 and 6 become null and
            // headIndex becomes 6; a request of zero or less changes nothing.
            System.arraycopy(capacity, headIndex + 1, capacity, headIndex + 1 + diff, headerCount);
            Arrays.fill(capacity, headIndex + 1, headIndex + 1 + diff, null);
            headIndex += diff;
        }
    }

    public final void addEntry(HeaderEntry entry) {
        int entryBytesSize = entry.size;
        int maxOccupancy = this.size;

        // An entry larger than the whole table empties the table and is not stored itself.
        if (entryBytesSize > maxOccupancy) {
            Arrays.fill(capacity, 0, capacity.length, null);
            headIndex = capacity.length - 1;
            headerCount = 0;
            currentSize = 0;
        } else {
            // Frees only the overflow: with size 4096, current 4080 and a 40-byte entry, 24 bytes
            // are requested.
            evict(entryBytesSize + currentSize - maxOccupancy);

            // When every slot is used, headIndex is -1. The array doubles and the old entries are
            // copied into its upper half, so the oldest stays last, and headIndex points to the
            // last free slot of the lower half.
            if (headerCount + 1 > capacity.length) {
                int newLength = capacity.length * 2;
                HeaderEntry[] newDynamicTable = new HeaderEntry[newLength];

                System.arraycopy(capacity, 0, newDynamicTable, capacity.length, capacity.length);

                headIndex = capacity.length - 1;

                capacity = newDynamicTable;
            }
            capacity[headIndex--] = entry;
            headerCount++;
            currentSize += entryBytesSize;
        }
    }

    public final void writeString(jt bytes) {
        int byteCount = bytes.a();
        long length = 0;
        for (int index = 0; index < byteCount; index++) {
            byte c = bytes.d(index);
            // Sums the Huffman code lengths in bits, using the unsigned byte as the table index.
            length += HuffmanTable.LENGTHS[c & 0xFF];
        }

        // Rounds the bit count up to whole bytes, so 13 bits need 2 bytes.
        int encodedLength = (int) ((length + 7) >> 3);

        // There is no point in encoding if there will be no reduction in size
        if (encodedLength >= bytes.a()) {
            // A raw string gets its length with the high bit clear, then its bytes unchanged.
            writeInteger(bytes.a(), 127, 0);

            dynamicTable.writeByteString(bytes);
        } else {
            BitOutput buffer = new BitOutput();

            long bitBuffer = 0;

            int bits = 0;
            int total = bytes.a();
            for  (int i = 0; i < total; i++) {
                byte c = bytes.d(i);
                int b = c & 0xFF;

                int code = HuffmanTable.CODES[b];
                int codeLength = HuffmanTable.LENGTHS[b];

                // Codes are packed most significant bit first; each time at least 8 bits are
                // pending, the top 8 of them are flushed as a byte.
                bitBuffer <<= codeLength;
                bitBuffer |= code;
                bits += codeLength;

                while (bits >= 8) {
                    bits -= 8;
                    int shifted = (int) (bitBuffer >> bits);

                    buffer.writeByte(shifted);
                }
            }
            // Leftover bits are padded with ones to fill a byte: with 3 bits left, the buffer
            // shifts left 5 and ORs in 255 >>> 3, which is 0x1F.
            if (bits > 0) {
                bitBuffer <<= (8 - bits);
                bitBuffer = (255L >>> bits) | bitBuffer;

                buffer.writeByte((int) bitBuffer);
            }

            jt finalEncoded = buffer.toByteString(buffer.size);

            // A Huffman string gets its encoded length with the high bit set.
            writeInteger(finalEncoded.a(), 127, 128);

            dynamicTable.writeByteString(finalEncoded);
        }
    }

    /**
     * HPACK integer: a value below the prefix mask fits in one byte together with bits. Otherwise
     * the prefix is filled with ones and the rest follows in seven-bit groups, least significant
     * first, with the continuation bit set on all but the last. For example, 1337 with mask 31
     * gives 31 | bits, then 154, then 10.
     */
    public final void writeInteger(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            dynamicTable.writeByte(value | bits);
        } else {
            dynamicTable.writeByte(bits | prefixMask);

            value -= prefixMask;

            while (value >= 128) {
                int b = value & 127;
                int b2=  b | 128;

                dynamicTable.writeByte(b2);

                value = value >>> 7;
            }

            dynamicTable.writeByte(value);
        }
    }
}
