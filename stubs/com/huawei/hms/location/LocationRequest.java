// Stand-in for HMS Location Kit's LocationRequest (HMS SDK): priority, number of updates and interval.
package com.huawei.hms.location;

public class LocationRequest {
    public int priority;
    public int numUpdates = Integer.MAX_VALUE;
    public long interval;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
