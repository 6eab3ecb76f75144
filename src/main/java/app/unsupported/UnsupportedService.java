package app.unsupported;

/**
 * Marks a service type that the service locator refuses to hand out.
 */
public interface UnsupportedService {
}
