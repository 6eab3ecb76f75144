package report;

import com.lordaren.modular.component.service.privacy.IPrivacyService;

import privacy.PrivacyManager;

/**
 * The device identifier reports are keyed by: the IMEI as the privacy service gives it, "" where
 * it is withheld.
 */
public final class ReportSource {

    public static String getSource() {
        String imei = PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI);
        return imei == null ? "" : imei;
    }
}
