/*
 * Optionally hands text layout prefetching to an Executor that the composer supplies under
 * defaultPolicy. runOnExecutor opens and closes one composer group in either branch, so the group
 * structure stays balanced whether or not a task is submitted.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorUtils {

    public static final ColorHolder defaultPolicy;
    public static Boolean multiCoreCache;
    static {
        LambdaTable settings = new LambdaTable(7);
        defaultPolicy = new ColorHolder(settings);
    }

    public static final void runOnExecutor(AnnotatedText annotatedString, TextStyleSpec router, ResourceProvider resourceProvider, List customStyles, Composer composer) {
        Executor executor = (Executor) composer.consume(ExecutorUtils.defaultPolicy);

        if (executor != null && ExecutorUtils.shouldUseExecutor(annotatedString.text.length())) {
            composer.startGroup(-518737659);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            try {
                // A rejected task is ignored, so the text is simply not prefetched.
                executor.execute(new PrefetchTask(router, layoutDirection, customStyles, annotatedString, density, resourceProvider));
            } catch (RejectedExecutionException unusedEx) {
            }

            composer.endGroup(false);
        } else {
            composer.startGroup(-517090505);
            composer.endGroup(false);
        }
    }

    /**
     * True only for text lengths 8 to 999 on a device with at least four available processors. The
     * processor check runs once and is cached in multiCoreCache. For example, length 500 on two
     * cores gives false.
     */
    public static final boolean shouldUseExecutor(int length) {
        if (length >= 8 && length < 1000) {
            if (ExecutorUtils.multiCoreCache == null) {
                Boolean compare = Runtime.getRuntime().availableProcessors() >= 4;
                ExecutorUtils.multiCoreCache = compare;
            }

            Boolean cachedValue = ExecutorUtils.multiCoreCache;
            if (cachedValue.booleanValue()) {
                return true;
            }
        }

        return false;
    }
}
