package com.lordaren.aigc.android.business.evvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lordaren.aigc.android.StartTest;
import com.lordaren.virtual.idol.android.R;
import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.wns.WnsManager;
import app.wns2.InterceptorChain;
import app.wns3.AbstractWnsSwitchEnvironmentAgent;
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent;
import router.Router;

/** The Evvivo container as the app starts and opens it, with its pages driven as their script would. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.ReturningUser.class)
public class EvvivoContainerTest {

    /** What the common-wns task sets up, until the app's start registers it: the client and the request chain. */
    @Before
    public void joinWns() {
        BaseSwitchEnvironmentAgent.EnvironmentGroup environment = AbstractWnsSwitchEnvironmentAgent.workEnvironment;
        WnsManager.INSTANCE.init(new ArrayList<>(List.of(environment)), environment);
        new InterceptorChain.Builder()
                .setExecutor((request, listener) -> WnsManager.INSTANCE.getSenderManager().send(request, listener))
                .build();
    }

    /** Opens the container the way the app's callers do: through its route, with the page in jumpUrl. */
    private static ActivityController<EvvivoContainerActivity> open(String page) {
        Router.getInstance().build("/evvivoModule/container")
                .withString("jumpUrl", "https://app.example?evvivo=" + page)
                .navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(EvvivoContainerActivity.class, started).setup();
    }

    /** The page's root view once the engine has started and loaded it. */
    private static HippyRootView awaitPage(ActivityController<EvvivoContainerActivity> container) throws InterruptedException {
        ViewGroup root = container.get().findViewById(R.id.activity_root_view);
        for (int i = 0; i < 200 && root.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, root.getChildCount());
        return (HippyRootView) root.getChildAt(0);
    }

    @Test
    public void opensEachPageInAnEngineWithTheAppsModules() throws InterruptedException {
        for (String page : new String[]{"mine", "explore", "photo", "edit", "initAiAvatar"}) {
            HippyRootView view = awaitPage(open(page));
            assertEquals(page, view.getName());
            assertTrue(view.getLaunchParams().getString("url").contains("evvivo=" + page));
            HippyEngine engine = view.getEngine();
            // The loader's own modules, the app's qmkege map and the town map.
            assertTrue(engine.getRegisteredNames().contains("PerformanceModule"));
            assertTrue(engine.getRegisteredNames().contains("EdenApi"));
            assertTrue(engine.getRegisteredNames().contains("OpenApi"));
        }
    }

    @Test
    public void aModuleCallAfterThePageClosedIsRejected() throws InterruptedException {
        ActivityController<EvvivoContainerActivity> container = open("explore");
        HippyEngine engine = awaitPage(container).getEngine();
        container.pause().stop().destroy();

        HippyEngine.PagePromise promise = engine.callNativeModule("OpenApi", "webandgetUserLoginInfo", new HippyMap());

        assertEquals("reject", promise.getStatus());
        assertEquals(-20, ((HippyMap) promise.getResult()).getLong("code"));
    }
}
