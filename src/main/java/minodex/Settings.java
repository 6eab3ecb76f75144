/*
 * Holds a long price at tag 0, a map from int keys to TaskSetting at tag 1 and a nested PaySetting
 * at tag 2. The static block builds prototype objects, which readFrom hands to the stream as the
 * key, value and struct types to decode. writeTo always emits the price, and emits the map and the
 * nested struct only when they are non-null.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Settings extends JceStruct {
	private static final long serialVersionUID = 0;
	/**
	 * Its single entry, key 0 mapped to an empty TaskSetting, is added in the static block. That
	 * entry is a type sample for decoding tag 1, not data.
	 */
	public static Map<Integer, TaskSetting> cache_mapTaskSetting = new HashMap<>();
	public static PaySetting cache_stPaySetting;

	public long uCoinPrice = 0L;
	@Nullable
	public Map<Integer, TaskSetting> mapTaskSetting = null;
	@Nullable
	public PaySetting stPaySetting = null;

	static {
		// The static block runs once when the class loads, before any readFrom, so both prototypes
		// exist when decoding starts.
		Integer integer = 0;
		TaskSetting setting = new TaskSetting();
		cache_mapTaskSetting.put(integer, setting);
		cache_stPaySetting = new PaySetting();
	}

	public Settings() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uCoinPrice = jceInputStream.read(this.uCoinPrice, 0, false);
		// The raw Map cast is unchecked. The entry types come from the decoder following the
		// sample entry in cache_mapTaskSetting.
		this.mapTaskSetting = (Map)jceInputStream.read(cache_mapTaskSetting, 1, false);
		this.stPaySetting = (PaySetting)jceInputStream.read(cache_stPaySetting, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uCoinPrice, 0);
		if (this.mapTaskSetting != null) {
			jceOutputStream.write(this.mapTaskSetting, 1);
		}

		if (this.stPaySetting != null) {
			jceOutputStream.write(this.stPaySetting, 2);
		}

	}

	/**
	 * These null assignments repeat the initializers, so tags 1 and 2 are omitted when the object
	 * is written.
	 */
	public Settings(long uCoinPrice) {
		this.mapTaskSetting = null;
		this.stPaySetting = null;
		this.uCoinPrice = uCoinPrice;
	}

	public Settings(long uCoinPrice, Map<Integer, TaskSetting> mapTaskSetting) {
		this.stPaySetting = null;
		this.uCoinPrice = uCoinPrice;
		this.mapTaskSetting = mapTaskSetting;
	}

	public Settings(long uCoinPrice, Map<Integer, TaskSetting> mapTaskSetting, PaySetting stPaySetting) {
		this.uCoinPrice = uCoinPrice;
		this.mapTaskSetting = mapTaskSetting;
		this.stPaySetting = stPaySetting;
	}
}
