// Stand-in for the Huawei PPS request signal builder: the signal for the slot ids.
package signal;

public final class SignalBuilder {
    public static String build(Object adIds) {
        return adIds == null ? "" : String.valueOf(adIds);
    }
}
