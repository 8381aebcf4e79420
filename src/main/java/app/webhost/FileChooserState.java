/*
 * Bundles what a file chooser needs: a context, three content launchers, an activity result
 * registry, a fragment manager, and a fresh queue for results waiting to be delivered.
 */
package app.webhost;

import launchers.ContentLauncher;
import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;

import checks.Checks;

public final class FileChooserState {
    public final Context context;

    public final ContentLauncher cameraLauncher;

    public final ContentLauncher fileLauncher;

    public final ContentLauncher filesLauncher;

    public final ActivityResultRegistry resultRegistry;

    public final FragmentManager fragmentManager;

    public final ResultQueue pendingResults;

    /**
     * Every argument except resultRegistry is checked for null, so the registry may be null; each
     * instance gets its own empty ResultQueue.
     */
    public FileChooserState(Context context, ContentLauncher cameraLauncher,
                            ContentLauncher fileLauncher,
                            ContentLauncher filesLauncher,
                            ActivityResultRegistry resultRegistry,
                            FragmentManager fragmentManager) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(cameraLauncher, "cameraLauncher");
        Checks.checkParameter(fileLauncher, "fileLauncher");
        Checks.checkParameter(filesLauncher, "filesLauncher");
        Checks.checkParameter(fragmentManager, "fragmentManager");
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.fileLauncher = fileLauncher;
        this.filesLauncher = filesLauncher;
        this.resultRegistry = resultRegistry;
        this.fragmentManager = fragmentManager;
        this.pendingResults = new ResultQueue();
    }
}
