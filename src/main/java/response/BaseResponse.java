package response;

/**
 * Base of the hand-written JSON parsers (account.parse).
 */
public abstract class BaseResponse {
}
