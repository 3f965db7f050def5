/*
 * Abstract holder of per-type inset values and rects, indexed through UiUtils.indexOfType over ten
 * single-bit types from 1 to 512. The constructor copies bounding rects and privacy display rects
 * from the given InsetsState into fixed arrays. setInsets records values by type mask, and
 * applyInsets later pushes them to setters that subclasses supply, together with getConfig.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsHelper {
   public final InsetsState config;
   public final Rect[][] cutoutRects = new Rect[10][];
   public final Rect[][] secondaryRects = new Rect[10][];
   public InsetValues[] insets;

   public InsetsHelper() {
      this(new InsetsState((InsetsState)null));
   }

   public InsetsHelper(InsetsState config) {
      this.config = config;
      this.setupRects(config);
   }

   /**
    * Does nothing until setInsets has run. Slot 0 falls back to the config insets for type 1 and
    * slot 1 to type 2, and their maximum goes to setLeftAndRight; types 16, 32 and 64 are applied
    * only when set.
    */
   public final void applyInsets() {
      InsetValues[] current = this.insets;
      if (current != null) {
         InsetValues first = current[0];
         InsetValues second = current[1];
         InsetsState state = this.config;
         if (second == null) {
            second = state.impl.getInsets(2);
         }

         if (first == null) {
            first = state.impl.getInsets(1);
         }

         this.setLeftAndRight(InsetValues.max(first, second));
         InsetValues next = current[UiUtils.indexOfType(16)];
         if (next != null) {
            this.setTop(next);
         }

         next = current[UiUtils.indexOfType(32)];
         if (next != null) {
            this.setBottom(next);
         }

         next = current[UiUtils.indexOfType(64)];
         if (next != null) {
            this.setRight(next);
         }
      }

   }

   public abstract InsetsState getConfig();

   /**
    * The array is created on first use; every bit of typeMask gets the same value, e.g. mask 3
    * stores it at the indices for types 1 and 2.
    */
   public void setInsets(int typeMask, InsetValues value) {
      if (this.insets == null) {
         this.insets = new InsetValues[10];
      }

      // Types are single bits from 1 to 512.
      for (int type = 1; type <= 512; type <<= 1) {
         if ((typeMask & type) != 0) {
            this.insets[UiUtils.indexOfType(type)] = value;
         }
      }

   }

   public abstract void setLeft(InsetValues value);

   public abstract void setLeftAndRight(InsetValues value);

   public abstract void setRight(InsetValues value);

   public abstract void setTop(InsetValues value);

   public abstract void setBottom(InsetValues value);

   public void setupRects(InsetsState config) {
      for (int type = 1; type <= 512; type <<= 1) {
         List cutouts = config.impl.getBoundingRects(type);
         int index = UiUtils.indexOfType(type);
         this.cutoutRects[index] = (Rect[])cutouts.toArray(new Rect[cutouts.size()]);
         // Type 8 gets no secondary rects, so its entry stays null.
         if (type != 8) {
            List secondary = config.impl.getPrivacyDisplayRects(type);
            this.secondaryRects[index] = (Rect[])secondary.toArray(new Rect[secondary.size()]);
         }
      }

   }
}
