// Stand-in for a text direction heuristic (plain: AppUtils only fetches it).
package m3;

public final class j_2 {
}
