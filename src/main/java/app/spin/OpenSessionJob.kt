/*
 * Passes y0_2.Open to repository.a each time open is called.
 */
package app.spin

import R.x0_2
import R.*
import R.y0_2

class OpenSessionJob(private val repository: x0_2) {
    suspend fun open() {
        repository.a(y0_2.Open)
    }
}
