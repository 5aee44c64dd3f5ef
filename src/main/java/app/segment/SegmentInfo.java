/*
 * Immutable holder for one segment's bounds, offsets, flags, mode, length, index and owning
 * executor component, all set once by the constructor.
 */
package app.segment;

import executor.ExecutorComponent;

public final class SegmentInfo {
  public final int start;
  public final int limit;
  public final int[] offsets;
  public final int index;
  public final ExecutorComponent owner;
  public final int flags;
  public final int mode;

  public final int length;

  /**
   * Argument order differs from field order: length comes before index, so callers must pass them
   * in that sequence.
   */
  public SegmentInfo(
    int start,
    int limit,
    int[] offsets,
    int flags,
    int mode,
    int length,
    int index,
    ExecutorComponent owner
  ) {
    this.start = start;
    this.offsets = offsets;
    this.length = length;
    this.flags = flags;
    this.mode = mode;
    this.limit = limit;
    this.index = index;
    this.owner = owner;
  }
}
