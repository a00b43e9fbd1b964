// Stand-in for a slidingpanelayout flow-mapping collector (scrambled name): only the members this project's code uses.
package androidx.slidingpanelayout.widget;

import flow.FlowReceiver;

public class b_2 implements FlowReceiver {
    public final FlowReceiver downstream;
    public final c_2 owner;

    public b_2(FlowReceiver downstream, c_2 owner) {
        this.downstream = downstream;
        this.owner = owner;
    }
}
