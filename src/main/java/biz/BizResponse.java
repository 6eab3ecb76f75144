package biz;

/**
 * The answer to a business request sent through the login service.
 */
public interface BizResponse {
}
