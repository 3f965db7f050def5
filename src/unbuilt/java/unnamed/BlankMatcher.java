/*
 * A Matcher of type 4 that accepts elements whose getText() TextChecks.isBlank accepts, printed as
 * ":blank".
 */
package unnamed;

public final class BlankMatcher extends Matcher {
    @Override
    public final int type() {
        return 4;
    }

    @Override
    public final boolean matches(ReflectedClass element) {
        return TextChecks.isBlank(element.getText());
    }

    @Override
    public final String toString() {
        return ":blank";
    }
}
