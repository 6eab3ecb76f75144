/*
 * Int codes: 0 for SUCCESS and 1 for Fail; the matching response stores them in a Long field.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface FreeSingChanceConsumeReportResult {
    int SUCCESS = 0;
    int Fail = 1;
}
