package consent;

import ads.core.ConsentErrorEvent;
import ads.core.ConsentReporter;

/**
 * Every failure is reported as a "consent_creation_error" event and then printed as a stack trace.
 */
public abstract class ConsentBase {
    public String text = "";
    public Object payload = "";

    public abstract Object getPayload();

    public static void reportError(String message) {
        try {
            // Exceptions thrown while reporting are caught below as well, so only an Error reaches
            // the caller.
            ConsentReporter.report(
                    new ConsentErrorEvent("consent_creation_error", message, "", "", null, 1)
            );

            throw new Exception(message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
