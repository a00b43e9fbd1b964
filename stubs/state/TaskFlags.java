// Stand-in for CameraX camera2's pipeline task state: only the members this project's code sets.
package state;

public class TaskFlags {
    public boolean triggered;
}
