// Stand-in for Compose's ComposerImpl (renderer: plain): records what is composed and the restart lambdas.
package composer;

import functions.BinaryFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComposeContextImpl implements ComposeContext, RestartScope {
    public final List<Object> composed = new ArrayList<>();
    public final List<BinaryFunction> scopes = new ArrayList<>();

    @Override
    public ComposeContext startRestartGroup(int key) {
        return this;
    }

    @Override
    public RestartScope endRestartGroup() {
        return this;
    }

    @Override
    public void updateScope(BinaryFunction block) {
        scopes.add(block);
    }

    public boolean isSkipping() {
        // Always false here, so nothing skips; Compose's composer can report true on
        // recomposition.
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void record(Object... values) {
        Collections.addAll(composed, values);
    }
}
