/*
 * Holds the state that lets ConfigLoader.load carry on after a suspension. invokeSuspend records
 * the value the suspended call resumed with, then re-enters load with the same loader, null as its
 * second argument and this object as the continuation.
 */
package app.webhost;

import continuations.ContinuationHandle;
import coroutines.ContinuationBase;

public final class ConfigLoadContinuation extends ContinuationBase {

  public Object result;

  public int label;

  public final ConfigLoader loader;

  public ConfigLoadContinuation(ConfigLoader loader, ContinuationHandle continuation) {
    super(continuation);
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend(Object resumeResult) {
    this.result = resumeResult;
    // the high bit marks this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return ConfigLoader.load(this.loader, null, this);
  }
}
