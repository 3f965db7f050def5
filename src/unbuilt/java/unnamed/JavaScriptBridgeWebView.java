/*
 * WebView that queues JavaScript calls on a Handler. callJs builds a "function(args);" script and
 * posts it inside an IndexedRunnable, and a JsBridge is kept alongside.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class JavaScriptBridgeWebView extends WebView {

    public static final int DEFAULT_VALUE;

    public boolean loaded = false;

    public final Handler handler;

    public final JsBridge bridge;

    static {
        DEFAULT_VALUE = 0;
    }

    public JavaScriptBridgeWebView(WebViewContext context, Handler handler, JsBridge bridge) {
        super(context);
        this.handler = handler;
        this.bridge = bridge;
    }

    // Posts a call of the given JavaScript function with the given argument text
    public final void callJs(String function, String args) {
        // args is inserted verbatim, so it must already be valid JavaScript argument text. For
        // example, ("show", "1, 'a'") gives show(1, 'a');.
        String script = function + "(" + args + ");";
        this.handler.post(new IndexedRunnable(19, this, script));
    }
}
