package bridgedata;

/**
 * The current user as the container host reports it to the bridge.
 */
public class UserInfo {
}
