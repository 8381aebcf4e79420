// Stand-in for the future that CameraX's Futures.transform/transformAsync return.
package futures;

import concurrent.PendingResult;

public final class ChainedFuture extends PendingResult {
}
