/*
 * One-argument function whose kind field picks between two unrelated jobs that share the same six
 * Object fields. Kind 0 takes a DrawScope. It fills the area with a vertical gradient, then draws
 * a circle and a cross at a height set by fraction, then draws the label vertically along a path.
 * Any other kind takes a Long time. It builds an AnimationFrame, updates it, and stores it in a
 * JobRef.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public final class LabelDrawer implements Function1 {

   /**
    * Builds a drawing instance with kind 0. Each field holds the Paint, Rect and other argument
    * whose cast invoke expects for that kind.
    */
   public LabelDrawer(
      Rect2     rect2,
      int[]     ints,
      Paint     p,
      float     f,
      Paint     tp,
      String    text,
      Rect b
   ) {
      this.kind=0;
      this.target=rect2;
      this.colors=ints;
      this.paint=p;
      this.fraction=f;
      this.textPaint=tp;
      this.label=text;
      this.bounds=b;
   }

   /**
    * Builds an animation instance with kind 1. The same fields hold different types here, so every
    * cast in invoke depends on kind.
    */
   public LabelDrawer(
      JobRef            jobRef,
      Object            obj,
      Timeline          timeline,
      FloatVector       fv,
      AnimationState    a,
      float             f,
      Function1         fn
   ) {
      this.kind=1;
      this.target=jobRef;
      this.colors=obj;
      this.paint=timeline;
      this.textPaint=fv;
      this.label=a;
      this.fraction=f;
      this.bounds=fn;
   }

   @Override
   public final
   Object invoke(Object Object) {
      // Kind 0 runs the drawing branch. Every other value, not only 1, falls to the animation
      // branch.
      switch (this.kind) {
         case 0: {
            Rect2       target=(Rect2) this.target;
            int[]       colors=(int[]) this.colors;
            Paint       paint=(Paint) this.paint;
            Paint       textPaint=(Paint) this.textPaint;
            String      label=(String) this.label;
            Rect        bounds=(Rect) this.bounds;
            DrawScope   scope=(DrawScope) Object;
            {
               // getSize packs the width into the high 32 bits and the height into the low 32
               // bits. The local width is half the real width. For a size of 200 by 400, width is
               // 100 and height is 400.
               float width=Float.intBitsToFloat((int) (scope.getSize() >> 32))/2.0F;
               float height=Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
               // target is reset to cover the whole size on every call, so values left over from
               // earlier calls do not matter.
               target.set(0.0F,0.0F,Float.intBitsToFloat((int) (scope.getSize() >> 32)),height);
               float x=target.left;
               float y=target.top;
               float bottom=target.bottom;
               // The gradient runs from target's top to its bottom at a single x, so the colors
               // change vertically. CLAMP holds the end colors beyond those points.
               paint.setShader(
               new LinearGradient(
                  x, y, x, bottom, colors, null, Shader.TileMode.CLAMP
               ));
               CanvasConverter.toNative(scope.getDrawContext().getCanvas()).drawRect(target.left, target.top, target.right, target.bottom, paint);
               // centerX is measured from target.left, which is 0 after the set call above.
               float centerX=(target.right-target.left)/2.0F;
               float circleHeight=(target.bottom-target.top);
               // The marker's y runs from the bottom at fraction 0 to the top at fraction 360.
               // With height 400 and fraction 90, the result is 0.75 times 400, which is 300.
               circleHeight=(1.0F-fraction/360.0F)*circleHeight;
               // offsets pack x into the high 32 bits and y into the low 32 bits
               long centerOffset=((long)Float.floatToRawIntBits(circleHeight)&0xFFFFFFFFL)|((long)Float.floatToRawIntBits(centerX) << 32);
               // The radius is width/2, a quarter of the full width. A 200-wide area gives a
               // radius of 50.
               DrawScope.drawCircleWithDefaults(scope, ColorUtils.PRIMARY, width/2.0F, centerOffset, new StrokeStyle(2.0F,0.0F,0,0,30), 104);
               long color=ColorUtils.SECONDARY;
               // This draws the vertical stroke of the cross through the circle's center, reaching
               // width/4 above and below it. With width 100, that is 25 each way.
               DrawScope.drawLineWithDefaults(
                   scope,
                   color,
                   ((long)Float.floatToRawIntBits(circleHeight-width/4.0F)&0xFFFFFFFFL)|((long)Float.floatToRawIntBits(centerX) << 32),
                   ((long)Float.floatToRawIntBits(circleHeight+width/4.0F)&0xFFFFFFFFL)|((long)Float.floatToRawIntBits(centerX) << 32),
                   2.0F,
                   0,
                   null,
                   496
               );
               // This draws the horizontal stroke of the cross, at the circle's y and reaching
               // width/4 left and right of centerX.
               DrawScope.drawLineWithDefaults(
                  scope,
                  color,
                  ((long)Float.floatToRawIntBits(circleHeight)&0xFFFFFFFFL)|((long)Float.floatToRawIntBits(centerX-width/4.0F) << 32),
                  ((long)Float.floatToRawIntBits(circleHeight)&0xFFFFFFFFL)|((long)Float.floatToRawIntBits(centerX+width/4.0F) << 32),
                  2.0F,
                  0,
                  null,
                  496
               );
               // Text size follows the area's width. With width 100 the size is about 66.7.
               textPaint.setTextSize(width/1.5F);
               // getTextBounds writes into the shared Rect, and the path offset below reads it
               // back.
               textPaint.getTextBounds(label, 0, label.length(), bounds);
               PathBuilder pb=PathPool.obtain();
               // The path runs straight up from width/3 above the bottom to y 0. It sits half the
               // text height right of center, using integer division, so the label reads from
               // bottom to top.
               pb.moveTo(
                  (target.right-target.left)/2.0F+bounds.height()/2,
                  (target.bottom-target.top)-width/3.0F
               );
               pb.lineTo(
                  (target.right-target.left)/2.0F+bounds.height()/2,
                  0.0F
               );
               CanvasConverter.toNative(scope.getDrawContext().getCanvas()).drawTextOnPath(label, pb.path, 0.0F, 0.0F, textPaint);
               break;
            }
         }
         default: {
            JobRef         target=(JobRef) this.target;
            Timeline       timeline=(Timeline) this.paint;
            FloatVector    fv=(FloatVector) this.textPaint;
            AnimationState a=(AnimationState) this.label;
            Function1      fn=(Function1) this.bounds;
            // The argument is unboxed as a long. The same time is passed twice to the frame and
            // once to the update.
            long           time=((Long)Object).longValue();
            {
               AnimationScope anim=timeline.getKind();
               Object startValue=timeline.getDefault();
               FrameProvider provider=new FrameProvider(a, 1);
               // The colors field holds the object captured by the second constructor. It goes
               // into the frame along with the timeline's kind and default value.
               AnimationFrame value=new AnimationFrame(
                  this.colors,anim,fv,time,startValue,time,provider
               );
               // The frame is updated with fraction before it is stored in target.value.
               WidgetUtils.updateAnimationFrame(value, time, this.fraction, timeline, a, fn);
               target.value=value;
               break;
            }
         }
      }
      return Unit.INSTANCE;
   } 
   public final int kind;
   /**
    * These fields are untyped because each kind stores different types in them. For example, label
    * holds a String for kind 0 and an AnimationState for kind 1.
    */
   public final Object target,paint,bounds,textPaint,label,colors;
   public final float fraction;
}
