// Stand-in for RecyclerView's DiffUtil.DiffResult under a renamed name: dispatches updates to a callback.
package listdiff;

public interface ListListener {
    void dispatchUpdatesTo(Object updateCallback);
}
