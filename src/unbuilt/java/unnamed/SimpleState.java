/*
 * Holds one widget's settings as an immutable value: widgetId, rate, unitsValue, signalType,
 * barType, four colors, simpleSize and showPermissionNotice. copy builds a changed instance from
 * an existing one, choosing field by field between the old value and an argument. equals, hashCode
 * and toString all cover the same eleven fields, so two states built from equal values compare
 * equal and hash alike.
 */
package unnamed;

public final class SimpleState {
    public final int widgetId;
    public final int rate;
    public final int unitsValue;
    public final int signalType;
    public final boolean barType;
    public final int activeColor;
    public final int inactiveColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int simpleSize;
    public final boolean showPermissionNotice;

    /**
     * Stores every argument as given; no range or color checks are made.
     */
    public SimpleState(int widgetId, int rate, int unitsValue, int signalType, boolean barType, int activeColor,
            int inactiveColor, int backgroundColor, int primaryColor, int simpleSize, boolean showPermissionNotice) {
        this.widgetId = widgetId;
        this.rate = rate;
        this.unitsValue = unitsValue;
        this.signalType = signalType;
        this.barType = barType;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.simpleSize = simpleSize;
        this.showPermissionNotice = showPermissionNotice;
    }

    // Each bit of mask set keeps the matching field of state; showPermissionNotice is always kept.
    public static SimpleState copy(SimpleState state, int widgetId, int rate, int unitsValue, int signalType,
            boolean barType, int activeColor, int inactiveColor, int backgroundColor, int primaryColor, int simpleSize,
            int mask) {
        // A set bit keeps state's value and a clear bit takes the argument: mask 0x3 keeps
        // widgetId and rate and takes the other eight from the arguments, while 0x3FF returns a
        // field-for-field copy.
        int newWidgetId = (mask & 1) != 0 ? state.widgetId : widgetId;
        int newRate = (mask & 2) != 0 ? state.rate : rate;
        int newUnitsValue = (mask & 4) != 0 ? state.unitsValue : unitsValue;
        int newSignalType = (mask & 8) != 0 ? state.signalType : signalType;
        boolean newBarType = (mask & 0x10) != 0 ? state.barType : barType;
        int newActiveColor = (mask & 0x20) != 0 ? state.activeColor : activeColor;
        int newInactiveColor = (mask & 0x40) != 0 ? state.inactiveColor : inactiveColor;
        int newBackgroundColor = (mask & 0x80) != 0 ? state.backgroundColor : backgroundColor;
        int newPrimaryColor = (mask & 0x100) != 0 ? state.primaryColor : primaryColor;
        int newSimpleSize = (mask & 0x200) != 0 ? state.simpleSize : simpleSize;
        boolean newShowPermissionNotice = state.showPermissionNotice;
        return new SimpleState(newWidgetId, newRate, newUnitsValue, newSignalType, newBarType, newActiveColor,
                newInactiveColor, newBackgroundColor, newPrimaryColor, newSimpleSize, newShowPermissionNotice);
    }

    @Override
    public final boolean equals(Object o) {
        // Returns true at once for the same instance; null or any non-SimpleState fails the
        // instanceof check and returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleState)) {
            return false;
        }
        SimpleState other = (SimpleState) o;
        // Fields are compared in declaration order, stopping at the first difference.
        if (widgetId != other.widgetId) {
            return false;
        }
        if (rate != other.rate) {
            return false;
        }
        if (unitsValue != other.unitsValue) {
            return false;
        }
        if (signalType != other.signalType) {
            return false;
        }
        if (barType != other.barType) {
            return false;
        }
        if (activeColor != other.activeColor) {
            return false;
        }
        if (inactiveColor != other.inactiveColor) {
            return false;
        }
        if (backgroundColor != other.backgroundColor) {
            return false;
        }
        if (primaryColor != other.primaryColor) {
            return false;
        }
        if (simpleSize != other.simpleSize) {
            return false;
        }
        return showPermissionNotice == other.showPermissionNotice;
    }

    @Override
    public final int hashCode() {
        // Starts from widgetId times 31 and folds each later field in declaration order through
        // HashUtil with 31, ending with showPermissionNotice added without a multiplier; every
        // field that equals compares is part of the hash.
        int result = Integer.hashCode(widgetId) * 31;
        int withRate = HashUtil.addInt(rate, result, 31);
        int withUnits = HashUtil.addInt(unitsValue, withRate, 31);
        int withBarType = HashUtil.addBoolean(HashUtil.addInt(signalType, withUnits, 31), 31, barType);
        int withActive = HashUtil.addInt(activeColor, withBarType, 31);
        int withInactive = HashUtil.addInt(inactiveColor, withActive, 31);
        int withBackground = HashUtil.addInt(backgroundColor, withInactive, 31);
        int withPrimary = HashUtil.addInt(primaryColor, withBackground, 31);
        int withSize = HashUtil.addInt(simpleSize, withPrimary, 31);
        return Boolean.hashCode(showPermissionNotice) + withSize;
    }

    @Override
    public final String toString() {
        // Lists all eleven fields by name in declaration order.
        return "SimpleState(widgetId=" + widgetId + ", rate=" + rate + ", unitsValue=" + unitsValue + ", signalType="
                + signalType + ", barType=" + barType + ", activeColor=" + activeColor + ", inactiveColor="
                + inactiveColor + ", backgroundColor=" + backgroundColor + ", primaryColor=" + primaryColor
                + ", simpleSize=" + simpleSize + ", showPermissionNotice=" + showPermissionNotice + ")";
    }
}
