// Stand-in for the pending swap of AsyncListDiffer: the differ, generation, new list and commit callback.
package listdiff;

public class ListSwapState {
    public Object differ;
    public int generation;
    public Object newList;
    public Object commitCallback;
}
