/*
 * Two review modes are defined: a general mode and a fallback mode.
 */
package unnamed;

public enum ReviewMode {
    GENERAL,
    FALLBACK,
}
