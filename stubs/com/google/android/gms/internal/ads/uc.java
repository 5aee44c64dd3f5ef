// Stand-in for an R8-named GMS-ads copy of Media3 AudioCapabilitiesReceiver: fields j (attributes), i (route), and
// j(capabilities) keeps the latest.
package com.google.android.gms.internal.ads;

public class uc {
    public Object j;
    public Object i;
    public Object capabilities;

    public void j(Object capabilities) {
        this.capabilities = capabilities;
    }
}
