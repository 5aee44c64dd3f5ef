package app.spin;

import app.specs.AnimationSpec;

/**
 * Despite the field names, each spec wraps one lambda from ScreenContentLambdas or ButtonSlots,
 * together with false and a fixed integer key.
 */
public abstract class AnimationSpecs {
    public static final AnimationSpec fadeInSpec;
    public static final AnimationSpec slideInSpec;
    public static final AnimationSpec scaleSpec;
    public static final AnimationSpec fadeOutSpec;
    public static final AnimationSpec bounceSpec;
    public static final AnimationSpec pulseSpec;
    public static final AnimationSpec shakeSpec;
    public static final AnimationSpec flipSpec;
    public static final AnimationSpec zoomSpec;
    public static final AnimationSpec rotateSpec;
    public static final AnimationSpec wobbleSpec;

    static {
        // Reading ScreenContentLambdas and ButtonSlots here forces their class initialization
        // first; if either reads these fields during its own static init, it sees null.
        AnimationSpec d = new AnimationSpec(ScreenContentLambdas.TitleBanner, false, 1944694923);
        fadeInSpec = d;
        AnimationSpec d3 = new AnimationSpec(ButtonSlots.ButtonWithResource, false, -1302644156);
        slideInSpec = d3;
        AnimationSpec d5 = new AnimationSpec(ButtonSlots.OutlinedButtonResource, false, -144800440);
        scaleSpec = d5;
        AnimationSpec d7 = new AnimationSpec(ScreenContentLambdas.SubtitleText, false, -925662632);
        fadeOutSpec = d7;
        AnimationSpec d9 = new AnimationSpec(ScreenContentLambdas.CaptionText, false, 1465844569);
        bounceSpec = d9;
        AnimationSpec d11 = new AnimationSpec(ButtonSlots.ExitIconButton, false, 61813806);
        pulseSpec = d11;
        AnimationSpec d13 = new AnimationSpec(ButtonSlots.ResourceButton, false, -565856704);
        shakeSpec = d13;
        AnimationSpec d15 = new AnimationSpec(ScreenContentLambdas.MainScreen, false, -1331935316);
        flipSpec = d15;
        AnimationSpec d17 = new AnimationSpec(ButtonSlots.EnglishOutlinedButton, false, -1946189761);
        zoomSpec = d17;
        AnimationSpec d19 = new AnimationSpec(ButtonSlots.ArabicOutlinedButton, false, 1372521128);
        rotateSpec = d19;
        AnimationSpec d21 = new AnimationSpec(ButtonSlots.RussianOutlinedButton, false, -7264185);
        wobbleSpec = d21;
    }
}
