// Stand-in for Huawei HMF Tasks' Tasks (HMS SDK): await hands back the result of a finished Task.
package com.huawei.hmf.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    public static <T> T await(Task<T> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
