package app.nativead;

import android.view.View;

/**
 * Ignores every click; it fits where a listener is required but no action is wanted.
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
