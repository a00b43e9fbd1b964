// Stand-in for a slidingpanelayout flow-mapping collector (scrambled name): nothing emits to it here; only the members this project's code uses.
package androidx.slidingpanelayout.widget;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class b_2 implements FlowCollector {
    public final FlowCollector downstream;
    public final c_2 owner;

    public b_2(FlowCollector downstream, c_2 owner) {
        this.downstream = downstream;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
