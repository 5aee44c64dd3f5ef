// Stand-in for the Compose runtime's JoinedKey (internal): a key made of two keys, equal when both are.
package T

data class L_2(val left: Any?, val right: Any?)
