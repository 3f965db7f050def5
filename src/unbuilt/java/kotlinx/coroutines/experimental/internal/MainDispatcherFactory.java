package kotlinx.coroutines.experimental.internal;

import kotlinx.coroutines.experimental.Z;

/**
 * Supplies a Z instance together with a priority for this factory.
 */
public interface MainDispatcherFactory {
  public Z createDispatcher();

  public int getLoadPriority();
}
