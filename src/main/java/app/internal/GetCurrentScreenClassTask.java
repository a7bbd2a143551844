/*
 * Task that, when run, asks the ConnectionWrapper's dynamite service for the current screen class
 * and delivers it to the result sink.
 */
package app.internal;

/** Requests the current screen class from the service. */
public final class GetCurrentScreenClassTask extends ConnectionWrapper.Task {

  public GetCurrentScreenClassTask(ConnectionWrapper outer, ResultSink result) {
    outer.super(true);
    this.outer = outer;
    this.result = result;
  }

  public final ConnectionWrapper outer;

  public final ResultSink result;

  @Override
  public void run() {
    outer.dynamiteService.getCurrentScreenClass(result);
  }

  @Override
  public void onFailure() {
    result.setResult(null);
  }
}
