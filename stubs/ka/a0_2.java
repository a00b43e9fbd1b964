// Stand-in for Flutter's BasicMessageChannel.Reply as the library names it (scrambled name): the one call this project's code makes.
package ka;

public interface a0_2 {

    void l(Object reply);
}
