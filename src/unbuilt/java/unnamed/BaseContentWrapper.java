/*
 * An empty abstract class that adds nothing to what CommonUtils provides.
 */
package unnamed;

public abstract class BaseContentWrapper extends CommonUtils {
}
