/*
 * Runs one of seven speed test UI branches on a SpeedTestViewModel, chosen by caseIndex. Each
 * branch first calls onUserAction and returns Unit. The branches launch a SpeedUrlCoroutine on the
 * IO dispatcher, navigate to the URL route, cancel the test and pending jobs, clear or open the
 * dialog, or handle the start/stop button.
 */
package unnamed;

import com.mellaren.networkwidget.R;

public final class SpeedTestAction implements ViewAction {
    public final int caseIndex;
    public final SpeedTestViewModel viewModel;

    public SpeedTestAction(SpeedTestViewModel speedTestViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = speedTestViewModel;
    }

    @Override
    public final Object run() {
        int caseIndex = this.caseIndex;
        SpeedTestViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                viewModel.onUserAction();
                CoroutineScope scope = ViewModelScopes.of(viewModel);
                DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                int flags = 5 ^ 1;
                // The coroutine is launched in the view model scope on IoDispatcher with 1 as its
                // last constructor argument. The returned job is not stored in testJob.
                CoroutineBuilders.launch(scope, ioDispatcher, null, new SpeedUrlCoroutine(viewModel, null, 1), 2);
                return unit;
            }
            case 1: {
                viewModel.onUserAction();
                viewModel.events.post(new NavigationEvent(UrlRouteKey.INSTANCE));
                return unit;
            }
            case 2: {
                viewModel.onUserAction();
                // testJob is cancelled only while it is active, whereas pendingJob is cancelled
                // whenever it is present. Both fields are nulled afterwards.
                Job job2 = viewModel.testJob;
                if (job2 != null && job2.isActive()) {
                    job2.cancel(null);
                }
                viewModel.testJob = null;
                Job job3 = viewModel.pendingJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                viewModel.pendingJob = null;
                return unit;
            }
            case 3:
                viewModel.onUserAction();
                // Cases 3 and 4 do the same thing: they clear the dialog by passing null.
                viewModel.showDialog(null);
                return unit;
            case 4:
                viewModel.onUserAction();
                viewModel.showDialog(null);
                return unit;
            case 5:
                viewModel.onUserAction();
                // Requests the same DialogRequest(6, "") that the start button shows when neither
                // a server nor a custom URL is set.
                viewModel.showDialog(new DialogRequest(6, ""));
                return unit;
            default: {
                viewModel.onUserAction();
                // While a test is running, the button stops it; in this branch testJob is
                // cancelled but left set.
                if (viewModel.getState().running) {
                    Job job = viewModel.testJob;
                    if (job != null && job.isActive()) {
                        job.cancel(null);
                    }
                } else if (viewModel.network.isConnected()) {
                    // Without a selected server a custom URL is required
                    if (viewModel.getState().serverSelected || viewModel.prefs.getString("pref_speed_custom_url", null) != null) {
                        // The new job is stored in testJob, so the stop branch and case 2 can
                        // cancel it.
                        viewModel.testJob = CoroutineBuilders.launch(ViewModelScopes.of(viewModel), null, null, new SpeedUrlCoroutine(viewModel, null, 0), 3);
                    } else {
                        viewModel.showDialog(new DialogRequest(6, ""));
                    }
                } else {
                    // Without a connection, a no_internet message is posted instead of starting a
                    // test.
                    viewModel.events.post(new MessageEvent(new StringResource(R.string.no_internet)));
                }
                return unit;
            }
        }
    }
}
