// R8 name of foundation-layout's PaddingValues (served). The file's JVM name keeps it apart from
// z_2.kt's on case-insensitive class names.
@file:JvmName("Z_2PaddingValues")
package D

typealias Z_2 = androidx.compose.foundation.layout.PaddingValues
