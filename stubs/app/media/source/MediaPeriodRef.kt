// Stand-in for a Media3 MediaPeriodId under a renamed name.
package app.media.source

class MediaPeriodRef(val periodUid: Any?)
