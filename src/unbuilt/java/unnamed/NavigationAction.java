/*
 * Runs one fixed action on a MainActivity when invoked, chosen by an index set at construction.
 * Most indices navigate forward to a route key or go back. Some post a ReviewEvent or show the
 * privacy policy text through the activity's helper, some start a coroutine builder, and one exits
 * the process. Every branch returns Unit.INSTANCE except the two coroutine branches, which return
 * the builder's result.
 */
package unnamed;

import android.os.Build;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.Source;
import com.mellaren.networkwidget.activities.MainActivity;

public final class NavigationAction implements ActionTask {
    /**
     * Indices 0 to 28 have their own branch, and any other value falls to the default, which opens
     * the meter route.
     */
    public final int actionIndex;
    public final MainActivity activity;

    public NavigationAction(int actionIndex, MainActivity activity) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity this_ = this.activity;

        // Many indices share one effect. For example, 0, 7 and 19 all open the widget source
        // route, and 1, 3, 5 and 8 all go back.
        switch (actionIndex) {
            case 0:
                this_.navigate(new NavigateTo(new SourceRouteKey(Source.Widget)));
                return Unit.INSTANCE;
            case 1:
                this_.navigate(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this_.navigate(new NavigateTo(MeterRouteKey.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                this_.navigate(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this_.navigate(new NavigateTo(MeterRouteKey.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                this_.navigate(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this_.navigate(new NavigateTo(MeterRouteKey.INSTANCE));
                return Unit.INSTANCE;
            case 7:
                this_.navigate(new NavigateTo(new SourceRouteKey(Source.Widget)));
                return Unit.INSTANCE;
            case 8:
                this_.navigate(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this_.navigate(new NavigateTo(MeterRouteKey.INSTANCE));
                return Unit.INSTANCE;
            case 10:
                int launchFlags = MainActivity.stateFlags;
                // The result is whatever CoroutineBuilders.launchFrom returns, not Unit.INSTANCE,
                // so callers cannot assume a Unit result here.
                return CoroutineBuilders.launchFrom(this_);
            case 11:
                AdAndPurchaseController helper = this_.helper;
                // A null helper means it was never assigned, and throwUninitialized reports that.
                // The throw null after it ends the branch with a NullPointerException even if that
                // call were to return.
                if (helper == null) {
                    BytesEquality.throwUninitialized("helper");
                    throw null;
                }
                helper.showText(new StringResource(R.string.cl_privacy_policy));
                return Unit.INSTANCE;
            case 12:
                helper = this_.helper;
                if (helper == null) {
                    BytesEquality.throwUninitialized("helper");
                    throw null;
                }
                helper.post(new ReviewEvent(-1));
                return Unit.INSTANCE;
            case 13:
                helper = this_.helper;
                if (helper == null) {
                    BytesEquality.throwUninitialized("helper");
                    throw null;
                }
                helper.post(new ReviewEvent(-1));
                // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older
                // devices only post the review event.
                if (Build.VERSION.SDK_INT >= 33) {
                    this_.permissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                }
                return Unit.INSTANCE;
            case 14:
                helper = this_.helper;
                if (helper == null) {
                    BytesEquality.throwUninitialized("helper");
                    throw null;
                }
                helper.post(new ReviewEvent(-1));
                return Unit.INSTANCE;
            case 15:
                int runFlags = MainActivity.stateFlags;
                return CoroutineBuilders.runFrom(this_);
            case 16:
                this_.navigate(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this_.navigate(new NavigateTo(MeterRouteKey.INSTANCE));
                return Unit.INSTANCE;
            case 18:
                this_.navigate(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this_.navigate(new NavigateTo(new SourceRouteKey(Source.Widget)));
                return Unit.INSTANCE;
            case 20:
                this_.navigate(NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this_.navigate(new NavigateTo(MeterRouteKey.INSTANCE));
                return Unit.INSTANCE;
            case 22:
                // Tagged routes carry a tag string plus -1, and each of indices 22 to 26 selects a
                // different tag.
                this_.navigate(new NavigateTo(new TaggedRouteKey("tag_flex", -1)));
                return Unit.INSTANCE;
            case 23:
                this_.navigate(new NavigateTo(new TaggedRouteKey("tag_bar", -1)));
                return Unit.INSTANCE;
            case 24:
                this_.navigate(new NavigateTo(new TaggedRouteKey("tag_simple", -1)));
                return Unit.INSTANCE;
            case 25:
                this_.navigate(new NavigateTo(new TaggedRouteKey("tag_latency", -1)));
                return Unit.INSTANCE;
            case 26:
                this_.navigate(new NavigateTo(new TaggedRouteKey("tag_oval", -1)));
                return Unit.INSTANCE;
            case 27:
                this_.navigate(new NavigateTo(StatusRouteKey.INSTANCE));
                return Unit.INSTANCE;
            case 28:
                helper = this_.helper;
                if (helper == null) {
                    BytesEquality.throwUninitialized("helper");
                    throw null;
                }
                // The helper check still runs first, so an unassigned helper throws instead of
                // exiting. Runtime.exit does not return normally, so the return after it is not
                // reached.
                Runtime.getRuntime().exit(0);
                return Unit.INSTANCE;
            default:
                this_.navigate(new NavigateTo(MeterRouteKey.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
