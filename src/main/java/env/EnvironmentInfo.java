package env;

import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentGroup;

import java.util.ArrayList;

import app.env.Environment2;
import app.wns2.InterceptorChain;

/**
 * Metadata of the common-wns task: the app environment, the server environments that can be
 * chosen with the one used by default, and the interceptors of every WNS request.
 */
public class EnvironmentInfo {
    public Environment2 environment;
    public ArrayList<EnvironmentGroup> wnsConfig;
    public EnvironmentGroup wnsOptions;
    public ArrayList<InterceptorChain.Interceptor2> interceptors;
}
