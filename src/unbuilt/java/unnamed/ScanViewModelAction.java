/*
 * Runs one of three actions on a SpanState, chosen by caseIndex, and returns Unit. Case 0 writes a
 * SpanAction.copy of the state when access is not granted, and otherwise posts navigation to the
 * Source.Info route. Case 1 starts a scan only when none is running. Any other index cancels and
 * drops the scan job.
 */
package unnamed;

import com.mellaren.networkwidget.Source;

public final class ScanViewModelAction implements ViewAction {

    public final int caseIndex;

    public final SpanState viewModel;

    public ScanViewModelAction(SpanState spanState, int i) {
        this.caseIndex = i;
        this.viewModel = spanState;
    }

    @Override
    public final Object run() {
        int i = this.caseIndex;
        SpanState spanState = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (!spanState.access.isGranted()) {
                    StateStore state = spanState.state;
                    SpanAction value = (SpanAction) state.getValue();
                    state.updateState(null, SpanAction.copy(value, null, false, false, 3));
                } else {
                    spanState.events.post(new NavigationEvent(new SourceRouteKey(Source.Info)));
                }
                return unit;
            case 1:
                // The running flag in the current state guards against starting a second scan.
                if (!((SpanAction) spanState.state.getValue()).running) {
                    spanState.startScan();
                }
                return unit;
            default:
                Job job = spanState.scanJob;
                if (job != null && job.isActive()) {
                    job.cancel(null);
                }
                // scanJob is cleared even when it was already null or inactive, so the next scan
                // starts with no job recorded.
                spanState.scanJob = null;
                return unit;
        }
    }
}
