/*
 * Collects device identifiers and hardware facts and builds them into a cached device-info string
 * for the statistics layer. getSimpleDeviceInfos takes a fresh ActivityHostApi from
 * StatisticHolder and fills it. It adds a hashed udid from getID, the IMSI, QIMEI, timestamp,
 * extra map entries and callback language/area, then publishes the result through
 * StatisticHolder.update and caches its string form. The setters for QIMEI, timestamp and extra
 * entries clear that cache so the next call rebuilds it. An optional DeviceDataSource takes
 * precedence over locally queried IMSI and Android ID. Static helpers read /proc, /sys and network
 * interfaces for memory, CPU and MAC data.
 */
package com.tencent.wns.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.context2.AppContextHolder;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.data.Client;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.service.WnsGlobal;

import network.NetworkInfo;
import network.NetworkListener;
import network.NetworkMonitor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import statistic.ActivityHostApi;
import statistic.StatisticHolder;
import device.DeviceIdentity;
import cpu.CpuCounter;

public class DeviceInfos implements NetworkListener {

	public static final String TAG = "DeviceInfos";
	private static final String PREFERENCE_PREFIX = "_preferences";
	/**
	 * Cached result of getSimpleDeviceInfos; null or empty forces a rebuild, and setQIMEI,
	 * setTimeStamp, setDeviceInfo and refreshDeviceInfo reset it to null.
	 */
	private String mSimpleDeviceInfo = null;
	/**
	 * Zero means not read yet, so getCpuFrequence retries the read on each call until a non-zero
	 * value is parsed.
	 */
	private long mCpuFrequence = 0;
	private static DeviceInfos deviceInfos;
	private String mTimeStamp;
	/**
	 * Stays "0" until setLocaleID finds a second token; used as the default "area" field.
	 */
	private String mCountryID = "0";
	private String mQIMEI = "N/A";
	/**
	 * Memoized hash from getID, shared by all callers; once non-empty, later arguments to getID
	 * are ignored.
	 */
	private static String mUniqueId;
	/**
	 * When set, its IMSI and Android ID are returned instead of values queried from the system.
	 */
	private static volatile DeviceDataSource sDataSource;
	private static String sDeviceUDID;
	/**
	 * Extra key/value pairs merged into every rebuilt info string; entries whose key or value is
	 * empty are skipped at merge time.
	 */
	private Map<String, String> mDeviceInfoMap = new HashMap<String, String>();
	/**
	 * Filled lazily; once set to "N/A" it is non-empty, so the lookup is not repeated.
	 */
	private String mImsi = null;
	private String mAndroidId = null;
	public final static String PREF_GOOGLE_ID = "pre_google_id";
	private static volatile LangAreaCallback sLangAreaCallback = null;

	public volatile static String sFixedManufacturer;
	public volatile static String sFixedModel;

	
	/**
	 * Written into the info string as "tvbs" (via getIsBajinSupport) only for the client app ID
	 * checked in getSimpleDeviceInfos.
	 */
	public volatile static boolean sIsBajinSupport = false;
	public volatile static String sDeviceType;
	
	/**
	 * A null source is ignored. Otherwise its values are copied into DeviceIdentity once here,
	 * then DeviceIdentity.refresh(true) is called; getAndroidId and getiMsi still query the source
	 * on every call.
	 */
	public static void setDeviceDataSource(DeviceDataSource aDataSource) {
		if (aDataSource != null) {
			sDataSource = aDataSource;
			DeviceIdentity.imei = sDataSource.getiMei();
			DeviceIdentity.imsi = sDataSource.getiMsi();
			DeviceIdentity.mac = sDataSource.getMac();
			DeviceIdentity.androidId = sDataSource.getAndroidId();
			DeviceIdentity.refresh(true);
		}
	}

	/**
	 * some business has set the rom.
	 * 
	 * @param rom
	 */
	public static void setRom(String rom) {
		DeviceIdentity.rom = rom;
	}

	/**
	 * Private so that only getInstance creates it, which keeps the network listener registration
	 * to one object.
	 */
	private DeviceInfos() {
		NetworkMonitor.register(this);
	}

