// Stand-in for the R8-outlined API-level helpers that MeasurementClient calls before the web/deletion
// requests (which it does not support and answers with NullPointerException); they do nothing here.
package I7

object a_2 {
    fun C() {}

    fun D() {}

    fun p() {}
}
