// Stand-in for a Compose text callback that is handed the text painter.
package k0;

public interface p0_2 {
    void c(b2.e0_2 textPainter);
}
