// Stand-in for emoji2's background font loader: the context it looks the font provider up with.
package com.google.android.gms.common;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context a) {
        this.a = a;
    }
}
