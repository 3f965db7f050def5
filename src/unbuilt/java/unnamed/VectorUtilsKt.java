/*
 * Holds a set of helpers. The main one copies a vector node tree into builder objects recursively;
 * rememberVectorPainter uses that copy to build a painter the composer caches. The rest are header
 * name and value checks, arithmetic on sizes packed as two floats in a long, a UTF-8 lead-byte
 * test, and small rounding and coroutine helpers.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public abstract class VectorUtilsKt {
    public static final int DEFAULT_VALUE = 0;

    public static final int ceilToInt(float f) {
        // Rounds up before converting, so 2.1 gives 3 and -2.9 gives -2.
        return Math.round((float) Math.ceil(f));
    }

    public static final void addHeader(HeaderBuilder headerBuilder, String str, String value) {
        // A null value throws NullPointerException. The name and the trimmed value are appended as
        // two consecutive entries, so the list alternates names and values.
        value.getClass();
        ArrayList arrayList = headerBuilder.headers;
        arrayList.add(str);
        arrayList.add(StringSearchUtils.trim(value).toString());
    }

    /**
     * Walks the group's children in order and inserts each copy at the child's own index i. Path
     * nodes become PathComponents, and nested groups become child VectorBuilders, so the builder
     * tree mirrors the node tree. Children of any other type are not copied.
     */
    public static final void addVectorGroup(VectorBuilder vectorBuilder, VectorGroupNode vectorGroupNode) {
        List list = vectorGroupNode.children;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) list.get(i);
            if (vectorNode instanceof VectorPathNode) {
                PathComponent pathComponent = new PathComponent();
                VectorPathNode vectorPathNode = (VectorPathNode) vectorNode;
                pathComponent.fill = vectorPathNode.fill;
                pathComponent.dirtyFill = true;
                pathComponent.invalidate();
                int fillType = vectorPathNode.fillType;
                PathHolder pathHolder = pathComponent.pathHolder;
                // fillType 1 selects even-odd filling; every other value selects winding.
                pathHolder.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathComponent.invalidate();
                pathComponent.invalidate();
                pathComponent.fillAlpha = vectorPathNode.fillAlpha;
                pathComponent.invalidate();
                pathComponent.strokeColor = vectorPathNode.strokeColor;
                pathComponent.invalidate();
                pathComponent.strokeAlpha = vectorPathNode.strokeAlpha;
                pathComponent.invalidate();
                pathComponent.strokeWidth = vectorPathNode.strokeWidth;
                pathComponent.invalidate();
                pathComponent.strokeLineCap = vectorPathNode.strokeLineCap;
                pathComponent.dirtyStroke = true;
                pathComponent.invalidate();
                pathComponent.strokeLineJoin = vectorPathNode.strokeLineJoin;
                pathComponent.dirtyStroke = true;
                pathComponent.invalidate();
                pathComponent.strokeMiterLimit = vectorPathNode.strokeMiterLimit;
                pathComponent.dirtyStroke = true;
                pathComponent.invalidate();
                pathComponent.trimPathStart = vectorPathNode.trimPathStart;
                pathComponent.dirtyStroke = true;
                pathComponent.invalidate();
                pathComponent.trimPathEnd = vectorPathNode.trimPathEnd;
                pathComponent.dirtyTrim = true;
                pathComponent.invalidate();
                pathComponent.trimPathOffset = vectorPathNode.trimPathOffset;
                pathComponent.dirtyTrim = true;
                pathComponent.invalidate();
                pathComponent.pathData = vectorPathNode.pathData;
                pathComponent.dirtyTrim = true;
                pathComponent.invalidate();
                vectorBuilder.insertNode(i, pathComponent);
            } else if (vectorNode instanceof VectorGroupNode) {
                // The child builder is fully populated, descendants included, before it is
                // inserted into the parent.
                VectorBuilder childBuilder = new VectorBuilder();
                VectorGroupNode childGroup = (VectorGroupNode) vectorNode;
                childBuilder.name = childGroup.name;
                childBuilder.invalidate();
                childBuilder.pivotX = childGroup.pivotX;
                childBuilder.dirtyTransform = true;
                childBuilder.invalidate();
                childBuilder.rotation = childGroup.rotation;
                childBuilder.dirtyTransform = true;
                childBuilder.invalidate();
                childBuilder.pivotY = childGroup.pivotY;
                childBuilder.dirtyTransform = true;
                childBuilder.invalidate();
                childBuilder.scaleX = childGroup.scaleX;
                childBuilder.dirtyTransform = true;
                childBuilder.invalidate();
                childBuilder.scaleY = childGroup.scaleY;
                childBuilder.dirtyTransform = true;
                childBuilder.invalidate();
                childBuilder.translationX = childGroup.translationX;
                childBuilder.dirtyTransform = true;
                childBuilder.invalidate();
                childBuilder.translationY = childGroup.translationY;
                childBuilder.dirtyTransform = true;
                childBuilder.invalidate();
                childBuilder.clipPathData = childGroup.clipPathData;
                childBuilder.dirtyClip = true;
                childBuilder.invalidate();
                addVectorGroup(childBuilder, childGroup);
                vectorBuilder.insertNode(i, childBuilder);
            }
        }
    }

    public static final Object callSuspend(SuspendScope suspendScope, String str, Continuation2 continuation) {
        Object run = suspendScope.run(str, new ResultFunction(24), continuation);
        // The suspension marker is passed up unchanged so the caller suspends too. Any completed
        // result is replaced by Unit.
        return run == CoroutineSingletons.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
    }

    // the packed size keeps the width in the upper and the height in the lower 32 bits
    public static final long halveSize(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        // The mask on the height bits is needed because widening an int sign-extends, and a
        // negative bit pattern would otherwise overwrite the width half. For example, 200×100
        // becomes 100×50.
        return Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
    }

    public static final void checkHeaderName(String name) {
        name.getClass();
        // An empty name is passed to CollectionsHelper.report, and the loop below then has nothing
        // to check.
        if (name.length() <= 0) {
            CollectionsHelper.report("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            // Accepts only '!' through '~' (0x21 to 0x7E), which rejects space, control characters
            // and non-ASCII. A space at index 3 produces "Unexpected char 0x20 at 3 in header
            // name: " followed by the name.
            if (!('!' <= charAt && charAt < 127)) {
                String hex = Integer.toString(charAt, 16);
                StringBuilder report = new StringBuilder("Unexpected char 0x").append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i).append(" in header name: ");
                report.append(name);
                throw new IllegalArgumentException(report.toString());
            }
        }
    }

    public static final void checkHeaderValue(String name, String str) {
        // The first parameter is the text being checked; str appears only in the message.
        name.getClass();
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            // Allows tab plus 0x20 to 0x7E, so unlike names, values may contain spaces. A newline
            // at index 5 is reported as 0x0a, since single hex digits are padded.
            if (!(charAt == '\t' || (' ' <= charAt && charAt < 127))) {
                String hex = Integer.toString(charAt, 16);
                StringBuilder report = new StringBuilder("Unexpected char 0x").append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i).append(" in ").append(str).append(" value");
                // The checked text is appended after ": " unless ByteConstants.isEmpty(str) holds.
                report.append(ByteConstants.isEmpty(str) ? "" : ": ".concat(name));
                throw new IllegalArgumentException(report.toString());
            }
        }
    }

    public static final FlippablePainter rememberVectorPainter(VectorPainterSpec vectorPainterSpec, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        float width = vectorPainterSpec.width;
        float scale = density.scale();
        // width in the upper and density in the lower 32 bits
        long key = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // A new painter is built when the key changed or nothing is remembered yet. It is stored
        // with updateRememberedValue, so later calls with the same key return it.
        if (changed || remembered == Composer.Companion.Empty) {
            VectorBuilder vectorBuilder = new VectorBuilder();
            addVectorGroup(vectorBuilder, vectorPainterSpec.group);
            float defaultWidth = vectorPainterSpec.viewportX;
            float defaultHeight = vectorPainterSpec.viewportY;
            long size = (long) Float.floatToRawIntBits(density.toPixels(defaultWidth)) << 32
                    | Float.floatToRawIntBits(density.toPixels(defaultHeight)) & 4294967295L;
            float viewportWidth = vectorPainterSpec.viewportWidth;
            float viewportHeight = vectorPainterSpec.viewportHeight;
            // A NaN viewport dimension falls back to the matching pixel size.
            if (Float.isNaN(viewportWidth)) {
                viewportWidth = Float.intBitsToFloat((int) (size >> 32));
            }
            if (Float.isNaN(viewportHeight)) {
                viewportHeight = Float.intBitsToFloat((int) (size & 4294967295L));
            }
            long viewportSize = (long) Float.floatToRawIntBits(viewportWidth) << 32
                    | Float.floatToRawIntBits(viewportHeight) & 4294967295L;
            FlippablePainter flippablePainter = new FlippablePainter(vectorBuilder);
            VectorPaintBuilder vectorPaintBuilder = flippablePainter.layer;
            long tint = vectorPainterSpec.tint;
            int tintMode = vectorPainterSpec.tintMode;
            // A tint equal to 16 yields no color filter; any other tint is paired with tintMode.
            ColorFilterValue colorFilterValue = tint == 16 ? null : new ColorFilterValue(tintMode, tint);
            boolean autoMirror = vectorPainterSpec.autoMirror;
            flippablePainter.size.setValue(new SizeHolder(size));
            flippablePainter.mirrorInRtl.setValue(Boolean.valueOf(autoMirror));
            vectorPaintBuilder.colorFilter.setValue(colorFilterValue);
            vectorPaintBuilder.viewport.setValue(new SizeHolder(viewportSize));
            vectorPaintBuilder.name = vectorPainterSpec.name;
            composer.updateRememberedValue(flippablePainter);
            return flippablePainter;
        }
        return (FlippablePainter) remembered;
    }

    public static boolean isUtf8Start(byte b) {
        // Bytes are signed, so -65 is 0xBF. The test is true for 0x00 to 0x7F and 0xC0 to 0xFF,
        // and false for the UTF-8 continuation bytes 0x80 to 0xBF.
        return b > -65;
    }
}