	/**
	 * Lazy singleton; the class lock keeps two threads from creating and registering two
	 * instances.
	 */
	public static synchronized DeviceInfos getInstance() {
		if (deviceInfos == null) {
			deviceInfos = new DeviceInfos();
		}
		return deviceInfos;
	}
	
	public static String getDeviceType() {
		if (TextUtils.isEmpty(sDeviceType)) {
			return "";
		}
		return sDeviceType;
	}

	/**
	 * Precedence is data source, then cached value, then Settings.Secure; a failed lookup is
	 * logged and returns whatever is cached, possibly null.
	 */
	public synchronized String getAndroidId() {
		if (sDataSource != null) {
			return sDataSource.getAndroidId();
		}
		if (!TextUtils.isEmpty(mAndroidId)) {
			return mAndroidId;
		}
		try {
			mAndroidId = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			WnsLog.w(TAG, "get android id failed,do something", e);
		}
		return mAndroidId;
	}

	/**
	 * First non-empty value wins: an existing ID is never replaced and an empty argument is
	 * ignored.
	 */
	public synchronized void setAndriodId(String androidId) {
		if (TextUtils.isEmpty(this.mAndroidId) && !TextUtils.isEmpty(androidId)) {
			this.mAndroidId = androidId;
		}
	}

	public String getiMsi()
	{
		if (sDataSource != null) {
			return sDataSource.getiMsi();
		}
		return mImsi;
	}

	public synchronized ActivityHostApi getStatisticDeviceInfo() {
		return StatisticHolder.getInstance().create();
	}

	public String getmCountryID() {
		return mCountryID;
	}

	public synchronized void setLocaleID(String ipValue) {
		Log.i(TAG, "pre ip=" + ipValue);
		try {
			String ip = ipValue;
			ip = ip.trim();
			ip = ip.replace("/", " ");
			String tempArgs[] = ip.split(" ");
			if (tempArgs != null && tempArgs.length > 1) {
				this.mCountryID = tempArgs[1];
				Log.i(TAG, "set mCountryID=" + this.mCountryID);
			}
		} catch (Exception e) {
			Log.e(TAG, "setLocaleId error occur");
			e.printStackTrace();
		}
	}

	/**
	 * Refreshes and republishes the statistics object, then clears the cached string so the next
	 * getSimpleDeviceInfos call rebuilds it.
	 */
	@WorkerThread
	public void refreshDeviceInfo() {
		ActivityHostApi deviceInfo = StatisticHolder.getInstance().create();
		deviceInfo.refresh();
		StatisticHolder.getInstance();
		StatisticHolder.update(deviceInfo);
		this.mSimpleDeviceInfo = null;
	}

