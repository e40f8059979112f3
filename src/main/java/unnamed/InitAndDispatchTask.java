/*
 * Runnable that initializes the owner's engine and then hands it the stored task and callback, so
 * dispatch follows initialization on whichever thread runs it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdz;
import com.google.android.gms.internal.measurement.zzjx;

final class InitAndDispatchTask implements Runnable {
  private final zzjx task;
  private final zzdz callback;
  private final AppHost owner;

  InitAndDispatchTask(AppHost owner, zzjx task, zzdz callback) {
    this.owner = owner;
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run() {
    owner.engine.initialize();
    owner.engine.dispatch(task, callback);
  }
}
