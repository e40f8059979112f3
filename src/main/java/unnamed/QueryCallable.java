/*
 * Callable that initializes the owner's engine and then returns the result of its helper's query
 * on the request's a field.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdz;

import java.util.concurrent.Callable;

final class QueryCallable implements Callable {
  
  private final zzdz request;
  private final AppHost owner;
  
  QueryCallable(AppHost owner, zzdz request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final Object call() throws Exception {
    owner.engine.initialize();
    return owner.engine.getHelper().query( request.a);
  }
}
