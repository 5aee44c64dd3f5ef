/*
 * Mutable holder of twelve config values, all Strings or boxed types, so any of them may be null.
 * copy builds a new instance field by field. Because these types are immutable, a later change to
 * one instance never shows in the other.
 */
package ads.runtime;

public final class ConfigState implements Cloneable {

    public String region;
    public Boolean switchChecked;
    public Boolean switchDefault;
    public String source;
    public Integer version;
    public Boolean flag;
    public String label;
    public String token;
    public String name;
    public Integer status;
    public Integer level;
    public String analyticsId;

    public ConfigState() {
    }

    public final ConfigState copy() {
        ConfigState copy = new ConfigState();
        copy.region = region;
        copy.switchChecked = switchChecked;
        copy.switchDefault = switchDefault;
        copy.source = source;
        copy.version = version;
        copy.flag = flag;
        copy.label = label;
        copy.token = token;
        copy.name = name;
        copy.status = status;
        copy.level = level;
        copy.analyticsId = analyticsId;
        return copy;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
