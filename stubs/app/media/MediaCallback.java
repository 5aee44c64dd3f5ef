// Stand-in for an SDK media callback interface that TaggedHolder implements (no members are called through it).
package app.media;

public interface MediaCallback {
}
