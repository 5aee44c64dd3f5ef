// Stand-in for Firebase components' Qualified: a type under a qualifier annotation.
package components

data class Qualified(val qualifier: Class<out Annotation>, val type: Class<*>)
