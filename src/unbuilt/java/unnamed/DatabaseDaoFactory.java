/*
 * Builds a DAO over one shared database each time create is called, choosing among three
 * implementations by the fixed integer kind.
 */
package unnamed;

import com.mellaren.networkwidget.SSDatabase_Impl;

public final class DatabaseDaoFactory implements ActionTask {
    public final int kind;
    public final SSDatabase_Impl database;

    public DatabaseDaoFactory(SSDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object create() {
        // Kind 0 gives RecordDaoImpl, kind 1 EntryDaoImpl, and any other value, negatives
        // included, ItemDaoImpl.
        switch (this.kind) {
            case 0:
                return new RecordDaoImpl(this.database);
            case 1:
                return new EntryDaoImpl(this.database);
            default:
                return new ItemDaoImpl(this.database);
        }
    }
}
