// Stand-in for the Play services Tasks success listener (OnSuccessListener) under its renamed package.
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
