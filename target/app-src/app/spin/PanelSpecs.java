package app.spin;

import app.specs.AnimationSpec;

/**
 * Field names say nothing about the wrapped content: dialogSpec holds BackButton and chipSpec
 * holds ItemTextLabel, each built like AnimationSpecs.
 */
public abstract class PanelSpecs {
    public static final AnimationSpec dialogSpec;
    public static final AnimationSpec sheetSpec;
    public static final AnimationSpec cardSpec;
    public static final AnimationSpec listSpec;
    public static final AnimationSpec tabSpec;
    public static final AnimationSpec chipSpec;
    static {
        AnimationSpec d = new AnimationSpec(ScreenContentLambdas.BackButton, false, 897493050);
        dialogSpec = d;
        AnimationSpec d3 = new AnimationSpec(ScreenContentLambdas.IconSpacer, false, 39653696);
        sheetSpec = d3;
        AnimationSpec d5 = new AnimationSpec(ButtonSlots.ShareIconButton, false, -2076135986);
        cardSpec = d5;
        AnimationSpec d7 = new AnimationSpec(ButtonSlots.ItemHeaderWithIcon, false, -2119962801);
        listSpec = d7;
        AnimationSpec d9 = new AnimationSpec(ButtonSlots.ItemDividerBox, false, -1430258773);
        tabSpec = d9;
        AnimationSpec d11 = new AnimationSpec(ButtonSlots.ItemTextLabel, false, 1032964002);
        chipSpec = d11;
    }
}
