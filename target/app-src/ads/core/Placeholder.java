package ads.core;

/**
 * Declares no fields, constructors beyond the default, or methods.
 */
public final class Placeholder {
}
