package com.tencent.qqmusic.sword.base;

/**
 * Automatically generated file. DO NOT MODIFY
 * 自动生成 勿修改
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String LIBRARY_PACKAGE_NAME = "com.tencent.qqmusic.sword.base";
	public static final String BUILD_TYPE = "release";
	public static final String GIT_BRANCH = "develop/3.11.0";
	public static final String VERSION = "3.11.3-develop/3.11.0-3cac946a876f0ca3ff51ef3006152f39012c830a";
	public static final String BUILD_NUMBER = "626";
	public static final String BUILD_N0 = "b-d2724f4205b94d4ab0f4a65532ce5d59";
	public static final String PIPELINE_ID = "p-d481d1f81c4547d1b9765d79c5564fff";
}
