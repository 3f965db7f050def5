/*
 * Builds a fixed flag map in which each of seventeen short keys is set to true, and wraps it in a
 * FlagMap.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FlagsProvider implements ComponentContract, EntryContract, HandlerContract, KeysContract {

    public final ComponentRoot store;
    public final ApplicationComponent settingsProvider;

    public FlagsProvider(ComponentRoot store, ApplicationComponent settingsProvider) {
        this.store = store;
        this.settingsProvider = settingsProvider;
    }

    public final FlagMap createFlags() {
        // LinkedHashMap keeps the put order below when iterating; a capacity of 23 rounds up to 32
        // buckets with a resize threshold of 24, so seventeen entries never trigger a resize.
        Map flagMap = new LinkedHashMap(23);
        Boolean enabled = Boolean.TRUE;
        flagMap.put("zn", enabled);
        flagMap.put("ps", enabled);
        flagMap.put("ow", enabled);
        flagMap.put("wx", enabled);
        flagMap.put("cz", enabled);
        flagMap.put("yx0", enabled);
        flagMap.put("je1", enabled);
        flagMap.put("gm1", enabled);
        flagMap.put("tz1", enabled);
        flagMap.put("y82", enabled);
        flagMap.put("jf2", enabled);
        flagMap.put("li2", enabled);
        flagMap.put("bn2", enabled);
        flagMap.put("l83", enabled);
        flagMap.put("vc3", enabled);
        flagMap.put("ie3", enabled);
        flagMap.put("rx3", enabled);
        Map finalFlags;
        // With seventeen entries the else branch is the one taken, so callers get a read-only view
        // and cannot add or change flags through the FlagMap.
        if (flagMap.isEmpty()) {
            finalFlags = Collections.EMPTY_MAP;
        } else {
            finalFlags = Collections.unmodifiableMap(flagMap);
        }

        return new FlagMap(finalFlags);
    }
}
