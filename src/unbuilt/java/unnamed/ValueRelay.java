/*
 * Writes each accepted StateValue into an AtomicReference; the no-argument constructor creates one
 * holding null, and the other constructor shares one supplied by the caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueRelay implements ValueConsumer {
   public final AtomicReference target;

   @Override
   public void accept(StateValue data) {
      this.target.set(data);
   }

   public ValueRelay() {
      this(new AtomicReference<>(null));
   }

   public ValueRelay(AtomicReference target) {
      this.target = target;
   }
}
