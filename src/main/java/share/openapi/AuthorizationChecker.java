/*
 * Describes a target app's authorizing activity and whether that app is supported and
 * authorizable.
 */
package share.openapi;

public abstract interface AuthorizationChecker
{
  public abstract String getActivityName();

  public abstract String getPackageName();

  public abstract boolean isAuthorizable();

  public abstract boolean isSupported();
}
