/*
 * Passes the fixed text "Anchored drag finished" and 0 to its nj2 superclass.
 */
package unnamed;

public final class AnchoredDragFinishedEvent extends nj2 {
	public AnchoredDragFinishedEvent() {
		super("Anchored drag finished", 0);
	}
}
