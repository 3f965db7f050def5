/*
 * Adapts a two-argument predicate to Layout.TextInclusionStrategy by casting its result to Boolean
 * and unboxing it, so a null result throws.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final RectPredicate delegate;

    @Override
    public final boolean isSegmentInside(RectF segment, RectF area) {
        return (Boolean) this.delegate.test(segment, area);
    }

    public TextInclusionAdapter(RectPredicate delegate) {
        this.delegate = delegate;
    }
}
