package unnamed;

/**
 * Maps one stack trace array to another.
 */
public interface StackTraceMapper {
    StackTraceElement[] map(StackTraceElement[] trace);
}
