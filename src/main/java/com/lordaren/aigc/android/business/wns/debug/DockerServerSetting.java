/*
 * Debug screen that lists backend environments and switches the app's network setup to the one
 * picked. On create it shows environments from the stored JSON config, then fetches a fresh config
 * over HTTPS on a background task and re-parses it when that finishes. Parsing turns each entry
 * under "data" into an EnvironmentEntry kept both in a list, for display order and search, and in
 * a SparseArray keyed by environment id, for lookup on selection. Tapping a row maps its position
 * through the filtered or full list to an id, asks for confirmation, then stores the new server,
 * proxy and upload settings.
 */
package com.lordaren.aigc.android.business.wns.debug;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.service.login.LoginStatus;

import app.res3.StringIds;
import dialog.CommonDialog;
import login.LoginManager2;
import app.res.ids.ServerSettingIds;
import app.res.ids.LayoutIds;
import com.lordaren.modular.common.base.util.ToastUtil;
import app.wns.WnsManager;
import app.wns3.AbstractWnsSwitchEnvironmentAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * docker dev environment
 */
@Route(path = "/business_wns_debug/wnsDebugAct")
public class DockerServerSetting extends BaseActivity {

    private static final String TAG = "DockerServerSetting";

    /**
     * Environment id now applied; loaded from storage in onCreate and updated by
     * applyDockerServer, which compares against it to skip re-applying the same id.
     */
    public int mCurrDockerEnv;

    public SearchView mSearchView;
    public ListView mServerListView;

    /**
     * Display names in the same order as mDockerServerList; this list is handed to the adapter, so
     * row positions line up with mDockerServerList indices.
     */
    public List<String> mServerStringList = new ArrayList<>();
    /**
     * Filled by parseServerConfig, which only puts into it and never clears it, so ids from an
     * earlier parse stay present even if a later config drops them.
     */
    public final SparseArray<AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry> mDockerServerMap = new SparseArray<>();
    public ArrayList<AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry> mDockerServerList = new ArrayList<>();
    /**
     * Entries whose names match the search text, rebuilt by filter; while it is empty, clicks
     * index mDockerServerList instead.
     */
    public ArrayList<AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry> mDockerServerListFilter = new ArrayList<>();
    public ServerListAdapter<String> mAdapter = null;

    /**
     * Fallback in the shape parseServerConfig expects: one entry keyed "1" with every required
     * field plus upload fields. It stays in use if reading the stored config throws IOException.
     */
    public String mJsonConfig = "{\"data\":{\"1\":{\"ip\":\"203.0.113.10\",\"upload_ip\":\"203.0.113.10\"," +
            "\"uids\":\"\",\"creator\":\"tester\",\"current_step\":\"\",\"env_name\":\"环境列表拉取失败\"," +
            "\"upload_port\":\"8099\",\"port\":\"8081\",\"story_name\":\"\"}}}";

    // Query filter process
    public final void filter(String query) {
        // Builds a new list and matches names case-insensitively by substring; an empty query
        // keeps every entry because indexOf of an empty string is 0, and "DEV" keeps "(1)dev
        // tester".
        mDockerServerListFilter = new ArrayList<>();

        // loop over all items
        for (AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry entry : mDockerServerList) {
            if (entry.getName().toLowerCase().indexOf(query.toLowerCase()) > -1) {
                mDockerServerListFilter.add(entry);
            }

        }
    }

