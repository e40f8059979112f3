/*
 * Runnable that initializes the owner's engine, then passes the stored request to its process
 * method on the running thread.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdz;

final class InitAndRunTask implements Runnable {
  
  private final zzdz request;
  private final AppHost owner;

  InitAndRunTask(AppHost owner, zzdz request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final void run() {
    owner.engine.initialize();
    owner.engine.process(request);
  }
}
