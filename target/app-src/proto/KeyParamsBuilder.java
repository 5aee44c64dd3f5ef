package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.P;
import com.google.crypto.tink.shaded.protobuf.t_2;

public final class KeyParamsBuilder extends t_2
        implements P {
    @Override
    public final Object clone() {
        return c_3();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return b;
    }

    public KeyParamsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
