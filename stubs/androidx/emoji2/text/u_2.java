// Stand-in for emoji2's font-request metadata loader (a device: plain, no font files; it loads the provider found).
package androidx.emoji2.text;

import android.content.pm.ProviderInfo;
import java.util.concurrent.Executor;

public final class u_2 {
    public final Object d = new Object();
    public Executor f;
    private final ProviderInfo provider;

    public u_2(ProviderInfo provider) {
        this.provider = provider;
    }

    public void a(n_2 callback) {
        synchronized (d) {
            f.execute(() -> callback.onLoaded(provider));
        }
    }
}
