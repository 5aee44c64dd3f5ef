package ads.core;

public abstract class ReceiverTags {
    /**
     * The tag is the simple name of OmVideoTracker, not of this class.
     */
    public static final String TAG = OmVideoTracker.class.getSimpleName();
}
