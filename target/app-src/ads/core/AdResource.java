package ads.core;

import java.net.URL;

public final class AdResource {
    public final String resourceId;
    public final URL url;
    public final String contentType;

    /**
     * All three fields are final and assigned only here.
     */
    public AdResource (String resourceId, URL url, String contentType) {
        this.resourceId = resourceId;
        this.url = url;
        this.contentType = contentType;
    }
}
