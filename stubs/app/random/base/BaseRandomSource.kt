// Stand-in for the Kotlin stdlib's platform-random base (AbstractPlatformRandom) under its renamed
// name: a kotlin.random.Random that draws every value from the java.util.Random that impl() gives.
package app.random.base

import java.util.Random

abstract class BaseRandomSource : kotlin.random.Random() {
    abstract fun impl(): Random

    override fun nextBits(bitCount: Int): Int =
        if (bitCount <= 0) 0 else impl().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = impl().nextInt()

    override fun nextInt(until: Int): Int = impl().nextInt(until)

    override fun nextLong(): Long = impl().nextLong()

    override fun nextBoolean(): Boolean = impl().nextBoolean()

    override fun nextDouble(): Double = impl().nextDouble()

    override fun nextFloat(): Float = impl().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { impl().nextBytes(it) }
}
