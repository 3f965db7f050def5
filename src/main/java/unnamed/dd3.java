package unnamed;

/**
 * Maps one stack trace array to another.
 */
public interface dd3 {
    StackTraceElement[] r(StackTraceElement[] stackTraceElementArr);
}
