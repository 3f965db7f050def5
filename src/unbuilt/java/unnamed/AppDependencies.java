/*
 * Bundles the Application with store, shortcut, repository and label slots that start out null and
 * are assigned after construction.
 */
package unnamed;

import android.app.Application;

public final class AppDependencies {
    public final Application application;

    public AppStore store;
    public AppShortcut shortcut = null;
    public AppRepository repository;
    public String label = null;

    public AppDependencies(Application application) {
        this.application = application;
    }
}
