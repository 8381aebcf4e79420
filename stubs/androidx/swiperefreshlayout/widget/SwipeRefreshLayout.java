// Stand-in for androidx's SwipeRefreshLayout (renderer: plain): a pull down while the content is
// at its top starts a refresh and tells the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Unlike androidx, which takes over the drag and calls the listener after release, this stub never
 * intercepts and calls it mid-move.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private static final float PULL_DP = 64;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing || getChildCount() == 0 || getChildAt(0).canScrollVertically(-1)) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getY() - startY > PULL_DP * getResources().getDisplayMetrics().density) {
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return false;
    }
}
