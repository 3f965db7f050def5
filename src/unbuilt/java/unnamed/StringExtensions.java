/*
 * String helpers for null-aware equality, optionally case-insensitive prefix and region checks,
 * repeating, replacing all matches, and decimal parsing to Int or Long that returns null instead
 * of throwing. Both parsers take an optional sign, accumulate digits as a negative number and use
 * a two-stage overflow check.
 */
package unnamed;

public abstract class StringExtensions extends StringOpsBase {
   /**
    * Two nulls are equal, and a null is never equal to a non-null value.
    */
   public static boolean equalsIgnoreCaseIf(String value, String other, boolean ignoreCase) {
      boolean result;
      if (value != null) {
         if (!ignoreCase) {
            result = value.equals(other);
         } else {
            result = value.equalsIgnoreCase(other);
         }
      } else {
         if (other == null) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   public static final void throwInvalidNumber(String input) {
      // Always throws, with the input quoted in single quotes in the message.
      throw new NumberFormatException(Outlines.concat("Invalid number format: '", input, '\''));
   }

   public static boolean regionMatchesImpl(String value, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
      boolean result;
      if (!ignoreCase) {
         result = value.regionMatches(thisOffset, other, otherOffset, length);
      } else {
         result = value.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
      }

      return result;
   }

   /**
    * An n below 0 throws, while n of 0 or an empty text gives an empty string; a one-character
    * text is filled into a char array, so repeat(3, "a") gives "aaa".
    */
   public static String repeat(int n, String text) {
      if (n < 0) {
         String message = "Count 'n' must be non-negative, but was " + n + '.';
         throw new IllegalArgumentException(message.toString());
      }
      if (n != 0) {
         if (n == 1) {
            return text.toString();
         }
         int length = text.length();
         if (length != 0) {
            if (length != 1) {
               StringBuilder sb = new StringBuilder(text.length() * n);
               int count = 1;
               if (1 <= n) {
                  while (true) {
                     sb.append((CharSequence) text);
                     if (count == n) {
                        break;
                     }

                     ++count;
                  }
               }

               return sb.toString();
            }
            char c = text.charAt(0);
            char[] chars = new char[n];
            for (int index = 0; index < n; ++index) {
               chars[index] = c;
            }

            return new String(chars);
         }
      }

      return "";
   }

   public static String replace(String text, String oldValue, String newValue) {
      // Replaces every occurrence, searching again from the end of each match; an empty oldValue
      // advances one character at a time, so "" replaced by "-" in "ab" gives "-a-b-".
      int end = StringSearchUtils.indexOf(text, oldValue, 0, false);
      String result;
      if (end < 0) {
         result = text;
      } else {
         int oldLength = oldValue.length();
         int searchStep = oldLength >= 1 ? oldLength : 1;
         // The capacity hint counts one replacement; an int overflow that makes it negative is
         // reported as OutOfMemoryError.
         int newLengthHint = text.length() - oldLength + newValue.length();
         if (newLengthHint < 0) {
            throw new OutOfMemoryError();
         } else {
            StringBuilder buf = new StringBuilder(newLengthHint);
            int i = 0;

            do {
               buf.append(text, i, end).append(newValue);
               i = end + oldLength;
            } while (end < text.length() && (end = StringSearchUtils.indexOf(text, oldValue, end + searchStep, false)) > 0);

            buf.append(text, i, text.length());
            result = buf.toString();
         }
      }

      return result;
   }

   public static boolean startsWithAt(int index, String value, String prefix, boolean ignoreCase) {
      boolean result;
      if (!ignoreCase) {
         result = value.startsWith(prefix, index);
      } else {
         // The case-insensitive path compares prefix.length() characters, starting at index.
         result = regionMatchesImpl(value, index, prefix, 0, prefix.length(), ignoreCase);
      }

      return result;
   }

   public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
      boolean result;
      if (!ignoreCase) {
         result = value.startsWith(prefix);
      } else {
         result = regionMatchesImpl(value, 0, prefix, 0, prefix.length(), ignoreCase);
      }

      return result;
   }

   public static Integer toIntOrNull(String text) {
      Dispatch.checkRadix(10);
      int length = text.length();
      if (length == 0) {
         return null;
      }
      int result = 0;
      char firstChar = text.charAt(0);
      // limit is the most negative result allowed: -Integer.MAX_VALUE for unsigned or '+' input,
      // and Integer.MIN_VALUE after '-'.
      int limit = -Integer.MAX_VALUE;
      int start;
      boolean isNegative;
      // Any first character below '0' is taken as a sign; only '+' and '-' are accepted, and a
      // lone sign returns null.
      if (firstChar < '0') {
         start = 1;
         if (length == 1) {
            return null;
         }

         if (firstChar != '+') {
            if (firstChar != '-') {
               return null;
            }

            limit = Integer.MIN_VALUE;
            isNegative = true;
         } else {
            isNegative = false;
         }
      } else {
         isNegative = false;
         start = 0;
      }

      int limitForMaxRadix = -59652323;
      int limitBeforeMul = limitForMaxRadix;

      // The value is accumulated negatively so that Integer.MIN_VALUE fits
      for (; start < length; ++start) {
         int digit = Character.digit((int) text.charAt(start), 10);
         if (digit < 0) {
            return null;
         }

         // The first threshold is a coarse bound; once it is passed, it is replaced by limit / 10
         // for the exact check, and passing it again returns null.
         if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) {
               return null;
            }

            limitBeforeMul = limit / 10;
            if (result < limitBeforeMul) {
               return null;
            }
         }

         int multiplied = result * 10;
         // Example: "2147483648" reaches -214748364 after nine digits, and -2147483640 falls below
         // limit + 8 = -2147483639, so null is returned; "2147483647" ends exactly at limit.
         if (multiplied < limit + digit) {
            return null;
         }

         result = multiplied - digit;
      }

      // The accumulated value is negative, so unsigned or '+' input is negated back.
      return isNegative ? result : -result;
   }

   public static Long toLongOrNull(String text) {
      Dispatch.checkRadix(10);
      int length = text.length();
      if (length == 0) {
         return null;
      }
      int start = 0;
      char firstChar = text.charAt(0);
      long limit = -9223372036854775807L;
      boolean isNegative;
      if (firstChar < '0') {
         // isNegative starts true for any sign character and is cleared only for '+'.
         isNegative = true;
         if (length == 1) {
            return null;
         }

         if (firstChar != '+') {
            if (firstChar != '-') {
               return null;
            }

            limit = Long.MIN_VALUE;
            start = 1;
         } else {
            isNegative = false;
            start = 1;
         }
      } else {
         isNegative = false;
      }

      long result = 0L;
      long limitForMaxRadix = -256204778801521550L;
      long limitBeforeMul = limitForMaxRadix;

      // The value is accumulated negatively so that Long.MIN_VALUE fits
      for (; start < length; ++start) {
         int digit = Character.digit((int) text.charAt(start), 10);
         if (digit < 0) {
            return null;
         }

         // Same two-stage overflow check as toIntOrNull, with limit / 10L as the exact bound.
         if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) {
               return null;
            }

            limitBeforeMul = limit / 10L;
            if (result < limitBeforeMul) {
               return null;
            }
         }

         long multiplied = result * 10L;
         long digitValue = digit;
         if (multiplied < limit + digitValue) {
            return null;
         }

         result = multiplied - digitValue;
      }

      return isNegative ? result : -result;
   }
}
