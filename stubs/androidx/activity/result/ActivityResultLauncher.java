// Stand-in for androidx.activity.result.ActivityResultLauncher, a type that a LottieLoaderFactory constructor takes; nothing is called on it.
package androidx.activity.result;

public final class ActivityResultLauncher {
}
