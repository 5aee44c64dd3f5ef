package app.spin;

import app.focus.dispatch.ArrayHelpers;
import app.focus.dispatch.CollectionHelpers;
import app.graphics.ColorValue;
import app.random.RandomHolder;
import app.random.RandomSource;

public final class WheelSpinParams {
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final long color;

    public WheelSpinParams() {
        RandomSource random = RandomHolder.source;
        // If nextFloat yields values in [0,1), offsetX falls in [-4,4), offsetY in [-6.4,1.6) and
        // rotation in [-180,180).
        float f = (random.nextFloat() - 0.5f) * (float) 8;
        float f2 = (random.nextFloat() - 0.8f) * (float) 8;
        float f3 = (random.nextFloat() - 0.5f) * (float) 360;

        this.offsetX = f;
        this.offsetY = f2;
        this.rotation = f3;
        // The color comes from these four choices, using the same random source.
        this.color = ((ColorValue) CollectionHelpers.pickRandom(ArrayHelpers.toList(new ColorValue[]{new ColorValue(SpinScreenKt.ColorGold), new ColorValue(SpinScreenKt.ColorGreen), new ColorValue(ColorValue.DEFAULT), new ColorValue(SpinScreenKt.ColorRed)}), random)).value;
    }
}
