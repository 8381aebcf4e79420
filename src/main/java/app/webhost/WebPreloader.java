/*
 * Holds the Context that WebAppBridge passes in, its activity.
 */
package app.webhost;

import android.content.Context;

public final class WebPreloader {
    public final Context context;

    public WebPreloader(Context context) {
        this.context = context;
    }
}
