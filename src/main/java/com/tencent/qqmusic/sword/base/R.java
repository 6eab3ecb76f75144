package com.tencent.qqmusic.sword.base;

/**
 * Automatically generated file. DO NOT MODIFY
 * 自动生成 勿修改
 */
public final class R {
	private R(){}
	public static final class string{
		private string(){}
		public static final int app_name = 2131820604;
	}
}
