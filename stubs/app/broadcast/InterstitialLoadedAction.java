// Stand-in for the R8-merged SupportSQLiteOpenHelper.Configuration that OpenHelperFactory receives; no members called.
package app.broadcast;

public class InterstitialLoadedAction {
}
