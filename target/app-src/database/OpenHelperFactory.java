package database;

import app.broadcast.InterstitialLoadedAction;

/**
 * The caller owns the returned helper and must close it.
 */
public interface OpenHelperFactory {
    SupportOpenHelper openHelper(InterstitialLoadedAction adLoadedAction);
}
