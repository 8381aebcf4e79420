// Stand-in for androidx.activity.result.ActivityResultRegistry: a type only; nothing is called on it.
package androidx.activity.result;

public final class ActivityResultRegistry {
}
