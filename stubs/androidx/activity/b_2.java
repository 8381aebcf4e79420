// Stand-in for androidx's numbered lambda (kind 10 in use): sets its completer with null when run.
package androidx.activity;

import completer.Completion;

public final class b_2 implements Runnable {
    private final Completion completion;

    public b_2(int kind, Completion completion) {
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.set(null);
    }
}
