// Stand-in for the HMS Ads mapping of internal load error codes to AdParam.ErrorCode values (0 inner, 1 invalid
// request, 2 network, 3 no ad).
package errors;

public final class ErrorCodeMapper {
    private ErrorCodeMapper() {}

    public static int toAdError(int code) {
        if (code == 204 || code == 494) {
            return 3;
        }
        if (code == 1001 || code == 1002) {
            return 2;
        }
        if (code >= 400 && code < 500) {
            return 1;
        }
        return 0;
    }
}
