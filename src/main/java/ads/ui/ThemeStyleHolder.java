/*
 * Loads the button backgrounds, text colors and divider for ad list entries once from app
 * resources, then returns one of three shared style rows for each ad event type.
 */
package ads.ui;

import android.content.Context;
import com.welvavia.cashrank.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import app.ads.callback.AdEventType;
import common.Row;

/**
 * Holds the background drawables and text colors used for the different ad event types.
 */
public class ThemeStyleHolder {

    /**
     * The three styles filled in below are returned by reference, so changes to a returned Row
     * reach every later caller.
     */
    public final Row defaultStyle = new Row(15, '\0');
    public final Row secondaryStyle = new Row(15, '\0');
    public final Row tertiaryStyle = new Row(15, '\0');
    public final Row indicatorDrawable = new Row(15, '\0');
    public Drawable dividerDrawable;

    public ThemeStyleHolder(Context context) {
        defaultStyle.drawable = context.getResources().getDrawable(R.drawable.app_ads_list_click_bg);
        defaultStyle.color = context.getResources().getColor(R.color.default_btn_txt_color_light);
        // Only this background is loaded through the mirroring helper.
        secondaryStyle.drawable = loadDirectionalDrawable(context, R.drawable.app_ads_list_click_bg_expand);
        secondaryStyle.color = context.getResources().getColor(R.color.dl_progress_txt_color);
        tertiaryStyle.drawable = context.getResources().getDrawable(R.drawable.app_ads_list_cancel_bg);
        tertiaryStyle.color = context.getResources().getColor(R.color.dl_blue_txt_color);
        dividerDrawable = context.getResources().getDrawable(R.drawable.app_ads_detail_line);
    }

    public Row getStyleFor(Context context, AdEventType adEventType) {
        // OPENED and LOADING share the secondary style, INSTALLED gets the tertiary style, and
        // every other type gets the default.
        switch (adEventType) {
            case OPENED:
            case LOADING:
                return secondaryStyle;
            case INSTALLED:
                return tertiaryStyle;
            default:
                return defaultStyle;
        }
    }

    /**
     * Loads a drawable and mirrors it when the default locale is right-to-left.
     */
    public static Drawable loadDirectionalDrawable(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // The direction comes from the default locale, not from any view, so it matches the locale
        // at load time.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            drawable.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        return drawable;
    }
}
