/*
 * Pairs a task id with a media player agent as a value object. Two tasks are equal when their ids
 * match as text and they refer to the same agent instance. toString shows only the id, after
 * passing it through AdUtils.toLogString.
 */
package app.media;

import android.text.TextUtils;

import com.huawei.openalliance.ad.media.MediaPlayerAgent;

import ads.runtime.AdUtils;

public final class PlaybackTask {
    public final String taskId;
    public final MediaPlayerAgent agent;
    
    public PlaybackTask(final String taskId, final MediaPlayerAgent agent) {
        this.taskId = taskId;
        this.agent = agent;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean result = false;
        if (o != null) {
            if (!(o instanceof PlaybackTask)) {
                return false;
            }
            if (this == o) {
                return true;
            }
            int equal = result ? 1 : 0;
            // TextUtils.equals treats two null ids as equal. Agents are compared by reference, not
            // by their equals method.
            if (TextUtils.equals(this.taskId, ((PlaybackTask)o).taskId)) {
                equal = (result ? 1 : 0);
                if (this.agent == ((PlaybackTask)o).agent) {
                    equal = 1;
                }
            }
            return equal != 0;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final String taskId = this.taskId;
        // A null field contributes -1, which has all bits set, so it drops out of the AND. With
        // both fields null, the result is just -1.
        int defaultHash = -1;
        int idHash;
        if (taskId != null) {
            idHash = taskId.hashCode();
        }
        else {
            idHash = -1;
        }
        final MediaPlayerAgent agent = this.agent;
        int agentHash = defaultHash;
        if (agent != null) {
            agentHash = agent.hashCode();
        }
        // Equal tasks share the same id text and the same agent instance, so this bitwise AND
        // gives them the same hash code, as equals requires.
        return idHash & agentHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Task [");
        sb.append(AdUtils.toLogString(this.taskId));
        sb.append("]");
        return sb.toString();
    }
}
