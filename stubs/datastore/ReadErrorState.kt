// Stand-in for DataStore-core's internal ReadException state: reading failed with error.
package datastore

class ReadErrorState(val error: Throwable) : DataState()
