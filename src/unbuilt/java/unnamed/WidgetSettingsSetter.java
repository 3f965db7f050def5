/*
 * Applies one widget setting, chosen by caseId, each time invoke is called. invoke casts the
 * argument to the setting's type and swaps a modified copy of the current SimpleState into
 * host.settings. It then persists the value to host.prefs under that setting's key. Cases 0 to 7
 * each own one key, any other caseId writes measurement_units_key, and every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;

public final class WidgetSettingsSetter implements SingleArgFunction {
    /**
     * Picks the branch in invoke. Values 0 to 7 have their own case, and every other value falls
     * to the measurement-units default.
     */
    public final int caseId;
    public final WidgetPreferences host;

    public WidgetSettingsSetter(final WidgetPreferences widgetPreferences, final int n) {
        this.caseId = n;
        this.host = widgetPreferences;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final UnitValue instance = UnitValue.INSTANCE;
        final WidgetPreferences host = this.host;
        switch (caseId) {
            default:
                // The argument must be an Integer here. A null argument fails the unboxing, and
                // any other type fails the cast.
                final int intValue = (int) o;
                host.getSelf();
                final StateHolder nullState = host.settings;
                final SimpleState simpleState = (SimpleState) nullState.getValue();
                // Value arguments not being changed are passed as 0 or false. In every case, the
                // single bit cleared from 2047 in the last argument sits at the position of the
                // argument that carries the new value. Here 2043 = 2047 − 4 clears bit 2, and
                // intValue is the value argument at index 2.
                nullState.compareAndSet(simpleState, SimpleState.copy(simpleState, 0, 0, intValue, 0, false, 0, 0, 0, 0, 0, 2043));
                // compareAndSet replaces the state only if it still holds the value just read. Its
                // result is not checked, so the preference is written either way.
                MiscUtils.saveInt(host.prefs, "measurement_units_key", intValue);
                return instance;
            case 0:
                final int intValue2 = (int) o;
                host.getSelf();
                final StateHolder settings = host.settings;
                final SimpleState simpleState2 = (SimpleState) settings.getValue();
                settings.compareAndSet(simpleState2, SimpleState.copy(simpleState2, 0, 0, 0, intValue2, false, 0, 0, 0, 0, 0, 2039));
                final SharedPreferences.Editor edit2 = host.prefs.edit();
                // Unlike the other cases, this key is suffixed with the widget id from
                // host.getSettings(), so each widget keeps its own value. apply queues the write
                // without blocking.
                edit2.putInt("simple_widget_cat" + host.getSettings().widgetId, intValue2);
                edit2.apply();
                return instance;
            case 1:
                final int intValue3 = (int) o;
                host.getSelf();
                final StateHolder settings2 = host.settings;
                final SimpleState simpleState3 = (SimpleState) settings2.getValue();
                // 1535 = 2047 − 512 clears bit 9, and intValue3 sits at value index 9.
                settings2.compareAndSet(simpleState3, SimpleState.copy(simpleState3, 0, 0, 0, 0, false, 0, 0, 0, 0, intValue3, 1535));
                MiscUtils.saveInt(host.prefs, "simple_size", intValue3);
                return instance;
            case 2:
                // This is the only case that takes a Boolean and stores it with putBoolean. Every
                // other case takes an Integer.
                final boolean booleanValue = (boolean) o;
                host.getSelf();
                final StateHolder settings3 = host.settings;
                final SimpleState simpleState4 = (SimpleState) settings3.getValue();
                settings3.compareAndSet(simpleState4, SimpleState.copy(simpleState4, 0, 0, 0, 0, booleanValue, 0, 0, 0, 0, 0, 2031));
                final SharedPreferences.Editor edit3 = host.prefs.edit();
                edit3.putBoolean("simple_bar_type", booleanValue);
                edit3.apply();
                return instance;
            case 3:
                final int intValue4 = (int) o;
                host.getSelf();
                final StateHolder settings4 = host.settings;
                final SimpleState simpleState5 = (SimpleState) settings4.getValue();
                settings4.compareAndSet(simpleState5, SimpleState.copy(simpleState5, 0, 0, 0, 0, false, intValue4, 0, 0, 0, 0, 2015));
                MiscUtils.saveInt(host.prefs, "simple_active_bar_color", intValue4);
                return instance;
            case 4:
                final int intValue5 = (int) o;
                host.getSelf();
                final StateHolder settings5 = host.settings;
                final SimpleState simpleState6 = (SimpleState) settings5.getValue();
                settings5.compareAndSet(simpleState6, SimpleState.copy(simpleState6, 0, 0, 0, 0, false, 0, intValue5, 0, 0, 0, 1983));
                MiscUtils.saveInt(host.prefs, "simple_inactive_bar_color", intValue5);
                return instance;
            case 5:
                final int intValue6 = (int) o;
                host.getSelf();
                final StateHolder settings6 = host.settings;
                final SimpleState simpleState7 = (SimpleState) settings6.getValue();
                settings6.compareAndSet(simpleState7, SimpleState.copy(simpleState7, 0, 0, 0, 0, false, 0, 0, intValue6, 0, 0, 1919));
                MiscUtils.saveInt(host.prefs, "simple_background_color", intValue6);
                return instance;
            case 6:
                final int intValue7 = (int) o;
                host.getSelf();
                final StateHolder settings7 = host.settings;
                final SimpleState simpleState8 = (SimpleState) settings7.getValue();
                settings7.compareAndSet(simpleState8, SimpleState.copy(simpleState8, 0, 0, 0, 0, false, 0, 0, 0, intValue7, 0, 1791));
                MiscUtils.saveInt(host.prefs, "simple_primary_color", intValue7);
                return instance;
            case 7:
                final int intValue8 = (int) o;
                host.getSelf();
                final StateHolder settings8 = host.settings;
                final SimpleState simpleState9 = (SimpleState) settings8.getValue();
                // The update interval sits at value index 1, matching 2045 = 2047 − 2, which
                // clears bit 1.
                settings8.compareAndSet(simpleState9, SimpleState.copy(simpleState9, 0, intValue8, 0, 0, false, 0, 0, 0, 0, 0, 2045));
                MiscUtils.saveInt(host.prefs, "update_interval_key", intValue8);
                return instance;
        }
    }
}
