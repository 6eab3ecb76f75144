package web.bridge;

/**
 * Base of the value objects nested in bridge requests and responses.
 */
public class BaseModel {
}
