package ads.runtime;

/**
 * Task categories. Reordering the constants changes their ordinal values.
 */
public enum TaskType {
    IO,
    NETWORK,
    CALCULATION,
    SEQUENCE,
    SYNC_CALL,
    SPLASH_NET,
    COLLECT_SEQUENCE
}
