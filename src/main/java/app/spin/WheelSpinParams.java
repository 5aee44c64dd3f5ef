package app.spin;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class WheelSpinParams {
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final long color;

    public WheelSpinParams() {
        Random random = Random.Default;
        // If nextFloat yields values in [0,1), offsetX falls in [-4,4), offsetY in [-6.4,1.6) and
        // rotation in [-180,180).
        float f = (random.nextFloat() - 0.5f) * (float) 8;
        float f2 = (random.nextFloat() - 0.8f) * (float) 8;
        float f3 = (random.nextFloat() - 0.5f) * (float) 360;

        this.offsetX = f;
        this.offsetY = f2;
        this.rotation = f3;
        // The color comes from these four choices, using the same random source.
        // Packed Compose colours; 0xFFFFFFFF00000000L is white.
        this.color = (Long) CollectionsKt.random(ArraysKt.asList(new Long[]{SpinScreenKt.getColorGold(), SpinScreenKt.getColorGreen(), 0xFFFFFFFF00000000L, SpinScreenKt.getColorRed()}), random);
    }
}
