// Stand-in for Compose's padding modifier element (no layout: holds its sizes).
package layout;

import modifier.UiModifier;

public final class PaddingSpec implements UiModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
