// Stand-in for the R8-renamed AppMeasurementSdk wrapper: holds the measurement client EventLogger logs through.
package measurement;

public class ContinuationAdapter {
    public final Object client;

    public ContinuationAdapter(Object client) {
        this.client = client;
    }
}
