package ads.ui;

/**
 * The final field means a holder always refers to the same SplashContainer.
 */
public final class SplashHolder {
    public final SplashContainer splash;

    public SplashHolder(SplashContainer splash) {
        this.splash = splash;
    }
}
