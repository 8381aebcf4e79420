// Stand-in for Compose's updateChangedFlags (plain composer: the flags pass unchanged).
package helpers;

public final class ChangedFlags {
    public static int update(int flags) {
        return flags;
    }
}
