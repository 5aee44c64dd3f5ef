package tasks;

import java.util.concurrent.Executor;

/**
 * Executes commands either on the calling thread, or on a new thread.
 */
public final class DirectOrThreadExecutor implements Executor {

  public DirectOrThreadExecutor(int mode) {
    this.mode = mode;
  }

  public final int mode;

  @Override
  public final void execute(Runnable command) {
    // Any nonzero mode starts a new thread per command; mode 0 runs it inline.
    if (mode != 0) {
      new Thread(command).start();
      return;
    }
    command.run();
  }

}
