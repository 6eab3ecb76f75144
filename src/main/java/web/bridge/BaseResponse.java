package web.bridge;

/**
 * Base of every bridge response sent back to a page; the fields of a subclass become the "data" of
 * the reply.
 */
public class BaseResponse {
}
