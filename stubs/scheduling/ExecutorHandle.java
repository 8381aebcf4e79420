// Stand-in for the executors that CameraXExecutors hands out.
package scheduling;

import java.util.concurrent.Executor;

public interface ExecutorHandle extends Executor {
}
