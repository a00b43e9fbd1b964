// Stand-in for the font-request callback executor: an Executor.
package font;

import java.util.concurrent.Executor;

public interface FontExecutor extends Executor {
}
