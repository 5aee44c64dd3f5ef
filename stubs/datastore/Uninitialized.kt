// Stand-in for DataStore-core's internal UnInitialized state.
package datastore

object Uninitialized : DataState()
