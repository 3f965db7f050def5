/*
 * Holds a repository together with the application context taken from the given Application,
 * rather than the Application object itself.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ContextHolder {
    public final Repository repository;
    public final Context appContext;

    public ContextHolder(Application application, Repository repo) {
        super();
        this.repository = repo;
        Context appContext = application.getApplicationContext();
        this.appContext = appContext;
        return;
    }

}
