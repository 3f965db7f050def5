/*
 * Three-argument function that takes a modifier and a composer and ignores the third argument
 * after unboxing it. It returns an indication modifier chained with a ClickElement built from the
 * stored flags, role spec and callback. One InteractionState is kept in a composer slot and handed
 * to both the indication and the click element.
 */
package unnamed;

public final class ComposeBlockFunction implements Lambda3 {
   public final IndicationSource provider;
   public final boolean showTitle;
   public final boolean showIcon;
   public final RoleSpec modifier;
   public final ActionTask callback;

   public ComposeBlockFunction(IndicationSource provider, boolean showTitle, boolean showIcon, RoleSpec modifier, ActionTask callback) {
      this.provider = provider;
      this.showTitle = showTitle;
      this.showIcon = showIcon;
      this.modifier = modifier;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      ComposeModifier receiver = (ComposeModifier)first;
      UiComposer composer = (UiComposer)second;
      ((Number)third).intValue();
      composer.startGroup(-1525724089);
      // The empty-slot marker means nothing is stored yet, so a new state is created and written
      // back; later calls at this slot read the same object instead.
      Object remembered = composer.readSlot();
      if (remembered == ComposerEmptySlot.MARKER) {
         remembered = new InteractionState();
         composer.writeSlot(remembered);
      }

      InteractionState interactionState = (InteractionState)remembered;
      ComposeModifier indicated = IndicationModifiers.indication(ModifierCompanion.INSTANCE, interactionState, this.provider);
      RoleSpec modifier = this.modifier;
      ActionTask callback = this.callback;
      boolean showTitle = this.showTitle;
      boolean showIcon = this.showIcon;
      ComposeModifier result = indicated.then(new ClickElement(showTitle, interactionState, null, showIcon, modifier, callback));
      composer.endGroup(false);
      return result;
   }
}
