// Stand-in for Compose's Composer (renderer: plain; no slot table).
package composer;

public interface ComposeContext {
    ComposeContext startRestartGroup(int key);

    RestartScope endRestartGroup();
}
