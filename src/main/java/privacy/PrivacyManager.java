/*
 * Gives out one shared privacy service that answers device facts from the Build fields and the
 * secure settings. All three accessors return that same instance.
 */
package privacy;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.lordaren.modular.component.service.privacy.IPrivacyService;

import app.context2.AppContext;

/**
 * Hands out the device facts that count as private data. Identifiers the app never reads (IMEI,
 * IMSI, MAC, MNC) are answered empty.
 */
public final class PrivacyManager {

    private static final IPrivacyService SERVICE = new DeviceInfoService();

    private PrivacyManager() {
    }

    public static IPrivacyService getService() {
        return SERVICE;
    }

    public static IPrivacyService getInstance() {
        return SERVICE;
    }

    public static IPrivacyService service() {
        return SERVICE;
    }

    /**
     * Its init does nothing, so the service answers without any setup call.
     */
    private static final class DeviceInfoService implements IPrivacyService {
        @Override
        public void init(android.content.Context context) {
        }

        @SuppressLint("HardwareIds")
        @Override
        public String getPrivateInfo(PrivateInfoType type) {
            // SDK_INT is the one numeric fact, and it is returned as decimal text, e.g. 33 as
            // "33".
            switch (type) {
                case MANUFACTURER:
                    return Build.MANUFACTURER;
                case MODEL:
                    return Build.MODEL;
                case BRAND:
                    return Build.BRAND;
                case HARDWARE:
                    return Build.HARDWARE;
                case VERSION_RELEASE:
                    return Build.VERSION.RELEASE;
                case VERSION_SDK_INT:
                    return String.valueOf(Build.VERSION.SDK_INT);
                case ANDROID_ID:
                    // Reads the Android id from the secure settings through the app context's
                    // content resolver, on each call.
                    return Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                // Any other type, including the identifiers the class comment lists, gets an empty
                // string rather than null.
                default:
                    return "";
            }
        }
    }
}
