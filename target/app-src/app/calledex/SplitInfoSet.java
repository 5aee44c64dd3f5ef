package app.calledex;

import java.util.HashSet;

/**
 * A raw HashSet subtype that adds no members.
 */
public final class SplitInfoSet extends HashSet {}
