// Stand-in for the Chartboost SDK's asset downloader.
package ads.core

open class Downloader
