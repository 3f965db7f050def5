/*
 * Runs one of many unrelated deferred actions, chosen by an integer selector fixed at
 * construction, and returns its result from compute(). Each case casts the single target to the
 * type it expects, so a selector paired with the wrong target fails with ClassCastException.
 * Several cases reload a settings state, replace its current value with a copy built from fixed
 * arguments, and persist that state's config to SharedPreferences. Any throwable from a case,
 * checked ones included, leaves compute() unwrapped. GeneratedSerialDescriptor creates one with
 * selector 3, and DeferredActionHandler calls compute() on whatever ActionTask it holds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.SSDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DeferredAction implements ActionTask {
    /**
     * Picks the branch in compute(). Any value without its own case, negatives included, runs the
     * default branch.
     */
    public final int selector;
    /**
     * The only input every branch gets. Its runtime type must match what the selector's branch
     * casts it to.
     */
    public final Object target;

    public DeferredAction(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object compute() {
        try {
            final int i = this.selector;
            return switch (i) {
                // Case 28 loads the map state and replaces its value with a copy of the current
                // MapAction. It then writes the config fields to preferences. apply() updates the
                // in-memory preferences at once and writes to disk in the background.
                case 28 -> {
                    final MapState mapState = (MapState)this.target;
                    mapState.load();
                    final StateHolder state = mapState.state;
                    final MapAction mapAction = (MapAction)state.getValue();
                    // getClass() throws NullPointerException when the state holds null, so nothing
                    // is updated or written in that case.
                    mapAction.getClass();
                    state.updateState(null, MapAction.copy(mapAction, 0, 900, 0, false, 0, 0, 65));
                    final SharedPreferences.Editor edit = mapState.preferences.edit();
                    edit.putInt("measurement_units_key", mapState.getConfig().units);
                    edit.putInt("update_interval_key", mapState.getConfig().interval);
                    edit.putBoolean("key_oval_transparent", mapState.getConfig().transparent);
                    edit.putInt("oval_size", mapState.getConfig().size);
                    // A reset entry is written only when the category is not -1. For example,
                    // widgetCat 3 writes the key "oval_widget_cat3" with the value 0.
                    if (mapState.getConfig().widgetCat != -1) {
                        edit.putInt("oval_widget_cat" + mapState.getConfig().widgetCat, 0);
                    }
                    edit.apply();
                    yield Unit.INSTANCE;
                }
                case 27 -> {
                    // The size comes from lerp over 24 and 16, driven by the scale's current
                    // fraction, and is wrapped in a SizeValue.
                    final float size = FlagsHelper.lerp(24.0f, 16.0f, ((Scale)this.target).getFraction());
                    yield new SizeValue(size);
                }
                case 2 -> ((RecordCursor)this.target).current();
                case 26 -> new BackCallbackWrapper((BackCallbackRegistry)this.target);
                case 25 -> new NameWrapper((String)this.target);
                // The handle is returned only when the entry has been added and its lifecycle is
                // not DESTROYED. In either other state Errors.illegalState gets the reason, and
                // handle stays null if that call returns.
                case 24 -> {
                    final BackStackEntry backStackEntry = ((NavEntryHolder)this.target).entry;
                    Object handle = null;
                    if (backStackEntry.added) {
                        if (backStackEntry.lifecycle.state != LifecycleState.DESTROYED) {
                            // The SavedStateHandle is read from a SavedStateViewModel obtained
                            // through the entry's owner and its lazily held store.
                            handle = ((SavedStateViewModel)ViewModelProviders.create(backStackEntry.owner, (ModelStore)backStackEntry.store.getValue(), 4).get(KClasses.of(SavedStateViewModel.class))).handle;
                        }
                        else {
                            Errors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    }
                    else {
                        Errors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    yield handle;
                }
                // In BaseInputConnection the false argument is fullEditor, so this gives a minimal
                // connection over the holder's view.
                case 23 -> new BaseInputConnection(((InputHolder)this.target).view, false);
                case 22 -> ((Registry)this.target).getEntry().state;
                case 21 -> {
                    final Checker checker = ((Holder2)this.target).checker;
                    // Yields true when the checker is disabled. Otherwise it yields whatever
                    // isReady() reports.
                    yield !checker.isEnabled() || checker.isReady();
                }
                case 20 -> {
                    final Object systemService = ((View)((DatabaseFactory)this.target).view).getContext().getSystemService("input_method");
                    // Throws NullPointerException if the system service lookup returns null, so
                    // the cast below never yields null.
                    systemService.getClass();
                    yield (InputMethodManager)systemService;
                }
                case 19 -> WidgetUtils.getScaleFactor(((ScopeHolder)this.target).getContext());
                case 18 -> {
                    final Connection connection = (Connection)this.target;
                    connection.getClass();
                    // Case 18 sends a ping. An IOException from the writer closes the connection
                    // with PROTOCOL_ERROR for both codes plus the exception, and the case still
                    // yields Unit.
                    try {
                        connection.writer.sendPing(2, 0, false);
                    }
                    catch (IOException ex) {
                        final ErrorCode protocol_ERROR = ErrorCode.PROTOCOL_ERROR;
                        connection.close(protocol_ERROR, protocol_ERROR, ex);
                    }
                    yield Unit.INSTANCE;
                }
                case 17 -> {
                    final DatabaseConfig databaseConfig = (DatabaseConfig)this.target;
                    final String name = databaseConfig.name;
                    SQLiteOpenHelper sqliteHelper;
                    // A named database with useNoBackupDir set is placed in the context's
                    // no-backup directory as an absolute path. Otherwise the configured name is
                    // passed on unchanged, null included.
                    if (name != null && databaseConfig.useNoBackupDir) {
                        final Context context = databaseConfig.context;
                        context.getClass();
                        // requireNonNull throws if getNoBackupFilesDir() returns null.
                        final File file = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), name);
                        final Context context2 = databaseConfig.context;
                        final String absolutePath = file.getAbsolutePath();
                        final MultiDelegate multiDelegate = new MultiDelegate(3);
                        final ErrorHandler handler = databaseConfig.handler;
                        final boolean allowDowngrade = databaseConfig.allowDowngrade;
                        sqliteHelper = new SqliteHelper(context2, absolutePath, multiDelegate, handler, allowDowngrade);
                    }
                    else {
                        final Context context3 = databaseConfig.context;
                        final String name2 = databaseConfig.name;
                        final MultiDelegate multiDelegate2 = new MultiDelegate(3);
                        final ErrorHandler handler2 = databaseConfig.handler;
                        final boolean allowDowngrade2 = databaseConfig.allowDowngrade;
                        sqliteHelper = new SqliteHelper(context3, name2, multiDelegate2, handler2, allowDowngrade2);
                    }
                    // Write-ahead logging is set from the config on whichever helper was built,
                    // before that helper is returned.
                    sqliteHelper.setWriteAheadLoggingEnabled(databaseConfig.wal);
                    yield sqliteHelper;
                }
                case 16 -> {
                    // Case 16 follows the same reload, copy and persist steps as case 28, for the
                    // BroadcastAction state and its flex keys. It has no conditional key.
                    final BroadcastState broadcastState = (BroadcastState)this.target;
                    broadcastState.load();
                    final StateHolder state2 = broadcastState.state;
                    final BroadcastAction broadcastAction = (BroadcastAction)state2.getValue();
                    broadcastAction.getClass();
                    state2.updateState(null, BroadcastAction.copy(broadcastAction, 0, 900, 0, 0, true, true, true, false, 0, 513));
                    final SharedPreferences.Editor edit2 = broadcastState.preferences.edit();
                    edit2.putInt("measurement_units_key", broadcastState.getConfig().units);
                    edit2.putInt("update_interval_key", broadcastState.getConfig().interval);
                    edit2.putInt("key_flex_theme", broadcastState.getConfig().flexTheme);
                    edit2.putBoolean("key_flex_show_battery", broadcastState.getConfig().showBattery);
                    edit2.putBoolean("key_flex_show_wifi", broadcastState.getConfig().showWifi);
                    edit2.putBoolean("key_flex_show_sim1", broadcastState.getConfig().showSim1);
                    edit2.putBoolean("key_flex_show_sim2", broadcastState.getConfig().showSim2);
                    edit2.putInt("key_flex_size", broadcastState.getConfig().size);
                    edit2.apply();
                    yield Unit.INSTANCE;
                }
                case 15 -> {
                    final Latch latch = (Latch)this.target;
                    // Blocks the calling thread until the held latch's await() returns. Anything
                    // that call throws leaves through the catch below.
                    latch.latch.await();
                    yield Unit.INSTANCE;
                }
                case 14 -> {
                    final DrawerState drawerState = (DrawerState)this.target;
                    // Case 14 converts 400 to pixels with the drawer's density. If no density was
                    // set, Check.fail gets a message naming the drawer, and the case yields null
                    // if that returns.
                    final ScreenDensity density = (ScreenDensity)drawerState.density.getValue();
                    Object px = null;
                    if (density != null) {
                        final SizedCache defaults = NavigationDrawerUi.defaults;
                        px = density.toPx(400.0f);
                    }
                    else {
                        Check.fail("The density on DrawerState (", drawerState, ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");
                    }
                    yield px;
                }
                case 13 -> {
                    ((CloseableResource)this.target).close();
                    yield Unit.INSTANCE;
                }
                case 12 -> new OffsetState((LayoutOrientation)this.target, 0.0f);
                case 11 -> ((InstanceFactory) this.target).build();
                // ":memory:" is SQLite's name for a database held only in memory, with no file
                // behind it.
                case 10 -> ((DatabaseFactory) this.target).open(":memory:");
                case 9 -> {
                    final Holder holder = (Holder)this.target;
                    final ActionTask action = holder.action;
                    // Case 9 runs the nested action only when one is set, and yields TRUE either
                    // way.
                    if (action != null) {
                        action.compute();
                    }
                    yield Boolean.TRUE;
                }
                case 8 -> {
                    // The DAO is resolved from the entry point on the application context, not on
                    // the collector's own context, and is fetched anew through the provider on
                    // every call.
                    final Context applicationContext = ((CellInfoCollector) this.target).context.getApplicationContext();
                    applicationContext.getClass();
                    yield ((SSDatabase) ((SingletonComponent) (DatabaseComponent) BytesEquality.getEntryPoint(applicationContext, DatabaseComponent.class)).databaseProvider.get()).dao();
                }
                case 7 -> ((ValueHolder) this.target).value;
                // Cases 6 and 5 return the target itself; the cast only checks its type.
                case 6 -> (ExpansionState) this.target;
                case 5 -> (QueryEntry) this.target;
                case 4 -> {
                    // Case 4 reloads and copies the ActionSet the way case 28 does. The copy also
                    // takes five colours read from resources through the checker's context, and
                    // the bar settings are written afterwards.
                    final DataState dataState = (DataState)this.target;
                    dataState.load();
                    final StateHolder stateFlow = dataState.stateFlow;
                    final ActionSet set = (ActionSet)stateFlow.getValue();
                    set.getClass();
                    final NetworkStatusChecker checker2 = dataState.checker;
                    final int color = checker2.context.getColor(R.color.dark_background_color);
                    final Context context = checker2.context;
                    stateFlow.updateState(null,
                            ActionSet.copy(set, 0, 900, 0, color, context.getColor(R.color.app_color_15),
                            context.getColor(R.color.app_color_14), context.getColor(R.color.app_color_8),
                            context.getColor(R.color.def_progress_color), true, 0, 0, 2049));
                    final SharedPreferences.Editor edit3 = dataState.prefs.edit();
                    edit3.putInt("measurement_units_key", dataState.getConfig().units);
                    edit3.putInt("update_interval_key", dataState.getConfig().interval);
                    edit3.putInt("bar_background_color", dataState.getConfig().barBackground);
                    edit3.putInt("bar_primary_text_color", dataState.getConfig().barPrimaryText);
                    edit3.putInt("bar_secondary_text_color", dataState.getConfig().barSecondaryText);
                    edit3.putInt("bar_border_color", dataState.getConfig().barBorder);
                    edit3.putInt("bar_progress_color", dataState.getConfig().barProgress);
                    edit3.putBoolean("bar_show_wifi", dataState.getConfig().showWifi);
                    edit3.putInt("bar_sim_cat", dataState.getConfig().simCat);
                    edit3.putInt("bar_size", dataState.getConfig().size);
                    edit3.apply();
                    yield Unit.INSTANCE;
                }
                // GeneratedSerialDescriptor uses this case to turn its element-name array into an
                // iterable list.
                case 3 -> new ItemList((Object[])this.target);
                case 1 -> {
                    ListCopies.release((Session)this.target);
                    yield Unit.INSTANCE;
                }
                // Case 0 converts 125 to pixels with the given density.
                case 0 -> ((ScreenDensity)this.target).toPx(125.0f);
                // Loads the source's stored key through its data source. This branch also catches
                // every selector not listed above.
                default -> ((LazyDataSource)this.target).dataSource.load(((LazyDataSource)this.target).key);
            };
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns normally. The unchecked cast is erased, so the original
            // throwable, checked or not, reaches the caller as is, and the throw here only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
