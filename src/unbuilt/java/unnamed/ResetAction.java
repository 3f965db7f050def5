/*
 * Cancels the owner's job if it is still active. Kinds other than 0 first also write a reset copy
 * of the URL state.
 */
package unnamed;

public final class ResetAction implements ActionTask {
    public final int kind;
    public final ViewModelOwner owner;

    public ResetAction(ViewModelOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ViewModelOwner viewModelOwner = this.owner;
                viewModelOwner.checkAlive();
                Job job = viewModelOwner.job;
                // A null or already finished job is left alone, and either way the result is Unit.
                if (job != null && job.isActive()) {
                    job.cancel(null);
                    return unit;
                }
                return unit;
            default:
                ViewModelOwner viewModelOwner2 = this.owner;
                viewModelOwner2.checkAlive();
                MutableStateFlow mutableStateFlow = viewModelOwner2.state;
                UrlState urlState = (UrlState) mutableStateFlow.getValue();
                // compareAndSet is tried only once, against the value just read. If another writer
                // changed the state in between, the reset copy is dropped, but the job is still
                // cancelled.
                mutableStateFlow.compareAndSet(urlState, UrlState.copy$default(urlState, false, null, null, false, null, null, null, 111));
                ViewModelOwner viewModelOwner3 = this.owner;
                viewModelOwner3.checkAlive();
                Job job2 = viewModelOwner3.job;
                if (job2 != null && job2.isActive()) {
                    job2.cancel(null);
                    return unit;
                }
                return unit;
        }
    }
}
