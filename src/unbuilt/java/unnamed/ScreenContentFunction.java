package unnamed;

/**
 * A subtype of ContentLambda that declares no members of its own.
 */
public interface ScreenContentFunction extends ContentLambda {}
