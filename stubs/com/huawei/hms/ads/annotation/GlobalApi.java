// Stand-in for the HMS Ads marker of public API members.
package com.huawei.hms.ads.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface GlobalApi {
}
