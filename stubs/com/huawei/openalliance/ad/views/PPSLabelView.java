// Stand-in for the HMS Ads (PPS) PPSLabelView: the ad label, whose AdChoices part is the label itself here.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.TextView;

public class PPSLabelView extends TextView {
    public PPSLabelView(Context context) {
        super(context);
    }

    public int[] getChoiceViewLoc() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location;
    }

    public int[] getChoiceViewSize() {
        return new int[]{getWidth(), getHeight()};
    }

    /** Shows the label text with its image. */
    public void c(String text, android.graphics.drawable.Drawable image) {
        setText(text);
        setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
    }
}
