// R8 name of foundation-layout's ColumnScope (served).
@file:JvmName("ColumnScopeAlias")

package D

typealias z_2 = androidx.compose.foundation.layout.ColumnScope
