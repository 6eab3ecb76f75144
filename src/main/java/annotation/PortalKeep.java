package annotation;

/**
 * Marks the portal router's classes (destinations, parameters, generated mappings) that are to be
 * kept as they are.
 */
public @interface PortalKeep {
}
