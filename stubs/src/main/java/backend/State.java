/*
 * What the backend stand-in keeps, in memory: the AI characters (robots) that everyone sees,
 * seeded from seed.properties beside this class, and each user's state, one object per area
 * class and uid (State.of(uid, MyArea.class) makes it on first use with its no-arg constructor).
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
    private State() {
    }

    /** An AI character. */
    public static final class Robot {
        public final long id;
        public volatile String name;
        public volatile String desc;
        public volatile String avatar = "";
        public volatile int gender;
        /** The uid of the user who made it (the seed's .creator). */
        public final String creator;

        Robot(long id, String name, String desc, String creator) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.creator = creator;
        }

        /** The character's answer to the user's text: its name, then the user's words. */
        public String reply(String text) {
            return name + " heard you: " + text;
        }
    }

    private static final TreeMap<Long, Robot> robots = new TreeMap<>();
    private static final Map<String, Object> areas = new ConcurrentHashMap<>();
    private static final Properties seed = new Properties();

    static {
        try (InputStream in = State.class.getResourceAsStream("seed.properties")) {
            seed.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String id : seedIds("robot.", ".name")) {
            Robot robot = new Robot(Long.parseLong(id), seed("robot." + id + ".name", ""), seed("robot." + id + ".desc", ""),
                    seed("robot." + id + ".creator", ""));
            robot.gender = Integer.parseInt(seed("robot." + id + ".gender", "0"));
            robots.put(robot.id, robot);
        }
    }

    /** The ids of the seed file's entries prefix<id>suffix, in order. */
    public static List<String> seedIds(String prefix, String suffix) {
        TreeMap<String, String> ids = new TreeMap<>();
        for (String key : seed.stringPropertyNames()) {
            if (key.startsWith(prefix) && key.endsWith(suffix)) {
                String id = key.substring(prefix.length(), key.length() - suffix.length());
                ids.put(String.format("%20s", id), id);
            }
        }
        return new ArrayList<>(ids.values());
    }

    /** A value of the seed file, or the default. */
    public static String seed(String key, String defaultValue) {
        return seed.getProperty(key, defaultValue);
    }

    /** All AI characters, by id. */
    public static synchronized List<Robot> robots() {
        return new ArrayList<>(robots.values());
    }

    /** The AI character with this id, or null. */
    public static synchronized Robot robot(long id) {
        return robots.get(id);
    }

    /** This user's state of one area, made on first use. */
    @SuppressWarnings("unchecked")
    public static <T> T of(String uid, Class<T> area) {
        return (T) areas.computeIfAbsent(area.getName() + "/" + uid, key -> {
            try {
                return area.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
