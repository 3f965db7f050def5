/*
 * Creates one object chosen by an integer kind fixed at construction, so a single class serves as
 * many zero-argument factories. Most kinds build a fresh object on every call: route descriptors,
 * an enum descriptor, state holders, a channel table and view-model wrappers. A few kinds return
 * shared singletons, and several throw instead of creating anything.
 */
package unnamed;

import com.mellaren.networkwidget.Source;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

public final class ObjectFactory implements ActionTask {

    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Kinds outside 0 to 28 fall through to default and return the shared UnitValue.INSTANCE
        // rather than failing.
        switch (this.kind) {
            // Cases 0 to 9, except 4, pair a fully qualified route name with its singleton key and
            // an empty annotation array. Each call allocates a new descriptor and a new annotation
            // array.
            case 0:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.ChartRoute", ChartFlag.INSTANCE, new Annotation[0]);
            case 1:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.InfoRoute", InfoRouteKey.INSTANCE, new Annotation[0]);
            case 2:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.MeterRoute", MeterRouteKey.INSTANCE, new Annotation[0]);
            case 3:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.NetRoute", NetFlag.INSTANCE, new Annotation[0]);
            case 4:
                // Kind 4 describes an enum by name, using the constants from Source.values(),
                // which returns a fresh array on each call.
                return new EnumDescriptor("com.mellaren.networkwidget.Source", Source.values());
            case 5:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.PremiumRoute", PremiumFlag.INSTANCE, new Annotation[0]);
            case 6:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.SettingsRoute", SettingsRouteKey.INSTANCE, new Annotation[0]);
            case 7:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.SpeedRoute", SpeedRouteKey.INSTANCE, new Annotation[0]);
            case 8:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.StatusRoute", StatusRouteKey.INSTANCE, new Annotation[0]);
            case 9:
                return new RouteDescriptor("com.mellaren.networkwidget.Route.UrlRoute", UrlRouteKey.INSTANCE, new Annotation[0]);
            case 10:
                // The backing LinkedHashMap starts empty and keeps keys in insertion order.
                return new MapSerializer(new LinkedHashMap());
            case 11:
                ColorHolder colorHolder = SerializerHolder.serializer;
                return null;
            case 12:
                return new ScrollState2(0);
            case 13:
                ThemeFactory themeFactory = ThemeProvider2.INSTANCE;
                return null;
            case 14:
                return new LazyLayoutState(ShapeDefaults.INSTANCE, TextDefaults.INSTANCE, 1);
            case 15:
                return new PaddingState();
            // The table is rebuilt on every call, so a caller may modify its own copy. Rows are in
            // ascending order of their first column, from 0 up to 165.
            case 16:
                // WLAN channel number with its lower, center and upper frequency in MHz
                return new int[][]{{0, 0, 0, 0}, {1, 2401, 2412, 2423}, {2, 2406, 2417, 2428}, {3, 2411, 2422, 2433},
                        {4, 2416, 2427, 2438}, {5, 2421, 2432, 2443}, {6, 2426, 2437, 2448}, {7, 2431, 2442, 2453},
                        {8, 2436, 2447, 2458}, {9, 2441, 2452, 2463}, {10, 2446, 2457, 2468}, {11, 2451, 2462, 2473},
                        {12, 2456, 2467, 2478}, {13, 2461, 2472, 2483}, {14, 2473, 2484, 2495}, {36, 5170, 5180, 5190},
                        {40, 5190, 5200, 5210}, {44, 5210, 5220, 5230}, {48, 5230, 5240, 5250}, {52, 5250, 5260, 5270},
                        {56, 5270, 5280, 5290}, {60, 5290, 5300, 5310}, {64, 5310, 5320, 5330}, {100, 5490, 5500, 5510},
                        {104, 5510, 5520, 5530}, {108, 5530, 5540, 5550}, {112, 5550, 5560, 5570},
                        {116, 5570, 5580, 5590}, {120, 5590, 5600, 5610}, {124, 5610, 5620, 5630},
                        {128, 5630, 5640, 5650}, {132, 5650, 5660, 5670}, {136, 5670, 5680, 5690},
                        {140, 5690, 5700, 5710}, {149, 5735, 5745, 5755}, {153, 5755, 5765, 5775},
                        {157, 5775, 5785, 5795}, {161, 5795, 5805, 5815}, {165, 5815, 5825, 5835}};
            // Kinds 17, 18, 20, 21 and 24 always throw IllegalStateException instead of returning
            // a value.
            case 17:
                throw new IllegalStateException("No VMI provided");
            case 18:
                throw new IllegalStateException("No VMI provided");
            // Kinds 19 and 22 are identical: each wraps a brand-new ViewModelHolder, so no holder
            // is shared between calls.
            case 19:
                ViewModelHolder holder = new ViewModelHolder();
                return new ViewModelWrapper(holder);
            case 20:
                throw new IllegalStateException("No VMI provided");
            case 21:
                throw new IllegalStateException("No VMI provided");
            case 22:
                ViewModelHolder holder5 = new ViewModelHolder();
                return new ViewModelWrapper(holder5);
            case 23:
                return new FloatFormat(0.0f);
            case 24:
                throw new IllegalStateException("No AI provided");
            case 25:
                ThemeFactory iconThemeFactory = IconDefaults.INSTANCE;
                return null;
            // Returns the shared EmptyValue singleton rather than a new object.
            case 26:
                return EmptyValue.INSTANCE;
            // Kinds 27 and 28 both produce a new LatencyFalloff starting from 0L.
            case 27:
                return new LatencyFalloff(0L);
            case 28:
                return new LatencyFalloff(0L);
            default:
                return UnitValue.INSTANCE;
        }
    }
}
