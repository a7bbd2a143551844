/*
 * Task that, when run, asks the ConnectionWrapper's dynamite service for the cached app instance
 * id and delivers it to the result sink.
 */
package app.internal;

/** Requests the cached app instance id from the service. */
public final class GetCachedAppInstanceIdTask extends ConnectionWrapper.Task {

  public GetCachedAppInstanceIdTask(ConnectionWrapper outer, ResultSink result) {
    outer.super(true);
    this.outer = outer;
    this.result = result;
  }

  public final ConnectionWrapper outer;

  public final ResultSink result;

  @Override
  public void run() {
    outer.dynamiteService.getCachedAppInstanceId(result);
  }

  @Override
  public void onFailure() {
    result.setResult(null);
  }
}
