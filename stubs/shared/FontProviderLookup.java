// Stand-in for emoji2's DefaultEmojiCompatConfig: the device's emoji font provider, if the package manager has one.
package shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import java.util.List;

public final class FontProviderLookup {
    public static FontRequestEmojiCompatConfig find(Context context) {
        List<ResolveInfo> found = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        // Takes the first; emoji2 needs a system-installed provider.
        return found.isEmpty() ? null : new FontRequestEmojiCompatConfig(new FontRequestEmojiCompatConfig.FontRequestMetadataLoader(found.get(0).providerInfo));
    }
}
