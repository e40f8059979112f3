/*
 * Adapts an Android Handler to Executor: execute posts each task to the handler's queue and
 * returns without waiting for it to run.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

final class HandlerExecutor implements Executor {
    private final Handler handler;

    HandlerExecutor(MainExecutors mainExecutors, Handler handler) {

        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
