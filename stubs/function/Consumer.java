// Stand-in for a one-argument consumer.
package function;

public interface Consumer {
    void accept(Object value);
}
