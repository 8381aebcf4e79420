// Stand-in for CameraX's lambdas that map a step's result to Void.
package camera;

import java.util.function.Function;

public final class CaptureResultMapper implements Function<Object, Object> {
    public CaptureResultMapper(int kind) {
    }

    @Override
    public Object apply(Object result) {
        return null;
    }
}
