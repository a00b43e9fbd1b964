// Stand-in for CameraX's camera executor: an Executor.
package executor;

import java.util.concurrent.Executor;

public interface CameraExecutor extends Executor {
}
