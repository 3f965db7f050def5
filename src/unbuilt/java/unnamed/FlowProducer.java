/*
 * Declares a producer that builds a zy0 from a context, a capacity and an overflow strategy, plus
 * a static helper that substitutes defaults for omitted arguments.
 */
package unnamed;

public interface FlowProducer extends zy0 {

    public abstract zy0 produce(xb0 context, int capacity, BufferOverflowStrategy onBufferOverflow);

    /**
     * Each set bit in mask replaces one argument with its default: bit 1 gives the empty context,
     * bit 2 gives capacity -3 and bit 4 gives SUSPEND. For example, mask 6 keeps only the caller's
     * context.
     */
    public static zy0 produceWithDefaults(FlowProducer producer, xb0 context, int capacity, BufferOverflowStrategy onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            context = CoroutineDefaults.EMPTY;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflowStrategy.SUSPEND;
        }
        return producer.produce(context, capacity, onBufferOverflow);
    }
}
