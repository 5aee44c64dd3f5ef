// Stand-in for Tink's shaded protobuf-lite ExtensionRegistryLite (no extensions are registered).
package com.google.crypto.tink.shaded.protobuf;

public class ExtensionRegistryLite {
}
