/*
 * Int counter kept in a synchronized ring buffer, whose newest slot holds the current value that
 * getValue returns.
 */
package unnamed;

public final class SharedIntCounter extends CircularBuffer implements ValueProvider {
	@Override
	public final Object getValue() {
		Integer value;
		synchronized (this) {
			Object[] buffer = this.buffer;
			// Reads the most recently replayed value from the ring buffer
			value = ((Number) buffer[(int) (this.replayIndex + (int) (this.head() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue();
		}

		return value;
	}

	/**
	 * Reading and emitting under one lock means two addToValue calls on this object never both add
	 * to the same old value; 5, then +2 and +3, ends at 10.
	 */
	public final void addToValue(int delta) {
		synchronized (this) {
			Object[] buffer = this.buffer;
			this.tryEmit(((Number) buffer[(int) (this.replayIndex + (int) (this.head() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
		}
	}

	public SharedIntCounter(int capacity, int maxCapacity, BufferOverflowStrategy strategy) {
		super(capacity, maxCapacity, strategy);
	}
}
