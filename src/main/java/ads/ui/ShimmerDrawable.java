/*
 * Draws a moving gradient band that sweeps across its bounds, redrawing itself every frame until
 * state is 2. Setting the bounds builds the shader and sizes the band: the level sets how far it
 * travels and the band is 30% of the width. Each draw moves the offset by the elapsed time, wraps
 * it back when it passes the travel range, and clips the band to a rounded rectangle and to that
 * range.
 */
package ads.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    public Paint paint;
    public float shimmerWidth;
    public float travelRange;
    public float gradientWidth;
    public float offset;
    public int color;
    public boolean wrapped;
    /**
     * When this is 2, draw returns at once and stops calling invalidateSelf, which ends the
     * animation.
     */
    public int state;
    public long lastFrameTime;
    public float cornerRadius;
    public boolean mirrored;

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorfilter) {
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Each bounds change rebuilds the shader, so paint must be assigned before bounds are set.
        updateShader(left, right);
    }

    @Override
    public final void setBounds(Rect rect) {
        super.setBounds(rect);
        updateShader(rect.left, rect.right);
    }

    public final void updateShader(float leftOffset, float rightOffset) {
        shimmerWidth = rightOffset - leftOffset;
        // Level runs from 0 to 10000. For example, width 200 at level 5000 gives a travel range of
        // 100, a band width of 60 and a starting offset of -60.
        travelRange = shimmerWidth * getLevel() / 10000.0f;
        gradientWidth = shimmerWidth * 0.3f;
        offset = -this.gradientWidth;

        int[] colors = new int[3];
        // Zeroing the alpha gives transparent ends, so the band fades in up to full color at 93%
        // and then drops out.
        colors[0] = (this.color & 0x00FFFFFF);
        colors[1] = this.color;
        colors[2] = this.color & 0x00FFFFFF;

        float[] positions = new float[3];
        positions[0] = 0f;
        positions[1] = 0.93f;
        positions[2] = 1f;

        LinearGradient shader = new LinearGradient(0f, 0f, this.gradientWidth, 0f, colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    @Override
    public final boolean onLevelChange(int level) {
        travelRange = shimmerWidth * level / 10000.0f;
        // Returning false means a level change does not trigger a redraw itself; the running
        // animation picks up the new range.
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (state == 2) {
            return;
        }

        float gradientLength = gradientWidth + travelRange;
        // Sets the speed so one pass over gradientWidth + travelRange takes 2000 ms; for example,
        // 160 px gives 0.08 px per ms.
        float speed = gradientLength / 2000f;
        if (wrapped) {
            wrapped = false;
        }

        long currentTime = System.currentTimeMillis();
        long timeDelta = currentTime - lastFrameTime;
        // A backwards clock step counts as no elapsed time, so the band never moves left.
        if (timeDelta < 0) {
            timeDelta = 0L;
        }
        lastFrameTime = currentTime;

        float speedToAdd = speed * (float)timeDelta;
        float newOffset = offset + speedToAdd;
        if (Float.compare(newOffset, travelRange) > 0) {
            int intRangeForProgress = (int)travelRange;
            if (intRangeForProgress != 0) {
                // For example, with travel 100 and band 60, an offset of 130 becomes 130 % 100 -
                // 60 = -30. A range below 1 casts to 0 and skips the wrap.
                newOffset = newOffset % intRangeForProgress - gradientWidth;
            }
            wrapped = true;
        }
        offset = newOffset;

        Rect bounds = getBounds();
        canvas.save();
        float radius = cornerRadius;
        if (Float.compare(radius, 0f) > 0) {
            RectF rectF = new RectF();
            rectF.set(bounds);
            Path path = new Path();
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }

        if (mirrored) {
            // Flips horizontally about the centre, so the band sweeps from right to left.
            canvas.scale(-1f, 1f, bounds.width() / 2f, bounds.height() / 2f);
        }
        canvas.translate(newOffset, 0f);
        // Shortens the band near the end so it never draws past travelRange.
        float clipWidth = (Float.compare(newOffset + gradientWidth, travelRange) > 0) ? travelRange - newOffset : gradientWidth;

        if (Float.compare(newOffset, 0f) < 0) {
            // Subtracting the negative offset maps the clip back onto the real left edge of the
            // bounds, hiding the part of the band left of it.
            float clipXStart = bounds.left - newOffset;
            canvas.clipRect(clipXStart, bounds.top, clipXStart + clipWidth, bounds.bottom);
        }

        float rectLeft = bounds.left;
        canvas.drawRect(rectLeft, bounds.top, rectLeft + clipWidth, bounds.bottom, paint);
        canvas.restore();
        // Asks for another frame at once, which keeps the animation going.
        invalidateSelf();
    }
}