	/**
	 * Returns the cache when it is non-empty and refresh is false; with no application context it
	 * returns the cache as is, which may be null.
	 */
	public synchronized String getSimpleDeviceInfos(boolean refresh) {
		if (mSimpleDeviceInfo != null && mSimpleDeviceInfo.length() > 0) {
			if (refresh == false) {
				return mSimpleDeviceInfo;
			}
		}

		Context context = AppContextHolder.getContext();
		if (context == null) {
			return this.mSimpleDeviceInfo;
		}

		// IMSI order: data source, then TelephonyManager when READ_PHONE_STATE is granted
		// (exceptions swallowed), else "N/A".
		if (TextUtils.isEmpty(mImsi)) {
			if (sDataSource != null) {
				mImsi = sDataSource.getiMsi();
			}
			if (TextUtils.isEmpty(mImsi)) {
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (AppContextHolder.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
					try {
						mImsi = telephonyManager.getSubscriberId();
					} catch (Exception e) {
					}
				}
			}
			if (TextUtils.isEmpty(mImsi)) {
				mImsi = "N/A";
			}
		}
		// The udid is hashed from the "mac", "android" and "i" values of this freshly created
		// statistics object.
		ActivityHostApi deviceInfo = getInstance().getStatisticDeviceInfo();
		String mac = deviceInfo.get("mac");
		String androidId = deviceInfo.get("android");
		String imei = deviceInfo.get("i");
		deviceInfo.set("udid", getID(mac, androidId, imei));
		// Null QIMEI and timestamp are written as the placeholders "N/A" and "null".
		deviceInfo.set("q", mQIMEI == null ? "N/A" : mQIMEI);
		deviceInfo.set("pt", mTimeStamp == null ? "null" : mTimeStamp);
		// Country ID is the default area; a non-empty area from the callback below replaces it.
		deviceInfo.set("area", getmCountryID());
		deviceInfo.set("imsi", mImsi);
		for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) getDeviceInfoMap().entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
				deviceInfo.put(key, value);
			}
		}
		// Uses the "i" value read before the merge. If it is empty, "N/A" or any-case "unknown",
		// QIMEI or "N/A" is put in its place.
		if (isEmptyIMei(imei)) {
			deviceInfo.put("i", TextUtils.isEmpty(mQIMEI) ? "N/A" : mQIMEI);
		}
		Client client = WnsGlobal.getClient();
		try {
			// For app type 2 with "i" still empty, the stored UUID is used. When none is stored,
			// getDeviceUUID returns "UnKnown", which isEmptyIMei matches case-insensitively, so
			// "i" stays as it was.
			if (client != null && client.getAppType() == 2 && isEmptyIMei(deviceInfo.get("i"))) {
				//get device uuid
				String uuid = getDeviceUUID();
				if (!isEmptyIMei(uuid)) {
					deviceInfo.put("i", uuid);
				}
			}
			// add lang and area
			LangAreaCallback callback = sLangAreaCallback;
			if (callback != null) {
				String lang = callback.getLang();
				if (!TextUtils.isEmpty(lang)) {
					deviceInfo.put("lang", lang);
				}
				String area = callback.getArea();
				if (!TextUtils.isEmpty(area)) {
					deviceInfo.put("area", area);
				}
				LogUtil.i(TAG, "lang:"+lang+", area:"+area);
			}
		
		} catch (Exception e) {
			Log.e(TAG, "send lang and area exception occur!!");
			e.printStackTrace();
		}
		
		// Only for this app ID: non-empty fixed manufacturer and model go under "f" and "m", plus
		// the "tvbs" and "tvdt" flags.
		if(client != null && client.getAppId() == 1000438) {
			if(!TextUtils.isEmpty(sFixedManufacturer)) {
				deviceInfo.put("f", sFixedManufacturer);
			}
			if(!TextUtils.isEmpty(sFixedModel)) {
				deviceInfo.put("m", sFixedModel);
			}
			deviceInfo.put("tvbs", getIsBajinSupport());
			deviceInfo.put("tvdt", getDeviceType());
		}
		
		// Publishes the filled object, then caches its string form as the return value.
		StatisticHolder.getInstance();
		StatisticHolder.update(deviceInfo);
		this.mSimpleDeviceInfo = deviceInfo.toString();

		return mSimpleDeviceInfo;
	}

	/**
	 * Treats null, empty, "N/A" and "unknown" in any case as no IMEI.
	 */
	private boolean isEmptyIMei(String ienIMei) {
		return TextUtils.isEmpty(ienIMei) || ienIMei.equals("N/A") || ienIMei.equalsIgnoreCase("unknown");
	}

	public int getNumCores() {
		return CpuCounter.count();
	}

	/**
	 * Parses the first /proc/meminfo line. Example: "MemTotal:  3857124 kB" gives the text between
	 * ':' and the first 'k', "3857124", so the result is 3857124. An unreadable file, a line
	 * without 'k', or a number beyond int range all give 0.
	 */
	public static long getTotalMemory() {
		String memFileName = "/proc/meminfo";
		String memR = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(memFileName), 8192);
			String m = reader.readLine();
			if (m != null)
				memR = m;
		} catch (FileNotFoundException memI) {
		} catch (IOException memI) {
		} finally {
			if (reader != null)
				try {
					reader.close();
				} catch (IOException memI) {
					;
				}
		}
		if (memR == null)
			return 0;

		long memReturn = 0;
		int beginIndex = memR.indexOf(':');
		int endIndex = memR.indexOf('k');

		try {
			String num = memR.substring(beginIndex + 1, endIndex).trim();
			memReturn = Integer.parseInt(num);
		} catch (Exception e) {
		}
		return memReturn;
	}

	/**
	 * Runs cat on cpu0's cpuinfo_max_freq and caches the parsed number; empty or non-digit output
	 * leaves 0.
	 */
	public long getCpuFrequence() {
		if (mCpuFrequence != 0)
			return mCpuFrequence;
		final String cpuFileName = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
		String[] cmd = new String[] { "/system/bin/cat", cpuFileName };
		try {
			ProcessBuilder pBuilder = new ProcessBuilder(cmd);
			Process process = pBuilder.start();
			InputStreamReader ir = new InputStreamReader(process.getInputStream());
			BufferedReader input = new BufferedReader(ir);
			String num = input.readLine();
			if (!TextUtils.isEmpty(num) && TextUtils.isDigitsOnly((CharSequence) num))
				mCpuFrequence = Long.valueOf(num);
		} catch (FileNotFoundException e) {
			LogUtil.e(TAG, "getCpuFrequence error", e);
		} catch (IOException e) {
			LogUtil.e(TAG, "getCpuFrequence error", e);
		} catch (NumberFormatException e) {
			LogUtil.e(TAG, "getCpuFrequence error", e);
		} catch (OutOfMemoryError error) {
			LogUtil.e(TAG, "getCpuFrequence error", error);
		}
		return mCpuFrequence;
	}

	/**
	 * 适配器，获取系统当前环境是否辅助功能模式
	 * 
	 * @param context
	 * @return yes 是， no 否
	 */
	public String getIsAccessibilityOpen(Context context) {
		// "yes" only when the accessibility_enabled setting is 1 and the enabled services list
		// contains "talkback" in any case; everything else, including errors, gives "no".
		if (context == null) {
			return "no";
		}
		try {
			if (Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), "accessibility_enabled", 0) == 1) {
				String enabledServices = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
				if (!TextUtils.isEmpty(enabledServices) && enabledServices.toLowerCase().contains("talkback")) {
					return "yes";
				}
			}

		} catch (Exception e) {
			LogUtil.e(TAG, "getIsAccessibilityOpen exception", e);
		}
		return "no";
	}

	public String getQIMEI() {
		return mQIMEI;
	}

	/**
	 * Clears the cached string so the next getSimpleDeviceInfos call picks up the new QIMEI.
	 */
	public void setQIMEI(String qimei) {
		this.mQIMEI = qimei;
		this.mSimpleDeviceInfo = null;
	}

	public void setTimeStamp(String timeStamp) {
		this.mTimeStamp = timeStamp;
		this.mSimpleDeviceInfo = null;
	}

	public static String getCPU_ABI() {
		return android.os.Build.CPU_ABI;
	}

	/**
	 * Uses imei or, if empty, the QIMEI. Adds "35" plus one digit per Build field (its length mod
	 * 10, e.g. a BOARD of 7 chars gives 7), then androidId and mac, with "null" for empty ones.
	 * This string is hashed with MD5 into 32 uppercase hex chars. Any Throwable caches "", which
	 * is empty, so the next call recomputes.
	 */
	public static String getID(String mac, String androidId, String imei) {
		if (!TextUtils.isEmpty(mUniqueId)) {
			return mUniqueId;
		}
		try {
			String deviceId;
			if (TextUtils.isEmpty(imei)) {
				deviceId = getInstance().getQIMEI();
			} else {
				deviceId = imei;
			}
			String m_szLongID = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
					
			+ (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
					+ (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10)
					;
			m_szLongID = deviceId + m_szLongID + (TextUtils.isEmpty(androidId) ? "null" : androidId) + (TextUtils.isEmpty(mac) ? "null" : mac);
			// compute md5
			MessageDigest m = null;
			try {
				m = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}

			// Without MD5 the raw concatenation is returned and not memoized.
			if (m == null) {
				return m_szLongID;
			}

			m.update(m_szLongID.getBytes(), 0, m_szLongID.length());
			// get md5 bytes
			byte p_md5Data[] = m.digest();

			// create a hex string
			String m_szUniqueID = "";
			for (int i = 0; i < p_md5Data.length; i++) {
				// Masking turns the signed byte into 0..255; e.g. byte -1 becomes 255 ("ff"), and
				// 10 becomes "a", padded to "0a" by the check below.
				int b = (0xFF & p_md5Data[i]);
				// if it is a single digit, make sure it have 0 in front (proper
				// padding)
				if (b <= 0xF)
					m_szUniqueID += "0";
				// add number to string
				m_szUniqueID += Integer.toHexString(b);
			}// hex string to uppercase
			m_szUniqueID = m_szUniqueID.toUpperCase();
			mUniqueId = m_szUniqueID;
		} catch (Throwable e) {
			mUniqueId = "";
		}
		return mUniqueId;
	}

	public Map getDeviceInfoMap() {
		return mDeviceInfoMap;
	}

	/**
	 * Null or empty keys and values are stored but skipped when the map is merged into the info
	 * string.
	 */
	public synchronized void setDeviceInfo(String key, String value) {
		mDeviceInfoMap.put(key, value);
		this.mSimpleDeviceInfo = null;
	}

	/**
	 * 返回App唯一标识
	 * 
	 * @return String
	 */
	public static String getID() {
		// Takes mac, Android ID and IMEI from a fresh statistics object; any exception gives "".
		String id = "";
		try {
			ActivityHostApi deviceInfo = getInstance().getStatisticDeviceInfo();
			String mac = deviceInfo.get("mac");
			String androidId = deviceInfo.get("android");
			String imei = deviceInfo.get("i");
			id = getID(mac, androidId, imei);
		} catch (Exception e) {
			id = "";
		}
		return id;
	}

	@Override
	public void onNetworkStateChanged(NetworkInfo previousInfo, NetworkInfo currentInfo) {
	}

	/**
	 * Supplies identifiers from outside; setDeviceDataSource installs it, and getAndroidId,
	 * getiMsi and getMnc read it.
	 */
	public static interface DeviceDataSource {
		String getiMsi();

		String getiMei();

		String getMnc();

		String getMac();

		String getAndroidId();

	}

	public static String getIsBajinSupport() {
		if (sIsBajinSupport) {
			return "yes".trim();
		}
		return "no".trim();

	}

	public static void setLangAreaCallback(LangAreaCallback langAreaCallback) {
		sLangAreaCallback = langAreaCallback;
	}

	public static LangAreaCallback getLangAreaCallback() {
		return sLangAreaCallback;
	}

	/**
	 * Interface used by {@link DeviceInfos} to get the values of language and area.
	 */
	public static interface LangAreaCallback {
		/**
		 * get the Country&Languages
		 */
		String getLang();

		/**
		 * get the country&Province
		 */
		String getArea();
	}

	/**
	 * get device uuid from SharePreferences
	 */
	public static String getDeviceUUID() {
		// Caches only a non-empty stored value. When nothing is stored, "UnKnown" is returned
		// uncached, so later calls reread the preferences named package name plus "_preferences".
		if (sDeviceUDID != null) {
			return sDeviceUDID;
		}
		String name = AppContextHolder.getContext().getPackageName() + PREFERENCE_PREFIX;
		SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
		String uuid = "UnKnown";
		if (sharedPreferences != null) {
			uuid = sharedPreferences.getString(PREF_GOOGLE_ID, "");
			if (uuid.equals("")) {
				return "UnKnown";
			} else {
				sDeviceUDID = uuid;
				return uuid;
			}
		}
		return uuid;
	}

	/**
	 * set device uuid to shared preferences
	 * 
	 * @param uuid
	 */
	public synchronized static void setDeviceUUID(String uuid) {
		// Null is ignored. The in-memory cache updates at once, while apply() writes the
		// preference asynchronously.
		if (uuid != null) {
			sDeviceUDID = uuid;
			String name = AppContextHolder.getContext().getPackageName() + PREFERENCE_PREFIX;
			SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
			if (sharedPreferences != null) {
				sharedPreferences.edit().putString(PREF_GOOGLE_ID, uuid).apply();
			}
		}
	}

	/**
	 * check the OpenGL ES Version
	 * 
	 * @param context
	 * @return -1: check exception
	 *         0: support non OpenGL ES
	 *         0x00010000: support OpenGL ES 1.0
	 *         0x00020000: support OpenGL ES 2.0
	 *         0x00030000: support OpenGL ES 3.0
	 */
	public long getOpenGLESVersion(Context context) {
		// -1 is returned both for a null ConfigurationInfo and for any exception, including a null
		// context.
		long ret = -1;
		try {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			ConfigurationInfo configurationInfo = am.getDeviceConfigurationInfo();
			if (configurationInfo == null) {
				LogUtil.w(TAG, "getOpenGLESVersion() >>> ConfigurationInfo is null! return -1");
				return ret;
			}
			ret = configurationInfo.reqGlEsVersion;
			LogUtil.d(TAG, "getOpenGLESVersion: " + Long.toHexString(configurationInfo.reqGlEsVersion));
		} catch (Exception e) {
			LogUtil.e(TAG, "Exception on getting OpenGL ES version", e);
		}
		return ret;
	}

	/**
	 * get carrier Information
	 */
	public String getMnc() {
		return sDataSource == null ? null : sDataSource.getMnc();
	}

	@Nullable
	public String getMacAddress() {
		// 1. 通过读取文件 /sys/class/net/wlan0/address 获取
		try {
			// Tries sysfs files first, then the wlan0 network interface, then WifiManager. The
			// all-zero-with-02 address is treated as no address.
			String[] files = {
					"/sys/class/net/wlan0/address",
					"/sys/devices/virtual/net/wlan0/address"
			};
			for (String file : files) {
				String address = readFileAsString(file);
				if (address != null) {
					String addr = address.trim();
					if (addr.length() != 0 && !"02:00:00:00:00:00".equals(addr)) {
						return addr.toLowerCase();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 2. 遍历系统的网络接口获取
		try {
			// First wlan0 with a hardware address wins. Bytes {0x0A, 0x1B} give "0A:1B:", the
			// trailing colon is removed, and "0a:1b" is returned.
			for (NetworkInterface netInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (netInterface.getName().equalsIgnoreCase("wlan0")) {
					byte[] macBytes = netInterface.getHardwareAddress();
					if (macBytes == null) {
						continue;
					}
					StringBuilder result = new StringBuilder();
					for (byte b : macBytes) {
						result.append(String.format("%02X:", b));
					}
					if (result.length() > 0) {
						result.deleteCharAt(result.length() - 1);
					}
					return result.toString().toLowerCase();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 3. 从WifiInfo中尝试读取
		Context context = AppContextHolder.getContext();
		// The WifiManager fallback runs only with a location permission; otherwise, or on failure,
		// the result is null.
		if (AppContextHolder.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION") || AppContextHolder.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
			try {
				WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				String mac = wifiManager.getConnectionInfo().getMacAddress();
				if (mac == null || "02:00:00:00:00:00".equals(mac)) {
					return null;
				}
				return mac.toLowerCase();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Nullable
	private String readFileAsString(String filePath) {
		// Returns the first line of the file, or null if it is empty or unreadable; all errors are
		// swallowed.
		String result = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(filePath));
			String line = reader.readLine();
			if (line != null) {
				result = line;
			}
		} catch (Throwable e) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return result;
	}

	/**
	 * Slot 0 takes the first "Processor" or "model name" line and slot 1 the first "Hardware" or
	 * "vendor_id" line. Each keeps the trimmed text after the first ':', e.g. "Hardware : X" gives
	 * "X". Slots with no match stay null.
	 */
	private static String[] getProcessorAndHardwareInfo() {
		// {processor, hardware}
		String[] processorAndHardwareInfo = new String[2];
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/cpuinfo")));
			String line;
			while ((line = br.readLine()) != null) {
				if (null == processorAndHardwareInfo[0] && line.startsWith("Processor")) {
					processorAndHardwareInfo[0] = line.substring(line.indexOf(":") + 1);
				} else if (null == processorAndHardwareInfo[0] && line.startsWith("model name")) {
					processorAndHardwareInfo[0] = line.substring(line.indexOf(":") + 1);
				} else if (null == processorAndHardwareInfo[1] && line.startsWith("Hardware")) {
					processorAndHardwareInfo[1] = line.substring(line.indexOf(":") + 1);
				} else if (null == processorAndHardwareInfo[1] && line.startsWith("vendor_id")) {
					processorAndHardwareInfo[1] = line.substring(line.indexOf(":") + 1);
				}
			}
		} catch (Exception e) {
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (Exception e) {
			}
		}
		if (null != processorAndHardwareInfo[0]) {
			processorAndHardwareInfo[0] = processorAndHardwareInfo[0].trim();
		}
		if (null != processorAndHardwareInfo[1]) {
			processorAndHardwareInfo[1] = processorAndHardwareInfo[1].trim();
		}
		return processorAndHardwareInfo;
	}
}
