/*
 * Declares a marker interface that adds nothing to BaseMarker.
 */
package unnamed;

public interface HandlerContract extends BaseMarker {

}
