/*
 * Composable lambda with a mode fixed by whichever constructor ran: mode 0 renders the widget
 * layout and then the config section, and mode 1 renders only the layout.
 */
package unnamed;

public final class SwitchingAction implements Function2 {
   public final int mode;
   public final WidgetConfig config;
   public final LayoutScopeMarker layoutScope;

   public SwitchingAction(WidgetConfig config, LayoutScopeMarker layoutScope) {
      this.mode = 0;
      this.config = config;
      this.layoutScope = layoutScope;
   }

   /**
    * The variant argument only selects mode 1, and its value is not stored.
    */
   public SwitchingAction(WidgetConfig config, LayoutScopeMarker layoutScope, int variant) {
      this.mode = 1;
      this.config = config;
      this.layoutScope = layoutScope;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      Integer changed = (Integer)second;
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            int flags = changed;
            // Bit 0 of changed, and whether its low two bits differ from 2, are passed to
            // shouldExecute. A changed of 2, for example, passes 0 and false, and a negative
            // answer skips to the group's end.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               WidgetSettingsComposables.WidgetLayout(this.config, this.layoutScope, composer, 8);
               WidgetSettingsComposables.ConfigSection(this.config, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            WidgetSettingsComposables.WidgetLayout(this.config, this.layoutScope, composer, ComposeFlags.adjustChangedFlags(9));
            return unit;
         }
      }
   }
}
