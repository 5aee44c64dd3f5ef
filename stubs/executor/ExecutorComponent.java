// Stand-in for the R8-renamed owner type that SegmentInfo holds a reference to (no members called).
package executor;

public class ExecutorComponent {
}
