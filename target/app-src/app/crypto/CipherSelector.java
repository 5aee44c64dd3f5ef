package app.crypto;

public final class CipherSelector {
    public static final CipherSelector PRIMARY_FACTORY = new CipherSelector(new androidx.work.m_2(21));
    public static final CipherSelector SECONDARY_FACTORY = new CipherSelector(new androidx.work.m_2(25));
    public final ProviderFactory provider;

    static {
        new CipherSelector(new androidx.work.m_2(27));
        new CipherSelector(new androidx.work.m_2(26));
        new CipherSelector(new androidx.work.m_2(22));
        new CipherSelector(new androidx.work.m_2(24));
        new CipherSelector(new androidx.work.m_2(23));
    }

    /**
     * The wrapper is chosen once, here. Changing restrictedProviders later does not affect
     * selectors that already exist.
     */
    public CipherSelector(androidx.work.m_2 factory) {
        if (config.ProviderSettings.restrictedProviders.get()) {
            this.provider = new TaggedWrapper(factory, 0);
        } else {
            // The Android runtime reports this java.vendor value.
            if ("The Android Project".equals(System.getProperty("java.vendor"))) {
                this.provider =  new ads2.AdapterHolder(factory, 4);
            } else {
                this.provider = new app.ads.callback.DispatchCallback(factory, 1);
            }
        }
    }
}
