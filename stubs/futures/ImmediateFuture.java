// Stand-in for CameraX's ImmediateFuture: a future done when made.
package futures;

import concurrent.PendingResult;

public class ImmediateFuture extends PendingResult {
}
