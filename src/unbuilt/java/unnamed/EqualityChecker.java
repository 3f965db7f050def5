/*
 * Declares a two-object equality test plus registration with a Builder.
 */
package unnamed;

public interface EqualityChecker {

    boolean equal(Object obj1, Object obj2);

    void register(Builder factory);
}
