// Stand-in for CameraX's holder of a camera-state LiveData.
package observables;

import androidx.lifecycle.b0_2;

public final class LiveDataHolder {
    public final b0_2 liveData = new b0_2();
}
