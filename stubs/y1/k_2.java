// Stand-in for Media3's ListenerSet.Event (scrambled name): the one callback this project's code implements.
package y1;

public interface k_2 {

    void b(Object listener);
}
