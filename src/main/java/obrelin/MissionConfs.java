/*
 * Wraps a map from an integer key to MissionConf and serializes the whole map as JCE tag 0,
 * writing nothing when the map is null.
 */
package obrelin;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *
 * @brief 任务配置集合
 *
 */
public final class MissionConfs extends com.qq.taf.jce.JceStruct {

    private static final long serialVersionUID = 0L;

    // 任务配置映射表
    @Nullable
    public Map<Integer, MissionConf> Confs;

    public MissionConfs()
    {

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != Confs) {
            _os.write(Confs, 0);
        }
    }

    // 反序列化时用作类型模板
    public static Map<Integer, MissionConf> cache_Confs = new HashMap<>();

    static {
        // The single sample entry tells read that keys are integers and values are MissionConf. It
        // is static, so every read shares it as a pattern.
        cache_Confs.put(0, new MissionConf());
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Confs is replaced outright on every read; the no-arg constructor leaves it null.
        Confs = (Map<Integer, MissionConf>) _is.read(cache_Confs, 0, false);
    }

    public MissionConfs(Map<Integer, MissionConf> Confs)
    {
            this.Confs = Confs;
    }
}
