/*
 * Holds the process-wide WNS client, environment agent, request sender and sender thread, all
 * built by init. The object initializer prepares a VersionInfo whose getters read
 * EnvironmentDelegate on each call. init creates the client from it and wraps the client in an
 * environment agent that serves the given environments. It then builds the sender on a transfer
 * agent, builds the sender thread over that sender and registers WnsObserverImpl. The public
 * fields are lateinit, so reading them before init throws.
 */
package app.wns

import app.env.EnvironmentDelegate
import app.wns3.AbstractWnsSwitchEnvironmentAgent
import app.wns3.WnsClientHolder
import app.wns3.WnsTransferAgent
import com.tencent.wns.client.WnsClient
import com.tencent.wns.client.WnsObserver
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent.EnvironmentGroup
import net.rentarex.RequestSender
import net.rentarex.SenderThread
import net.rentarex.VersionInfo

object WnsManager {
    private lateinit var wnsConfig: VersionInfo
    lateinit var environmentAgent: BaseSwitchEnvironmentAgent
    lateinit var networkEngine: RequestSender
    lateinit var senderManager: SenderThread
    /**
     * One observer instance, created with the object and registered by init.
     */
    private var observer: WnsObserver = WnsObserverImpl()
    lateinit var wnsClient: WnsClient

    private lateinit var environments: ArrayList<EnvironmentGroup>
    private lateinit var defaultEnvironment: EnvironmentGroup

    /**
     * Serves the fixed environment list and default that were passed to init. They are read from
     * WnsManager, because the base constructor asks for them before this class's own fields are
     * set.
     */
    private class SwitchEnvironmentAgent(wnsClient:WnsClient) : AbstractWnsSwitchEnvironmentAgent(wnsClient) {
        override fun loadEnvironmentList(): ArrayList<EnvironmentGroup> {
            // Returns the list passed to init itself, so later changes to that list show here.
            return WnsManager.environments
        }

        override fun getDefaultEnvironment(): EnvironmentGroup {
            return WnsManager.defaultEnvironment
        }
    }

    init {
        wnsConfig = object : VersionInfo {
            override fun getAppId(): String {
                return EnvironmentDelegate.processName
            }

            override fun getVersionCode(): Int {
                return EnvironmentDelegate.versionCode
            }

            override fun getChannelId(): String {
                return EnvironmentDelegate.channel
            }

            override fun getDeviceId(): String {
                return EnvironmentDelegate.androidId
            }

            override fun getPlatformType(): Int {
                return EnvironmentDelegate.platformId
            }


            override fun getBuildNumber(): Int {
                return EnvironmentDelegate.buildNumber
            }

            override fun getVersionName(): String {
                return EnvironmentDelegate.versionName
            }

        }
    }

    /**
     * Order matters: the agent needs wnsClient, and both the sender thread and the observer
     * registration need networkEngine.
     */
    fun init(environments:ArrayList<EnvironmentGroup>,defaultEnvironment:EnvironmentGroup) {
        // 创建WnsClient
        wnsClient = WnsClientHolder.initWnsClient(wnsConfig)

        // 同步WNS的环境设置
        this.environments = environments
        this.defaultEnvironment = defaultEnvironment
        environmentAgent = SwitchEnvironmentAgent(wnsClient)

        // 网络引擎
        networkEngine = RequestSender(WnsTransferAgent())

        // 网络层管理器
        senderManager = SenderThread(networkEngine)


        // 网络层注册observer
        networkEngine.registerObserver(observer)

    }
}
