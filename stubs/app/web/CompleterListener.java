// Stand-in for CameraX's listener lambdas that set a completer with what they are given.
package app.web;

import completer.Completion;
import java.util.function.Consumer;

public class CompleterListener implements Consumer<Object> {
    private final Completion completion;

    public CompleterListener(int kind, Completion completion) {
        this.completion = completion;
    }

    @Override
    public void accept(Object value) {
        completion.set(value);
    }
}
