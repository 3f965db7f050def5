/*
 * Extends h94 with one mutable public field, a long timestamp.
 */
package unnamed;

public final class TimestampedState extends h94 {
    public long timestamp;
}
