// Stand-in for the GMS rpc ApiException (timeout of a bound-service request).
package app.broadcast;

public class ApiException extends Exception {
    public final Object details;

    public ApiException(String message, Object details) {
        super(message);
        this.details = details;
    }
}
