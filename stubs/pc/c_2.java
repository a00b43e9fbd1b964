// Stand-in for Flutter's BasicMessageChannel.Reply (scrambled name): the one callback this project's code implements.
package pc;

public interface c_2 {

    void l(Object reply);
}
