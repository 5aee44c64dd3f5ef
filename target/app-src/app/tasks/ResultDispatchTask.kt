package app.tasks

import android.content.Intent
import android.content.IntentSender
import app.activity.ActivityRegistry
import app.activity.result.RegisteredCallback
import app.activity.result.ResultCallback
import app.holders.ResultHolder
import app.media.util.ListenerEntry
import app.media.util.ListenerEvent
import app.queue.TaskQueue
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import yads.of1
import yads.pk0
import yads.qk0
import yads.rf1

/**
 * Runs one of several jobs chosen by kind. Target and payload are cast to a different type per
 * kind.
 */
class ResultDispatchTask(val target: Any?, val index: Int, val payload: Any?, val kind: Int) : Runnable {
    constructor(target: pk0?, payload: qk0?, index: Int) : this(target, index, payload, 0)
    override fun run() {
        when (kind) {
            0 -> {
                val item = payload as qk0?
                (target as pk0).a(item, index)
            }
            1 -> {
                rf1.a(target as CopyOnWriteArraySet<*>?, index, payload as of1?)
            }
            2 -> {
                // Released entries are skipped. An index of -1 records no flag, but the event is
                // still delivered.
                for (holder in (target as CopyOnWriteArraySet<ListenerEntry>)) {
                    if (!holder.released) {
                        val flag = index
                        if (flag != -1) {
                            holder.flags.add(flag)
                        }
                        holder.iterationEventPending = true
                        (payload as ListenerEvent).invoke(holder.listener)
                    }
                }
            }
            3 -> {
                (target as ResultHolder).sink.deliver(index, payload as Serializable?)
            }
            4 -> {
                val registry = target as ActivityRegistry; val result = (payload as TaskQueue).value as Serializable?;
                // Unknown request codes are ignored.
                val key = registry.requestCodeToKey.get(index) as String?
                if (key != null) {
                    // With no callback registered, the result is kept in parsedPendingResults for
                    // later delivery.
                    val entry = registry.keyToCallback.get(key) as RegisteredCallback?
                    if (entry?.callback == null) { registry.pendingResults.remove(key); registry.parsedPendingResults.put(key, result) }
                    else {
                        val callback = entry!!.callback as ResultCallback
                        // Removing the key means only the first result for a launch reaches the
                        // callback.
                        if (registry.launchedKeys.remove(key)) { callback.onResult(result) }
                    }
                }
            }
            else -> {
                val registry = target as ActivityRegistry; val exception = payload as IntentSender.SendIntentException;
                // The exception travels inside the intent with result code 0, so the receiver sees
                // a failed result.
                val intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(index, 0, intent)
            }
        }
    }
}
