// Stand-in for an activity-result launcher type that a LottieLoaderFactory constructor takes; nothing is called on it.
package a8;

public final class b1_2 {
}
