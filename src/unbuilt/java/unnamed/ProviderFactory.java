/*
 * Task whose create result depends on kind: 0 makes a RegistryEntry, registers it with the
 * dialog's registry and returns it; other kinds return a BackCallbackRegistry wrapping an indexed
 * task over the dialog.
 */
package unnamed;

public final class ProviderFactory implements ActionTask {
   public final int kind;
   public final Dialog2 source;

   public ProviderFactory(Dialog2 dialog, int kind) {
       this.kind = kind;
      source = dialog;
   }

   @Override
   public Object create() {
       int kind = this.kind;
        Dialog2 dialog = source;
       switch (kind) {
           case 0:
               RegistryEntry entry = new RegistryEntry();
               dialog.registry().register(entry);
               return entry;
           default:
               return new BackCallbackRegistry(new IndexedTask(5, dialog));
       }
   }
}
