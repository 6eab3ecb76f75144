/*
 * Carries an int task type at tag 0 and a long reward count at tag 1. Settings keys a map of these
 * by int and decodes that map against a single default instance.
 */
package minodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TaskSetting extends JceStruct {
	public static int cache_taskType;
	private static final long serialVersionUID = 0;

	public int taskType = 0;
	public long uRewardNum = 0L;

	public TaskSetting() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Both reads pass the current value as the default, so missing tags leave the
		// constructor's values in place.
		this.taskType = jceInputStream.read(this.taskType, 0, false);
		this.uRewardNum = jceInputStream.read(this.uRewardNum, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Both fields are primitives and are always written, zero included.
		jceOutputStream.write(this.taskType, 0);
		jceOutputStream.write(this.uRewardNum, 1);
	}

	public TaskSetting(int taskType) {
		this.uRewardNum = 0L;
		this.taskType = taskType;
	}

	public TaskSetting(int taskType, long uRewardNum) {
		this.taskType = taskType;
		this.uRewardNum = uRewardNum;
	}
}
