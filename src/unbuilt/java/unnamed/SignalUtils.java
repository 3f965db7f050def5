/*
 * Turns radio readings into values the widget can display. Per-type threshold tables feed
 * getSignalPercent and getSignalDescription. Channel numbers are mapped to frequencies in MHz.
 * Connection types are mapped to labels and drawable ids. getSignalBase reads through a map from
 * column 2 of a shared int table to row index, and initIndex fills that map before it is read.
 * Several switches use the enum ordinal, so the declaration order of ConnectionState decides which
 * table and which icon each type gets.
 */
package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiSsid;
import android.os.Build;

import com.mellaren.networkwidget.R;

import java.util.HashMap;

public abstract class SignalUtils {
    /**
     * Rows of this table are read by index. Column 2 is the lookup key and column 0 is the value
     * returned.
     */
    public static final LazyValue signalTableHolder;
    /**
     * Stays empty until initIndex fills it. Its keys are the Integer values from column 2.
     */
    public static final HashMap signalTable;

    static {
        LazyValue lazy = new LazyValue(new ObjectFactory(16));
        signalTableHolder = lazy;
        signalTable = new HashMap();
    }

    public static int getSignalBase(int signal_level) {
        initIndex();
        // signal_level is boxed to an Integer, so it matches the keys that initIndex stored. A
        // level not present in column 2 yields 0.
        Integer index = (Integer) signalTable.get(signal_level);
        return (index != null) ? ((int[][]) signalTableHolder.getValue())[index][0] : 0;
    }

    public static String getNetworkLabel(WidgetSlot slot, CellSignal signal) {

        return switch (signal.getType()) {
            case GSM -> "GSM";
            case CDMA -> "CDMA";
            case UMTS -> "UMTS";
            case SCDMA -> "SCDMA";
            case LTE -> {
                String nt = slot.networkType;
                // Switching on a null String throws NullPointerException, so networkType must be
                // set for LTE signals. Unknown codes fall back to plain LTE.
                yield switch (nt) {
                    case "LCA" -> "LTE CA";
                    case "LCP" -> "LTE Pro";
                    default -> "LTE";
                };
            }
            case N -> {
                String sa = slot.networkType;
                yield BytesEquality.matches(sa, "NRA") ? "NR+" : "NR";
            }
            case WREGX -> {
                // Only a CellIdentity2 carries a link speed; for example, linkSpeed 72 gives "72
                // Mbps". Other WREGX signals get an empty label.
                yield !(signal instanceof CellIdentity2) ? "" : "" + ((CellIdentity2) signal).linkSpeed + " Mbps";
            }
            default -> "";
        };
    }

