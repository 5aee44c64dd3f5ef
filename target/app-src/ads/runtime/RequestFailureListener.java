package ads.runtime;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Empty listener, so a failed update request is ignored.
 */
public final class RequestFailureListener implements OnFailureListener {
    // 请求失败时不做处理
    @Override
    public void onFailure(Exception e) {
    }
}
