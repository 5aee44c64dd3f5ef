// Stand-in for Tink's shaded protobuf-lite default-instance parser under its R8 name.
package com.google.crypto.tink.shaded.protobuf;

public class u_2 implements Parser {
}
