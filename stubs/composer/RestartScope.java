// Stand-in for Compose's ScopeUpdateScope: takes the lambda that recomposes a restart group.
package composer;

import functions.BinaryFunction;

public interface RestartScope {
    void updateScope(BinaryFunction block);
}
