// Stand-in for a queued UI event of the SDK's event dispatcher.
package app.ui3;

public class Event {
}
