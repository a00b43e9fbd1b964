// Stand-in for a library internal Runnable (scrambled name) that picks its job by kind: only the constructor this project's code calls; its library jobs are not run here.
package a3;

public final class m_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public m_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
    }
}
