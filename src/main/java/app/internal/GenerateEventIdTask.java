/*
 * Task that, when run, asks the ConnectionWrapper's dynamite service to generate an event id and
 * deliver it to the result sink.
 */
package app.internal;

/** Requests a generated event id from the service. */
public final class GenerateEventIdTask extends ConnectionWrapper.Task {

  public GenerateEventIdTask(ConnectionWrapper outer, ResultSink result) {
    outer.super(true);
    this.outer = outer;
    this.result = result;
  }

  public final ConnectionWrapper outer;

  public final ResultSink result;

  @Override
  public void run() {
    outer.dynamiteService.generateEventId(result);
  }

  @Override
  public void onFailure() {
    result.setResult(null);
  }
}
