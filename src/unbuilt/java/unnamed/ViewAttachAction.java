/*
 * Callback whose kind field picks one of three jobs for an Android view holder and a
 * ChangeCallback. Kind 0 joins the view to a ComposeViewHost: it records the holder and callback
 * in both lookup maps, adds the view, and sets accessibility. Kind 1 only binds the holder to the
 * callback. Any other kind binds the holder, flags the host as needing insets, and sends new
 * window insets when the view's screen position or the event key has changed.
 */
package unnamed;

import android.view.WindowInsets;

public final class ViewAttachAction extends LambdaBase implements Function1 {
   public ViewAttachAction(AndroidViewHolder viewHolder, ChangeCallback onChanged, int kind) {
      super(1);
      this.kind=kind;
      this.viewHolder=viewHolder;
      this.onChanged=onChanged;
   }

   @Override
   public final
   Object invoke(Object object) {
      switch (kind) {
         case 0: {
            ComposeViewHost node;
            AttachTarget target=(AttachTarget) object;
            AndroidViewHolder view=viewHolder;
            ChangeCallback node2=onChanged;
            // A target that is not a ComposeViewHost skips the registration steps, but the
            // parenting check below still runs.
            if (target instanceof ComposeViewHost) {
               node=(ComposeViewHost) target;
            } else {
               node = null;
            }
            if (node != null) {
               // Both directions are recorded, holder to callback and callback to holder, so
               // either one can be looked up from the other.
               node.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(view, node2);
               node.getAndroidViewsHandler$ui().addView(view);
               node.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node2, view);
               // A value of 1 marks the view as important for accessibility. The delegate then
               // routes accessibility calls through the host.
               view.setImportantForAccessibility(1);
               ViewAccessibility.setDelegate(view, new ViewEventCallback(node, node2, node));
            }
            // The inner view is added only when the holder is not already its parent, so repeat
            // calls do not add it again.
            if (!(view.getView().getParent() == view)) {
               view.addView(view.getView());
            }
            break;
         }
         case 1: {
            AndroidViewHolder view=viewHolder;
            ChangeCallback node3=onChanged;
            {
               ApplyEvent event=(ApplyEvent) object;
               ViewUtils.bind(view, node3);
               break;
            }
         }
         default: {
            AndroidViewHolder viewHolder=this.viewHolder;
            ChangeCallback cb=onChanged;
            InsetsEvent event=(InsetsEvent) object;
            {
               // The cast needs the holder's host to be a ComposeViewHost.
               ViewUtils.bind(viewHolder,cb);
               ((ComposeViewHost)viewHolder.host).needsInsets=true;
               int[] locations=viewHolder.location;
               // The old coordinates are copied out first, because getLocationOnScreen overwrites
               // the same array the holder keeps.
               int prevX=locations[0], prevY=locations[1];
               viewHolder.getView().getLocationOnScreen(locations);
               // The previous key is kept for comparison before the new key replaces it.
               long prevKey=viewHolder.lastKey;
               long key=event.getKey();
               viewHolder.lastKey=key;
               InsetsConfig config=viewHolder.insetsConfig;
               // Insets are recomputed only when a config exists and something moved. For example,
               // a change from (0,100) to (0,120) with the same key triggers a recompute, and no
               // change at all skips it.
               if (    config != null
                    &&
                    (
                       prevX != locations[0]
                       ||
                       prevY != locations[1]
                       ||
                       !LongUtils.equal(prevKey, key)
                    )
               ) {
                  ViewCompatibility compat=viewHolder.computeInsets(config);
                  WindowInsets insets=compat.toWindowInsets();
                  // When the conversion gives null, nothing is dispatched.
                  if (insets != null) {
                     viewHolder.getView().dispatchApplyWindowInsets(insets);
                  }
               } 
            }
         }
      }
      return Unit.INSTANCE;
   }
   public final ChangeCallback onChanged;
   public final AndroidViewHolder viewHolder;
   public final int kind;
}
