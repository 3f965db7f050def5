/*
 * Adapts an IntConsumer plus one fixed int into a Runnable, so every run() hands that same stored
 * value to the consumer.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable {

   public final IntConsumer consumer;
   public final int value;


   public IntConsumerTask(IntConsumer consumer, int value) {
      this.consumer = consumer;
      this.value = value;
   }

   @Override
   public final void run() {
      this.consumer.accept(this.value);
   }
}
