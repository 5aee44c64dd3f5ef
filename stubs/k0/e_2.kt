// R8 name of Compose geometry's Size as decompiled code holds it: the packed value (a).
package k0

class e_2(@JvmField val a: Long)
