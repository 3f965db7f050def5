package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
   // Retries the swap for as long as the field still holds the expected value
   public static boolean casFieldRetry(Unsafe unsafe, UnsafeTarget target, long fieldIndex, Object expectedValue, Object newValue) {
      // Any failed swap while the field still holds expectedValue is retried. false means a
      // different value is now stored.
      do {
         if (UnsafeUtils.compareAndSwapObject(unsafe, target, fieldIndex, expectedValue, newValue)) {
            return true;
         }
      } while (unsafe.getObject(target, fieldIndex) == expectedValue);

      return false;
   }
}
