/*
 * Wraps the given int in an observable state created by StateFactory.
 */
package unnamed;

public final class SuspendStateHolder implements StateOwner {

	public final ObservableState state;

	public SuspendStateHolder(final int hideValue) {
		this.state = StateFactory.create(new StateValue(hideValue));
	}

}
