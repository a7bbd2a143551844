/*
 * Task that, when run, asks the ConnectionWrapper's dynamite service for the current screen name
 * and delivers it to the result sink.
 */
package app.internal;

/** Requests the current screen name from the service. */
public final class GetCurrentScreenNameTask extends ConnectionWrapper.Task {

  public GetCurrentScreenNameTask(ConnectionWrapper outer, ResultSink result) {
    outer.super(true);
    this.outer = outer;
    this.result = result;
  }

  public final ConnectionWrapper outer;

  public final ResultSink result;

  @Override
  public void run() {
    outer.dynamiteService.getCurrentScreenName(result);
  }

  @Override
  public void onFailure() {
    result.setResult(null);
  }
}
