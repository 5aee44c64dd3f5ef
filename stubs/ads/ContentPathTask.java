// Stand-in for the Huawei PPS content-path lookup task: the path of a cached content file for a key and version, or "".
package ads;

import java.io.File;
import java.util.concurrent.Callable;

import app.ads4.GlobalUtil;

public final class ContentPathTask implements Callable<String> {
    public final GlobalUtil util;
    public final String key;
    public final int version;

    public ContentPathTask(GlobalUtil util, String key, int version) {
        this.util = util;
        this.key = key;
        this.version = version;
    }

    @Override
    public String call() {
        if (key == null || key.isEmpty() || util.context == null) {
            return "";
        }
        File file = new File(util.context.getCacheDir(), key.replace('/', '_') + "_" + version);
        return file.exists() ? file.getAbsolutePath() : "";
    }
}
