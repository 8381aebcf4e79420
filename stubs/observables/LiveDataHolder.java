// Stand-in for CameraX's holder of a camera-state LiveData.
package observables;

import androidx.lifecycle.MediatorLiveData;

public final class LiveDataHolder {
    public final MediatorLiveData liveData = new MediatorLiveData();
}
