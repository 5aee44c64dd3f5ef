package app.spin;

import app.specs.AnimationSpec;

public abstract class ShortSpecs {

    static {
        // Assigning final fields declared further down is legal; only reading them before their
        // declaration would not compile.
        AnimationSpec d = new AnimationSpec(ScreenContentLambdas.DefaultBackButton, false, 324453089);
        buttonSpec = d;
        AnimationSpec d3 = new AnimationSpec(ButtonSlots.ResourceTextButton, false, -1500771696);
        iconSpec = d3;
        AnimationSpec d5 = new AnimationSpec(ButtonSlots.IconTextButton, false, -494090449);
        labelSpec = d5;
    }

    public static final AnimationSpec buttonSpec;
    public static final AnimationSpec iconSpec;
    public static final AnimationSpec labelSpec;
}
