/*
 * Exposes the platform MeasurementManager's callback calls as suspend functions. Each call
 * suspends the caller in suspendCancellableCoroutine, hands the continuation to a CbtFactory
 * callback and gives the manager a DirectExecutor(1), so the coroutine resumes only when that
 * callback fires.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.ads.CbtFactory
import app.tasks.DirectExecutor
import I7.a_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * android MeasurementManager ഉപയോഗിച്ചുള്ള thin coroutine wrapper.
 */
class MeasurementClient(context: Context) {

    /**
     * Fetched once at construction. The !! makes the constructor throw NullPointerException when
     * getSystemService returns null.
     */
    @JvmField
    val manager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)!!

    /**
     * The Int? result is whatever value the CbtFactory callback resumes the continuation with.
     */
    suspend fun getStatus(): Int? = suspendCancellableCoroutine { cont ->
        val cb = CbtFactory(cont)
        manager.getMeasurementApiStatus(DirectExecutor(1), cb)
    }

    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerSource(uri, inputEvent, DirectExecutor(1), CbtFactory(cont))
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerTrigger(uri, DirectExecutor(1), CbtFactory(cont))
        }
    }

    suspend fun registerWebSource(request: WebSourceRequest?): Unit = suspendCancellableCoroutine<Unit> {
        a_2.C()
        throw NullPointerException()
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest?): Unit = suspendCancellableCoroutine<Unit> {
        a_2.D()
        throw NullPointerException()
    }

    suspend fun deleteRegistrations(request: DeletionRequest?): Unit = suspendCancellableCoroutine<Unit> {
        a_2.p()
        throw NullPointerException()
    }
}
