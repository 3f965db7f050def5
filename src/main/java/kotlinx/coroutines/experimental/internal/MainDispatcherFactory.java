package kotlinx.coroutines.experimental.internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Supplies a MainCoroutineDispatcher instance together with a priority for this factory.
 */
public interface MainDispatcherFactory {
  public MainCoroutineDispatcher createDispatcher();

  public int getLoadPriority();
}
