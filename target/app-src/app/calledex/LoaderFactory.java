package app.calledex;

import android.content.Context;
import android.os.Bundle;

/**
 * Creates a CbtFactory2 from a context and a bundle.
 */
public interface LoaderFactory {
    CbtFactory2 create(Context context, Bundle bundle);
}
