// Stand-in for emoji2's EmojiCompatInitializer: its background font loader holds the context it looks the font provider up with.
package androidx.emoji2.text;

import android.content.Context;

public final class EmojiCompatInitializer {
    public static final class BackgroundDefaultLoader {
        public final Context context;

        /**
         * Kept as given; emoji2 stores the application context instead.
         */
        public BackgroundDefaultLoader(Context context) {
            this.context = context;
        }
    }
}
