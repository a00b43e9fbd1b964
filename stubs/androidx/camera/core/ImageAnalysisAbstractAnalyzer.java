// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer fields: the analyzer and the executor it runs on, published together under lock.
package androidx.camera.core;

import app.dranolix.SwitchDispatcher;

import java.util.concurrent.Executor;

public class ImageAnalysisAbstractAnalyzer {
    public final Object analyzerLock = new Object();
    public SwitchDispatcher subscribedAnalyzer;
    public Executor userExecutor;
}
