package database;

public interface OpenHelperCallback {
    String getDatabaseName();

    /**
     * Receives the same i3.b_2 type that SupportOpenHelper.getWritableDatabase returns.
     */
    void onCreate(i3.b_2 database);
}
