// Stand-in for a text direction algorithm: the direction of the first strong character (1 LTR, 0 RTL, 2 none).
package m3;

public interface h_2 {
    int d(CharSequence text, int count);
}
