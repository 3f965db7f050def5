/*
 * Enum with two constants, one for vertical and one for horizontal orientation.
 */
package unnamed;

public enum Orientation {
   Vertical,Horizontal
}
