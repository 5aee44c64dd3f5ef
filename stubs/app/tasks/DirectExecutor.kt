// Stand-in for the R8-merged direct executor (the int is its merge kind): runs each task inline on the calling thread.
package app.tasks

import java.util.concurrent.Executor

class DirectExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
