// Stand-in for a Compose Switch with its checked state (renderer: plain): records the state.
package state;

import composer.ComposeContext;
import composer.ComposeContextImpl;

public final class SwitchState {
    public boolean checked;

    public SwitchState(boolean checked) {
        this.checked = checked;
    }

    public void compose(ComposeContext composer) {
        ((ComposeContextImpl) composer).record(checked);
    }
}
