/*
 * Single-method contract that turns an AnimationScope into a VectorizedTransform.
 */
package unnamed;

public interface Transformer {

    VectorizedTransform intercept(AnimationScope scope);
}
