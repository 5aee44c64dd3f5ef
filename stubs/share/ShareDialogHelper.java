// Stand-in for the HMS Ads share dialog under its renamed package: share parameters, content and context.
package share;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.ads.J0_2;

import java.util.HashMap;
import java.util.Map;

public class ShareDialogHelper extends Dialog {
    public final Map<String, String> shareParams = new HashMap<>();
    public final J0_2 shareContent = new J0_2();
    public final Context shareContext;

    public ShareDialogHelper(Context context) {
        super(context);
        shareContext = context;
    }
}
