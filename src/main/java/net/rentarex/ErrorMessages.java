/*
 * Maps a numeric error code to a string resource named error_ plus the code, with minor_ inserted
 * for negative codes. It returns an empty string when resources are null or no such resource
 * exists.
 */
package net.rentarex;

import android.content.Context;
import android.content.res.Resources;

public class ErrorMessages {

    public static String getErrorMessage(Context context, int code) {
        String errorMessage;
        Resources resources = context.getResources();
        errorMessage = "";
        if (resources != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("error_");

            if (code < 0) {
                builder.append("minor_");
            }

            // Example: code -5 looks up error_minor_5, and code 12 looks up error_12.
            builder.append(Math.abs(code));

            try {
                int errorMessageId = resources.getIdentifier(builder.toString(), "string", context.getPackageName());
                if (errorMessageId != 0) {
                    errorMessage = resources.getString(errorMessageId);
                }
            } catch (Resources.NotFoundException e) {
                // Ignore
            }
        }

        return errorMessage;
    }

}
