// Stand-in for Tink's shaded protobuf-lite GeneratedMessageLite.Builder (R8 member names): b is the
// default instance it builds from, c_3() a new builder of the same type (its clone).
package com.google.crypto.tink.shaded.protobuf;

public abstract class t_2 implements Cloneable {
    public final GeneratedMessageLite b;

    public t_2(GeneratedMessageLite defaultInstance) {
        this.b = defaultInstance;
    }

    public final t_2 c_3() {
        return (t_2) b.i();
    }

    public abstract GeneratedMessageLite getDefaultInstanceForType();
}
