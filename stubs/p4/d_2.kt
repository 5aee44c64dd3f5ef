// Stand-in for Play services' GooglePlayServicesUtilLight under its R8 name: a, the client's version code.
package p4

object d_2 {
    @JvmField
    val a = 12451000
}
