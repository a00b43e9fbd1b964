// Stand-in for an appcompat internal interface (scrambled name): this project's code only implements it; no members are called.
package androidx.appcompat.widget;

public interface o_2 {
}
