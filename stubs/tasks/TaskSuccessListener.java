// Stand-in for the Tasks API OnSuccessListener under a renamed name.
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
