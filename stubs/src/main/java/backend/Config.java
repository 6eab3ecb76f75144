/*
 * The backend's configuration and small service commands: the common config (conf.<key> in
 * seed.properties), the WNS servers' config (wns.<section>.<key>), the bundle configs of the H5 and the Hippy pages (evvivo.<project>, where
 * {files} stands for the file store's address), safety reports and the client's log uploads (kept per user), the seeded local
 * pushes, and a character's voice of some words: no speech engine here, so a silent WAV as long as
 * the words take to say.
 */
package backend;

import com.qq.jce.wup.UniAttribute;
import com.qq.taf.jce.JceOutputStream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Config {
    private Config() {
    }

    /**
     * One user's reports: safety reports SafetyReportRequest{reporterUid, targetId, accountType, .., reason}
     * and data reports DataReportReq{emAppId, vecReportItem}; the logs the client uploaded, as text.
     */
    static final class Reports {
        final List<Jce.Struct> sent = new ArrayList<>();
        final List<String> logs = new ArrayList<>();
        final List<Jce.Struct> data = new ArrayList<>();
    }

    /** How long the words take to say: a tenth of a second a character, at most ten seconds. */
    static int millisToSay(String words) {
        return Math.min(10000, 100 * Math.max(1, words.length()));
    }

    /** The words' voice: a silent 8 kHz, 8-bit mono WAV as long as they take to say, in base64. */
    static String voice(String words) {
        int samples = 8 * millisToSay(words);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) 0x80);
        }
        return Base64.getEncoder().encodeToString(wav.array());
    }

    /** The bundle configs: {mapUrl: project -> URL}. */
    private static Jce.Struct bundles() throws java.io.IOException {
        Map<String, String> urls = new HashMap<>();
        for (String project : State.seedIds("evvivo.", "")) {
            urls.put(project, State.seed("evvivo." + project, "").replace("{files}", Files.address()));
        }
        return new Jce.Struct().put(0, urls);
    }

    static void register() {
        // DataReportReq -> DataReportRsp{iCode, strErrInfo}: each report is kept.
        Backend.serve("vi.rif.data_report_webapp.report", call -> {
            State.of(call.uid, Reports.class).data.add(Jce.request(call));
            return Jce.answer(call, "prirelor.DataReportRsp", new Jce.Struct().put(0, 0L));
        });
        // CommConfRequest{specifiedKeys} -> CommConfResponse{confMap: key -> ConfItem{format, confValue}}
        Backend.serve("vi.comm_conf.webapp.get", call -> {
            Map<String, Jce.Struct> confs = new HashMap<>();
            for (Object key : Jce.request(call).list(0)) {
                String value = State.seed("conf." + key, null);
                if (value != null) {
                    confs.put((String) key, new Jce.Struct().put(1, value));
                }
            }
            return Jce.answer(call, "", new Jce.Struct().put(0, confs));
        });
        // The WNS servers' config, which the WNS client hands the app on connecting: section -> UniAttribute{key -> value}.
        Backend.serve("wns.get_config", call -> {
            Map<String, UniAttribute> sections = new HashMap<>();
            for (String key : State.seedIds("wns.", "")) {
                UniAttribute section = sections.computeIfAbsent(key.substring(0, key.indexOf('.')), name -> new UniAttribute());
                section.setEncodeName("UTF-8");
                section.put(key.substring(key.indexOf('.') + 1), State.seed("wns." + key, ""));
            }
            Map<String, byte[]> config = new HashMap<>();
            sections.forEach((name, section) -> config.put(name, section.encode()));
            JceOutputStream os = new JceOutputStream();
            os.write(config, 0);
            return Backend.Reply.ok(os.toByteArray());
        });
        // The WNS client's log upload (reportLog): the body is the log's text, kept for the user.
        Backend.serve("wns.report_log", call -> {
            Reports reports = State.of(call.uid, Reports.class);
            synchronized (reports) {
                reports.logs.add(call.body == null ? "" : new String(call.body, java.nio.charset.StandardCharsets.UTF_8));
            }
            return Backend.Reply.ok(null);
        });
        Backend.serve("vi.ai_report.webapp.safety_report", call -> {
            Jce.Struct report = Jce.request(call);
            if (report.str(1).isEmpty() || report.str(6).isEmpty()) {
                return Jce.error(Backend.SERVER_ERROR, "no target or reason");
            }
            Reports reports = State.of(call.uid, Reports.class);
            synchronized (reports) {
                reports.sent.add(report);
            }
            return Jce.answer(call, "", new Jce.Struct());
        });
        // GetLocalPushReq{strPassback} -> GetLocalPushRsp{vctLocalPush, strPassback, iOff, uSvrCurTime}: the seeded
        // pushes LocalPush{uTaskId, uTimestamp, strContent, strJumpUrl, .., strTitle}, each due its seconds after now.
        Backend.serve("vi.message.getlocalpush", call -> {
            long now = System.currentTimeMillis() / 1000;
            List<Jce.Struct> pushes = new ArrayList<>();
            for (String id : State.seedIds("localpush.", ".title")) {
                String key = "localpush." + id + ".";
                pushes.add(new Jce.Struct().put(0, Long.parseLong(id)).put(1, now + Long.parseLong(State.seed(key + "after", "0")))
                        .put(2, State.seed(key + "content", "")).put(3, State.seed(key + "url", "")).put(7, State.seed(key + "title", "")));
            }
            return Jce.answer(call, "GALVAREN.GetLocalPushRsp", new Jce.Struct().put(0, pushes).put(1, "").put(3, now));
        });
        // GetEvvivoConfReq (H5) and GetOpmConfReq (Hippy) -> {mapUrl: project -> bundle config URL}
        Backend.serve("vi.town.evvivo.get_conf", call -> Jce.answer(call, "proto_evvivo.GetEvvivoConfRsp", bundles()));
        Backend.serve("vi.opm.get_conf", call -> Jce.answer(call, "sydevio.GetOpmConfRsp", bundles()));
        // Words2VoiceReq{robotID, words} -> Words2VoiceRsp{url, duration, .., strFileData (base64), strFileType}
        Backend.serve("vi.robot_voice.webapp.words_to_voice", call -> {
            Jce.Struct req = Jce.request(call);
            if (State.robot(req.num(0)) == null) {
                return Backend.Reply.error(Backend.SERVER_ERROR, "no such character");
            }
            return Jce.answer(call, "pritevia.Words2VoiceRsp", new Jce.Struct().put(0, "").put(1, millisToSay(req.str(1)) / 1000)
                    .put(3, voice(req.str(1))).put(4, "wav"));
        });
    }
}
