// Stand-in for CameraX's FutureChain: a future that follows another.
package futures;

import concurrent.PendingResult;
import helpers.FutureUtils;

public final class FutureChain extends PendingResult {
    public static FutureChain from(PendingResult future) {
        return FutureUtils.follow(future, new FutureChain());
    }
}
