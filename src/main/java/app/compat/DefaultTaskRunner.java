/*
 * A WorkerBase subclass whose only constructor passes 10 to the WorkerBase constructor.
 */
package app.compat;

import workers.WorkerBase;

public final class DefaultTaskRunner extends WorkerBase {

  public DefaultTaskRunner() {
    super(10);
  }
}
