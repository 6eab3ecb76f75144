package app.media;

/**
 * The log sink that the picker's Logger hands on to once set up; its callers use none of its
 * members.
 */
public interface LogDelegate {
}
