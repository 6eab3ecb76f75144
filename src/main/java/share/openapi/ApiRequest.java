/*
 * Contract for requests that can check their own arguments and be rebuilt from a Bundle.
 */
package share.openapi;

import android.os.Bundle;

public abstract interface ApiRequest
{
  abstract boolean checkArgs();

  abstract void unserialize(Bundle bundle);
}
