// Stand-in for an R8-named Yandex Mobile Ads item handed to a pk0 target (no members called).
package yads

open class qk0
