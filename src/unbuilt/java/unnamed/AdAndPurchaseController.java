/*
 * Serves two separate roles through one set of untyped fields, and the constructor decides which
 * role an instance has. Built with an ad container, it creates a remote ad manager on the first
 * loadAd call, wires in the event forwarder and any listeners, attaches the manager's view to the
 * container, and then forwards each request. setAdListener may be called before or after that
 * first load. Built with the main activity, it holds purchase state read from preferences and an
 * event channel also exposed as a flow, and it handles menu items by opening pages, sharing the
 * app or posting UI events onto the activity's scope. Instance methods cast fields back to one
 * role's types, so each works only on an instance made by the matching constructor.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.activities.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

// The fields are shared by two roles: loading ads into a container view, or
// serving the main activity's menu and purchase state, depending on the constructor used.
public final class AdAndPurchaseController {
   /**
    * In ad mode this is the ad listener that loadAd attaches to a newly created manager. The menu
    * handler reads it as an app updater instead.
    */
   public Object listener;
   public final Object owner;
   public Object adState;
   public Object eventForwarder;
   /**
    * In ad mode this is an AtomicLong whose nonzero value loadAd passes to the manager as a
    * duration. In activity mode it is the multi delegate used to open links.
    */
   public final Object delegate;
   public final Object container;
   public final Object context;
   /**
    * In ad mode this stays null until the first loadAd creates the remote manager, which lets
    * later loads reuse it. In activity mode it holds the event channel.
    */
   public Object handle;
   public Object preferences;
   /**
    * In ad mode this is the array of ad sizes, which no constructor sets and which must be
    * assigned before loadAd. In activity mode it is the purchase info state.
    */
   public Object config;
   public Object secondary;
   /**
    * In ad mode this is the ad unit id, which is also required before loadAd. In activity mode it
    * is the privacy policy page opened from the menu.
    */
   public String address;

   /**
    * This is the ad-mode constructor. Because handle starts as null, the first loadAd builds the
    * manager, while config, address and both listeners are left for the caller to assign.
    */
   public AdAndPurchaseController(AdContainerView container) {
      AdRequestConverter converter = AdRequestConverter.INSTANCE;
      this.owner = new AdapterFactory();
      this.adState = new AdStateHolder(0);
      this.eventForwarder = new AdEventForwarder(this);
      this.delegate = new AtomicLong();
      this.container = container;
      this.context = converter;
      this.handle = null;
      new AtomicBoolean(false);
   }

   public AdAndPurchaseController(MainActivity activity) {
      this.owner = activity;
      Context context = activity.getApplicationContext();
      // Throws NullPointerException right away if the application context is null.
      context.getClass();
      this.context = context;
      SharedPreferences preferences = PreferencesUtils.getPreferences(activity);
      this.preferences = preferences;
      String purchaseType;
      // A null result is replaced with an empty string, so the purchase type in the state is never
      // null.
      if ((purchaseType = preferences.getString("purchase_type", "")) == null) {
         purchaseType = "";
      }
      this.config = StateFactory.stateOf(new PurchaseInfo(purchaseType, 30));
      EventChannel channel = u7.createChannel(-2, 6, null);
      this.handle = channel;
      // The same channel is kept in handle and wrapped as a flow in container.
      this.container = new ChannelBackedFlow(channel, false);
      this.secondary = StateFactory.stateOf(Boolean.FALSE);
      this.address = "https://apps.example/ss-privacy-policy";
      this.delegate = new MultiDelegate(this);
   }

   /**
    * Maps a widget intent action to a route. The five widget config actions build a
    * WidgetConfigRoute from a per-kind tag and the appWidgetId extra, which defaults to 0. Home
    * and alerts both go to the meter route. A null intent, a null action or an unknown action
    * yields null. For example, the flex config action with appWidgetId 12 returns a route tagged
    * tag_flex with id 12.
    */
   public static SettingsState widgetActionToConfig(Intent intent) {
      WidgetConfigRoute route = null;
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null) {
         switch (action) {
            // This case assigns route and breaks instead of returning, then reaches the same final
            // return.
            case "com.mellaren.networkwidget.action_latency_widget_config": {
               int appWidgetId = intent.getIntExtra("appWidgetId", 0);
               route = new WidgetConfigRoute("tag_latency", appWidgetId);
               break;
            }
            case "com.mellaren.networkwidget.action_flex_widget_config": {
               int appWidgetId = intent.getIntExtra("appWidgetId", 0);
               return new WidgetConfigRoute("tag_flex", appWidgetId);
            }
            case "com.mellaren.networkwidget.action_widget_home":
               return MeterRouteKey.INSTANCE;
            case "com.mellaren.networkwidget.action_status_note":
               return StatusRouteKey.INSTANCE;
            case "com.mellaren.networkwidget.action_whats_new_alerts":
               return MeterRouteKey.INSTANCE;
            case "com.mellaren.networkwidget.action_system_options":
               return SettingsRouteKey.INSTANCE;
            case "com.mellaren.networkwidget.action_oval_widget_config": {
               int appWidgetId = intent.getIntExtra("appWidgetId", 0);
               return new WidgetConfigRoute("tag_oval", appWidgetId);
            }
            case "com.mellaren.networkwidget.action_bar_widget_preferences": {
               int appWidgetId = intent.getIntExtra("appWidgetId", 0);
               return new WidgetConfigRoute("tag_bar", appWidgetId);
            }
            case "com.mellaren.networkwidget.action_simple_widget_config": {
               int appWidgetId = intent.getIntExtra("appWidgetId", 0);
               return new WidgetConfigRoute("tag_simple", appWidgetId);
            }
            default:
               break;
         }
      }

      return route;
   }

   /**
    * Any entry equal to INVALID short-circuits to an invalid spec with zero dimensions. For
    * example, a two-size array whose second entry is INVALID gives that spec. An empty array skips
    * the loop and builds normally, and a null array throws at sizes.length.
    */
   public static AdSizeSpec buildAdRequest(Context context, AdDimension[] sizes) {
      AdDimension[] array = sizes;
      int length = sizes.length;
      for(int index = 0; index < length; ++index) {
         if (array[index].equals(AdDimension.INVALID)) {
            return new AdSizeSpec("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
         }
      }

      AdSizeSpec spec = new AdSizeSpec(context, sizes);
      // Only the spec built from the sizes has its flag cleared; the invalid spec keeps the value
      // passed to its constructor.
      spec.flag = false;
      return spec;
   }

   /**
    * Reads the current value of the purchase state. Only activity-mode instances hold that state
    * in config.
    */
   public PurchaseInfo getPurchaseInfo() {
      return (PurchaseInfo)((ValueState)this.config).getValue();
   }

   public boolean hasPurchases() {
      if (!BytesEquality.equal(this.getPurchaseInfo().type, "inapp") && !BytesEquality.equal(this.getPurchaseInfo().type, "subs")) {
         return true;
      }
      return true;
   }

   /**
    * Compares the label with each menu string resource in turn and acts on the first match.
    * Consent and bug-report post review events with codes 1 and 2, link items open pages through
    * the delegate, share builds a chooser, and check-updates asks the updater. Any other label
    * does nothing, and that includes remove-ads and consume-inapp, which the final condition
    * excludes.
    */
   public void onMenuItemClicked(Label label) {
      MultiDelegate delegate = (MultiDelegate) this.delegate;
      // Throws NullPointerException on a null label before any comparison.
      label.getClass();
      if (label.equals(new StringResource(R.string.cl_user_data_consent))) {
         this.postEvent(new ReviewEvent(1));
      } else if (label.equals(new StringResource(R.string.bugs_link))) {
         this.postEvent(new ReviewEvent(2));
      } else if (label.equals(new StringResource(R.string.cl_faqs))) {
         ReviewConstants.openLink("https://apps.example/pages/nss_faqs.html", delegate);
      } else if (label.equals(new StringResource(R.string.cl_subscriptions))) {
         ReviewConstants.openLink("https://play.google.com/store/account/subscriptions", delegate);
      } else if (label.equals(new StringResource(R.string.cl_payments))) {
         ReviewConstants.openLink("https://play.google.com/store/account/orderhistory", delegate);
      } else if (label.equals(new StringResource(R.string.cl_store_link))) {
         ReviewConstants.openLink("market://details?id=com.mellaren.networkwidget", delegate);
      } else if (label.equals(new StringResource(R.string.cl_website))) {
         ReviewConstants.openLink("https://apps.example/", delegate);
      } else if (label.equals(new StringResource(R.string.cl_privacy_policy))) {
         LinkHandler handler = ReviewConstants.handler;
         ReviewConstants.openLink(this.address, delegate);
      } else if (label.equals(new StringResource(R.string.cl_storage_space))) {
         ReviewConstants.openLink("market://details?id=com.mellaren.partition", delegate);
      } else if (label.equals(new StringResource(R.string.cl_gps_signal))) {
         ReviewConstants.openLink("market://details?id=com.mellaren.gpswidget", delegate);
      } else if (label.equals(new StringResource(R.string.cl_music_queue))) {
         ReviewConstants.openLink("market://details?id=com.mellaren.musicplayer", delegate);
      } else if (label.equals(new StringResource(R.string.cl_my_apps))) {
         ReviewConstants.openLink("market://search?q=pub:Example+Developer", delegate);
      } else if (label.equals(new StringResource(R.string.cl_share_app))) {
         LinkHandler handler = ReviewConstants.handler;
         Label subject = new StringResource(R.string.sig_str_app);
         Label text = new StringResource(R.string.sig_str_app1);
         // The delegate's target is cast back to this controller type to reach the activity, which
         // resolves the strings and starts the chooser.
         AdAndPurchaseController controller = (AdAndPurchaseController) delegate.target;
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.SUBJECT", subject.resolve((MainActivity) controller.owner));
         intent.putExtra("android.intent.extra.TEXT", text.resolve((MainActivity) controller.owner));
         try {
            MainActivity activity = (MainActivity) controller.owner;
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.cl_share_app)));
         } catch (ActivityNotFoundException e) {
            e.printStackTrace();
         }
      } else if (!label.equals(new StringResource(R.string.cl_remove_ads)) && !label.equals(new StringResource(R.string.cl_consume_inapp))
              && label.equals(new StringResource(R.string.cl_check_updates))) {
         AppUpdater updater = (AppUpdater)this.listener;
         if (updater != null) {
            updater.checkForUpdate(delegate, true);
         } else {
            this.postEvent(new MessageEvent(new StringResource(R.string.cl_no_updates_available)));
         }
      }

   }

   /**
    * Launches a coroutine on the activity's scope with the default dispatcher, and the event is
    * handled inside the lambda, so this call returns without waiting. A null event throws before
    * anything is launched.
    */
   public void postEvent(UiEvent event) {
      event.getClass();
      CoroutineBuilders.launch(u7.scopeOf((MainActivity)this.owner), DefaultDispatcher.instance, null, new CoroutineLambda(this, event, null, 6), 2);
   }

   /**
    * The first call builds the manager from the configured sizes and ad unit id, then attaches the
    * callbacks, listeners, options and the manager's view, while later calls reuse that manager.
    * Every call stamps the request time, applies a nonzero duration, converts the request with the
    * container's context and loads it. A RemoteException is reported rather than thrown.
    */
   public void loadAd(AdRequestInfo request) {
      AdContainerView container = (AdContainerView) this.container;
      try {
         // The time is taken before any manager creation, so the stamped request time marks the
         // start of the call.
         long currentTimeMillis = System.currentTimeMillis();
         if ((RemoteAdManager)this.handle == null) {
            if ((AdDimension[])this.config == null || this.address == null) {
               throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
            }

            Context context = container.getContext();
            AdSizeSpec spec = buildAdRequest(context, (AdDimension[])this.config);
            RemoteAdManager manager;
            // The search_v2 format uses the search manager factory. Every other format uses the
            // standard factory, which also receives the adapter factory.
            if ("search_v2".equals(spec.format)) {
               AdServiceClient client = AdServices.instance.client;
               String unitId = this.address;
               manager = (RemoteAdManager) new SearchAdManagerFactory(client, context, spec, unitId).create(context, false);
            } else {
               AdServiceClient client = AdServices.instance.client;
               String unitId = this.address;
               AdapterFactory adapters = (AdapterFactory)this.owner;
               manager = (RemoteAdManager) new StandardAdManagerFactory(client, context, spec, unitId, adapters).create(context, false);
            }

            // Storing the manager here makes later calls skip creation, and listeners set earlier
            // through setAdListener are attached below.
            this.handle = manager;
            manager.setEventCallback(new EventCallbackAdapter((AdEventForwarder)this.eventForwarder));
            AdListenerBase listener = (AdListenerBase)this.listener;
            if (listener != null) {
               ((RemoteAdManager)this.handle).setListener(new ListenerAdapter(listener));
            }

            AdListenerBase secondary = (AdListenerBase)this.secondary;
            if (secondary != null) {
               ((RemoteAdManager)this.handle).setSecondaryListener(new SecondaryListenerAdapter(secondary));
            }

            ((RemoteAdManager)this.handle).setOptions(new AdManagerOptions());
            ((RemoteAdManager)this.handle).prepare();
            RemoteAdManager current = (RemoteAdManager)this.handle;
            if (current != null) {
               try {
                  WrappedView view = current.getWrappedView();
                  if (view != null) {
                     // Only when both the render flag and the stored flag are on is the view
                     // addition posted to the main handler. Otherwise the view is added to the
                     // container inline.
                     if ((Boolean) AdFeatureFlags.renderFlag.get()) {
                        FlagKey key = FlagKeys.postAddView;
                        if ((Boolean) FlagStoreHolder.instance.store.read(key)) {
                           MainHandler.handler.post(new TaskRunnable(24, this, view));
                        } else {
                           container.addView((View) Wrappers.unwrap(view));
                        }
                     } else {
                        container.addView((View) Wrappers.unwrap(view));
                     }
                  }
               } catch (RemoteException e) {
                  AdErrorReporter.report(e);
               }
            }
         }

         request.requestTime = currentTimeMillis;
         RemoteAdManager manager = (RemoteAdManager)this.handle;
         if (manager == null) {
            throw null;
         } else {
            AtomicLong value = (AtomicLong)this.delegate;
            // Zero means no duration was set, so the manager's duration is not touched.
            if (value.get() != 0L) {
               manager.setDuration(value.get());
            }

            AdRequestConverter converter = (AdRequestConverter)this.context;
            Context context = container.getContext();
            converter.getClass();
            manager.load(AdRequestConverter.convert(context, request));
            return;
         }
      } catch (RemoteException e) {
         AdErrorReporter.report(e);
      }
   }

   /**
    * Keeps the listener so that a later first loadAd attaches it, and updates an existing manager
    * right away. A null listener clears the manager's listener.
    */
   public void setAdListener(AdListenerBase listener) {
      try {
         this.listener = listener;
         RemoteAdManager manager = (RemoteAdManager)this.handle;
         if (manager != null) {
            manager.setListener(listener != null ? new ListenerAdapter(listener) : null);
         }

      } catch (RemoteException e) {
         AdErrorReporter.report(e);
      }
   }
}
