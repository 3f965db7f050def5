/*
 * Resolves a java.util.logging Logger by the stored name on first use and caches it in a volatile
 * field shared by all callers.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final String name;
    public final Object lock;
    public volatile Object logger;

    public LazyLogger(Class clazz) {
        this.lock = new LockToken();
        this.name = clazz.getName();
    }

    public LazyLogger(String loggerName, LoggerConfig store, OneArgCallback lazyMessage, TaskScope coroutineScope) {
        this.name = loggerName;
        this.lock = new Object();
    }

    public Logger getLogger() {
        Logger cached = (Logger) this.logger;
        if (cached != null) {
            return cached;
        }

        // The unlocked read serves the cached case; rechecking under the lock stops threads that
        // raced past it from replacing the stored logger.
        synchronized (this.lock) {
            Logger existing = (Logger) this.logger;
            if (existing == null) {
                Logger newLogger = Logger.getLogger(name);
                this.logger = newLogger;
                return newLogger;
            }
            return existing;
        }
    }
}
