// Stand-in for Compose's two-axis bias alignment (no layout: holds its biases).
package j1;

public final class f_2 {
    public final float horizontal;
    public final float vertical;

    public f_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
