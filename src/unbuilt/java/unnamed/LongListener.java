/*
 * Frame listener that also accepts a time given as a long.
 */
package unnamed;

public interface LongListener extends FrameListener {
    void setTime(long time);
}
