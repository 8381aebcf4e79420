// Stand-in for the text direction heuristics holder: the first-strong heuristic.
package m3;

public final class k_2 {
    public static final j_2 a = new j_2();
}
