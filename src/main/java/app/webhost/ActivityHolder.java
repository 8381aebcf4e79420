/*
 * Wraps the main activity in an immutable holder, rejecting a null activity at construction.
 */
package app.webhost;

import checks.Checks;

import com.web2native.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        Checks.checkParameter(activity, "mainActivity");
        this.activity = activity;
    }
}
