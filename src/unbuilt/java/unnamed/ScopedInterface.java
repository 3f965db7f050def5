/*
 * Marker interface that adds no members to ScopeElement.
 */
package unnamed;

public interface ScopedInterface extends ScopeElement {
}
