package app.calledex;

import ads.core.OmPartner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

// so和dex路径管理
public abstract class ClassLoaderPathManager {
    /**
     * Maps apkPath to the split APK paths found for it. Only non-empty lists are stored, so an apk
     * with no matching split is scanned again on every call.
     */
    public static final HashMap pathCache = new HashMap();

    /**
     * Returns apkPath followed by each cached split path, joined with File.pathSeparator, e.g.
     * "/a/base.apk:/a/s1.apk". Returns apkPath alone when no split is cached, and null for a null
     * context, an empty apkPath or a null packageInfo.
     */
    public static String getClassPath(Context context, String apkPath, PackageInfo packageInfo) {
        if(context == null || TextUtils.isEmpty(apkPath) || packageInfo == null) {
            AdFlowHelper.logError("ClassLoaderPathManager");
            return null;
        } else {
            loadSplitPaths(context, apkPath, packageInfo);
            if(!pathCache.containsKey(apkPath)) {
                AdFlowHelper.logInfo("ClassLoaderPathManager");
                return apkPath;
            } else {
                ArrayList<String> splitPaths = (ArrayList)pathCache.get(apkPath);
                if(splitPaths != null && !splitPaths.isEmpty()) {
                    StringBuilder sb = new StringBuilder(apkPath);
                    Iterator pathIterator = splitPaths.iterator();
                    while(pathIterator.hasNext()) {
                        String splitPath = (String)pathIterator.next();
                        sb.append(File.pathSeparator).append(splitPath);
                    }

                    return sb.toString();
                } else {
                    AdFlowHelper.logInfo("ClassLoaderPathManager");
                    return apkPath;
                }
            }
        }
    }

    /**
     * Matches names from the "presplits" meta-data against the name-to-path map from
     * OmPartner.getSplitApkPaths. Entries added before a Throwable are still cached.
     */
    public static void loadSplitPaths(Context context, String apkPath, PackageInfo packageInfo) {
        if(pathCache.containsKey(apkPath)) {
            AdFlowHelper.logInfo("ClassLoaderPathManager");
        } else {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // SplitFileInfo has no equals override, so "a,a" adds the same path twice. HashSet
            // order is unspecified, so the path order need not follow presplits.
            HashSet<SplitFileInfo> set = new HashSet();

            try {
                if(context != null && applicationInfo != null && applicationInfo.metaData != null) {
                    String presplits = applicationInfo.metaData.getString("presplits");
                    if(TextUtils.isEmpty(presplits)) {
                        AdFlowHelper.logInfo("s0");
                    } else {
                        // Parts are not trimmed, so " b" does not match "b". Trailing empty parts
                        // are dropped.
                        String[] splitsArray = presplits.split(",");
                        HashMap otherSplits = OmPartner.getSplitApkPaths(context);
                        if(splitsArray.length != 0  && !otherSplits.isEmpty()) {
                            String[] splits = splitsArray;
                            int length = splitsArray.length;

                            for(int i = 0; i < length; ++i) {
                                String splitName = splits[i];
                                Iterator entryIterator = otherSplits.entrySet().iterator();

                                while(entryIterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry)entryIterator.next();
                                    if(splitName.equals(entry.getKey())) {
                                        String value = (String)entry.getValue();
                                        File file = new File(value);
                                        String key = (String)entry.getKey();
                                        SplitFileInfo info = new SplitFileInfo();
                                        info.file = file;
                                        set.add(info);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                "getSplitsInfo err: ".concat(e.getClass().getSimpleName());
                AdFlowHelper.logError("s0");
            }

            if(set.isEmpty()) {
                AdFlowHelper.logInfo("ClassLoaderPathManager");
            } else {
                ArrayList<String> paths = new ArrayList();
                Iterator<SplitFileInfo> infoIterator = set.iterator();

                while(infoIterator.hasNext()) {
                    SplitFileInfo info = infoIterator.next();
                    paths.add(AdFlowHelper.getFilePath(info.file));
                }

                pathCache.put(apkPath, paths);
            }
        }
    }
}
