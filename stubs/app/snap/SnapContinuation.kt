// Stand-in for the continuation of a snapping approach call under a renamed name.
package app.snap

import kotlin.coroutines.Continuation

interface SnapContinuation : Continuation<Any?>
