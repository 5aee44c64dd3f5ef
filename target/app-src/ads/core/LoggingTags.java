package ads.core;

public abstract class LoggingTags {
    /**
     * The tag is the simple name of OpenMeasurementSessionBuilder, not of this class.
     */
    public static final String TAG = OpenMeasurementSessionBuilder.class.getSimpleName();
}
