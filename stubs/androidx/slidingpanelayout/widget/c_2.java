// Stand-in for a slidingpanelayout internal class (scrambled name): only the members this project's code uses.
package androidx.slidingpanelayout.widget;

public class c_2 {
}
