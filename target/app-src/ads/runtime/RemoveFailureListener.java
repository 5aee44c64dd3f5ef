package ads.runtime;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Empty listener, so a failed removal is ignored.
 */
public final class RemoveFailureListener implements OnFailureListener {
    // 移除失败时不做处理
    @Override
    public void onFailure(Exception e) {
    }
}
