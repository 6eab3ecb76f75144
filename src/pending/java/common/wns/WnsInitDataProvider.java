package common.wns;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;

import app.wns2.InterceptorChain;
import login.LoginManager;
import provider.Provider;
import request.WnsRequest;
import wnsconfig.WnsConfig;
import wnssettings.WnsSettings;

/**
 * Builds a new WnsConfig on every get(). It carries the environment, app key, options and an
 * interceptor that fills in the uid.
 */
public class WnsInitDataProvider implements Provider<WnsConfig>
{

   @Override
   public WnsConfig get()
   {
      LogUtil.i("CommonWnsInitDataHelper", "get()");

      WnsConfig config = new WnsConfig();
      config.environment = new CommonWnsConfig();

      WnsSettings wnsSettings = WnsSettings.INSTANCE;
      config.appKey = wnsSettings.getAppKey();
      config.options = wnsSettings.getOptions(true);

      ArrayList<InterceptorChain.Interceptor> interceptors = new ArrayList<>();
      interceptors.add(new InterceptorChain.Interceptor() {
         @Override
         public WnsRequest intercept(WnsRequest wnsRequest) {
            // 请求未带uid时补上当前用户的uid
            if (TextUtils.isEmpty(wnsRequest.getUid())) {
               String userId = LoginManager.getInstance().getUid().toString();
               wnsRequest.setUid(userId.isEmpty() ? "0" : userId);
            }
            return wnsRequest;
         }
      });
      config.interceptors = interceptors;

      return config;
   }
}
