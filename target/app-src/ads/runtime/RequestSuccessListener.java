package ads.runtime;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Empty listener; a successful update request triggers nothing further.
 */
public final class RequestSuccessListener implements OnSuccessListener<Void> {
    // 请求成功时不做处理
    @Override
    public void onSuccess(Void result) {
    }
}
