/*
 * Range that records an item, a start, an end that can change, and a tag. It turns into a
 * RangeSpan once its end is known. Integer.MIN_VALUE marks an end that has not been set yet.
 */
package unnamed;

public final class MutableRange {
   public final Object item;
   public final int start;
   public MutableRange(TextSpanStyle span, int start, int end, int defaults) {
      // If bit 4 is set in defaults, end is ignored and left unset. The tag is always the empty
      // string.
      this(start, (defaults&4)!=0 ? Integer.MIN_VALUE : end, span, "");
   }
   public MutableRange(int start, int end, Object item, String tag) {
      this.item=item;
      this.start=start;
      this.end=end;
      this.tag=tag;
   }
   public final RangeSpan toSpan(int end) {
      // A stored end wins over the argument. A stored end of 10 with toSpan(20) gives 10. An unset
      // stored end with toSpan(20) gives 20.
      int t=this.end;
      if (t!=Integer.MIN_VALUE) {
         end=t;
      }
      // ArrayChecks.check is called with the message when neither the field nor the argument
      // supplies an end.
      if (end==Integer.MIN_VALUE) {
         ArrayChecks.check("Item.end should be set first");
      }
      return new RangeSpan(start, end, item, tag);
   }

   @Override
   public final boolean equals(Object other) {
      if (this==other) return true;
      MutableRange range=other instanceof MutableRange ? (MutableRange) other : null;
      if (range==null) {
         return false;
      }
      // Ranges are equal only when item, start, end and tag all match.
      if (!BytesEquality.equal(item, (range.item))) return false;
      if (start!=range.start) return false;
      if (end!=range.end) return false;
      if (!BytesEquality.equal(tag, (range.tag))) return false;
      return true;
   }
   @Override
   public final int hashCode() {
      // A null item adds 0. Then start and end are mixed in with multiplier 31, and the tag's hash
      // is added. A null tag makes this throw a NullPointerException.
      int result=0;
      Object obj=item;
      if (obj!=null) {
         result=obj.hashCode();
      }
      result=result*31;
      result=HashUtils.combine(start, result, 31);
      result=HashUtils.combine(end, result, 31);
      return tag.hashCode()+result;
   }
   @Override
   public final String toString() {
      StringBuilder builder=new StringBuilder().append("MutableRange(item=").append(item).append(", start=").append(start).append(", end=").append(end).append(", tag=");
      return HashUtils.appendField(builder, tag, ')');
   }

   /**
    * end is the only mutable field. equals and hashCode read it, so changing it while the range
    * sits in a hash-based collection changes its hash.
    */
   public int end;
   public final String tag;
}
