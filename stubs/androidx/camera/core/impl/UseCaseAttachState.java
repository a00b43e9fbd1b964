// Stand-in for CameraX's UseCaseAttachState: only its UseCaseAttachInfo, with the members this project's code uses.
package androidx.camera.core.impl;

public final class UseCaseAttachState {
    private UseCaseAttachState() {
    }

    public static class UseCaseAttachInfo {
        public final SessionConfig mSessionConfig;
        public final UseCaseConfig mUseCaseConfig;
        public boolean mAttached;
        public boolean mActive;

        public UseCaseAttachInfo(SessionConfig sessionConfig, UseCaseConfig useCaseConfig) {
            this.mSessionConfig = sessionConfig;
            this.mUseCaseConfig = useCaseConfig;
        }
    }
}
