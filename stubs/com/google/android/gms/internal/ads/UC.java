// Stand-in for the HMS Ads error logger that R8 placed under com.google.android.gms.internal.ads.UC: L(message, tag, error);
// G(value, name) is the R8 null check of an int-coded enum (0 stands for null).
// j/k/m are Compose DrawScope default-argument helpers merged here (drawCircle(brush), drawCircle(colour, radius, style),
// drawImage(image, filter)), handed to UCDraw.
package com.google.android.gms.internal.ads;

import com.huawei.hms.ads.d1_2;

public final class UC {
    public static void L(String message, String tag, Throwable error) {
        d1_2.f(tag, "%s%s", message, error.getClass().getSimpleName());
    }

    public static void G(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name + " is null");
        }
    }

    /** Joins three strings (the other role R8 merged here). */
    public static String D(String first, String second, String third) {
        return first + second + third;
    }

    /** drawCircle(brush), mask 126: every argument after the brush defaulted */
    public static void j(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Brush brush, float radius, Object center, int mask) {
        UCDraw.drawCircleBrush(scope, brush);
    }

    /** drawCircle(colour, radius, style), mask 108: centre, alpha, filter and blend mode defaulted */
    public static void k(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, float radius, long center, androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        UCDraw.drawCircleColor(scope, color, radius, style);
    }

    /** drawImage(image, colorFilter) */
    public static void m(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.ImageBitmap image, l0.k filter) {
        UCDraw.drawImageFiltered(scope, image, filter);
    }
}