    /**
     * Finds the first threshold at or above signal_level, then interpolates linearly inside the
     * band just below it, so the thresholds must be ascending. With the ordinal-0 table, a level
     * of -85 stops at index 2 (-80). That gives (-85+90)/10 = 0.5 of a band plus one full band,
     * which is 25.0.
     */
    public static float getSignalPercent(int[] thresholds, int signal_level) {
        int length = thresholds.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // -1 marks that the level is above every threshold.
                index = -1;
                break;
            }
            if (signal_level <= thresholds[index]) {
                break;
            }
            index++;
        }
        int upper = index;
        // A level above the top threshold reports the full 100.
        if (upper < 0) {
            return 100.0f;
        }
        // A level at or below the first threshold maps to 0.
        if (upper <= 0) {
            return 0.0f;
        }
        // each band between two neighbouring thresholds covers a sixth of the scale
        float min = 100 / 6.0f;
        return ((float) (signal_level - thresholds[upper - 1]) / (thresholds[upper] - thresholds[upper - 1])) * min + (upper - 1) * min;
    }

    public static int getNetworkIconRes(WidgetSlot slot, CellSignal signal) {

        // The switch is keyed on the ordinal, not on the constant, so the icons follow the
        // declaration order of ConnectionState.
        return switch (signal.getType().ordinal()) {
            case 0 -> R.drawable.ic_24_cell;
            case 1 -> R.drawable.ic_24_wifi;
            case 2 -> R.drawable.ic_24_2g;
            case 3, 4, 5 -> R.drawable.ic_24_3g;
            // The checks run in order. NRA wins first. Next, a type other than N without NSA gets
            // a 4G icon, the plus variant when the code is LCP or LCA. Everything left, meaning N
            // or NSA, gets the 5G icon.
            case 6, 7 -> {
                String st = slot.networkType;
                if (BytesEquality.matches(st, "NRA")) {
                    yield R.drawable.ic_32x24_5g_plus;
                }
                if (!BytesEquality.matches(st, "NSA") && signal.getType() != ConnectionState.N) {
                    if (!BytesEquality.matches(st, "LCP") && !BytesEquality.matches(st, "LCA")) {
                        yield R.drawable.ic_24_4g;
                    }
                    yield R.drawable.ic_32x24_4g_plus;
                }
                yield R.drawable.ic_24_5g;
            }
            default -> {
                ErrorHandler.report();
                yield 0;
            }
        };
    }

    public static StringResource getSignalDescription(int level, ConnectionState type) {
        // Only entries 0 to 3 of the seven-value table are used. A level equal to ar[0] is zero.
        // From ar[0]+1 up to ar[1] (exclusive) is low, then ok up to ar[2], good up to ar[3], and
        // high from there. For ordinal 2, a level of -100 lies in [-103, -97) and reads as ok.
        int[] ar = getSignalThresholds(type);
        return new StringResource(level == ar[0] ? R.string.signal_zero :
                level < ar[1] && ar[0] + 1 <= level ? R.string.signal_low :
                        level < ar[2] && ar[1] <= level ? R.string.signal_ok :
                                level < ar[3] && ar[2] <= level ? R.string.signal_good : R.string.signal_high);
    }

    // maps the value in column 2 of each table row to that row's index
    public static void initIndex() {
        // Fills the map only while it is empty, so it is built once. If two rows share a column-2
        // value, the later row index wins because put overwrites.
        if (signalTable.isEmpty()) {
            int p = 0;
            for (int length = ((int[][]) signalTableHolder.getValue()).length; p < length; p++) {
                signalTable.put(((int[][]) signalTableHolder.getValue())[p][2], p);
            }
        }
    }

    /**
     * A piecewise linear mapping: each range has a start channel and a base frequency, and each
     * channel step adds 0.1 MHz. For example, 300 gives 300·0.1 + 2110 = 2140, and 2000 gives
     * 50·0.1 + 2110 = 2115.
     */
    public static float getFrequencyMhz(int fcn) {
        if (fcn >= 0 && fcn < 600) {
            return fcn * 0.1F + 2110.0F;
        }
        if (600 <= fcn && fcn < 1200) {
            return (fcn - 600) * 0.1F + 1930.0F;
        }
        if (1200 <= fcn && fcn < 1950) {
            return (fcn - 1200) * 0.1F + 1805.0F;
        }
        if (1950 <= fcn && fcn < 2400) {
            return (fcn - 1950) * 0.1F + 2110.0F;
        }
        if (2400 <= fcn && fcn < 2650) {
            return (fcn - 2400) * 0.1F + 869.0F;
        }
        if (2650 <= fcn && fcn < 2750) {
            return (fcn - 2650) * 0.1F + 875.0F;
        }
        if (2750 <= fcn && fcn < 3450) {
            return (fcn - 2750) * 0.1F + 2620.0F;
        }
        if (3450 <= fcn && fcn < 3800) {
            return (fcn - 3450) * 0.1F + 925.0F;
        }
        if (3800 <= fcn && fcn < 4150) {
            return (fcn - 3800) * 0.1F + 1844.9F;
        }
        if (4150 <= fcn && fcn < 4750) {
            return (fcn - 4150) * 0.1F + 2110.0F;
        }
        if (4750 <= fcn && fcn < 4950) {
            return (fcn - 4750) * 0.1F + 1475.9F;
        }
        if (5010 <= fcn && fcn < 5180) {
            return (fcn - 5010) * 0.1F + 729.0F;
        }
        if (5180 <= fcn && fcn < 5280) {
            return (fcn - 5180) * 0.1F + 746.0F;
        }
        if (5280 <= fcn && fcn < 5380) {
            return (fcn - 5280) * 0.1F + 758.0F;
        }
        if (5730 <= fcn && fcn < 5850) {
            return (fcn - 5730) * 0.1F + 734.0F;
        }
        if (5850 <= fcn && fcn < 6000) {
            return (fcn - 5850) * 0.1F + 860.0F;
        }
        if (6000 <= fcn && fcn < 6150) {
            return (fcn - 6000) * 0.1F + 875.0F;
        }
        if (6150 <= fcn && fcn < 6450) {
            return (fcn - 6150) * 0.1F + 791.0F;
        }
        if (6450 <= fcn && fcn < 6600) {
            return (fcn - 6450) * 0.1F + 1495.9F;
        }
        if (6600 <= fcn && fcn < 7400) {
            return (fcn - 6600) * 0.1F + 3510.0F;
        }
        if (7500 <= fcn && fcn < 7700) {
            return (fcn - 7500) * 0.1F + 2180.0F;
        }
        if (7700 <= fcn && fcn < 8040) {
            return (fcn - 7700) * 0.1F + 1525.0F;
        }
        if (8040 <= fcn && fcn < 8690) {
            return (fcn - 8040) * 0.1F + 1930.0F;
        }
        if (8690 <= fcn && fcn < 9040) {
            return (fcn - 8690) * 0.1F + 859.0F;
        }
        if (9040 <= fcn && fcn < 9210) {
            return (fcn - 9040) * 0.1F + 852.0F;
        }
        if (9210 <= fcn && fcn < 9660) {
            return (fcn - 9210) * 0.1F + 758.0F;
        }
        if (9660 <= fcn && fcn < 9770) {
            return (fcn - 9660) * 0.1F + 717.0F;
        }
        if (9770 <= fcn && fcn < 9870) {
            return (fcn - 9770) * 0.1F + 2350.0F;
        }
        if (9870 <= fcn && fcn < 9920) {
            return (fcn - 9870) * 0.1F + 462.5F;
        }
        if (9920 <= fcn && fcn < 10360) {
            return (fcn - 9920) * 0.1F + 1452.0F;
        }
        // Channels from 10360 up to 35999 fall in no range and reach the final return of 0.
        if (36000 <= fcn && fcn < 36200) {
            return (fcn - 36000) * 0.1F + 1900.0F;
        }
        if (36200 <= fcn && fcn < 36350) {
            return (fcn - 36200) * 0.1F + 2010.0F;
        }
        if (36350 <= fcn && fcn < 36950) {
            return (fcn - 36350) * 0.1F + 1850.0F;
        }
        if (36950 <= fcn && fcn < 37550) {
            return (fcn - 36950) * 0.1F + 1930.0F;
        }
        if (37550 <= fcn && fcn < 37750) {
            return (fcn - 37550) * 0.1F + 1910.0F;
        }
        if (37750 <= fcn && fcn < 38250) {
            return (fcn - 37750) * 0.1F + 2570.0F;
        }
        if (38250 <= fcn && fcn < 38650) {
            return (fcn - 38250) * 0.1F + 1880.0F;
        }
        if (38650 <= fcn && fcn < 39650) {
            return (fcn - 38650) * 0.1F + 2300.0F;
        }
        if (39650 <= fcn && fcn < 41590) {
            return (fcn - 39650) * 0.1F + 2496.0F;
        }
        if (41590 <= fcn && fcn < 43590) {
            return (fcn - 41590) * 0.1F + 3400.0F;
        }
        if (43590 <= fcn && fcn < 45590) {
            return (fcn - 43590) * 0.1F + 3600.0F;
        }
        if (45590 <= fcn && fcn < 46590) {
            return (fcn - 45590) * 0.1F + 703.0F;
        }
        // This range runs from 46590 up to 46789.
        if (46590 <= fcn && fcn < 46790) {
            return (fcn - 46590) * 0.1F + 1447.0F;
        }
        if (46790 <= fcn && fcn < 54540) {
            return (fcn - 46790) * 0.1F + 5150.0F;
        }
        if (54540 <= fcn && fcn < 55240) {
            return (fcn - 54540) * 0.1F + 5855.0F;
        }
        if (55240 <= fcn && fcn < 56740) {
            return (fcn - 55240) * 0.1F + 3550.0F;
        }
        if (60140 <= fcn && fcn < 60255) {
            return (fcn - 60140) * 0.1F + 2483.5F;
        }
        // The ranges from 65536 upward follow the same 0.1 MHz step, each counted from its own
        // start channel.
        if (65536 <= fcn && fcn < 66436) {
            return (fcn - 65536) * 0.1F + 2110.0F;
        }
        if (66436 <= fcn && fcn < 67336) {
            return (fcn - 66436) * 0.1F + 2110.0F;
        }
        if (67336 <= fcn && fcn < 67536) {
            return (fcn - 67336) * 0.1F + 738.0F;
        }
        if (67536 <= fcn && fcn < 67836) {
            return (fcn - 67536) * 0.1F + 753.0F;
        }
        if (67836 <= fcn && fcn < 68336) {
            return (fcn - 67836) * 0.1F + 2570.0F;
        }
        if (68336 <= fcn && fcn < 68586) {
            return (fcn - 68336) * 0.1F + 1995.0F;
        }
        if (68586 <= fcn && fcn < 68936) {
            return (fcn - 68586) * 0.1F + 617.0F;
        }
        if (68936 <= fcn && fcn < 68986) {
            return (fcn - 68936) * 0.1F + 461.0F;
        }
        if (68986 <= fcn && fcn < 69036) {
            return (fcn - 68986) * 0.1F + 460.0F;
        }
        if (69036 <= fcn && fcn < 69466) {
            return (fcn - 69036) * 0.1F + 1475.0F;
        }
        if (69466 <= fcn && fcn < 70316) {
            return (fcn - 69466) * 0.1F + 1432.0F;
        }
        if (70316 <= fcn && fcn < 70366) {
            return (fcn - 70316) * 0.1F + 1427.0F;
        }
        if (70366 <= fcn && fcn < 70546) {
            return (fcn - 70366) * 0.1F + 728.0F;
        }
        if (70546 <= fcn && fcn < 70596) {
            return (fcn - 70546) * 0.1F + 420.0F;
        }
        if (70596 <= fcn && fcn < 70646) {
            return (fcn - 70596) * 0.1F + 422.0F;
        }
        // Reached for negative channels, for gaps between ranges such as 4950 to 5009, and for
        // 70646 and above.
        return 0.0F;
    }

    public static String getSsid(ScanResult scanResult) {
        // From API 33 the name is taken from the WifiSsid object and every double quote is
        // removed. A missing WifiSsid or a missing string gives an empty result.
        if (Build.VERSION.SDK_INT >= 33) {
            WifiSsid ws = WifiApi.getWifiSsid(scanResult);
            if (ws == null)
                return "";
            String info = WifiApi.ssidToString(ws);
            if (info == null)
                return "";
            return StringsKt.replace(info, "\"", "");
        }
        // Below API 33 the SSID field is returned as is, with no quote removal.
        String ssid = scanResult.SSID;
        return ssid;
    }

    public static float getNrFrequencyMhz(int arfcn) {
        // Uses three ranges with steps of 0.005, 0.015 and 0.06 MHz, each offset from its start
        // channel; for example, 620000 gives 20000·0.015 + 3000 = 3300. Negative channels and
        // channels at 3279166 or above give 0.
        return !(0 <= arfcn && arfcn < 600000) ? (!(600000 <= arfcn && arfcn < 2016667) ? (!(2016667 <= arfcn && arfcn < 3279166) ? 0.0F : (arfcn - 2016667) * 0.06F + 24250.08F) : (arfcn - 600000) * 0.015F + 3000.0F) : arfcn * 0.005F;
    }


    /**
     * Each call builds a fresh ascending array of seven values, so a caller may change it without
     * affecting others. getSignalPercent depends on the ascending order.
     */
    public static int[] getSignalThresholds(ConnectionState connectionState) {

        return switch (connectionState.ordinal()) {
            case 0 -> new int[]{
                    -140,
                    -90,
                    -80,
                    -65,
                    -60,
                    -50,
                    -40
            };
            case 1 -> new int[]{
                    -100,
                    -85,
                    -75,
                    -65,
                    -50,
                    -35,
                    -20
            };
            case 2 -> new int[]{
                    -140,
                    -103,
                    -97,
                    -89,
                    -70,
                    -55,
                    -40
            };
            case 3 -> new int[]{
                    -120,
                    -95,
                    -85,
                    -75,
                    -60,
                    -50,
                    -40
            };
            case 4 -> new int[]{
                    -140,
                    -105,
                    -95,
                    -85,
                    -60,
                    -40,
                    -20
            };
            case 5 -> new int[]{
                    -120,
                    -97,
                    -73,
                    -50,
                    -40,
                    -30,
                    -20
            };
            case 6 -> new int[]{
                    -140,
                    -105,
                    -95,
                    -85,
                    -60,
                    -50,
                    -40
            };
            case 7 -> new int[]{
                    -140,
                    -90,
                    -80,
                    -65,
                    -60,
                    -50,
                    -40
            };
            default -> {
                // An unknown ordinal is reported and yields null instead of an array.
                ErrorHandler.report();
                yield null;
            }
        };
    }
}
