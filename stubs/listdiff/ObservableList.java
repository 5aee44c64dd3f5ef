// Stand-in for RecyclerView's AsyncListDiffer under a renamed name: the current lists, their generation and change callback.
package listdiff;

import java.util.Collections;
import java.util.List;

public class ObservableList {
    public int maxScheduledGeneration;
    public List mutableList;
    public List readOnlyList = Collections.emptyList();
    public Object updateCallback;
    public int changes;

    public void onCurrentListChanged(List previousList, Runnable commitCallback) {
        changes++;
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
