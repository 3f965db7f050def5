package kotlinx.coroutines.experimental.android;

import androidx.annotation.Keep;

import kotlinx.coroutines.experimental.Z;
import kotlinx.coroutines.experimental.internal.MainDispatcherFactory;

/**
 * Kept so code shrinking does not remove it.
 */
@Keep
public final class AndroidDispatcherFactory implements MainDispatcherFactory {
  @Override
  public Z createDispatcher() {
    return (Z) d.b;
  }

  @Override
  public int getLoadPriority() {
    return Integer.MAX_VALUE;
  }
}
