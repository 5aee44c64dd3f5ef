/*
 * Wraps a topic list with equality that ignores order and duplicates as long as sizes match;
 * hashCode uses the same set, which keeps it consistent with equals.
 */
package app.topics

import java.util.Objects

class Topics(
    val topics: List<Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Topics) {
            return false
        }
        // Example: [a, a, b] equals [a, b, b], since both have size 3 and the set {a, b}.
        return topics.size == other.topics.size && HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int = Objects.hash(HashSet(topics))

    override fun toString(): String = "Topics" + "=" + topics
}
