/*
 * Runs a permission-related action chosen by kind. Kinds 0 to 3 do no visible work. Any other kind
 * tells the user about a permission problem and ends the main activity.
 */
package app.web;

import android.widget.Toast;

import camera.ImageCaptureDefaults;
import camera.ImageCaptureUseCase;

import com.web2native.MainActivity;

public final class PermissionRunnable implements Runnable {
    public final int kind;

    public PermissionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                {
                    ImageCaptureDefaults defaults = ImageCaptureUseCase.DEFAULTS;
                    break;
                }
            case 3:
                {
                    ImageCaptureDefaults defaults = ImageCaptureUseCase.DEFAULTS;
                    return;
                }
            default:
                // The app shows the message and closes the main activity.
                Toast.makeText(MainActivity.appContext, "Permission Issue", Toast.LENGTH_LONG).show();
                MainActivity.instance.finish();
                return;
        }
    }
}
