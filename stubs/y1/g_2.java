// Stand-in for Media3's Consumer (scrambled name): the one callback this project's code implements.
package y1;

public interface g_2 {

    void accept(Object value);
}
