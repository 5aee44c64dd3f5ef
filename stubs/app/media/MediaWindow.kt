// Stand-in for a Media3 timeline window position: its index.
package app.media

class MediaWindow(val index: Int)
