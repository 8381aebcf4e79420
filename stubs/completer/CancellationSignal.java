// Stand-in for the Completer's cancellation future: done when the completer's future is cancelled.
package completer;

import concurrent.PendingResult;

public final class CancellationSignal extends PendingResult {
}
