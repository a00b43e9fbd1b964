// Stand-in for Flutter's BasicMessageChannel.MessageHandler (scrambled name): the one callback this project's code implements.
package pc;

public interface b_2 {

    void v(Object message, ka.a0_2 reply);
}
