// Stand-in for the OM SDK output device type constants; forTv is the TV output type.
package app.device;

public final class OutputTypes {
    public static final int forTv = 1;
}
