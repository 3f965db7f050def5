/*
 * Keeps string-keyed values in two u22 tables: entries copied from the constructor's map, and
 * providers registered later through a. Method e builds a HashMap snapshot from both tables,
 * calling each registered provider and checking each result with d, which defers to the validator.
 * Method f hands out the static values for a key one at a time. Because e writes dynamic entries
 * after static ones, a key found in both tables ends up holding the providers' results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedValueRegistry implements ny2 {

    public final e41 validator;
    public final u22 staticEntries;
    /**
     * Stays null until the first successful call to a creates it.
     */
    public u22 dynamicEntries;

    public KeyedValueRegistry(Map map, e41 validator) {
        u22 entries;
        this.validator = validator;
        // A null or empty map leaves staticEntries null, and e and f then treat the registry as
        // having no static entries.
        if (map == null || map.isEmpty()) {
            entries = null;
        } else {
            u22 copy = new u22(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                copy.m(entry.getKey(), entry.getValue());
            }
            entries = copy;
        }
        this.staticEntries = entries;
    }

    @Override
    public final my2 a(String key, t31 provider) {
        int length = key.length();
        for (int i = 0; i < length; i++) {
            // The loop returns at the first character for which ch0.l0 is false. If there is no
            // such character, including when the key is empty, control reaches the c.j call.
            if (!ch0.l0(key.charAt(i))) {
                u22 keyedValue = this.dynamicEntries;
                if (keyedValue == null) {
                    long[] emptyGroup = sz2.a;
                    keyedValue = new u22();
                    this.dynamicEntries = keyedValue;
                }
                // Repeated registrations under one key append to the same list, so e returns a
                // list of results for that key instead of a single value.
                List providers = (List) keyedValue.g(key);
                if (providers == null) {
                    providers = new ArrayList();
                    keyedValue.m(key, providers);
                }
                providers.add(provider);
                return new pm2(keyedValue, key, provider, 3);
            }
        }
        c.j("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean d(Object value) {
        // The validator must return a Boolean, or the cast fails.
        return ((Boolean) this.validator.k(value)).booleanValue();
    }

    @Override
    public final Map e() {
        u22 statics = this.staticEntries;
        if (statics == null && this.dynamicEntries == null) {
            return tr0.g;
        }
        int staticCount = statics != null ? statics.e : 0;
        u22 dynamics = this.dynamicEntries;
        int dynamicCount = dynamics != null ? dynamics.e : 0;
        HashMap map = new HashMap(staticCount + dynamicCount);
        if (statics != null) {
            Object[] keys = statics.b;
            Object[] values = statics.c_2;
            long[] metadata = statics.a;
            // Each metadata word is read as eight one-byte slots, and groups 0 through lastGroup
            // are scanned. A metadata array of length 3, for example, gives lastGroup 1.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups without any occupied slot
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // slotCount is 8 for every group before lastGroup and 7 for lastGroup.
                        // With lastGroup 1, group 0 gives ~(-1) >>> 31 = 0 and group 1 gives ~0
                        // >>> 31 = 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A slot counts as occupied when its low byte is below 128. The word
                            // shifts right by 8 after each slot so the next byte moves into place,
                            // and the entry sits at group * 8 + slot; group 1, slot 2 is index 10.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object storedKey = keys[index];
                                List list = (List) values[index];
                                map.put((String) storedKey, list);
                            }
                            word >>= 8;
                        }
                        // Only lastGroup gives a count other than 8, so this ends the scan after
                        // that group.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        u22 registered = this.dynamicEntries;
        if (registered != null) {
            Object[] keys = registered.b;
            Object[] values = registered.c_2;
            long[] metadata = registered.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object storedKey = keys[index];
                                List list = (List) values[index];
                                String key = (String) storedKey;
                                // A single provider contributes its value directly, through c10.j.
                                // A null result leaves the key out of the map.
                                if (list.size() == 1) {
                                    Object value = ((t31) list.get(0)).a();
                                    if (value != null) {
                                        if (!d(value)) {
                                            // One rejected value aborts the whole snapshot, so e
                                            // returns null instead of a partial map.
                                            u52.h(w74.p(value));
                                            return null;
                                        }
                                        map.put(key, c10.j(value));
                                    }
                                } else {
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((t31) list.get(i)).a();
                                        if (value != null && !d(value)) {
                                            u52.h(w74.p(value));
                                            return null;
                                        }
                                        // With several providers, null results are kept as nulls
                                        // in the list and are not validated.
                                        arrayList.add(value);
                                    }
                                    map.put(key, arrayList);
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final Object f(String key) {
        u22 statics = this.staticEntries;
        // Only static entries are consulted here; providers registered through a are never
        // returned.
        List list = statics != null ? (List) statics.k(key) : null;
        if (list != null && !list.isEmpty()) {
            // If [a, b, c] is stored, this returns a and writes [b, c], a subList view of the
            // original list, back into the slot, so the next call returns b.
            if (list.size() > 1 && statics != null) {
                List remaining = list.subList(1, list.size());
                int index = statics.f(key);
                if (index < 0) {
                    index = ~index;
                }
                Object[] values = statics.c_2;
                List previous = (List) values[index];
                statics.b[index] = key;
                values[index] = remaining;
            }
            return list.get(0);
        }
        return null;
    }
}
