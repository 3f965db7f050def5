/*
 * Declares no members, so all behaviour comes from aw1.
 */
package unnamed;

public final class PlaceholderState extends aw1 {
}
