// Stand-in for androidx.fragment.app.FragmentManager: a type only; nothing is called on it.
package androidx.fragment.app;

public final class FragmentManager {
}
