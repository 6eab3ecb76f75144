/*
 * Resolves a login channel key to a cached AuthProvider and forwards login work to it. The
 * constructor registers seven keys with provider class names; getAuth builds a provider by
 * reflection on first request, caches it per key, and on later calls hands it the caller's
 * Context. The other methods act through that cache, and dispatchActivityResult and uninitChannel
 * only reach providers getAuth has already built.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.callback2.AuthProvider;
import app.callback2.DataCallback;
import app.global.GlobalContext;
import auth2.AuthContext;
import com.tencent.component.utils.LogUtil;
import share.platform.SharePlatforms;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThirdAuthManager
{
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built manager.
     */
    public static volatile ThirdAuthManager instance;
    public final HashMap<String, String> channelClasses = new HashMap();
    /**
     * Holds one provider per channel key; ConcurrentHashMap rejects null values, so a stored entry
     * is never null.
     */
    public final ConcurrentHashMap<String, AuthProvider> authInstances = new ConcurrentHashMap();
    public final List<String> channelNames = Arrays.asList(SharePlatforms.platforms);

    public ThirdAuthManager()
    {
        // Entries go through registerChannel rather than straight into channelClasses, so empty
        // class names are dropped here too.
        HashMap localHashMap = new HashMap();
        localHashMap.put("facebook", "com.tencent.wesing.module.loginsdk.thirdauth.FacebookAuth");
        localHashMap.put("google", "com.tencent.wesing.module.loginsdk.thirdauth.GmailAuth");
        localHashMap.put("twitter", "com.tencent.wesing.module.loginsdk.thirdauth.TwitterAuth");
        localHashMap.put("qq", "com.tencent.wesing.module.loginsdk.thirdauth.QQAuth");
        localHashMap.put("wechat", "com.tencent.wesing.module.loginsdk.thirdauth.WechatAuth");
        localHashMap.put("line", "com.tencent.wesing.module.loginsdk.thirdauth.LineAuth");
        localHashMap.put("tiktok", "com.tencent.wesing.module.loginsdk.thirdauth.TiktokAuth");
        Iterator localIterator = localHashMap.entrySet().iterator();
        while (localIterator.hasNext()) {
            Map.Entry localEntry = (Map.Entry)localIterator.next();
            registerChannel((String)localEntry.getKey(), (String)localEntry.getValue());
        }
    }

    /**
     * The unlocked check keeps the common path lock-free; the locked second check stops two
     * threads that both saw null from each building a manager.
     */
    public static ThirdAuthManager getInstance()
    {
        if (instance == null) {
            synchronized (ThirdAuthManager.class)
            {
                if (instance == null) {
                    instance = new ThirdAuthManager();
                }
            }
        }
        return instance;
    }

    public void clearTwitterSession()
    {
        // Goes through getAuth, so this may first build the provider; if the global context is
        // null or construction fails, nothing is cleared.
        AuthProvider localAuthProvider = getAuth("twitter", GlobalContext.getContext());
        if (localAuthProvider != null) {
            localAuthProvider.clearActiveSession();
        }
    }

    public AuthProvider getAuth(String paramString, Context paramContext)
    {
        AuthProvider localAuthProvider = null;
        if (paramContext == null) {
            return null;
        }
        if (authInstances.containsKey(paramString))
        {
            localAuthProvider = (AuthProvider)authInstances.get(paramString);
            if (localAuthProvider != null) {
                // A cached provider is given the newest context on every lookup.
                localAuthProvider.setContext(paramContext);
            }
        }
        else if (channelClasses.containsKey(paramString))
        {
            String str = (String)channelClasses.get(paramString);
            // Instantiates the channel's auth class by reflection and caches it
            try
            {
                if (TextUtils.isEmpty(str)) {
                    return localAuthProvider;
                }
                // Needs a public constructor taking exactly one Context; any of the caught
                // failures leaves the cache untouched, so the next call tries again.
                localAuthProvider = (AuthProvider)Class.forName(str).getConstructor(new Class[] { Context.class }).newInstance(new Object[] { paramContext });
                authInstances.put(paramString, localAuthProvider);
                return localAuthProvider;
            }
            catch (NoSuchMethodException | IllegalAccessException | ClassNotFoundException | InstantiationException | InvocationTargetException localException)
            {
                localException.printStackTrace();
            }
        }
        return localAuthProvider;
    }

    public void startAuth(String paramString, AuthContext paramAuthContext, DataCallback paramDataCallback)
    {
        LogUtil.i("ThirdAuthManager", "channel\uff1a" + paramString);
        WeakReference<Activity> localReference = paramAuthContext.getActivityRef();
        // With no activity reference or a cleared one, nothing runs and the callback is not called
        // here.
        if ((localReference != null) && (localReference.get() != null))
        {
            AuthProvider localAuthProvider = getAuth(paramString, ((Activity)localReference.get()).getApplicationContext());
            if (localAuthProvider != null) {
                localAuthProvider.auth(paramAuthContext, paramDataCallback);
            }
        }
    }

    public void dispatchActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        Iterator localIterator = authInstances.entrySet().iterator();
        while (localIterator.hasNext())
        {
            Object localObject = (Map.Entry)localIterator.next();
            localObject = (AuthProvider)((Map.Entry)localObject).getValue();
            // Every built provider that claims the request code gets the result, so more than one
            // may receive it.
            if ((localObject != null) && (((AuthProvider)localObject).isChannelRequestCode(paramInt1))) {
                ((AuthProvider)localObject).onActivityResult(paramInt1, paramInt2, paramIntent);
            }
        }
    }

    public final void registerChannel(String paramString1, String paramString2)
    {
        // TextUtils.isEmpty is true for null and for an empty string, so neither is stored; a
        // repeated key replaces the class name, but getAuth keeps returning any instance already
        // cached under that key.
        if (!TextUtils.isEmpty(paramString2)) {
            channelClasses.put(paramString1, paramString2);
        }
    }

    public void uninitChannel(String paramString)
    {
        // unInit is called only on a provider already built; the instance stays cached and getAuth
        // will still return it.
        AuthProvider localAuthProvider = (AuthProvider)authInstances.get(paramString);
        if (localAuthProvider != null) {
            localAuthProvider.unInit();
        }
    }
}
