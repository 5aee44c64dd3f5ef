// Stand-in for a Media3 media-source error under a renamed name.
package app.errors;

import java.io.IOException;

public class SourceException extends IOException {
    public SourceException(String message) {
        super(message);
    }
}
