/*
 * Adapts one untyped obj to many unrelated callbacks. Each method casts obj to the single type it
 * needs, so an instance works only with the methods that match what its constructor stored, and a
 * mismatched non-null obj fails with ClassCastException. The roles include lazy-list prefetch
 * scheduling, running tasks under snapshot read watching, retrying connection plans, and spacing
 * text taken from HTML. Others relay purchase and billing events, log profile installer results,
 * write JSON and diff pointer samples against remembered state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiDelegate implements TextNodeVisitor, PurchaseListener, ConnectionFinder, ProfileDiagnostics, MatchStepper {
   /**
    * Its type is set by the chosen constructor, and subscribeAndRun may swap it for a promoted
    * manager.
    */
   public Object obj;

   /**
    * Code 3 leaves obj null. Codes 14, 16, 20, 21 and 22 build a TypedFactory, a LongSparseMap, a
    * LinkedHashSet, a false-valued state and a Region. Any other code, such as 0, gets a
    * ConcurrentHashMap with initial capacity 16.
    */
   public MultiDelegate(int i) {
      switch (i) {
         case 3:
            this.obj = null;
            break;
         case 14:
            this.obj = new TypedFactory(19);
            break;
         case 16:
            this.obj = new LongSparseMap();
            break;
         case 20:
            this.obj = new LinkedHashSet();
            break;
         case 21:
            this.obj = StateFactory.stateOf(Boolean.FALSE);
            break;
         case 22:
            this.obj = new Region();
            break;
         default:
            this.obj = new ConcurrentHashMap(16);
      }
   }

   public MultiDelegate(Object obj) {
      this.obj = obj;
   }

   public MultiDelegate(NetworkStatusChecker checker) {
      ObjectFactory factory = new ObjectFactory(19);
      this.obj = new LazyValue(factory);
   }

   public MultiDelegate() {
   }

   /**
    * Expects delegate.obj to be a ListScrollState. Returns the shared empty handle when the
    * prefetch state has no handle provider. Otherwise it returns the new request, after queuing it
    * on the provider's scheduler and reporting the index to the trace counter.
    */
   public static PrefetchHandle schedulePrefetch(MultiDelegate delegate, int index) {
      ListScrollState state = (ListScrollState)delegate.obj;
      StateSnapshot snapshot = SnapshotThreads.current();
      ReadCallback observer;
      if (snapshot != null) {
         observer = snapshot.readObserver();
      } else {
         observer = null;
      }
      // The layout info is read with the snapshot entered as unobserved, and the finally restores
      // the previous snapshot and read observer even when getValue throws.
      StateSnapshot previous = SnapshotThreads.enterUnobserved(snapshot);
      ListLayoutInfo layoutInfo;
      try {
         layoutInfo = (ListLayoutInfo)state.layoutInfo.getValue();
      } finally {
         SnapshotThreads.leaveUnobserved(snapshot, previous, observer);
      }
      PrefetchState prefetchState = state.prefetchState;
      long constraints = layoutInfo.childConstraints;
      boolean isVertical = state.isVertical;
      IndexedItemFactory factory = new IndexedItemFactory(index, layoutInfo);
      PrefetchHandleProvider provider = prefetchState.handleProvider;
      if (provider != null) {
         SubcomposeState subcomposeState = prefetchState.subcomposeState;
         PrefetchScheduler scheduler = (PrefetchScheduler)provider.scheduler;
         PrefetchRequest request = new PrefetchRequest(provider, index, subcomposeState, factory);
         request.constraints = new PackedConstraints(constraints);
         // A ViewPrefetchScheduler gets priority 1 for vertical lists and 0 otherwise. It posts
         // itself to its view only when its flag is clear, so repeated calls while the flag stays
         // set add requests without posting again.
         if (scheduler instanceof ViewPrefetchScheduler) {
            ViewPrefetchScheduler viewScheduler = (ViewPrefetchScheduler)scheduler;
            viewScheduler.requests.add(new PrioritizedRequest(isVertical ? 1 : 0, request));
            if (!viewScheduler.scheduled) {
               viewScheduler.scheduled = true;
               viewScheduler.view.post(viewScheduler);
            }
         } else {
            scheduler.schedule(request);
         }
         Trace.setCounter("compose:lazy:schedule_prefetch:index", index);
         return request;
      }
      return SharedInstances.EMPTY_HANDLE;
   }

   /**
    * True only for an http or https scheme with a non-blank host. Any parsing exception, as for
    * null or malformed input, yields false, and "mailto:x" fails on its scheme.
    */
   public static boolean isHttpUrl(String url) {
      try {
         URI uri = new URI(url);
         if (CommonUtils.areEqual(uri.getScheme(), "http") || CommonUtils.areEqual(uri.getScheme(), "https")) {
            String host = uri.getHost();
            if (host != null && !StringExtensions.isBlank(host)) {
               return true;
            }
         }
      } catch (Exception e) {
      }
      return false;
   }

   /**
    * Expects obj to be a SubscriptionManager. A single-channel manager that already tracks a
    * channel other than target is promoted first: every existing subscription is copied into a
    * MultiChannelManager, paired with the old channel. The task then runs in a nested snapshot
    * that carries the manager's read observer for target, between beginWatch and endWatch.
    */
   public Object subscribeAndRun(WatchTarget target, ActionTask task) {
      if (this.obj == null) {
         Checks.fail("Called runAndWatch on a manager that has been disposed of");
      }

      SubscriptionManager manager = (SubscriptionManager)this.obj;
      if (manager instanceof SingleChannelManager) {
         SingleChannelManager single = (SingleChannelManager)manager;
         WatchChannel channel = single.channel;
         if (channel != null && !channel.equals(target)) {
            MultiChannelManager multi = new MultiChannelManager();
            WatchChannel current = single.channel;
            if (current == null) {
               Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
            }

            PackedObjectSet subscriptions = single.subscriptions;
            ArrayList entries = multi.entries;
            if (subscriptions == null) {
               Object subscription = single.singleSubscription;
               Objects.requireNonNull(subscription);
               entries.add(new ChannelSubscription(subscription, current));
            } else {
               Object[] elements = subscriptions.elements;
               long[] metadata = subscriptions.metadata;
               // Each long of metadata holds eight one-byte slot controls, and lastGroup is the
               // length minus 2, so with three longs groups 0 and 1 are scanned.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     // Skip groups in which no slot is occupied.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for groups before lastGroup and 7 for lastGroup itself, where ~0
                        // >>> 31 is 1, and that 7 also ends the scan below.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                           // A control byte below 0x80 marks an occupied slot.
                           if ((word & 0xffL) < 128L) {
                              Object element = elements[(group << 3) + slot];
                              entries.add(new ChannelSubscription(element, current));
                           }
                           word >>= 8;
                        }
                        if (slots != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            }

            // The new manager is activated before the old one is released, and obj points to it
            // only after both steps.
            multi.activate();
            single.release();
            this.obj = multi;
         }
      }

      SubscriptionManager active = (SubscriptionManager)this.obj;
      Objects.requireNonNull(active);
      ReadCallback observer = active.readObserverFor(target);
      // Finally blocks restore the previous snapshot and dispose the nested one even when the task
      // throws. endWatch runs only after a normal return.
      StateSnapshot snapshot = SnapshotAccess.currentSnapshot().takeNested(observer);
      active.beginWatch(target);
      Object result;
      try {
         StateSnapshot previous = snapshot.enter();
         try {
            result = task.execute();
         } finally {
            StateSnapshot.restoreCurrent(previous);
         }
      } finally {
         snapshot.dispose();
      }
      active.endWatch();
      return result;
   }

   public void setRegion(IntBounds bounds) {
      ((Region)obj).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   /**
    * Expects obj to be a View or null. An editor, or any view in edit mode, requests focus itself.
    * Otherwise the window's focused view is used, with the content view as a fallback, and work is
    * posted to the chosen view only while it has window focus.
    */
   public void focusFirstEditor() {
      View root = (View)obj;
      if (root != null) {
         View view;
         if (!root.isInEditMode() && !root.onCheckIsTextEditor()) {
            view = root.getRootView().findFocus();
         } else {
            root.requestFocus();
            view = root;
         }

         if (view == null) {
            view = root.getRootView().findViewById(android.R.id.content);
         }

         if (view != null && view.hasWindowFocus()) {
            view.post(new RunnableAction(11, view));
         }
      }
   }

   /**
    * Expects obj to be a ConnectionPlanner and loops until its call is canceled. A plan that is
    * not ready tries TCP, and it tries TLS only when TCP gave neither a follow-up plan nor a
    * failure. A follow-up plan goes to the front of deferredPlans and the loop retries, while any
    * other success returns through handleSuccess.
    */
   @Override
   public PooledConnection awaitResponse() {
      try {
         IOException firstFailure = null;
         while (!((ConnectionPlanner)obj).call.canceled) {
            try {
               ConnectPlan plan = ((ConnectionPlanner)obj).plan();
               if (!plan.isReady()) {
                  ConnectResult result = plan.connectTcp();
                  if (result.nextPlan == null && result.throwable == null) {
                     result = plan.connectTls();
                  }

                  ConnectPlan nextPlan = result.nextPlan;
                  Throwable failure = result.throwable;
                  // Throwing here sends an IOException to the retry handler below, while any other
                  // Throwable leaves through the outer catch.
                  if (failure != null) {
                     throw failure;
                  }

                  if (nextPlan != null) {
                     ((ConnectionPlanner)obj).deferredPlans.addFirst(nextPlan);
                     continue;
                  }
               }
               return plan.handleSuccess();
            } catch (IOException e) {
               if (firstFailure == null) {
                  firstFailure = e;
               } else {
                  ExceptionUtils.addSuppressed(firstFailure, e);
               }

               if (!((ConnectionPlanner)obj).hasMoreRoutes(null)) {
                  throw firstFailure;
               }
            }
         }

         Errors.failWithIo("Canceled");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean hasMatch() {
      return ((Matcher)obj).find();
   }

   /**
    * showMessage, dismiss, showError and showDialog each wrap their arguments in an event and post
    * it to the AdAndPurchaseController in obj.
    */
   @Override
   public void showMessage(StringResource message) {
      ((AdAndPurchaseController)obj).postEvent(new MessageEvent(message));
   }

   @Override
   public void dismiss() {
      ((AdAndPurchaseController)obj).postEvent(DismissEvent.INSTANCE);
   }

   /**
    * Expects obj to be a StringBuilder and ignores nodes that are not elements. A space follows an
    * element only when two tests pass. First, its tag has option 1024 or bit 4 set, or it has a
    * block child. Second, its next sibling is text or an element whose tag lacks bit 4. No space
    * is added when the builder already ends in whitespace.
    */
   @Override
   public void appendSpace(ReflectedClass node, int depth) {
      StringBuilder builder = (StringBuilder)obj;
      if (node instanceof HtmlElement) {
         HtmlElement element = (HtmlElement)node;
         TagInfo tag = element.tag;
         ReflectedClass next = node.nextSibling();
         if (!tag.hasOption(1024) && (tag.options & 4) == 0) {
            int index = 0;
            while (true) {
               if (index >= element.childNodes.size()) {
                  return;
               }

               ReflectedClass child = element.child(index);
               if (child instanceof HtmlElement && ((HtmlElement)child).isBlock()) {
                  break;
               }
               index++;
            }
         }

         if (!(next instanceof StringHolder)) {
            if (!(next instanceof HtmlElement)) {
               return;
            }

            if ((((HtmlElement)next).tag.options & 4) != 0) {
               return;
            }
         }

         if (!StringHolder.lastCharIsWhitespace(builder)) {
            builder.append(' ');
         }
      }
   }

   @Override
   public ConnectionPlanner getState() {
      return (ConnectionPlanner)obj;
   }

   @Override
   public void logEvent(String category, String event) {
   }

   @Override
   public CoroutineScope getContext() {
      return LifecycleScopes.lifecycleScope((MainActivity)((AdAndPurchaseController)obj).activity);
   }

   @Override
   public void showError(StringResource message) {
      ((AdAndPurchaseController)obj).postEvent(new ErrorEvent(message));
   }

   /**
    * Stores an empty purchase type and persists purchase_type as read back from the controller. It
    * then fetches the billing wrapper from the application's entry point and keeps it in
    * controller.retryCounter. With a wrapper, this object becomes its listener and its pending
    * purchase is cleared. A nonzero state dismisses at once, while state 0 launches a
    * BillingConnectJob in the activity's lifecycle scope.
    */
   @Override
   public void onLoadPurchase() {
      AdAndPurchaseController controller = (AdAndPurchaseController)obj;
      PurchaseInfo info = controller.getPurchaseInfo();
      Objects.requireNonNull(info);
      PurchaseInfo updated = PurchaseInfo.copy(info, "", false, false, null, null, 30);
      ((ObservableValue)controller.purchaseState).setValue(updated);
      SharedPreferences.Editor editor = ((SharedPreferences)controller.preferences).edit();
      editor.putString("purchase_type", controller.getPurchaseInfo().purchaseType);
      editor.apply();
      Context context = (Context)controller.contextHolder;
      Context applicationContext = context.getApplicationContext();
      BillingClientWrapper billing = (BillingClientWrapper)((AppComponent)(BillingEntryPoint)CommonUtils.entryPoint(applicationContext, BillingEntryPoint.class)).billingProvider.get();
      controller.retryCounter = billing;
      if (billing != null) {
         billing.listener = this;
         billing.pendingPurchase = null;
         if (billing.state != 0) {
            this.dismiss();
            return;
         }

         CoroutineLaunch.launch(getContext(), null, null, new BillingConnectJob(billing, this, null), 3);
      }
   }

   /**
    * Records the chosen type and persists it as onLoadPurchase does, then clears the stored
    * billing wrapper's pending purchase and listener.
    */
   @Override
   public void onPurchaseType(String type) {
      AdAndPurchaseController controller = (AdAndPurchaseController)obj;
      PurchaseInfo info = controller.getPurchaseInfo();
      Objects.requireNonNull(info);
      PurchaseInfo updated = PurchaseInfo.copy(info, type, false, false, null, null, 30);
      ((ObservableValue)controller.purchaseState).setValue(updated);
      SharedPreferences.Editor editor = ((SharedPreferences)controller.preferences).edit();
      editor.putString("purchase_type", controller.getPurchaseInfo().purchaseType);
      editor.apply();
      BillingClientWrapper billing = (BillingClientWrapper)controller.retryCounter;
      if (billing != null) {
         billing.pendingPurchase = null;
         billing.listener = null;
      }
   }

   @Override
   public void onDiagnostic() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Maps a profile installer result code to its name, and code 9 or any unknown code maps to an
    * empty string. Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must
    * then be a Throwable or null; code 7, for example, logs RESULT_IO_EXCEPTION through Log.e.
    * Every code is then stored on the ProfileInstallReceiver.
    */
   @Override
   public void onResult(int code, Object data) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 9:
         default:
            message = "";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }

      ((ProfileInstallReceiver)obj).setResultCode(code);
   }

   /**
    * setPurchaseId and setSku each build an updated copy whose only non-null text argument is the
    * new id or sku, and they publish it to purchaseState. Unlike onPurchaseType, they write
    * nothing to preferences.
    */
   @Override
   public void setPurchaseId(String purchaseId) {
      AdAndPurchaseController controller = (AdAndPurchaseController)obj;
      PurchaseInfo info = controller.getPurchaseInfo();
      Objects.requireNonNull(info);
      PurchaseInfo updated = PurchaseInfo.copy(info, null, false, false, purchaseId, null, 23);
      ((ObservableValue)controller.purchaseState).setValue(updated);
   }

   @Override
   public void showDialog(StringResource title, StringResource message) {
      ((AdAndPurchaseController)obj).postEvent(new DialogEvent(title, message));
   }

   @Override
   public void setSku(String sku) {
      AdAndPurchaseController controller = (AdAndPurchaseController)obj;
      PurchaseInfo info = controller.getPurchaseInfo();
      Objects.requireNonNull(info);
      PurchaseInfo updated = PurchaseInfo.copy(info, null, false, false, null, sku, 15);
      ((ObservableValue)controller.purchaseState).setValue(updated);
   }

   @Override
   public Activity getActivity() {
      return (MainActivity)((AdAndPurchaseController)obj).activity;
   }

   /**
    * Expects obj to be a StringBuilder. Text nodes go through HtmlElement.appendNormalisedText. An
    * element adds a space only when the builder is non-empty and the element is a block, a br, or
    * a tag with option 1024 whose subtree holds non-blank text. Trailing whitespace in the builder
    * prevents a second space.
    */
   @Override
   public void appendSpaceTo(ReflectedClass node, int depth) {
      StringBuilder builder = (StringBuilder)obj;
      if (node instanceof StringHolder) {
         HtmlElement.appendNormalisedText(builder, (StringHolder)node);
         return;
      }

      if (node instanceof HtmlElement) {
         HtmlElement element = (HtmlElement)node;
         if (builder.length() > 0) {
            if (!element.isBlock() && !element.nameIs("br")) {
               if (!element.tag.hasOption(1024) || element.childNodes.size() <= 0) {
                  return;
               }

               // Walk the element's subtree looking for any text that is not blank.
               AtomicBoolean hasText = new AtomicBoolean(false);
               // This is an iterative depth-first walk. It descends to the first child, climbs to
               // the parent while there is no next sibling, and otherwise moves on to that
               // sibling. level counts the depth below element, so the walk ends on returning to
               // element or at the first non-blank text.
               ReflectedClass current = element;
               int level = 0;
               while (current != null) {
                  int result = 1;
                  int action;
                  if (current instanceof StringHolder && !HtmlStrings.isBlank(((StringHolder)current).wholeText())) {
                     hasText.set(true);
                     action = 5;
                  } else {
                     action = 1;
                  }

                  if (action == 5) {
                     break;
                  }

                  if (action == 1 && current.childCount() > 0) {
                     current = current.child(0);
                     level++;
                     continue;
                  }

                  ReflectedClass parent;
                  for (; current.nextSibling() == null && level > 0; current = parent) {
                     if (action == 1 || action == 2) {
                        action = 1;
                     }
                     parent = current.parentNode;
                     level--;
                     if (action == 4) {
                        current.remove();
                     }
                     action = 1;
                  }

                  if (action != 1 && action != 2) {
                     result = action;
                  }

                  if (current == element) {
                     break;
                  }

                  ReflectedClass next = current.nextSibling();
                  if (result == 4) {
                     current.remove();
                  }
                  current = next;
               }

               if (!hasText.get()) {
                  return;
               }
            }

            if (!StringHolder.lastCharIsWhitespace(builder)) {
               builder.append(' ');
            }
         }
      }
   }

   /**
    * Expects obj to be a JsonConfig that supplies indentation, leniency, null handling and
    * factories. On an IOException, the text written up to that point is returned.
    */
   public String toJson(Object value) {
      StringWriter writer = new StringWriter();

      try {
         JsonConfig config = (JsonConfig)obj;
         JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, config.indentation, config.lenient, config.serializeNulls, config.factories);
         jsonWriter.write(value);
         jsonWriter.finish();
         jsonWriter.out.flush();
      } catch (IOException e) {
      }

      return writer.toString();
   }

   /**
    * For a width of 100 and a height of 50, the result is 100 << 32 | 50 = 429496729650. The mask
    * stops a height's sign bits from spilling into the width half.
    */
   public long getSize() {
      Magnifier magnifier = (Magnifier)obj;
      // Width in the high 32 bits, height in the low 32 bits.
      return (long)magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
   }

   /**
    * Expects obj to be a View or null, and a null view does nothing.
    */
   public void hideKeyboard() {
      View view = (View)obj;
      if (view != null) {
         InputMethodManager manager = (InputMethodManager)view.getContext().getSystemService("input_method");
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public void notifyVisibility(View view, int virtualId, boolean visible) {
      ((AutofillManager)obj).notifyViewVisibilityChanged(view, virtualId, visible);
   }

   /**
    * Expects obj to be a PurchaseManager. Response code 0 shows the premium-unlocked message, and
    * any other code logs the iao ack_fail event. A null listener makes both cases do nothing.
    */
   public void onPurchaseAck(ErrorInfo errorInfo) {
      int code = errorInfo.responseCode;
      PurchaseListener listener = ((PurchaseManager)obj).listener;
      if (code == 0) {
         if (listener != null) {
            listener.showMessage(new StringResource(R.string.cl_premium_unlocked));
            return;
         }
      } else if (listener != null) {
         listener.logEvent("iao", "ack_fail");
      }
   }

   /**
    * Only settings_version 3 uses the ComposerSentinelType transform, and any other version, such
    * as 2, logs an error and falls back to SettingsDefaults. A missing or non-integer version
    * throws JSONException from getInt, and obj must be the SettingsDefaults passed to the
    * transform.
    */
   public SettingsData parseSettings(JSONObject json) throws JSONException {
      int version = json.getInt("settings_version");
      SettingsTransform transform;
      if (version != 3) {
         Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
         transform = new SettingsDefaults();
      } else {
         transform = new ComposerSentinelType(23);
      }

      return transform.buildFromJson((SettingsDefaults)obj, json);
   }

   /**
    * Expects obj to be the LongSparseMap made for code 16, keyed by pointer id. A pointer not in
    * the map uses its own uptime and position with previousDown false. A known pointer has its
    * stored screen position mapped to local coordinates.
    */
   public PointerEventBatch buildTable(PointerInputBatch batch, PositionCalculator calculator) {
      LongSparseMap previousStates = (LongSparseMap)obj;
      List pointers = (List)batch.pointers;
      LongSparseMap changes = new LongSparseMap(pointers.size());
      int size = pointers.size();
      for (int i = 0; i < size; i++) {
         PointerSample sample = (PointerSample)pointers.get(i);
         long id = sample.id;
         PreviousPointerState previous = (PreviousPointerState)previousStates.get(id);
         long previousUptime;
         long previousPosition;
         boolean previousDown;
         if (previous == null) {
            previousUptime = sample.uptime;
            previousPosition = sample.position;
            previousDown = false;
         } else {
            previousUptime = previous.uptime;
            previousDown = previous.down;
            previousPosition = calculator.screenToLocal(previous.positionOnScreen);
         }

         changes.put(id, new PointerChange(id, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.activeHover, sample.historical, sample.scrollDelta, sample.originalPosition, sample.classification));
         // Pointers that are down refresh their stored state, and lifted ones are dropped. If
         // pointer 5 goes down at uptime 10 and up at 20, the up change reports previous uptime 10
         // and previousDown true. A later sample for id 5 then starts fresh.
         boolean down = sample.down;
         if (down) {
            previousStates.put(id, new PreviousPointerState(sample.uptime, sample.positionOnScreen, down));
         } else {
            previousStates.remove(id);
         }
      }

      return new PointerEventBatch(changes, batch);
   }

   /**
    * Rethrows any Throwable without a throws clause, because T is inferred as RuntimeException at
    * the call site and the cast is erased. It never returns, and its return type lets callers
    * write throw sneakyThrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
