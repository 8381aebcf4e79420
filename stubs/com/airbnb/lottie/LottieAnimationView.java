// Stand-in for Lottie's animation view (renderer: plain): holds the animation it is given and
// whether it plays; draws nothing of its own.
package com.airbnb.lottie;

import android.content.Context;
import android.view.View;

public class LottieAnimationView extends View {
    public int animationRes;
    public int repeatCount;
    public boolean playing;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void playAnimation() {
        playing = true;
    }
}
