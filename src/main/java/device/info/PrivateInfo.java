/*
 * Holds device identifiers as a lazily created singleton. Construction first takes the application
 * context, then queries a content provider whose rows are key/value pairs and copies each known
 * key's value into a field. It finally normalizes the IMEI, MEID and subscriber values in
 * resetImeiInfo. Build details such as model and brand are not stored here but come from
 * DeviceBuildInfo. Each identifier field starts as an empty string, which is what the getters
 * return when the context or the query is unavailable.
 */
package device.info;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.context2.AppContext;

public class PrivateInfo {
    public final String TAG = "PrivateInfo";
    public Context context;
    public ContentResolver resolver;
    public String androidId = "";
    public String deviceId = "";
    public String imei = "";
    public String imei2 = "";
    public String subscriberId = "";
    public String meid = "";
    public String mac = "";
    public String mccMnc = "";
    public String wifiMac = "";
    public String serial = "";
    public static PrivateInfo instance;

    /**
     * Creates the instance on the first call, under the class lock. The constructor is also
     * public, and every new instance queries the provider again.
     */
    public static synchronized PrivateInfo getInstance() {
        if (instance == null) {
            instance = new PrivateInfo();
        }
        return instance;
    }

    public PrivateInfo() {
        // initContext must run first, because loadFromProvider returns at once while context is
        // null and leaves every identifier empty.
        this.initContext();
        this.loadFromProvider();
        Log.i("PrivateInfo", "PrivateInfo -> originalDeviceId = " + this
                .deviceId + ", originalSubscriberId = " + this
                .subscriberId + ", originalImei = " + this
                .imei + ", originalMeid = " + this
                .meid + ", mac = " + this
                .mac + ", wifiMac = " + this.wifiMac + ", mccMnc = " + this
                .mccMnc);
    }


    public final void loadFromProvider() {
        if (this.context == null) {
            return;
        }
        if (this.resolver == null) {
            this.resolver = this.context.getContentResolver();
        }
        String uriString = "content://com.lordaren.modular.component.privacy.PrivacyContentProvider/private";
        Uri uri = Uri.parse(uriString);
        // A null cursor or a null key throws inside the loop. The catch logs it, skips the
        // remaining rows and skips resetImeiInfo too.
        try (Cursor cursor = this.resolver.query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // column 0 holds the key, column 1 its value
                int field = 0;
                String key = cursor.getString(0);
                // Each key is first turned into a field code, and the code then picks the field.
                // DEVICE_ID keeps the initial 0, and an unlisted key becomes -1, which matches no
                // case and is ignored. A repeated key overwrites the earlier value.
                switch (key) {
                    case "DEVICE_ID":
                        break;
                    case "MAC":
                        field = 5;
                        break;
                    case "IMEI":
                        field = 1;
                        break;
                    case "MEID":
                        field = 2;
                        break;
                    case "SUBSCRIBER_ID":
                        field = 3;
                        break;
                    case "android_id":
                        field = 4;
                        break;
                    case "MCC_MNC":
                        field = 6;
                        break;
                    default:
                        field = -1;
                }

                switch (field) {
                    case 0:
                        this.deviceId = cursor.getString(1);
                        break;
                    case 1:
                        this.imei = cursor.getString(1);
                        break;
                    case 2:
                        this.meid = cursor.getString(1);
                        break;
                    case 3:
                        this.subscriberId = cursor.getString(1);
                        break;
                    case 4:
                        this.androidId = cursor.getString(1);
                        break;
                    case 5:
                        this.mac = cursor.getString(1);
                        break;
                    case 6:
                        this.mccMnc = cursor.getString(1);
                }
            }
            // Runs only after every row has been read, so DEVICE_ID serves as a fallback whatever
            // order the provider returns the rows in.
            this.resetImeiInfo();
        } catch (Throwable e) {
            Log.e("PrivateInfo", "initCachedInfo -> " + e);
        }

    }

    public String getAndroidId() {
        return this.androidId;
    }

    public String getBrand() {
        return DeviceBuildInfo.getBrand();
    }

    public String getHardware() {
        return DeviceBuildInfo.getHardware();
    }

    public String getImei() {
        return this.imei;
    }

    public String getSubscriberId() {
        return this.subscriberId;
    }

    public String getMac() {
        return this.mac;
    }

    public String getManufacturer() {
        return DeviceBuildInfo.getManufacturer();
    }

    public String getMccMnc() {
        return this.mccMnc;
    }

    public String getModel() {
        return DeviceBuildInfo.getModel();
    }

    public String getOsVersion() {
        return DeviceBuildInfo.getOsRelease();
    }

    public int getSdkInt() {
        return DeviceBuildInfo.getSdkInt();
    }

    public final void initContext() {
        try {
            // Any throwable here is logged and leaves context null, which turns loadFromProvider
            // into a no-op.
            this.context = AppContext.getContext();
        } catch (Throwable e) {
            Log.i("PrivateInfo", "PrivateInfo init failed");
        }

    }

    /**
     * Fills imei from deviceId in lower case when no IMEI row arrived. For example, DEVICE_ID
     * "ABC123" gives imei "abc123".
     */
    public final void resetImeiInfo() {
        if (this.imei.isEmpty()) {
            this.imei = this.deviceId.toLowerCase();
        }

        // Below API 26 the provider's MEID is discarded, and both meid and imei2 become copies of
        // imei. imei2 is assigned nowhere else in this class.
        if (Build.VERSION.SDK_INT < 26) {
            this.meid = this.imei2 = this.imei;
        }

        // Lower-cased on every run, whether or not the IMEI fallback happened.
        this.subscriberId = this.subscriberId.toLowerCase();
        Log.i("PrivateInfo", "resetImeiInfo -> imei=" + this.imei + ", imei2=" + this.imei2 + ", meid=" + this.meid);
    }
}
