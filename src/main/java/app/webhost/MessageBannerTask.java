/*
 * Shows or hides a message banner layout, posted as a Runnable chosen by an integer kind.
 */
package app.webhost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercon.toto2024.R;
import com.web2native.MainActivity;

public final class MessageBannerTask implements Runnable {
    public final int kind;

    public final LinearLayout messageLayout;

    public MessageBannerTask(LinearLayout linearLayout, int kind) {
        this.messageLayout = linearLayout;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        LinearLayout linearLayout = this.messageLayout;
        // kind 0 shows the banner, any other kind hides it
        switch (i) {
            case 0:
                ((TextView) linearLayout.findViewById(R.id.txtvw)).setText(MainActivity.bannerMessage);
                linearLayout.setVisibility(0);
                // Slides the banner 20 pixels down at full opacity; passing null clears any
                // listener that an earlier animation on the same view left attached.
                linearLayout.animate().translationY(20.0f).alpha(1.0f).setListener(null);
                break;
            default:
                if (linearLayout.getVisibility() == 0) {
                    linearLayout.setVisibility(8);
                    break;
                }
                break;
        }
    }
}
