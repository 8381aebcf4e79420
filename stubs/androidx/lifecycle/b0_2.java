// Stand-in for androidx's MediatorLiveData (plain): the sources it follows (f adds, i removes).
package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;
import pipeline.StateValue;

public final class b0_2 {
    public final Set<StateValue> sources = new LinkedHashSet<>();

    public void f(StateValue source) {
        sources.add(source);
    }

    public void i(StateValue source) {
        sources.remove(source);
    }
}
