/*
 * A content provider that answers any query with a two-column cursor of seven device identifier
 * rows. Each value is resolved from an in-memory volatile field first, then a private
 * SharedPreferences file named by TAG, then a system API. Query refreshes the Android id, MAC and
 * telephony values and writes them back through one editor applied at the end. Update refreshes
 * only the telephony values and always returns 0. Insert, delete and getType do nothing, and
 * telephony identifiers are read only below Android Q with READ_PHONE_STATE granted.
 */
package com.lordaren.modular.component.privacy;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.FileUtil;
import com.lordaren.modular.common.base.util.ProcessUtil;

import java.net.NetworkInterface;
import java.net.SocketException;

import app.common.PermissionUtil;

public class PrivacyContentProvider extends ContentProvider {

    public static final String AUTHORITY = "com.lordaren.modular.component.privacy.PrivacyContentProvider";

    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String IMEI = "IMEI";
    public static final String MEID = "MEID";
    public static final String SUBSCRIBER_ID = "SUBSCRIBER_ID";

    public static final String ANDROID_ID = "android_id";

    public static final String MAC = "MAC";

    public static final String MCC_MNC = "MCC_MNC";

    private static final String TAG = "PrivacyContentProvider";

    /**
     * Each cursor row is [type, value], where type is one of the key constants above.
     */
    private static final String[] COLUMNS = {"type", "value"};

    /**
     * An empty string means the value is not loaded yet. The fields are volatile so values set
     * inside the synchronized init methods are visible when query builds its rows.
     */
    private volatile String originalDeviceId = "";

    private volatile String originalImei = "";
    private volatile String originalMeid = "";
    private volatile String originalSubscriberId = "";
    private volatile String originalAndroidId = "";
    private volatile String originalMac = "";

    private volatile String originalMccMnc = "";

    /**
     * Limits the subscriber id system call to once per provider instance, even when it returned
     * null or empty, because that value is not cached in preferences.
     */
    private volatile boolean hasInitSubscriberId = false;

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        Context context = getContext();
        MatrixCursor c = new MatrixCursor(COLUMNS);
        // Without a context the caller gets an empty cursor with the two columns and no rows.
        if (context == null) {
            return c;
        }
        SharedPreferences s = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = s.edit();
        // 初始化android id
        initAndroidId(s, e, context);
        // 初始化mac
        initMAC(s, e, context);
        // 初始化设备id
        initIMEIs(s, e, context);
        // A single apply commits all values written by the three init calls, and the write happens
        // asynchronously.
        e.apply();

