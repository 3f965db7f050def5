/*
 * Decodes flags from the start of an info string and stores them beside the schema, the string and
 * its objects.
 */
package unnamed;

public final class MessageInfo {
  public final DefaultMessage schema;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public MessageInfo(DefaultMessage schema, String info, Object[] objects) {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    // For the chars 0xE000 then 0x0003, the loop stops at 0x0003 and flags is 0 | 3 << 13 = 24576.
    char first = info.charAt(0);
    if (first < 0xD800) {
      this.flags = first;
    } else {
      // Chars at or above 0xD800 carry 13 bits each, lowest bits first.
      int result = first & 0x1fff;
      int shift = 13;
      int index = 1;
      char c;
      while ((c = info.charAt(index++)) >= 0xD800) {
        result |= (c & 0x1fff) << shift;
        shift += 13;
      }
      this.flags = result | (c << shift);
    }
  }

  /**
   * Bit 0 gives 1, otherwise bit 2 gives 3, otherwise 2.
   */
  public int getSyntax() {
    return (flags & 0x1) != 0
        ? 1
        : (flags & 0x4) == 0x4
        ? 3
        : 2;
  }
}
