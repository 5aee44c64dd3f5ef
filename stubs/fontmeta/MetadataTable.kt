// Stand-in for emoji2's flatbuffer MetadataList under a renamed name: the buffer and the table and
// vtable positions read from a font's meta table.
package fontmeta

import java.nio.ByteBuffer

class MetadataTable {
    var buffer: ByteBuffer? = null
    var tablePosition: Int = 0
    var vtableStart: Int = 0
    var vtableSize: Int = 0
}
