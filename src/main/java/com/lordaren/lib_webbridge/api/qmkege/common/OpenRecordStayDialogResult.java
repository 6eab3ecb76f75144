/*
 * Int codes: 0 for SUCCESS and 1 for Fail, which the matching response stores as a Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface OpenRecordStayDialogResult {
    int SUCCESS = 0;
    int Fail = 1;
}
