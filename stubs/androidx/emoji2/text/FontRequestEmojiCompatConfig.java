// Stand-in for emoji2's FontRequestEmojiCompatConfig: its metadata loader (a device: plain, no font files; it loads the provider found).
package androidx.emoji2.text;

import android.content.pm.ProviderInfo;
import java.util.concurrent.Executor;

public final class FontRequestEmojiCompatConfig {
    public final FontRequestMetadataLoader metadataLoader;

    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }

    public static final class FontRequestMetadataLoader {
        public final Object lock = new Object();
        public Executor executor;
        private final ProviderInfo provider;

        public FontRequestMetadataLoader(ProviderInfo provider) {
            this.provider = provider;
        }

        public void load(ExecutorClosingCallback callback) {
            synchronized (lock) {
                // Passes the provider as metadata; emoji2 loads a font into a MetadataRepo.
                executor.execute(() -> callback.onLoaded(provider));
            }
        }
    }
}
