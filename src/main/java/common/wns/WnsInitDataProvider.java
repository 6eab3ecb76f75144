package common.wns;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;

import app.wns2.InterceptorChain;
import app.wns3.AbstractWnsSwitchEnvironmentAgent;
import env.EnvironmentInfo;
import login.LoginManager2;
import net.rentarex.Request2;
import provider.Provider2;

/**
 * Builds a new EnvironmentInfo on every get(). It carries the environment, the server
 * environments with the default one, and an interceptor that fills in the uid.
 */
public class WnsInitDataProvider implements Provider2<EnvironmentInfo>
{

   @Override
   public EnvironmentInfo get()
   {
      LogUtil.i("CommonWnsInitDataHelper", "get()");

      EnvironmentInfo config = new EnvironmentInfo();
      config.environment = new CommonWnsConfig();

      // Only the production environment is offered; the WNS client is pointed at no debug server.
      config.wnsOptions = AbstractWnsSwitchEnvironmentAgent.workEnvironment;
      config.wnsConfig = new ArrayList<>(Collections.singletonList(config.wnsOptions));

      ArrayList<InterceptorChain.Interceptor2> interceptors = new ArrayList<>();
      interceptors.add(new InterceptorChain.Interceptor2() {
         @Override
         public Request2 intercept(Request2 wnsRequest) {
            // 请求未带uid时补上当前用户的uid
            if (TextUtils.isEmpty(wnsRequest.getUid())) {
               String userId = LoginManager2.getInstance().getUidString();
               wnsRequest.setUid(userId.isEmpty() ? "0" : userId);
            }
            return wnsRequest;
         }
      });
      config.interceptors = interceptors;

      return config;
   }
}
