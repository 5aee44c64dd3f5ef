// Stand-in for Compose animation-core's AnimationSpec under its R8 name (internal use in decompiled code only).
package y

open class E_2
