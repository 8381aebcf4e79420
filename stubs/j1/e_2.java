// Stand-in for Compose's vertical bias alignment (no layout: holds its bias).
package j1;

public final class e_2 {
    public final float bias;

    public e_2(float bias) {
        this.bias = bias;
    }
}
