/*
 * Runs one of three list actions on a ListState, chosen by kind, and returns cw3.a. Each action
 * first calls beforeAction, then either emits an event or replaces uiState's value with a
 * ListAction.copy of the current value.
 */
package unnamed;

import com.mellaren.networkwidget.Source;

public final class ChartToggleAction implements t31 {

    public final int kind;
    public final ListState viewModel;

    public ChartToggleAction(ListState listState, int kind) {
        this.kind = kind;
        this.viewModel = listState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ListState listState = this.viewModel;
                listState.beforeAction();
                NetworkStatusChecker networkStatusChecker = listState.networkStatus;
                // A chart SourceRequest is emitted, and state is left unchanged, only when there
                // are multiple SIMs and the phone state permission is missing. Otherwise kind 0
                // just copies the current ListAction.
                if (networkStatusChecker.hasMultipleSims() && !networkStatusChecker.hasPhoneStatePermission()) {
                    listState.events.k(new lv1(new SourceRequest(Source.Chart)));
                } else {
                    rd3 stateFlow = listState.uiState;
                    ListAction listAction = (ListAction) stateFlow.getValue();
                    listAction.getClass();
                    stateFlow.j(null, ListAction.copy(listAction, null, false, false, false, false, 15));
                }
                break;
            case 1:
                ListState listState2 = this.viewModel;
                listState2.beforeAction();
                rd3 stateFlow2 = listState2.uiState;
                ListAction listAction2 = (ListAction) stateFlow2.getValue();
                listAction2.getClass();
                stateFlow2.j(null, ListAction.copy(listAction2, null, false, false, false, false, 23));
                break;
            // Any kind other than 0 or 1 lands here. It differs from kind 1 only in passing true
            // as the fourth boolean to copy.
            default:
                ListState listState3 = this.viewModel;
                listState3.beforeAction();
                rd3 stateFlow3 = listState3.uiState;
                ListAction listAction3 = (ListAction) stateFlow3.getValue();
                listAction3.getClass();
                stateFlow3.j(null, ListAction.copy(listAction3, null, false, false, true, false, 23));
                break;
        }
        return cw3.a;
    }
}