        // Null or empty values are mapped to "", so the value column never holds null.
        c.addRow(new String[]{DEVICE_ID, TextUtils.isEmpty(originalDeviceId) ? "" : originalDeviceId});
        c.addRow(new String[]{IMEI, TextUtils.isEmpty(originalImei) ? "" : originalImei});
        c.addRow(new String[]{MEID, TextUtils.isEmpty(originalMeid) ? "" : originalMeid});
        c.addRow(new String[]{SUBSCRIBER_ID, TextUtils.isEmpty(originalSubscriberId) ? "" : originalSubscriberId});
        c.addRow(new String[]{MAC, TextUtils.isEmpty(originalMac) ? "" : originalMac});
        c.addRow(new String[]{ANDROID_ID, TextUtils.isEmpty(originalAndroidId) ? "" : originalAndroidId});
        c.addRow(new String[]{MCC_MNC, TextUtils.isEmpty(originalMccMnc) ? "" : originalMccMnc});
        Log.i(TAG, "query -> processName = " + ProcessUtil.getProcessName(context) + ", originalDeviceId = " + originalDeviceId + ", originalSubscriberId = " + originalSubscriberId + ", originalImei = " + originalImei + ", originalMeid = " + originalMeid + ", mac = " + originalMac + ", originalAndroidId = " + originalAndroidId + ", originalMccMnc = " + originalMccMnc);
        return c;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        // 主动更新不需要重置Android id和mac地址
        Context context = getContext();
        // Returns 0 whether or not values were refreshed.
        if (context == null) {
            return 0;
        }
        SharedPreferences s = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = s.edit();
        initIMEIs(s, e, context);
        e.apply();
        Log.i(TAG, "update -> originalDeviceId = " + originalDeviceId + ", originalImei = " + originalImei + ", originalMeid = " + originalMeid);
        return 0;
    }

    /**
     * Fallback chain: a non-empty field is kept, otherwise the cached preference, otherwise
     * Settings.Secure. Any exception is logged and swallowed, and the put below still runs with
     * whatever value the field holds.
     */
    private synchronized void initAndroidId(SharedPreferences s, SharedPreferences.Editor e, Context context) {
        try {
            if (TextUtils.isEmpty(originalAndroidId)) {
                String cachedAndroidID = s.getString(ANDROID_ID, "");
                if (cachedAndroidID.isEmpty()) {
                    Log.i(TAG, "initAndroidId -> cachedAndroidID is empty, call system api getAndroidId");
                    originalAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    originalAndroidId = cachedAndroidID;
                }
            }
        } catch (Throwable t) {
            Log.i(TAG, "error when get android id -> " + t);
        }
        // If the field is null, Android's putString with null removes the key instead of storing a
        // value.
        e.putString(ANDROID_ID, originalAndroidId);
    }

    private synchronized void initIMEIs(SharedPreferences s, SharedPreferences.Editor e, Context context) {
        // Stays null when the SIM operator cannot be read, and it is not cached, so originalMccMnc
        // is recomputed on every call.
        String mccMnc = null;
        try {
            boolean hasPermission = PermissionUtil.hasPermission(Manifest.permission.READ_PHONE_STATE);
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // A null TelephonyManager throws here and is caught by the inner block; the later
                // tm != null check guards the remaining calls.
                mccMnc = tm.getSimOperator();
            } catch (Throwable t) {
                LogUtil.e(TAG, "error when get mcc mnc -> " + t);
            }
            // Identifier reads need both an SDK below Q and READ_PHONE_STATE; otherwise only the
            // MCC/MNC from getSimOperator is kept.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasPermission) {
                if (tm != null) {
                    if (TextUtils.isEmpty(originalDeviceId)) {
                        String cachedDeviceId = s.getString(DEVICE_ID, "");
                        if (cachedDeviceId.isEmpty()) {
                            Log.i(TAG, "initIMEIs -> cachedDeviceId is empty, call system api getDeviceId");
                            originalDeviceId = tm.getDeviceId();
                        } else {
                            originalDeviceId = cachedDeviceId;
                        }
                    }

                    if (TextUtils.isEmpty(originalSubscriberId) && !hasInitSubscriberId) {
                        Log.i(TAG, "initIMEIs -> originalSubscriberId is empty, call system api getSubscriberId");
                        originalSubscriberId = tm.getSubscriberId();
                        hasInitSubscriberId = true;
                        // When the SIM operator is empty, the first five characters of the
                        // subscriber id are used. For example, "123456789012345" gives "12345".
                        // This only happens on the first call, because of hasInitSubscriberId.
                        if (TextUtils.isEmpty(mccMnc) && !TextUtils.isEmpty(originalSubscriberId) && originalSubscriberId.length() >= 5) {
                            mccMnc = originalSubscriberId.substring(0, 5);
                        }
                    }

                    // IMEI and MEID are read only on Android O or later, each with the same field,
                    // then cache, then API fallback as the device id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && TextUtils.isEmpty(originalImei)) {
                        String cachedImei = s.getString(IMEI, "");
                        if (cachedImei.isEmpty()) {
                            Log.i(TAG, "initIMEIs -> cachedImei is empty, call system api getImei");
                            originalImei = tm.getImei();
                        } else {
                            originalImei = cachedImei;
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && TextUtils.isEmpty(originalMeid)) {
                        String cachedMeid = s.getString(MEID, "");
                        if (cachedMeid.isEmpty()) {
                            Log.i(TAG, "initIMEIs -> cachedMeid is empty, call system api getMeid");
                            originalMeid = tm.getMeid();
                        } else {
                            originalMeid = cachedMeid;
                        }
                    }
                }
            } else {
                Log.i(TAG, "initImei -> no permission or Build.VERSION.SDK_INT >= 29");
            }
        } catch (Throwable t) {
            Log.i(TAG, "error when get imei -> " + t);
        }
        // Overwritten on every call, including with null, unlike the other fields, which keep
        // their first non-empty value.
        originalMccMnc = mccMnc;
        // Device id, IMEI and MEID are written back on every call. The subscriber id and MCC/MNC
        // are not written to the cache.
        e.putString(DEVICE_ID, originalDeviceId);
        e.putString(IMEI, originalImei);
        e.putString(MEID, originalMeid);
    }

    private synchronized void initMAC(SharedPreferences s, SharedPreferences.Editor e, Context context) {
        try {
            if (TextUtils.isEmpty(originalMac)) {
                originalMac = "";
            }
        } catch (Throwable t) {
            Log.i(TAG, "error when get mac -> " + t);
        }
        e.putString(MAC, originalMac);
    }

    private String getMacAddress(SharedPreferences s, Context context) throws SocketException {
        String result = "";
        String cachedMac = s.getString(MAC, "");
        if (!cachedMac.isEmpty()) {
            Log.i(TAG, "initMac -> cachedMac is not empty: " + cachedMac);
            return cachedMac;
        }
        String[] macFiles = new String[]{"/sys/class/net/wlan0/address", "/sys/devices/virtual/net/wlan0/address"};
        for (int i = 0; i < 2; i++) {
            String mac = FileUtil.readFile(macFiles[i]).trim();
            if (mac.length() > 0) {
                result = mac.toLowerCase();
                break;
            }
        }
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        NetworkInterface netInterface = NetworkInterface.getByName("wlan0");
        if (netInterface == null)
            return result;
        byte[] bytes = netInterface.getHardwareAddress();
        Log.i(TAG, "initMAC -> cachedMac is empty, call system api getHardwareAddress");
        if (bytes == null || bytes.length == 0) {
            return result;
        }
        return macByte2String(bytes).toString();
    }

    private StringBuilder macByte2String(byte[] bytes) {
        StringBuilder mac = new StringBuilder();
        for (byte b : bytes) {
            mac.append(String.format("%02X:", b));
        }
        if (mac.length() > 0) {
            mac.deleteCharAt(mac.length() - 1);
        }
        return mac;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        // Returns no MIME type for any URI.
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Inserts are ignored and return no URI.
        return null;
    }


    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        // Deletes are ignored and report zero rows.
        return 0;
    }

    @Override
    public boolean onCreate() {
        // Does no work at creation; all values are loaded lazily by query or update.
        return true;
    }
}
