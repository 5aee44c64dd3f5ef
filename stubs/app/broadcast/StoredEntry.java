// Stand-in for Firebase Messaging's TopicOperation under an R8 name: an operation/topic pair serialized as "op!topic".
package app.broadcast;

import java.util.regex.Pattern;

public final class StoredEntry {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String operation;
    public final String topic;
    public final String value;

    public StoredEntry(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.value = operation + "!" + topic;
    }
}
