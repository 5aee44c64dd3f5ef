// Stand-in for Tink's shaded protobuf-lite RawMessageInfo: a message's default instance, schema
// string and field objects.
package com.google.crypto.tink.shaded.protobuf;

public final class RawMessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
