/*
 * Immutable value that pairs a TextIntrinsics with a start and an end index, with value-style
 * equality and hashing and a field-by-field toString.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
   public final TextIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
            // The intrinsics are compared by reference rather than with equals, while both indices
            // are compared by value.
            if (this.intrinsics != that.intrinsics) {
               return false;
            }

            if (this.startIndex == that.startIndex && this.endIndex == that.endIndex) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The start index is mixed into 31 times the intrinsics hash, and the end index hash is then
      // added.
      int result = Outlines.hashWithInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
      return Integer.hashCode(this.endIndex) + result;
   }

   @Override
   public final String toString() {
      // The builder is finished with the end index and a closing parenthesis.
      return BuilderOutlines.finish(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
            .append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ')');
   }

   public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }
}
