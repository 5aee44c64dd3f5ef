package ads.core;

import ads.impression.AdImpression;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Wraps the content view of an impression; every tap on it is handled as a click.
 */
public final class ImpressionContainer extends RelativeLayout {
    public AdContext contentView;
    public final AdImpression impression;

    public ImpressionContainer(Context appContext, AdImpression impression) {
        super(appContext);
        this.impression = impression;
    }

    /**
     * Only the up event of a gesture triggers a click, so one tap fires click listeners once.
     * Returning true consumes every event.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // Returns true whether or not a click listener is set.
        return true;
    }

    public View getContentView (
    ) {
        // The field is declared as AdContext and returned as a View.
        return this .contentView;
    }

    public AdImpression getImpression () {
        return this .impression;
    }
}
