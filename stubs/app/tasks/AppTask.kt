// Stand-in for a Start.io SDK start-up task under its renamed name; [kind] selects the task, nothing to run here.
package app.tasks

class AppTask(val kind: Int) : Runnable {
    override fun run() {}
}
