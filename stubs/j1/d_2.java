// Stand-in for Compose's horizontal bias alignment (no layout: holds its bias).
package j1;

public final class d_2 {
    public final float bias;

    public d_2(float bias) {
        this.bias = bias;
    }
}
