package push;

/**
 * What a push click opens: the activity that takes push intents, and the jump URL of a local push.
 * The push task gets it from its provider and keeps it in PushEnvHolder.
 */
public interface PushClickHandler {
    void onLocalPushClick(String jumpUrl);

    Class<?> getIntentHandlerClass();
}
