// Stand-in for Tink's shaded protobuf-lite MessageLiteOrBuilder under its R8 name.
package com.google.crypto.tink.shaded.protobuf;

public interface P {
    GeneratedMessageLite getDefaultInstanceForType();
}
