/*
 * Contract for reporting problems: an error carries an exception and a message, and a warning also
 * carries a float weight.
 */
package unnamed;

public interface ErrorReporter {
   void logError(Exception exception, String message);
   void logWarning(Throwable exception, String message, float weight);
}
