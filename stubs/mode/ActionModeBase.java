// Stand-in for appcompat's ActionMode base class: no members are called by this project's code.
package mode;

public class ActionModeBase {
}
