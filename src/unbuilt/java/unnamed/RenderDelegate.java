/*
 * A RenderBase whose render call hands all four arguments unchanged to its own Renderer.
 */
package unnamed;

public final class RenderDelegate extends RenderBase {
    public final Renderer delegate = new Renderer();

    public final void render(RenderContext context, RenderRegion region, RenderStyle style, RenderOptions options) {
        this.delegate.render(context, region, style, options);
    }
}
