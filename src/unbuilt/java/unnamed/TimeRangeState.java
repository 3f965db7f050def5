/*
 * Derives an int range from a start time once, in the constructor, and returns it from getValue.
 */
package unnamed;

public final class TimeRangeState implements od3 {

    public final sg2 range;

    public int startTime;

    public TimeRangeState(int startTime) {
        // Floors startTime to a multiple of 30. For example, 95 becomes 90, so sh1.I receives
        // max(90 - 100, 0) = 0 and 90 + 130 = 220.
        int i = startTime - (startTime % 30);
        mg1 intRange = sh1.I(Math.max(i - 100, 0), i + 130);
        v71 policy = v71.v;
        this.range = new sg2(intRange, policy);
        this.startTime = startTime;
    }

    @Override
    public final Object getValue() {
        return (mg1) this.range.getValue();
    }
}
