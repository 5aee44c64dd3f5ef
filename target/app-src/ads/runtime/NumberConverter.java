package ads.runtime;

public final class NumberConverter
{
    public final int type; // 0 = Boolean, 1 = Byte, 2 = Double, 3 = Float, 4 = Integer, 5 = Long, other = Short

    public NumberConverter(int type) { this.type = type; }

    /**
     * Type 0 returns null for anything that is not a Boolean or a String. The other types need a
     * non-null Number and narrow it, so Integer 300 as a byte yields 44.
     */
    public Object convert(Object obj)
    {
        switch (type) {
            case 0:
                return obj instanceof Boolean ? (Boolean) obj : (obj instanceof String ? Boolean.parseBoolean((String) obj) : null);
            case 1:
                return ((Number) obj).byteValue();
            case 2:
                return ((Number) obj).doubleValue();
            case 3:
                return ((Number) obj).floatValue();
            case 4:
                return ((Number) obj).intValue();
            case 5:
                return ((Number) obj).longValue();
            default:
                return ((Number) obj).shortValue();
        }
    }
}
