/*
 * Receives a stack trace and message; PermissionManager reports empty privacy tips through it.
 */
package permission;

public interface ErrorLogger {
    void logError(StackTraceElement[] stackTrace, String message);
}
