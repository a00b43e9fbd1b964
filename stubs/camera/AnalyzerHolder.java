// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer fields: the analyzer and the executor it runs on, published together under lock.
package camera;

import app.dranolix.SwitchDispatcher;

import java.util.concurrent.Executor;

public class AnalyzerHolder {
    public final Object lock = new Object();
    public SwitchDispatcher analyzer;
    public Executor executor;
}
