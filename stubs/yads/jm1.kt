// Stand-in for an R8-named Yandex Mobile Ads handler passed to dn1.
package yads

open class jm1
