/*
 * Supplies the Android main-thread dispatcher from HandlerDispatcherKt through the
 * MainDispatcherFactory interface and reports the largest int as its load priority; @Keep stops
 * code shrinking from removing the class.
 */
package kotlinx.coroutines.experimental.android;

import androidx.annotation.Keep;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.experimental.internal.MainDispatcherFactory;

@Keep
public final class AndroidDispatcherFactory implements MainDispatcherFactory {
  @Override
  public MainCoroutineDispatcher createDispatcher() {
    return HandlerDispatcherKt.Main;
  }

  @Override
  public int getLoadPriority() {
    return Integer.MAX_VALUE;
  }
}
