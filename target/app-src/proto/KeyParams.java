package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

import util.EnumUtils;

public final class KeyParams extends GeneratedMessageLite {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final KeyParams DEFAULT_INSTANCE;
    private int keySize_;
    private int version_;

    static {
        KeyParams keyParams = new KeyParams();
        DEFAULT_INSTANCE = keyParams;
        GeneratedMessageLite.registerDefaultInstance(KeyParams.class, keyParams);
    }

    public static KeyParams parseFrom(h_2 bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (KeyParams) GeneratedMessageLite.s(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static void setKeySize(KeyParams keyParams, int keySize) {
        keyParams.keySize_ = keySize;
    }

    public static KeyParamsBuilder newBuilder() {
        return (KeyParamsBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object j(int method) {
        switch (EnumUtils.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // field names are resolved reflectively by the message info
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyParams();
            case 4:
                return new KeyParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
