// Stand-in for an R8-named Yandex Mobile Ads key passed to dn1.
package yads

open class en1
