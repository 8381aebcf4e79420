// Stand-in for ImageCapture's take-picture FutureCallback: a failure fails the picture request.
package flow;

import camera.ImageCaptureUseCase;
import camera.TakePictureState;
import completer.Completion;
import java.util.function.BiConsumer;

public final class TakePictureCallback implements BiConsumer<Object, Throwable> {
    private final Completion completion;

    public TakePictureCallback(ImageCaptureUseCase capture, TakePictureState state, Completion completion, int kind) {
        this.completion = completion;
    }

    @Override
    public void accept(Object result, Throwable failure) {
        if (failure != null) {
            completion.setException(failure);
        }
    }
}
