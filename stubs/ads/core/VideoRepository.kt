// Stand-in for the Chartboost SDK's store of downloaded video files.
package ads.core

open class VideoRepository
