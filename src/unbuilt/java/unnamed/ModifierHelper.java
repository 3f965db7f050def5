/*
 * Holds a shared atomic id counter and a helper that chains a PropertiesElement onto a given
 * modifier.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierHelper {

    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final ComposeModifier composeWith(ComposeModifier composeModifier, boolean useLogging, e41 properties) {
        return composeModifier.then(new PropertiesElement(properties, useLogging));
    }
}
