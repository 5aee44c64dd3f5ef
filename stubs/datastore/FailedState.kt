// Stand-in for DataStore-core's internal Final state: the store failed with error.
package datastore

class FailedState(val error: Throwable) : DataState()
