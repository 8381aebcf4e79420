// Stand-in for Compose's text painter callback target (renderer: plain).
package b2;

public interface e0_2 {
    void b();
}
