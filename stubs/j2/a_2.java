// Stand-in for a Lottie helper that LottieLoaderFactory creates and drops; nothing is called on it.
package j2;

public final class a_2 {
}
