/*
 * Adds nothing to CallbackNameHolder, so its callback name also starts empty.
 */
package web.bridge;

public class DefaultCallbackNameHolder extends CallbackNameHolder {}
