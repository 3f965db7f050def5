/*
 * Static one-line wrappers around newer platform text-input and graphics APIs: handwriting gesture
 * classes and their granularities and areas, handwriting slop and line margin, gesture preview
 * support on EditorInfo, visible line bounds on CursorAnchorInfo, two BT2020 named color spaces
 * and a grapheme segment finder. Each method makes exactly one platform call, cast, constant or
 * class lookup. Callers therefore reach these types only through this class, and should call it
 * only on releases that provide them.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.ViewConfiguration;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.Set;

public abstract class HandwritingGestureCompat {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static final void doNothing() {
    }

    /**
     * Appends one visible line rectangle as left, top, right and bottom; repeated calls add more
     * lines in the order they are made.
     */
    public static final void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    /**
     * The gesture getters return Class objects, which can be compared against a gesture's class or
     * passed to getValue as cache keys.
     */
    public static final Class getInsertGestureClass() {
        return InsertGesture.class;
    }

    public static final Class getSelectGestureClass() {
        return SelectGesture.class;
    }

    public static final Class getDeleteGestureClass() {
        return DeleteGesture.class;
    }

    public static final Class getDeleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    public static final Class getJoinOrSplitGestureClass() {
        return JoinOrSplitGesture.class;
    }

    public static final Class getRemoveSpaceGestureClass() {
        return RemoveSpaceGesture.class;
    }

    public static final Class getSelectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    /**
     * Returns whatever the cache holds or produces for the class; behaviour on a first lookup
     * depends on ClassValueCache.
     */
    public static final Object getValue(ClassValueCache cache, Class type) {
        return cache.get(type);
    }

    /**
     * The slop is a distance in pixels, already scaled for the display.
     */
    public static final int getScaledHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    /**
     * The set holds the gesture classes whose previews the editor supports, such as those returned
     * by the getters above.
     */
    public static final void setSupportedHandwritingGesturePreviews(EditorInfo editorInfo, Set set) {
        editorInfo.setSupportedHandwritingGesturePreviews(set);
    }

    /**
     * Also a pixel value already scaled for the display.
     */
    public static final int getScaledHandwritingGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    /**
     * These return Named enum constants rather than ColorSpace objects; ColorSpace.get turns a
     * constant into a usable color space.
     */
    public static final ColorSpace.Named getBt2020HlgColorSpace() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static final ColorSpace.Named getBt2020PqColorSpace() {
        return ColorSpace.Named.BT2020_PQ;
    }

    public static final boolean isInsertGesture(Object obj) {
        return obj instanceof InsertGesture;
    }

    /**
     * Granularity tells whether the gesture acts on whole words or on single characters; the four
     * getters read it from their respective gesture types.
     */
    public static final int getDeleteGranularity(DeleteGesture deleteGesture) {
        return deleteGesture.getGranularity();
    }

    public static final int getDeleteRangeGranularity(DeleteRangeGesture deleteRangeGesture) {
        return deleteRangeGesture.getGranularity();
    }

    public static final int getSelectGranularity(SelectGesture selectGesture) {
        return selectGesture.getGranularity();
    }

    public static final int getSelectRangeGranularity(SelectRangeGesture selectRangeGesture) {
        return selectRangeGesture.getGranularity();
    }

    public static final RectF getDeletionArea(DeleteGesture deleteGesture) {
        return deleteGesture.getDeletionArea();
    }

    /**
     * A range gesture carries separate start and end areas, and the text between them is what the
     * gesture covers.
     */
    public static final RectF getDeletionStartArea(DeleteRangeGesture deleteRangeGesture) {
        return deleteRangeGesture.getDeletionStartArea();
    }

    public static final RectF getSelectionArea(SelectGesture selectGesture) {
        return selectGesture.getSelectionArea();
    }

    public static final RectF getDeletionEndArea(DeleteRangeGesture deleteRangeGesture) {
        return deleteRangeGesture.getDeletionEndArea();
    }

    /**
     * The finder walks grapheme cluster boundaries of the text as measured with the given paint.
     */
    public static final GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * A plain cast that throws ClassCastException for any object that is not a SegmentFinder; a
     * GraphemeClusterSegmentFinder passes.
     */
    public static final SegmentFinder toSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
