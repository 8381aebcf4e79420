// Stand-in for a LiveData source of camera state (plain, identity only).
package pipeline;

public class StateValue {
}
