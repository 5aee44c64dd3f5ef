// Stand-in for Tink's shaded protobuf-lite GeneratedMessageLite (R8 member names): the registry of
// default instances, j = dynamicMethod (1-based method numbers, see util.EnumUtils), i() = a new
// builder, s = parse from a byte string. Without a message schema this stand-in parses only the
// empty message (a fresh instance); other input is reported as invalid.
package com.google.crypto.tink.shaded.protobuf;

import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    private static final ConcurrentHashMap<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        DEFAULTS.put(type, instance);
    }

    public static GeneratedMessageLite defaultInstanceOf(Class<?> type) {
        return DEFAULTS.get(type);
    }

    public static GeneratedMessageLite s(GeneratedMessageLite defaultInstance, h_2 bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        if (bytes.size() != 0) {
            throw new InvalidProtocolBufferException("Message schema not available to parse " + bytes.size() + " bytes");
        }
        return (GeneratedMessageLite) defaultInstance.j(NEW_MUTABLE_INSTANCE);
    }

    public final Object i() {
        return j(NEW_BUILDER);
    }

    public abstract Object j(int method);
}
