// Stand-in for the R8 name of activity-result's ActivityResultContract.SynchronousResult: a result known without launching.
package n4

class h_2(val value: Any?)
