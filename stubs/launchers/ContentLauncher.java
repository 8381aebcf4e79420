// Stand-in for androidx.activity's ActivityResultLauncher, over the platform's activity results:
// the result comes back to the activity's onActivityResult under this launcher's request code.
package launchers;

import android.app.Activity;
import android.content.Intent;

public final class ContentLauncher {
    public final Activity activity;
    public final int requestCode;

    public ContentLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
