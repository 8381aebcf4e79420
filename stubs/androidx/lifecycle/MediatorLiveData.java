// Stand-in for androidx's MediatorLiveData (plain): the sources it follows.
package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;
import pipeline.StateValue;

public final class MediatorLiveData {
    public final Set<StateValue> sources = new LinkedHashSet<>();

    public void addSource(StateValue source) {
        sources.add(source);
    }

    public void removeSource(StateValue source) {
        sources.remove(source);
    }
}
