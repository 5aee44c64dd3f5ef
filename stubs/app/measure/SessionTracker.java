// Stand-in for the GMS measurement session tracker: its runtime, preferences, log and events.
package app.measure;

public class SessionTracker {
    public final Object runtime = new MeasureRuntime();
    final MeasurePrefs prefs = new MeasurePrefs();
    final MeasureLog log = new MeasureLog();
    final MeasureEvents events = new MeasureEvents();

    public void checkOnWorker() {
    }

    public void checkInitialized() {
    }

    public MeasurePrefs prefs() {
        return prefs;
    }

    public MeasureLog log() {
        return log;
    }

    public MeasureEvents events() {
        return events;
    }
}
