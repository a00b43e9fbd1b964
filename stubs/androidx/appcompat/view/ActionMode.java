// Stand-in for appcompat's ActionMode base class: no members are called by this project's code.
package androidx.appcompat.view;

public class ActionMode {
}
