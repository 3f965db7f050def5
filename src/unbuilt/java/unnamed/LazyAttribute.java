/*
 * Node that stores a single attribute as a plain string until an attribute map is needed. value
 * holds either that String, keyed by key(), or an AttributeMap once convertToMap has run. Reads
 * through getAttribute avoid the conversion, while resolveAttribute and getAttributes convert
 * first. The node has no children and takes its base from its parent, or the empty string when
 * there is none.
 */
package unnamed;

import java.util.List;

public abstract class LazyAttribute extends ReflectedClass {
    public Object value;

    /**
     * The checked name becomes the initial string value.
     */
    public LazyAttribute(String name) {
        CommonUtils.checkNotNull(name);
        this.value = name;
    }

    public final String getText() {
        var text = getAttribute(key());
        return text;
    }

    // Replaces the plain string value with an attribute map holding it
    public final void convertToMap() {
        if (!hasAttributeMap()) {
            var textValue = (String) this.value;
            this.value = new AttributeMap();
            var map = (AttributeMap) this.value;
            var key = key();
            map.put(key, textValue);
        }
        return;
    }

    @Override
    public final String resolveAttribute(String key) {
        this.convertToMap();
        return super.resolveAttribute(key);
    }

    /**
     * Without a map only the node's own key matches, and any other key yields an empty string; no
     * conversion is forced.
     */
    @Override
    public final String getAttribute(String attrKey) {
        if (!hasAttributeMap()) {
            var key = key();
            if (key.equals(attrKey)) {
                var textValue = (String) this.value;
                return textValue;
            }
            return "";
        }
        return super.getAttribute(attrKey);
    }

    @Override
    public final AttributeMap getAttributes() {
        this.convertToMap();
        return (AttributeMap) this.value;
    }

    @Override
    public final String resolveBase() {
        var text = "";
        if (this.parent != null) {
            text = this.parent.resolveBase();
        }
        return text;
    }

    @Override
    public final int childCount() {
        return 0;
    }

    @Override
    public final List children() {
        return ReflectedClass.EMPTY_NODES;
    }

    /**
     * When a map exists, the clone's value is replaced with the map's clone() result; a String
     * value stays as super.cloneWith left it.
     */
    @Override
    public final ReflectedClass cloneWith(ReflectedClass other) {
        var clone = (LazyAttribute) super.cloneWith(other);
        if (hasAttributeMap()) {
            clone.value = ((AttributeMap) this.value).clone();
        }
        return clone;
    }

    @Override
    public final boolean hasAttributeMap() {
        return (this.value instanceof AttributeMap);
    }

    @Override
    public final String outerText() {
        return getText();
    }

    @Override
    public final ParentNode getParent() {
        return this.parent;
    }
}
