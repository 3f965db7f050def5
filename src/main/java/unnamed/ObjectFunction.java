/*
 * Single-method interface mapping one untyped object to another untyped object.
 */
package unnamed;

public interface ObjectFunction {
	 Object apply(Object input);

}
