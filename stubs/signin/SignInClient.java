// Stand-in for Google sign-in's client (a sign-in service, not rebuilt): no account service here, so sign-out fails.
package signin;

import android.content.Context;

import tasks.Task;

public final class SignInClient {
    public final Context context;

    public SignInClient(Context context) {
        this.context = context;
    }

    public Task signOut() {
        return new Task(new IllegalStateException("Google sign-in is not available on this device"));
    }
}
