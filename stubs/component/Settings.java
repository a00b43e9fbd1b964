// Stand-in for a library settings value class: no members are used by this project's code.
package component;

public class Settings {
}
