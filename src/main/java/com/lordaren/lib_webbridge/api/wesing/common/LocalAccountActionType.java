/*
 * Integer constants naming account login types; the values are not contiguous, skipping 6, 7 and
 * 18 to 24, so code should not treat them as a dense range or an array index.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public interface LocalAccountActionType {

	int WnsSDKLoginTypeNoAuth = 0;
	int WnsSDKLoginTypeWtlogin = 1;
	int WnsSDKLoginTypeOAuthWeChat = 2;
	int WnsSDKLoginTypeOAuthQQ = 3;

	int WnsSDKLoginTypeAnonymous = 4;
	int WnsSDKLoginTypeWid = 5;
	int WnsSDKLoginTypeFb = 8;
	int WnsSDKLoginTypeGooglePlus = 9;
	int WnsSDKLoginTypeTwitter = 10;

	int WnsSDKLoginTypeTinyID = 11;
	int WnsSDKLoginTypeTempA2 = 12;
	int WnsSDKLoginTypePhone = 13;
	int WnsSDKLoginTypePhoneQuick = 14;
	int WnsSDKLoginTypeApple = 15;
	int WnsSDKLoginTypeLine = 16;
	int WnsSDKLoginTypeTiktok = 17;

	/**
	 * These two jump to 25 and 26 after the run that ends at 17.
	 */
	int WnsSDKLoginTypeRif = 25;
	int WnsSDKLoginTypeExtend = 26;
}
