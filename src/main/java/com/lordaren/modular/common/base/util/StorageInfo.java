/*
 * Snapshot of a file system's total and available bytes for a path, computed once by of() with
 * StatFs. Both fields stay 0 when the query fails.
 */
package com.lordaren.modular.common.base.util;

import android.os.StatFs;

import java.io.File;

public class StorageInfo {
	public File file;
	public long totalSize = 0;
	public long availableSize = 0;

	public static StorageInfo of(File file) {
		StorageInfo v = new StorageInfo();
		v.setFile(file);
		// Any exception, including a null file failing at getAbsolutePath, leaves both sizes at 0
		// rather than propagating.
		try {
			StatFs fs = new StatFs(file.getAbsolutePath());
			long blocksize = fs.getBlockSize();
			long blocksTotal = fs.getBlockCount();
			long blocksAvailable = fs.getAvailableBlocks();
			// Bytes are block size times block count, so 4096-byte blocks with 1000 available give
			// 4096000.
			long availableSize = blocksize * blocksAvailable;
			long totalSize = blocksize * blocksTotal;
			v.setTotalSize(totalSize);
			v.setAvailableSize(availableSize);
		} catch (Exception e) {
			v.setAvailableSize(0);
			v.setTotalSize(0);
		}

		return v;
	}

	public long getAvailableSize() {
		return availableSize;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setAvailableSize(long availableSize) {
		this.availableSize = availableSize;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	@Override
	public String toString() {
		return String.format("[%s : %d / %d]",
				this.file == null ? "NULL" : this.file.getAbsolutePath(), getAvailableSize(), getTotalSize());
	}
}
