/*
 * Holds one shared log tag that LogTags builds from the string StorageNotLowTracker.
 */
package unnamed;

public abstract class StorageTags {
   public static final String tag=LogTags.tagOf("StorageNotLowTracker");
   public StorageTags() {}
}
