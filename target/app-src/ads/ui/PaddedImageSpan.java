package ads.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ads.runtime.AdUtils;

/**
 * ImageSpan that adds extra space before and after its drawable.
 */
public final class PaddedImageSpan extends ImageSpan {
    public int startPadding;
    public int endPadding;
    public WeakReference cachedDrawable;

    public PaddedImageSpan(Drawable aDrawable, int aStartPadding, int aEndPadding) {
        // 2 is ImageSpan's ALIGN_CENTER.
        super(aDrawable, 2);
        // draw offsets the drawable by startPadding from the left edge, so in RTL the paddings
        // swap to keep the requested start gap on the right.
        if (AdUtils.isRtlLayout()) {
            startPadding = aEndPadding;
            endPadding = aStartPadding;
        } else {
            startPadding = aStartPadding;
            endPadding = aEndPadding;
        }
    }

    public PaddedImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // Width includes both gaps; e.g. paddings 4 and 6 around a 20 px drawable give 30.
        return startPadding + super.getSize(paint, charSequence, i, i2, fontMetricsInt) + endPadding;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int top, int y, int bottom, Paint paint) {
        Reference reference = cachedDrawable;
        Drawable drawable = reference != null ? (Drawable) reference.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            cachedDrawable = new WeakReference(drawable);
        }
        canvas.save();
        // Centers in the line and ignores the baseline y; e.g. top 0, bottom 40 and drawable
        // height 20 give a y offset of 10.
        canvas.translate((float) startPadding + f, (float) (((bottom - top) / 2 + top) - (drawable.getBounds().height() / 2)));
        drawable.draw(canvas);
        canvas.restore();
    }
}
