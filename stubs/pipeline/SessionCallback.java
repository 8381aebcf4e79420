// Stand-in for a camera session state callback (plain, identity only).
package pipeline;

public class SessionCallback {
}
