// Stand-in for Tink's shaded protobuf-lite Parser interface (no members called).
package com.google.crypto.tink.shaded.protobuf;

public interface Parser {
}
