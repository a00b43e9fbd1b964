// Stand-in for Media3's MediaSourceEventListener: only the member this project's code calls.
package source;

import loading.LoadData;

public interface SourceEventListener {
    void notifyLoadData(int windowIndex, PeriodId periodId, LoadData loadData);
}
