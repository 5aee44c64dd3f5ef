/*
 * Carries the connection details reported with a request, as four final fields. Value equality and
 * hashing cover all four fields. toString prints the Integer and String fields as they are and
 * turns the int connection code into a name.
 */
package ads.core;

import hashing.HashCodes;
import util.EnumUtils;
import java.util.Objects;

/** Connection details reported with a request. */
public final class ReachabilityBodyFields {
    /**
     * The Integer and String fields may be null.
     */
    public final Integer cellularConnectionType;
    public final Integer connectionTypeFromActiveNetwork;
    public final String detailedConnectionType;
    /**
     * toString names only the values 1 to 8; any other value prints as null.
     */
    public final int openRTBConnectionType;

    public ReachabilityBodyFields(Integer cellularConnectionType, Integer connectionTypeFromActiveNetwork,
                                  String detailedConnectionType, int openRTBConnectionType) {
        this.cellularConnectionType = cellularConnectionType;
        this.connectionTypeFromActiveNetwork = connectionTypeFromActiveNetwork;
        this.detailedConnectionType = detailedConnectionType;
        this.openRTBConnectionType = openRTBConnectionType;
    }

    @Override
    public final boolean equals(Object o) {
        // An identity match returns true early, without comparing any fields.
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(o instanceof ReachabilityBodyFields)) {
            return false;
        }
        ReachabilityBodyFields other = (ReachabilityBodyFields) o;
        // A null Integer or String field is equal only to a null field on the other side.
        if (!Objects.equals(cellularConnectionType, other.cellularConnectionType)) {
            return false;
        }
        if (!Objects.equals(connectionTypeFromActiveNetwork, other.connectionTypeFromActiveNetwork)) {
            return false;
        }
        if (!Objects.equals(detailedConnectionType, other.detailedConnectionType)) {
            return false;
        }
        // The int field is compared by value last, after the nullable fields.
        return openRTBConnectionType == other.openRTBConnectionType;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null field, and each earlier result is scaled by 31
        // before the next field is added.
        int result = Objects.hashCode(cellularConnectionType) * 31;
        int combined = HashCodes.hashStep((Objects.hashCode(connectionTypeFromActiveNetwork) + result) * 31, 31,
                detailedConnectionType);
        // The int field contributes through EnumUtils.ordinal rather than its raw value.
        return EnumUtils.ordinal(openRTBConnectionType) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReachabilityBodyFields(cellularConnectionType=")
                .append(cellularConnectionType)
                .append(", connectionTypeFromActiveNetwork=").append(connectionTypeFromActiveNetwork)
                .append(", detailedConnectionType=").append(detailedConnectionType)
                .append(", openRTBConnectionType=");
        String name;
        // For example, 3 appends WIFI; 0 or 9 appends the text null, so the output ends with
        // openRTBConnectionType=null).
        switch (openRTBConnectionType) {
            case 1:
                name = "UNKNOWN";
                break;
            case 2:
                name = "ETHERNET";
                break;
            case 3:
                name = "WIFI";
                break;
            case 4:
                name = "CELLULAR_UNKNOWN";
                break;
            case 5:
                name = "CELLULAR_2G";
                break;
            case 6:
                name = "CELLULAR_3G";
                break;
            case 7:
                name = "CELLULAR_4G";
                break;
            case 8:
                name = "CELLULAR_5G";
                break;
            default:
                name = "null";
                break;
        }
        return builder.append(name).append(')').toString();
    }
}
