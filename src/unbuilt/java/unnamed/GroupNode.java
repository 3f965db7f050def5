/*
 * Immutable transform group: a name, rotation, pivot, scale and translation, a list of clip nodes,
 * and a list of children that always starts empty. Bits in the defaults mask tell the constructor
 * which arguments to replace with default values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupNode {
   public final ArrayList children;
   public final String name;
   public final float rotation,
      pivotX,
      pivotY,
      scaleX,
      scaleY,
      translateX,
      translateY;
   public final List clipNodes;
   public GroupNode(
      String   name,
      float    rotation,
      float    pivotX,
      float    pivotY,
      float    scaleX,
      float    scaleY,
      float    translateX,
      float    translateY,
      List     clipNodes,
      int      defaults
   ) {
      // Each set bit overrides the matching argument, whatever value was passed. For example, a
      // mask of 0x30 resets both scaleX and scaleY to 1 and keeps the other arguments.
      if ((defaults & 0x1) != 0) {
         name="";
      }
      if ((defaults & 0x2) != 0) {
         rotation=0.0F;
      }
      if ((defaults & 0x4) != 0) {
         pivotX=0.0F;
      }
      if ((defaults & 0x8) != 0) {
         pivotY=0.0F;
      }
      if ((defaults & 0x10) != 0) {
         scaleX=1.0F;
      }
      if ((defaults & 0x20) != 0) {
         scaleY=1.0F;
      }
      if ((defaults & 0x40) != 0) {
         translateX=0.0F;
      }
      if ((defaults & 0x80) != 0) {
         translateY=0.0F;
      }
      // Bit 0x100 replaces the clip list with the shared DefaultSortMode.EMPTY_LIST.
      if ((defaults & 0x100) != 0) {
         int defaultFlags=GroupDefaults.DEFAULT_FLAGS;
         clipNodes=DefaultSortMode.EMPTY_LIST;
      }
      // Children are never taken from the caller. Each node gets its own new mutable list.
      ArrayList nodes=new ArrayList<>();
      this.name=name;
      this.rotation=rotation;
      this.pivotX=pivotX;
      this.pivotY=pivotY;
      this.scaleX=scaleX;
      this.scaleY=scaleY;
      this.translateX=translateX;
      this.translateY=translateY;
      this.clipNodes=clipNodes;
      this.children=nodes;
   }
}
