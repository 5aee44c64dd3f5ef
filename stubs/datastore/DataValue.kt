// Stand-in for DataStore-core's internal Data state: the current value.
package datastore

class DataValue(val value: Any?) : DataState()