    // Confirm if doing the server switching
    public final void chooseServer(int dockerEnvId) {
        // dockerEnvId must be a key in mDockerServerMap, as ids taken from list rows are; only the
        // positive dialog button goes on to apply the switch.
        LogUtil.i(TAG, "setWnsServer, server index : " + dockerEnvId);

        if (mCurrDockerEnv == dockerEnvId) {
            return;
        }

        // A missing secondary host only triggers a warning toast; the switch is still offered.
        if (TextUtils.isEmpty(mDockerServerMap.get(dockerEnvId).getSecondaryHost())) {
            ToastUtil.showTextToastLegacy(this, "注意！！！所选环境没有对应的上传环境，上传相关功能无法使用！！！");
        }

        CommonDialog.Builder localBuilder = new CommonDialog.Builder(this);
        localBuilder
                .setMessage("修改服务器需要重新登录，是否确认?")
                .setPositiveButton(StringIds.sure,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface localDialogInterface, int i) {
                                // Proxy settings and the toast follow only when applyDockerServer
                                // really switched, i.e. returned true.
                                if (applyDockerServer(dockerEnvId)) {

                                    // 存储是否切换webview代理代号
                                    if (dockerEnvId == 0) {
                                        if (AbstractWnsSwitchEnvironmentAgent.isWebviewProxyEnabled()) {
                                            AbstractWnsSwitchEnvironmentAgent.setWebviewProxyEnabled(false);
                                        }
                                    } else {
                                        if (!AbstractWnsSwitchEnvironmentAgent.isWebviewProxyEnabled()) {
                                            AbstractWnsSwitchEnvironmentAgent.setWebviewProxyEnabled(true);
                                        }
                                    }
                                    // The entry's alternate host is stored as the proxy tde id
                                    // only when non-empty, so an entry without one leaves the
                                    // earlier stored value in place.
                                    String tdeId = mDockerServerMap.get(dockerEnvId).getAlternateHost();

                                    if (!TextUtils.isEmpty(tdeId)) {
                                        AbstractWnsSwitchEnvironmentAgent.setWebviewProxyTdeId(tdeId);
                                    }

                                    notifyRestart();
                                }
                            }

                        }).setNegativeButton(StringIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                }
        );
        localBuilder.show();
    }

    // on create trigger
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_docker_server_setting);
        // Order matters: views must be found before initListView sets the adapter, and the adapter
        // must exist before parseServerConfig calls refreshAdapter.
        initDockerServer();
        initListView();
        // Read before parsing so the hint below can look up the stored id in the freshly filled
        // map.
        mCurrDockerEnv = AbstractWnsSwitchEnvironmentAgent.getStoredNetworkServer();
        LogUtil.e(TAG, "mCurrDockerEnv = " + mCurrDockerEnv);
        // 第一步解析存储的配置
        readStoraedConfig();
        parseServerConfig();
        // If the stored id has no parsed entry, get returns null and getName throws; the catch
        // only logs and the default hint stays.
        try {
            // 设置hint
            AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry entry = mDockerServerMap.get(mCurrDockerEnv);
            String hint = "当前环境:" + entry.getName();
            mSearchView.setQueryHint(hint);
        }catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, "未读取到虚拟环境配置");
        }

        // 第二步从服务器拉取数据
        DockerConfigFetchTask task = new DockerConfigFetchTask();
        // Runs fetchRemoteConfig off the main thread; onPostExecute then re-parses mJsonConfig,
        // which holds the fetched body after HTTP 200 and the earlier config otherwise.
        task.execute();

        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // filter keeps a parallel entry list so a row position in filtered results can be
                // turned back into an environment id.
                mAdapter.getFilter().filter(newText);
                filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String arg0) {
                return false;
            }
        });
    }

    public final void initDockerServer() {
        mSearchView = (SearchView) findViewById(ServerSettingIds.dockcer_server_setting_search);
        mServerListView = (ListView) findViewById(ServerSettingIds.docker_server_setting_list);
        mServerListView.setTextFilterEnabled(true);
    }

    // 第一步从本地加载docker配置
    public final void readStoraedConfig() {
        try {
            // On IOException mJsonConfig keeps its previous value and a toast shows the error.
            String config = AbstractWnsSwitchEnvironmentAgent.readDockerConfig();
            mJsonConfig = config;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showTextToastLegacy(this, "本地配置读取失败\n" + e.getMessage());
        }
    }

    public final void notifyRestart() {
        LogUtil.i(TAG, "logout, Change ServerSetting");


        ToastUtil.showTextToastLegacy(this, "切换环境后WNS配置可能不会及时更新！\n如有必要请杀掉APP后重新进入。");
    }

    public final boolean applyDockerServer(int dockerEnvId) {
        LogUtil.i(TAG, "performSetDockerServer, server: " + dockerEnvId);

        // A same or unknown id returns false, so the caller skips the proxy changes and the toast.
        if (mCurrDockerEnv == dockerEnvId) {
            return false;
        }
        AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry entry = mDockerServerMap.get(dockerEnvId);
        if (entry == null) {
            return false;
        }
        // The current id is updated first, then server, host, upload and flag settings are stored
        // and the WNS environment agent is pointed at the entry's fallback.
        mCurrDockerEnv = dockerEnvId;
        AbstractWnsSwitchEnvironmentAgent.storeNetworkServer(dockerEnvId, 31, 0);
        AbstractWnsSwitchEnvironmentAgent.storeNetworkIp(entry.getPrimaryHost(), entry.getName());
        AbstractWnsSwitchEnvironmentAgent.storeUploadServer(4);
        AbstractWnsSwitchEnvironmentAgent.setWnsDevidFlag(dockerEnvId);
        LogUtil.i(TAG, "performSetDockerServer, store upload server. " + " ip = " + entry.getSecondaryHost() + " port = " + entry.getPort());
        WnsManager.INSTANCE.getEnvironmentAgent().setEnvironment(entry.getFallback());
        return true;
    }

    // 第二步解析同步下来的配置
    public final void parseServerConfig() {
        try {
            mDockerServerList = new ArrayList<>();
            JSONObject dataRoot = new JSONObject(mJsonConfig);
            JSONObject data = dataRoot.getJSONObject("data");

            // Each key under data is an environment id and must parse as an int; a non-numeric key
            // throws NumberFormatException, which the inner catch does not take, so the outer
            // catch ends the whole parse before refreshAdapter.
            Iterator<String> iter = data.keys();
            while (iter.hasNext()) {

                try {
                    String env_name, ip, port, uids, creator, current_step = "", upload_ip = "";
                    int upload_port = 0;

                    String tde_id = "";

                    String enviroment = iter.next();
                    JSONObject enviromentDetail = data.getJSONObject(enviroment);
                    // env_name, story_name, ip, port, uids, creator and current_step are required;
                    // a missing one throws JSONException and only that entry is skipped.
                    env_name = enviromentDetail.getString("env_name");
                    String story_name = enviromentDetail.getString("story_name");
                    ip = enviromentDetail.getString("ip");
                    port = enviromentDetail.getString("port");
                    uids = enviromentDetail.getString("uids");
                    creator = enviromentDetail.getString("creator");
                    current_step = enviromentDetail.getString("current_step");

                    // upload_ip, upload_port and tde_id are optional and default to an empty
                    // string, 0 and an empty string.
                    if(enviromentDetail.has("upload_ip")) {
                        upload_ip = enviromentDetail.getString("upload_ip");
                    }
                    if(enviromentDetail.has("upload_port")) {
                        upload_port = enviromentDetail.getInt("upload_port");
                    }

                    if(enviromentDetail.has("tde_id")) {
                        tde_id = enviromentDetail.getString("tde_id");
                    }
                    String mlid = LoginManager2.getInstance().getUidString();
                    LoginStatus status = LoginManager2.getInstance().getLoginStatus();

                    LogUtil.i(TAG, "decode docker enviroment and" +
                            "  env_name = " + env_name
                            + "; ip = " + ip
                            + "; port = " + port
                            + "; uploadIp = " + upload_ip
                            + "; uploadPort = " + upload_port
                            + "; tdeId = " + tde_id);


                    // environments limited to other uids are hidden from a logged-in user
                    if(mlid != null && !uids.isEmpty() && uids.indexOf(mlid) == -1 && status == LoginStatus.LOGIN_SUCCEED) {
                        // Hidden only when logged in, with a known uid and non-empty uids that
                        // lack it as a substring; uids "1001,1002" with uid "100" still shows the
                        // entry.
                        continue;
                    }

                    // E.g. key "1", env_name "dev", creator "tester" gives "(1)dev tester"; filter
                    // searches this string, so ids and creators are searchable too.
                    String server_store_name = String.format("(%s)%s %s",
                            enviroment, env_name, creator);
                    mDockerServerList.add(new AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry(Integer.parseInt(enviroment),
                            server_store_name,
                            new BaseSwitchEnvironmentAgent.EnvironmentGroup(BaseSwitchEnvironmentAgent.EnvironmentType.DOCKER,
                                    new BaseSwitchEnvironmentAgent.EnvConfig(0, ip, port)), ip + ":" + port,
                            upload_ip, upload_port,tde_id));

                } catch (JSONException e) {
                    LogUtil.i(TAG, e.toString());
                }
            }
            int len = mDockerServerList.size();
            CharSequence[] items = new CharSequence[len];
            CharSequence[] values = new CharSequence[len];

            for (int i = 0; i < len; i++) {
                AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry entry = mDockerServerList.get(i);
                if(entry == null) {
                    continue;
                }
                values[i] = String.valueOf(entry.getEnvironmentId());
                items[i] = entry.getName();
                int num = entry.getEnvironmentId();
                // A later entry with the same int id replaces the earlier one, e.g. keys "1" and
                // "01" both map to 1.
                mDockerServerMap.put(entry.getEnvironmentId(), entry);
            }

            refreshAdapter();
            LogUtil.i(TAG, "load docker server over");
        } catch (JSONException e) {
            LogUtil.i(TAG, "read json config fail");
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
            LogUtil.e(TAG, "init DockerServer fail");
        }
    }

    public final void initListView() {
        mAdapter = new ServerListAdapter<String>(this, android.R.layout.simple_list_item_1, mServerStringList);
        mServerListView.setAdapter(mAdapter);
        mServerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the filter list is empty the position indexes the full list; out-of-range
                // positions are ignored.
                if (mDockerServerListFilter.size() == 0) {

                    if (position < mDockerServerList.size()) {
                        chooseServer(mDockerServerList.get(position).getEnvironmentId());
                    }

                } else {

                    if (position < mDockerServerListFilter.size()) {
                        chooseServer(mDockerServerListFilter.get(position).getEnvironmentId());
                    }
                }

            }
        });
    }

    public final void refreshAdapter() {
        // Refills the list handed to the adapter in initListView instead of replacing it, then
        // notifies the adapter.
        mServerStringList.clear();
        for (AbstractWnsSwitchEnvironmentAgent.EnvironmentEntry entry : mDockerServerList) {
            mServerStringList.add(entry.getName());
        }
        mAdapter.notifyDataSetChanged();
    }

    public final void fetchRemoteConfig() {
        try {
            // The call runs synchronously with execute, so this must run off the main thread, as
            // DockerConfigFetchTask does.
            OkHttpClient okHttpClient = new OkHttpClient();
            String url = "https://operator.example/api/cicd_client_list";
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            // try-with-resources closes the response; only status 200 replaces mJsonConfig and
            // writes the body through writeDockerConfig.
            try (Response response = okHttpClient.newCall(request).execute()) {
            String responseString = "";
            if (response.code() == 200) {
                responseString = response.body().string();

                LogUtil.i(TAG, "get env conf response : " + responseString);
                mJsonConfig = responseString;
                // 将json数据缓存到本地
                AbstractWnsSwitchEnvironmentAgent.writeDockerConfig(responseString);

            } else {
                LogUtil.i(TAG, "get env conf http status not 200");
                ToastUtil.showTextToastLegacy(this, "HTTPS拉取环境配置请求失败");
            }
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showTextToastLegacy(this, "网络/IO错误\n" + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showTextToastLegacy(this, "其他异常\n" + e.getMessage());
        }


    }

    /**
     * Fetches on a background thread, then re-parses in onPostExecute on the main thread, where
     * refreshAdapter can update the adapter.
     */
    public class DockerConfigFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            fetchRemoteConfig();
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            parseServerConfig();
        }

    }

}
