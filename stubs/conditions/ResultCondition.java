// Stand-in for a CameraX camera2 capture-result check (merged class, kind picks the condition).
package conditions;

public class ResultCondition {
    public final int kind;

    public ResultCondition(int kind) {
        this.kind = kind;
    }
}
