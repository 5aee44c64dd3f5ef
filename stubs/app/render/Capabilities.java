// Stand-in for Media3 RendererCapabilities.create under a renamed name: packs the support flags.
package app.render;

public final class Capabilities {
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration;
    }
}
