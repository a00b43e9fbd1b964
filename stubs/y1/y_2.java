// Stand-in for Media3's Clock (scrambled name): only the type this project's code keeps.
package y1;

public interface y_2 {
}
