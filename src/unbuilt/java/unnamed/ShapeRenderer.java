/*
 * Renderer that reads a Shape and an Offset from its arguments and paints the shape at the
 * position it resolves for that offset.
 */
package unnamed;

public final class ShapeRenderer extends BaseRenderer {
   public static final ShapeRenderer DEFAULT=new ShapeRenderer(0,2,1);

   public ShapeRenderer(int instanceSlots, int opSlots, int size) {
      super(instanceSlots, opSlots, size);
   }

   @Override
   public final void draw(RenderArgs args, RenderOptions options, Painter painter, Bounds bounds, RenderExtras extras) {
      // The arguments are positional: index 1 must hold a Shape and index 0 an Offset.
      Shape shape=(Shape) args.get(1);
      Offset offset=(Offset) args.get(0);
      // The paint call sits between begin and end on the painter.
      painter.begin();
      painter.paint(shape, shape.resolve(offset));
      painter.end();
   }


}
