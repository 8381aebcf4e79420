// Stand-in for the app-label helper: the download file-name prefix is the app's label.
package c8;

import android.content.Context;

public final class u_2 {
    public static String g(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
