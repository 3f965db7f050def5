package unnamed;

/**
 * Single-method interface that maps one input object to a result object.
 */
public interface ox2 {
	 Object apply(Object input);

}
