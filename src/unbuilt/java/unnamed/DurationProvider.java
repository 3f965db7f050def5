/*
 * Callback that returns a duration as a long for the element of source at index.
 */
package unnamed;

public interface DurationProvider {
    long getDuration(v00 source, int index);
}
