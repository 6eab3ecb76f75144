/* Stand-in for the WNS client SDK's (com.tencent.wns) result callbacks. */
package com.tencent.wns.ipc;

public class RemoteCallback {

    public abstract static class TransferCallback {
        public abstract void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result);
    }

    public abstract static class SwitchCallback {
        public abstract void onSwitchFinished(RemoteData.SwitchArgs args, RemoteData.SwitchResult result);
    }

    public abstract static class LoginCallback {
        public abstract void onLoginFinished(RemoteData.LoginArgs args, RemoteData.LoginResult result);
    }

    public abstract static class ReportLogCallback {
        public abstract void onReportLogFinished(RemoteData.ReportLogArgs args, RemoteData.TransferResult result);
    }
}
