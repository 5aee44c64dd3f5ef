// R8 name of the Kotlin stdlib's EnumEntries list type (sealed in the stdlib, so a plain list interface here).
package Y8

interface a_2<E> : List<E>
