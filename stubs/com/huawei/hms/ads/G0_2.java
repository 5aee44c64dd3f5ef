// Stand-in for the HMS Ads animated (GIF) drawable under its R8 name G0_2: k and j hold its decoded and pending frames.
package com.huawei.hms.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class G0_2 extends Drawable {
    public final List<Object> k = new ArrayList<>();
    public final List<Object> j = new ArrayList<>();

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
