package app.webhost;

import android.net.Uri;
import android.webkit.ValueCallback;

/** Holds the page's file chooser callback until the picked Uris (or null on cancel) come back. */
public final class ResultQueue {
    private ValueCallback<Uri[]> pending;

    public void hold(ValueCallback<Uri[]> callback) {
        // An earlier callback is answered with null, as on cancel, before the new one is held.
        deliver(null);
        pending = callback;
    }

    public void deliver(Uri[] uris) {
        ValueCallback<Uri[]> callback = pending;
        pending = null;
        if (callback != null) {
            callback.onReceiveValue(uris);
        }
    }
}
