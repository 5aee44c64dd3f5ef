package app.random

import app.random.base.BaseRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : BaseRandomSource() {
    /**
     * The generator belongs to the calling thread, so it must not be handed to another thread.
     */
    override fun impl(): Random {
        return ThreadLocalRandom.current()
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
