// R8 name of Kotlin's Function3 as decompiled classes implement it; an interface that is a Function3.
package e9

interface f_2 : Function3<Any, Any, Any, Any?>
