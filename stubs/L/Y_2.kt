// R8 name of foundation's KeyboardActionScope (served), the receiver of keyboard action lambdas.
package L

typealias Y_2 = androidx.compose.foundation.text.KeyboardActionScope
