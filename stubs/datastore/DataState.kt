// Stand-in for DataStore-core's internal State base (not on the build path).
package datastore

abstract class DataState
