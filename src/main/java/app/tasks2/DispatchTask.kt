/*
 * One Runnable type carries many unrelated deferred jobs, chosen by kind. Target and payload are
 * cast to whatever each branch needs, so a mismatched pairing fails with ClassCastException only
 * when run. The jobs range from finishing a JobScheduler job and showing ad-load toasts to running
 * commands with a follow-up, completing a deferred from a Callable, and two locked handoff
 * helpers.
 */
package app.tasks2

import I1.W_2
import N8.b_2
import R1.e_2
import R1.w_2
import R1.x_2
import android.app.job.JobParameters
import android.content.Context
import android.os.Process
import android.os.StrictMode
import android.widget.Toast
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.measurement.A1_2
import com.welvavia.cashrank.R
import io.appmetrica.analytics.impl.Eb
import io.appmetrica.analytics.impl.L0_2
import io.appmetrica.analytics.impl.V_2
import io.appmetrica.analytics.impl.cd
import io.appmetrica.analytics.impl.gg
import io.appmetrica.analytics.impl.hg
import io.appmetrica.analytics.impl.rg
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.ArrayList
import java.util.concurrent.Callable
import s5.m_2
import s5.n_2

class DispatchTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            // false tells JobScheduler not to reschedule the job.
            0 -> {
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            1 -> {
                val adError = target as LoadAdError
                val context = payload as Context
                // No-fill gets a fixed message without the error text; every other code includes
                // adError.message.
                val msg = if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                    context.getString(R.string.error_bad_listing)
                } else {
                    context.getString(R.string.error_ad_load_failed, adError.message)
                }
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
            2 -> {
                val worker = target as A1_2
                val impl = worker.d as x_2
                impl.b.l.e(25, w_2(payload as W_2))
            }
            3 -> {
                val worker = target as A1_2
                val event = payload as e_2
                // takes the event's lock once before dispatching it
                synchronized(event) {}
                val impl = worker.d as x_2
                val signalsAdapter = impl.b.q
                val network = signalsAdapter.s(signalsAdapter.e.f)
                signalsAdapter.v(
                    network,
                    1020,
                    b_2(network, event, 7)
                )
            }
            // Kinds 4 to 8 pass target and payload, cast, straight to static helpers on the
            // AppMetrica classes.
            4 -> Eb.a(target as Eb, payload as V_2)
            5 -> L0_2.a(target as L0_2, payload as PluginErrorDetails)
            6 -> cd.a(target as cd, payload as ArrayList<*>)
            7 -> gg.a(target as hg, payload as rg)
            8 -> hg.b(target as rg, payload as Throwable)
            9 -> {
                val runner = target as j.k
                val cmd = payload as Runnable
                // The finally block makes runner.a() run even when cmd throws; the exception still
                // propagates afterwards.
                try {
                    cmd.run()
                } finally {
                    runner.a()
                }
            }
            10 -> deliverProvision()
            11 -> addToList()
            12 -> {
                val worker = target as t5.a_2
                // Both settings apply to the current thread, so the payload runs under them; a
                // null policy leaves the thread's existing StrictMode policy in place.
                Process.setThreadPriority(worker.c)
                val policy = worker.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            else -> {
                val callable = target as Callable<*>
                @Suppress("UNCHECKED_CAST")
                val deferred: Z0.g_2<Any?> = (payload as k6.h_2).c as t5.g_2<Any?>
                // The call's result goes to deferred.i and any Exception goes to deferred.j, so
                // Exceptions never escape run(); an Error is not caught.
                try {
                    deferred.i(callable.call())
                } catch (e: Exception) {
                    deferred.j(e)
                }
            }
        }
    }

    /**
     * Under the holder's lock, the source itself is added to holder.a while holder.b is null; once
     * b exists, source.get() is evaluated and added to b instead.
     */
    private fun addToList() {
        @Suppress("UNCHECKED_CAST")
        val holder = target as m_2<Any?>
        @Suppress("UNCHECKED_CAST")
        val source = payload as D5.a_2<Any?>
        synchronized(holder) {
            if (holder.b == null) {
                holder.a.add(source)
            } else {
                holder.b.add(source.get())
            }
        }
    }

    /**
     * One-time handoff: it is allowed only while holder.b is still the n_2.d marker, and it swaps
     * the pending holder.a out for the provider.
     */
    private fun deliverProvision() {
        @Suppress("UNCHECKED_CAST")
        val holder = target as n_2<Any?>
        @Suppress("UNCHECKED_CAST")
        val provider = payload as D5.a_2<Any?>
        if (holder.b !== n_2.d) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val provisions: m1.g_2<Any?>?
        synchronized(holder) {
            // a is cleared and b is set in one locked block, so code that locks holder sees either
            // the old pair or the new one.
            provisions = holder.a
            holder.a = null
            holder.b = provider
        }
        // the pending handler must still be present; it receives the provider
        provisions!!.a(provider)
    }
}
