/*
 * Task bound to a ConnectionWrapper. When run, it asks the wrapper's dynamite service to end
 * exposure for one ad unit id and passes params along with it.
 */
package app.internal;

/** Ends an ad unit exposure. */
public final class EndAdUnitExposureTask extends ConnectionWrapper.Task {

  public EndAdUnitExposureTask(ConnectionWrapper outer, String adUnitId) {
    outer.super(true);
    this.outer = outer;
    this.adUnitId = adUnitId;
  }

  public final ConnectionWrapper outer;

  public final String adUnitId;

  @Override
  public void run() {
    outer.dynamiteService.endAdUnitExposure(adUnitId, params);
  }
}
