/*
 * Supplies Element objects built from a stored factory and callback, and bases equality and
 * hashing on the callback alone, so two providers holding the same callback object count as equal
 * even when their factories differ.
 */
package unnamed;

public final class CallbackProvider extends ReferenceBase implements Keyed {

    public final ElementFactory provider;

    public final e41 callback;

    public CallbackProvider(ElementFactory elementFactory, e41 function1) {
        super();
        provider = elementFactory;
        callback = function1;
    }

    @Override
    public Object create() {
        return new Element(provider, callback);
    }

    @Override
    public boolean equals(Object o) {
        CallbackProvider obj;
        e41 element = null;
        // Anything that is not a CallbackProvider, null included, is compared as if its callback
        // were null.
        if (o instanceof CallbackProvider) {
            obj = (CallbackProvider) o;
        } else {
            obj = null;
        }
        if (obj != null) {
            element= obj.callback;
        }
        return callback == element;

    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }

}
