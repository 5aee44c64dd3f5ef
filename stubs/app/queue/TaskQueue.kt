// Stand-in for the holder of an activity result value handed to ResultDispatchTask kind 4.
package app.queue

class TaskQueue(val value: Any?)
