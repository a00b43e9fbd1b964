// Stand-in for Media3's MediaSourceEventListener.EventDispatcher: only the members this project's code reads.
package mediasource;

import source.PeriodId;

public class EventTarget {
    public int windowIndex;
    public PeriodId periodId;
}
