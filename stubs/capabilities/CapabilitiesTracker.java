// Stand-in for Media3's AudioCapabilitiesReceiver under a renamed name: keeps the latest capabilities.
package capabilities;

public class CapabilitiesTracker {
    public Object config;
    public Object route;
    public Capabilities capabilities;

    public void onCapabilitiesChanged(Capabilities capabilities) {
        this.capabilities = capabilities;
    }
}
