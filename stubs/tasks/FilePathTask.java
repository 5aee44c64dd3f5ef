// Stand-in for the Huawei PPS cached-file lookup task: the path of the file cached under a key, or "" when none.
package tasks;

import java.io.File;
import java.util.concurrent.Callable;

import app.ads4.GlobalUtil;

public final class FilePathTask implements Callable<String> {
    public final int kind;
    public final GlobalUtil util;
    public final String key;

    public FilePathTask(int kind, GlobalUtil util, String key) {
        this.kind = kind;
        this.util = util;
        this.key = key;
    }

    @Override
    public String call() {
        if (key == null || key.isEmpty() || util.context == null) {
            return "";
        }
        File file = new File(util.context.getCacheDir(), key.replace('/', '_'));
        return file.exists() ? file.getAbsolutePath() : "";
    }
}
