package app.webhost;

import launchers.ContentLauncher;
import android.content.Context;

import checks.Checks;

public final class FileChooserState {
    public final Context context;

    public final ContentLauncher cameraLauncher;

    public final ContentLauncher fileLauncher;

    public final ContentLauncher filesLauncher;

    public final androidx.activity.result.d_2 resultRegistry;

    public final androidx.fragment.app.l0_2 fragmentManager;

    public final ResultQueue pendingResults;

    public FileChooserState(Context context, ContentLauncher cameraLauncher,
                            ContentLauncher fileLauncher,
                            ContentLauncher filesLauncher,
                            androidx.activity.result.d_2   resultRegistry,
                            androidx.fragment.app.l0_2 fragmentManager) {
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
