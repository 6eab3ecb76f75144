// Stand-in for the Tencent IM SDK (the maker's): the callback of an operation without a result.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
