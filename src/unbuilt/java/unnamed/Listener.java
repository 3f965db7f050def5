/*
 * Callback contract that receives one EventTarget per event through onEvent.
 */
package unnamed;

public interface Listener {
    void onEvent(EventTarget target);
}
