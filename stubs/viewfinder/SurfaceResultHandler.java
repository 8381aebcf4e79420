// Stand-in for PreviewView's surface-result lambda: sets the completer with the result.
package viewfinder;

import app.web.CompleterListener;
import completer.Completion;

public final class SurfaceResultHandler extends CompleterListener {
    public SurfaceResultHandler(int kind, Completion completion) {
        super(kind, completion);
    }
}
