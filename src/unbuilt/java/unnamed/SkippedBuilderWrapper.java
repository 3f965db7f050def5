/*
 * Builder that adds nothing beyond handing its message to GeneratedBuilder.
 */
package unnamed;

public final class SkippedBuilderWrapper extends GeneratedBuilder {
  public SkippedBuilderWrapper(GeneratedMessage delegate) {
    super(delegate);
  }
}
