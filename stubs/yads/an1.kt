// Stand-in for an R8-named Yandex Mobile Ads value passed to dn1.
package yads

open class an1
