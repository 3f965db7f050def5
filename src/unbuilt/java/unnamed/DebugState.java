/*
 * Multipurpose holder whose kind field records which constructor filled the untyped slots payload,
 * data, cause and code; each method casts those slots for a single kind. Kind 0 is an error record
 * (code, message, domain, parent) serialized by toJson and buildResult. Kind 1 is a path stack of
 * elements with a parallel int index array, rendered by describeStack and enlarged by growStack.
 * Kind 3 carries signal collection state for reportSignalDebug, and kind 5 carries a billing
 * logger and fallback runnable for reportOverrideError. Kind 2 stores a navigation entry's id,
 * destination code, arguments and saved state, and kind 4 a flow with overflow strategy and
 * context. Calling a method on the wrong kind fails at its casts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugState {
    public final int kind;
    public Object cause;
    public Object data;
    public final Object payload;
    /**
     * Error code, navigation destination id, subscription count, or for kind 1 the index of the
     * top stack element, with -1 meaning empty.
     */
    public int code;

    public DebugState(int code, BufferOverflowStrategy overflow, TaskContext context, DataFlow flow) {
        kind = 4;
        payload = flow;
        this.code = code;
        data = overflow;
        cause = context;
    }

    public DebugState(int code, String message, String domain, DebugState parent) {
        kind = 0;
        this.code = code;
        payload = message;
        data = domain;
        cause = parent;
    }

    /**
     * Saved state goes into a fresh empty bundle that is stored in cause before the entry's
     * controller writes into it, so cause ends up holding the filled bundle.
     */
    public DebugState(NavEntry entry, int code) {
        kind = 2;
        payload = entry.entryId;
        this.code = code;
        EntryStateHolder holder = entry.state;
        data = holder.arguments();
        Bundle saved = ComposerHelper.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        cause = saved;
        holder.controller.saveState(saved);
    }

    public DebugState(BillingEventLogger logger, int code, BillingCallback callback, Runnable runnable) {
        kind = 5;
        this.code = code;
        payload = callback;
        data = runnable;
        cause = logger;
    }

    public DebugState(CellInfoCollector collector, ArrayList entries, int subscriptions) {
        kind = 3;
        payload = collector;
        data = entries;
        code = subscriptions;
        cause = collector.config;
    }

    /**
     * Starts with capacity 8, every index -1 and top -1; describeStack on this state returns just
     * "$".
     */
    public DebugState(PointerModifier pointerModifier) {
        kind = 1;
        payload = pointerModifier;
        data = new Object[8];
        int[] indices = new int[8];
        for (int i = 0; i < 8; i++) {
            indices[i] = -1;
        }
        cause = indices;
        code = -1;
    }

    public DebugState(Bundle bundle) {
        kind = 2;
        // Reads back the four values the kind-2 navigation constructor stores, under fixed
        // nav-entry-state keys.
        payload = BundleReader.requireString("nav-entry-state:id", bundle);
        code = BundleReader.readInt("nav-entry-state:destination-id", bundle);
        data = BundleReader.readBundle("nav-entry-state:args", bundle);
        cause = BundleReader.readBundle("nav-entry-state:saved-state", bundle);
    }

    // Fills the on-screen debug text, or records a one-time "signal_debug" event per app version.
    public void reportSignalDebug() {
        int subscriptions = code;
        CellInfoCollector collector = (CellInfoCollector) payload;
        Context context = collector.context;
        List entries = (List) data;
        SignalSettings settings = (SignalSettings) cause;
        // Two one-shot flags: debugPending takes priority and is cleared once the text is built;
        // otherwise reportPending is cleared before the version check, so it fires once even when
        // nothing gets logged.
        boolean debugPending = settings.debugPending;
        SharedPreferences prefs = settings.prefs;
        if (debugPending) {
            StringBuilder sb = new StringBuilder();
            for (SimEntry entry : (List<SimEntry>) entries) {
                ArrayList signals = entry.signals;
                int size = signals.size();
                int i = 0;
                while (i < size) {
                    Object obj = signals.get(i);
                    i++;
                    SignalInfo signal = (SignalInfo) obj;
                    // Only NetworkSignal instances appear in the on-screen text; the logged event
                    // below lists every signal through describe.
                    if (signal instanceof NetworkSignal) {
                        sb.append("\n \u2022 Network - " + signal);
                    }
                }
            }
            settings.debugText = "API" + Build.VERSION.SDK_INT + "\n \u2022 Version 29.2.2\n \u2022 hasTelephony "
                    + context.getPackageManager().hasSystemFeature("android.hardware.telephony") + "\n \u2022 Slots " + settings.slotCount()
                    + "\n \u2022 Subs " + subscriptions + "\n \u2022 Phone permissions " + settings.hasPhonePermission() + sb;
            settings.debugPending = false;
            return;
        }
        if (settings.reportPending) {
            settings.reportPending = false;
            // The stored string is a per-version guard, written and applied before any data is
            // gathered, so the event is recorded once for each value of the hard-coded version
            // string.
            if (!BytesEquality.areEqual(prefs.getString("signal_debug", ""), "29.2.2")) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("signal_debug", "29.2.2");
                editor.apply();
                boolean hasPermission = settings.hasPhonePermission();
                ArrayList events = collector.events;
                TelephonyManager telephonyManager = collector.telephonyManager;
                boolean hasTelephony = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
                int phoneType = 0;
                // Every telephony query falls back to 0 if it throws; voice and data network types
                // are read only with phone permission, and each SIM state only when that slot
                // exists.
                try {
                    phoneType = telephonyManager.getPhoneType();
                } catch (Exception ignored) {}
                int voiceNetworkType;
                if (hasPermission) {
                    try {
                        voiceNetworkType = telephonyManager.getVoiceNetworkType();
                    } catch (Exception ignored) {
                        voiceNetworkType = 0;
                    }
                } else {
                    voiceNetworkType = 0;
                }
                int dataNetworkType;
                if (hasPermission) {
                    try {
                        dataNetworkType = telephonyManager.getDataNetworkType();
                    } catch (Exception ignored) {
                        dataNetworkType = 0;
                    }
                } else {
                    dataNetworkType = 0;
                }
                int slots = settings.slotCount();
                String permissionFlag = hasPermission ? "P" : "X";
                int firstSimState;
                if (slots > 0) {
                    try {
                        firstSimState = telephonyManager.getSimState(0);
                    } catch (Exception ignored) {
                        firstSimState = 0;
                    }
                } else {
                    firstSimState = 0;
                }
                int secondSimState;
                if (slots > 1) {
                    try {
                        secondSimState = telephonyManager.getSimState(1);
                    } catch (Exception ignored) {
                        secondSimState = 0;
                    }
                } else {
                    secondSimState = 0;
                }
                StringBuilder sb = new StringBuilder();
                for (SimEntry entry : (List<SimEntry>) entries) {
                    // Entries with slot 0 are left out; slot 1 takes the first SIM state and any
                    // other slot the second, so slot 2 reports getSimState(1).
                    if (entry.slot != 0) {
                        sb.append("[");
                        int slot = entry.slot;
                        int simState = slot == 1 ? firstSimState : secondSimState;
                        String operator = entry.operator;
                        if (operator.length() == 0) {
                            operator = "X";
                        }
                        sb.append(slot + ":" + simState + ":" + operator);
                        ArrayList signals = entry.signals;
                        int size = signals.size();
                        int i = 0;
                        while (i < size) {
                            Object obj = signals.get(i);
                            i++;
                            sb.append(":" + ((SignalInfo) obj).describe());
                        }
                        sb.append("]");
                    }
                }
                // Example with one entry: [30:T:1:0:13:1:2:P][1:5:X:sig], where the header holds
                // API level, telephony flag, phone type, voice type, data type, subscriptions,
                // slots and permission flag, and X marks an empty operator.
                events.add(new LogEvent("signal_debug",
                        "[" + Build.VERSION.SDK_INT + ":" + (hasTelephony ? 'T' : 'X') + ":" + phoneType + ":"
                        + voiceNetworkType + ":" + dataNetworkType + ":" + subscriptions + ":" + slots + ":" + permissionFlag + "]" + sb));
                // The whole events list is passed to the sink, not only the event just added.
                EventSink.of(context).add(events);
                return;
            }
        }
    }

    /**
     * Walks indices 0 to code inclusive. A list descriptor adds [n] when its index is not -1; any
     * other descriptor adds .name for a non-negative index; a plain element adds ['value'] unless
     * it is the disabled marker, which adds a fixed note, or the empty marker, which adds nothing.
     * Example: a list descriptor with index 3 followed by a class descriptor whose element 0 is
     * named id gives $[3].id.
     */
    public String describeStack() {
        StringBuilder sb = new StringBuilder("$");
        int top = code;
        int count = top + 1;
        for (int i = 0; i < count; i++) {
            Object[] elements = (Object[]) data;
            Object obj = elements[i];
            if (!(obj instanceof Descriptor)) {
                if (obj == ScaleKey.DISABLED) {
                    sb.append("[<debug info disabled>]");
                } else if (obj != PathMarkers.EMPTY) {
                    sb.append("['");
                    sb.append(obj);
                    sb.append("']");
                }
            } else {
                Descriptor descriptor = (Descriptor) obj;
                if (BytesEquality.areEqual(descriptor.kind(), StructureKinds.LIST)) {
                    int[] indices = (int[]) cause;
                    if (indices[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) cause)[i]);
                        sb.append("]");
                    }
                } else {
                    int[] indices = (int[]) cause;
                    int index = indices[i];
                    if (index >= 0) {
                        sb.append(".");
                        sb.append(descriptor.elementName(index));
                    }
                }
            }
        }
        return sb.toString();
    }

    public void growStack() {
        // Size comes from code rather than the array length, e.g. code 7 gives arrays of 14; new
        // index slots are filled with -1 and the old indices copied to the front, so added slots
        // read as unset.
        int newSize = code * 2;
        data = Arrays.copyOf((Object[]) data, newSize);
        int[] indices = new int[newSize];
        for (int i = 0; i < newSize; i++) {
            indices[i] = -1;
        }
        ArrayCopies.copyInto((int[]) cause, indices, 0, 0, ((int[]) cause).length);
        cause = indices;
    }

    public ErrorInfo buildResult() {
        DebugState parent;
        // Only one cause level survives: the parent's own cause is dropped, and its ErrorInfo gets
        // null for the last two arguments.
        parent = (DebugState) cause;
        return new ErrorInfo(code, (String) payload, (String) data, parent == null ? null : new ErrorInfo(parent.code, (String) parent.payload, (String) parent.data, null, null), null);
    }

    public void reportOverrideError(Throwable th) {
        // A timeout logs 102 and any other throwable 95, each with 28 and the service error code;
        // the runnable in data then runs in both cases.
        if (th instanceof TimeoutException) {
            ((BillingEventLogger) cause).logError(102, 28, ErrorCodes.SERVICE_ERROR);
            BundleFactory.logWarning("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
        } else {
            ((BillingEventLogger) cause).logError(95, 28, ErrorCodes.SERVICE_ERROR);
            BundleFactory.logWarning("BillingClientTesting", "An error occurred while retrieving billing override.", th);
        }
        ((Runnable) data).run();
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", code);
        jSONObject.put("Message", (String) payload);
        jSONObject.put("Domain", (String) data);
        DebugState parent = (DebugState) cause;
        // A missing parent is written as the string "null", not JSON null; a present one nests
        // recursively through its own chain.
        if (parent == null) {
            jSONObject.put("Cause", "null");
        } else {
            jSONObject.put("Cause", parent.toJson());
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        // Kind 0 prints its JSON indented by 2, keeping a fixed message if serialization throws;
        // kind 1 prints the path; other kinds use Object.toString.
        int i = kind;
        if (i == 0) {
            String result = "Error forming toString output.";
            try {
                result = toJson().toString(2);
            } catch (JSONException jSONException) {
            }
            return result;
        }
        if (i == 1) {
            return describeStack();
        }
        return super.toString();
    }
}
