// Stand-in for the ExoPlayer audio-sink listener that reports skip-silence changes for its owner.
package media.audio

class SkipSilenceTrigger(val owner: Any?)
