/*
 * Lazy initializer whose tag picks the result. Tag 0 returns the coordinator of the owner's
 * current connection. Any other tag opens a new FileConnection for the owner's storage file, after
 * registering its path in a process-wide set that rejects a second active store for the same file.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer extends LambdaBase implements ActionTask {

    public final int tag;
    public final DataStoreCore owner;

    public DataStoreInitializer(final DataStoreCore owner, final int tag) {
        super(0);
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            // Tag 0 needs the connection to exist already, since it reads the connection's
            // coordinator rather than building one.
            switch (this.tag) {
                case 0:
                    return ((FileConnection) this.owner.connection.getValue()).coordinator;
                default:
                    FileStore ds = this.owner.storage;
                    // Canonicalising first makes two different paths to one file, such as one with
                    // "..", register as the same string; this call can throw IOException.
                    File canonicalFile = ((File) ds.fileProducer.invoke()).getCanonicalFile();
                    // The contains check and the add sit under one lock, so two threads cannot
                    // both pass the check for the same path.
                    synchronized (FileStore.ACTIVE_FILES_LOCK) {
                        String str = canonicalFile.getAbsolutePath();
                        Set set = FileStore.ACTIVE_FILES;
                        if (set.contains(str)) {
                            throw new IllegalStateException("There are multiple DataStores active for the same file: " + str + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        }
                        set.add(str);
                    }
                    // The connection gets the canonical file, the store's serializer, a
                    // coordinator made by the store's factory for that file, and a ScopeFactory
                    // tagged 5.
                    return new FileConnection(canonicalFile, ds.serializer, (FileCoordinator) ds.coordinatorFactory.invoke(canonicalFile), new ScopeFactory(5, canonicalFile));
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException from getCanonicalFile leave invoke
            // unchanged, even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
