package ads.runtime;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Empty listener; a successful removal triggers nothing further.
 */
public final class RemoveSuccessListener implements OnSuccessListener<Void> {
    // 移除成功时不做处理
    @Override
    public void onSuccess(Void result) {
    }
}
