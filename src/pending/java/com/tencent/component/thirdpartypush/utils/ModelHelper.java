/*
 * Detects the device vendor and ROM. Some checks compare Build.MANUFACTURER case-insensitively
 * with fixed names. Others read ROM system properties, either through BuildProperties or by
 * calling the hidden SystemProperties.get through reflection. Every check returns false or a
 * default value on failure rather than throwing the handled exceptions, and each call reads the
 * properties again.
 */
package com.tencent.component.thirdpartypush.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModelHelper {
    private static final String TAG = "ModelHelper";
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.hw_emui_api_level";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    public static boolean isXiaoMi() {

        String manufacture = Build.MANUFACTURER;

        LogUtils.i(TAG, "manufacture: " + manufacture + " isMIUI: " + isMIUI());

        // A device counts as Xiaomi either by manufacturer name or by MIUI properties, so MIUI
        // builds from other manufacturers also count.
        return manufacture.equalsIgnoreCase("Xiaomi") || isMIUI();
    }

    public static boolean isHuaWei() {

        LogUtils.i(TAG, "manufacture: " + Build.MANUFACTURER + " isEMUIOver3: " + isEMUIOver3());
        int version_pre_mum = 0;
        //华为的emui需要特殊处理
        String emuiVersion = getEmuiVersion();
        if (!TextUtils.isEmpty(emuiVersion)) {
            version_pre_mum = matcher(emuiVersion);
            LogUtils.i(TAG, "emui version_pre_mum:" + version_pre_mum);
        }
        // Either test is enough: a parsed EMUI version of 3 or more, or an EMUI API level of 8 or
        // more. For example, "EmotionUI_3.0" parses to 3 and passes, while a missing version gives
        // 0 and depends only on the API level.
        return version_pre_mum >= 3 || isEMUIOver3();
    }

    public static boolean isMIUI() {
        try {
            final BuildProperties prop = BuildProperties.newInstance();
            // Any one of the three MIUI properties being present counts as MIUI. An IOException
            // while reading them counts as not MIUI.
            return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
        } catch (final IOException e) {
            return false;
        }
    }

    public static boolean isVivo() {
        return isManufacturer("vivo");
    }

    public static boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;
        // Realme and OnePlus devices are grouped under OPPO.
        return manufacturer.equalsIgnoreCase("OPPO")
                || manufacturer.equalsIgnoreCase("REALME")
                || manufacturer.equalsIgnoreCase("ONEPLUS");
    }

    public static boolean isHonor() {
        return isManufacturer("HONOR");
    }

    /**
     * The match is exact apart from case: "Vivo" matches "vivo", but "vivo-x" does not.
     */
    public static boolean isManufacturer(String pre) {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase(pre);
    }

    public static boolean isEMUIOver3() {
        boolean isLevel3Over = false;
        try {
            final BuildProperties prop = BuildProperties.newInstance();
            String emuiLever = prop.getProperty(KEY_EMUI_VERSION_CODE, null);
            int emuiLeverInt = 0;
            if (emuiLever != null) {
                emuiLeverInt = Integer.parseInt(emuiLever);
                LogUtils.i(TAG, "huawei emui level:" + emuiLeverInt);
            }
            // Despite the method name, the threshold is API level 8, not 3. A missing property
            // leaves the result false.
            isLevel3Over = (emuiLever != null && emuiLeverInt >= 8);
        } catch (final IOException e) {
            return false;
        }
        return isLevel3Over;
    }

    @SuppressLint("PrivateApi")
    public static String getEmuiVersion() {
        String emuiVersion = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", String.class);
            String version = (String) method.invoke(cls, "ro.build.version.emui");
            LogUtils.i(TAG, "get EMUI version is:" + version);
            if (!TextUtils.isEmpty(version)) {
                emuiVersion = version;
            }
        } catch (ClassNotFoundException e) {
            LogUtils.e(TAG, " getEmuiVersion wrong, ClassNotFoundException");
        } catch (LinkageError e) {
            LogUtils.e(TAG, " getEmuiVersion wrong, LinkageError");
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, " getEmuiVersion wrong, NoSuchMethodException");
        } catch (NullPointerException e) {
            LogUtils.e(TAG, " getEmuiVersion wrong, NullPointerException");
        } catch (Exception e) {
            LogUtils.e(TAG, " getEmuiVersion wrong");
        }
        return emuiVersion;
    }

    /**
     * Finds the first run of word characters followed by an underscore and digits, and returns
     * those digits. For example, "EmotionUI_10.1.0" gives 10. With no match, it returns -1, which
     * stays below isHuaWei's threshold of 3.
     */
    public static int matcher(String key) {
        //识别数字
        String regEx = "[\\w]+_([\\d]+)";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(key);
        if (matcher.find()) {
            return Integer.valueOf(matcher.group(1));
        }
        return -1;
    }

}
