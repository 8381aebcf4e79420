// Stand-in for CameraX's AsyncFunction: a step that turns a result into a further future.
package futures;

import concurrent.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
