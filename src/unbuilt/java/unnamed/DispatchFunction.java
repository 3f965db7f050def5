/*
 * Single function type whose behavior is picked by the kind fixed at construction; k switches on
 * it, casts its argument to the type that branch expects and returns a value, often cw3.a when the
 * branch acts only for its side effect. Branches cover context unwrapping, float halving, constant
 * results, a device-feature check, SQL reads and deletes on the chartlog and endpoints tables,
 * formatting of a map entry and logging of a session exception. Any throwable raised inside a
 * branch, checked or not, leaves k unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class DispatchFunction implements e41 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override // unnamed.e41
    public final Object k(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    NodeConfig nodeConfig = NodeDefaults.CONFIG;
                    return cw3.a;
                case 1:
                    // Unwraps a single ContextWrapper level; any other Context gives null rather
                    // than itself.
                    Context it = (Context) obj;
                    return it instanceof ContextWrapper ? ((ContextWrapper) it).getBaseContext() : null;
                case 2:
                    // Halves the input, so 8.0 becomes 4.0; NaN stays NaN.
                    return Float.valueOf(((Float) obj).floatValue() / 2.0f);
                case 3:
                    return Boolean.TRUE;
                case 4:
                    return Float.valueOf(Float.NaN);
                case 5:
                    return Boolean.TRUE;
                case 6:
                    return cw3.a;
                case 7:
                    return cw3.a;
                case 8:
                    Holder holder = (Holder) obj;
                    return Boolean.valueOf(!(holder instanceof Marker));
                case 9:
                    Builder builder = (Builder) obj;
                    // The upper 32 bits of the packed size are stored under Props.getUri; for a
                    // packed value of 0x0000006400000032 that is 100, and the lower half is
                    // dropped.
                    builder.set(Props.getUri, (int) (builder.getSource().getPackedSize() >> 32));
                    builder.set(Props.invoke, 0.0f);
                    return cw3.a;
                case 10:
                    int flags = LayoutFlags.value;
                    return cw3.a;
                case 11:
                    ((Action) obj).perform();
                    return cw3.a;
                case 12:
                    DensityValue applyUpdate = (DensityValue) obj;
                    ColorHolder colorHolder = Defaults.localContext;
                    Object result;
                    // The leanback system feature marks Android TV devices, so TV hardware gets
                    // Tv.DEFAULT and every other device gets Phone.DEFAULT.
                    if (!((Context) s54.y(applyUpdate, colorHolder)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        result = Phone.DEFAULT;
                    } else {
                        result = Tv.DEFAULT;
                    }
                    return result;
                case 13:
                    NodeHelper.applyMode((o33) obj, 0);
                    return cw3.a;
                case 14:
                    return cw3.a;
                case 15:
                    return cw3.a;
                case 16:
                    Database dispatch = (Database) obj;
                    // Removes every chartlog row; the finally block closes the statement even when
                    // step throws.
                    RowCursor statement = dispatch.prepare("DELETE FROM chartlog");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return cw3.a;
                case 17:
                    Database query = (Database) obj;
                    RowCursor statement2 = query.prepare("SELECT `chartlog`.`_id` AS `_id`, `chartlog`.`timeinmillis` AS `timeinmillis`, `chartlog`.`siglevel` AS `siglevel`, `chartlog`.`network` AS `network`, `chartlog`.`sim` AS `sim` FROM chartlog");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (statement2.step()) {
                            // Columns are read by index in SELECT order (0 _id, 1 timeinmillis, 2
                            // siglevel, 3 network, 4 sim) but passed to TokenHolder as siglevel,
                            // sim, _id, timeinmillis, network, with siglevel and sim narrowed to
                            // int.
                            arrayList.add(new TokenHolder((int) statement2.getLong(2), (int) statement2.getLong(4), statement2.getLong(0), statement2.getLong(1), statement2.getText(3)));
                        }
                    } finally {
                        statement2.close();
                    }
                    return arrayList;
                case 18:
                    ListState listState = ListStates.DEFAULT;
                    return cw3.a;
                case 19:
                    ListState listState2 = ListStates.DEFAULT;
                    return cw3.a;
                case 20:
                    throw new ClassCastException();
                case 21:
                    throw new ClassCastException();
                case 22:
                    vb0 source = (vb0) obj;
                    // Downcast that yields null instead of throwing when the source is some other
                    // vb0.
                    return source instanceof ResolvedSource ? (ResolvedSource) source : null;
                case 23:
                    Map.Entry entry = (Map.Entry) obj;
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) entry.getKey());
                    sb.append(" : ");
                    Object value = entry.getValue();
                    // Arrays print their elements, so key "ids" with value {1, 2} gives "ids : [1,
                    // 2]"; any other value uses its own string form.
                    sb.append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
                    return sb.toString();
                case 24:
                    NodeHelper.applyDefault((o33) obj);
                    return cw3.a;
                case 25:
                    float floatValue = ((Float) obj).floatValue();
                    ScaleSpec scaleSpec = ScaleDefaults.DEFAULT;
                    // Same halving as kind 2, written as a multiply: 6.0 gives 3.0.
                    return Float.valueOf(floatValue * 0.5f);
                case 26:
                    Database dispatch2 = (Database) obj;
                    // Lists endpoints whose type is 1, while kind 27 runs the same query for type
                    // 0; an empty table yields an empty list, not null.
                    RowCursor statement3 = dispatch2.prepare("SELECT `endpoints`.`url` AS `url`, `endpoints`.`size` AS `size`, `endpoints`.`type` AS `type` FROM endpoints where type == 1");
                    ArrayList arrayList2;
                    try {
                        arrayList2 = new ArrayList();
                        while (statement3.step()) {
                            arrayList2.add(new Endpoint(statement3.getText(0), statement3.getLong(1), (int) statement3.getLong(2)));
                        }
                    } finally {
                        statement3.close();
                    }
                    return arrayList2;
                case 27:
                    Database dispatch3 = (Database) obj;
                    RowCursor statement4 = dispatch3.prepare("SELECT `endpoints`.`url` AS `url`, `endpoints`.`size` AS `size`, `endpoints`.`type` AS `type` FROM endpoints where type == 0");
                    ArrayList arrayList3;
                    try {
                        arrayList3 = new ArrayList();
                        while (statement4.step()) {
                            arrayList3.add(new Endpoint(statement4.getText(0), statement4.getLong(1), (int) statement4.getLong(2)));
                        }
                    } finally {
                        statement4.close();
                    }
                    return arrayList3;
                case 28:
                    SessionException ex = (SessionException) obj;
                    // Logs the exception as a warning and returns m61.K instead of propagating it.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                    return m61.K;
                default:
                    // Same action as kind 13.
                    NodeHelper.applyMode((o33) obj, 0);
                    return cw3.a;
            }
        } catch (Throwable th) {
            // Rethrown as is, without wrapping, so callers see the original exception type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, checked throwables pass through without being declared;
        // the RuntimeException return type only lets call sites write throw rethrow(th).
        throw (T) thrown;
    }
}
