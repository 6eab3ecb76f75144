/*
 * Describes one song result, made of text fields, two counts, a list of tag strings and a float
 * duration, stored under JCE tags 0 through 13 in declaration order. The chained constructors each
 * fill a longer prefix of those fields and leave the rest at their defaults. readFrom and writeTo
 * give each field the same tag. A new field therefore needs an unused tag in both methods, and if
 * it is a list or map it also needs a template in the static block.
 */
package udio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SongResultItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for tag 12: its single string element tells the reader the tag holds a list of
     * strings, and it is shared by all instances.
     */
    public static ArrayList<String> cache_tags;
    @Nullable
    public String id = "";
    @Nullable
    public String user_id = "";
    @Nullable
    public String artist = "";
    @Nullable
    public String title = "";
    @Nullable
    public String created_at = "";
    @Nullable
    public String generation_id = "";
    @Nullable
    public String image_path = "";
    @Nullable
    public String lyrics = "";
    @Nullable
    public String prompt = "";
    /**
     * likes and plays are primitives with no null state, so writeTo emits them on every call, as 0
     * when they were never set.
     */
    public int likes = 0;
    public int plays = 0;
    @Nullable
    public String song_path = "";
    /**
     * Starts as null, unlike the string fields, so a freshly built item writes no tag 12.
     */
    @Nullable
    public ArrayList<String> tags = null;
    /**
     * Like the counts, duration cannot be null and is written on every call.
     */
    public float duration = 0.0f;

    static {
        cache_tags = new ArrayList<>();
        cache_tags.add("");
    }

    public SongResultItem() {
    }

    /**
     * Each constructor sets the first N fields in declaration order, here N = 1. To set only
     * plays, either pass all ten earlier arguments or assign the public field after using the
     * no-argument constructor.
     */
    public SongResultItem(String id) {
        this.id = id;
    }

    public SongResultItem(String id, String user_id) {
        this.id = id;
        this.user_id = user_id;
    }

    public SongResultItem(String id, String user_id, String artist) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
    }

    public SongResultItem(String id, String user_id, String artist, String title) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path, String lyrics) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
        this.lyrics = lyrics;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path, String lyrics, String prompt) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
        this.lyrics = lyrics;
        this.prompt = prompt;
    }

    /**
     * From here on ints enter the argument list: likes is the 10th argument, and plays is the 11th
     * in the next constructor. They map to tags 9 and 10.
     */
    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path, String lyrics, String prompt, int likes) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
        this.lyrics = lyrics;
        this.prompt = prompt;
        this.likes = likes;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path, String lyrics, String prompt, int likes, int plays) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
        this.lyrics = lyrics;
        this.prompt = prompt;
        this.likes = likes;
        this.plays = plays;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path, String lyrics, String prompt, int likes, int plays, String song_path) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
        this.lyrics = lyrics;
        this.prompt = prompt;
        this.likes = likes;
        this.plays = plays;
        this.song_path = song_path;
    }

    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path, String lyrics, String prompt, int likes, int plays, String song_path, ArrayList<String> tags) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
        this.lyrics = lyrics;
        this.prompt = prompt;
        this.likes = likes;
        this.plays = plays;
        this.song_path = song_path;
        this.tags = tags;
    }

    /**
     * The only constructor that sets all 14 fields. A null string passed here means that tag is
     * left out when the item is written.
     */
    public SongResultItem(String id, String user_id, String artist, String title, String created_at, String generation_id, String image_path, String lyrics, String prompt, int likes, int plays, String song_path, ArrayList<String> tags, float duration) {
        this.id = id;
        this.user_id = user_id;
        this.artist = artist;
        this.title = title;
        this.created_at = created_at;
        this.generation_id = generation_id;
        this.image_path = image_path;
        this.lyrics = lyrics;
        this.prompt = prompt;
        this.likes = likes;
        this.plays = plays;
        this.song_path = song_path;
        this.tags = tags;
        this.duration = duration;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every string tag is read as optional, so an item whose sender leaves out, say, lyrics
        // still parses.
        this.id = jceInputStream.readString(0, false);
        this.user_id = jceInputStream.readString(1, false);
        this.artist = jceInputStream.readString(2, false);
        this.title = jceInputStream.readString(3, false);
        this.created_at = jceInputStream.readString(4, false);
        this.generation_id = jceInputStream.readString(5, false);
        this.image_path = jceInputStream.readString(6, false);
        this.lyrics = jceInputStream.readString(7, false);
        this.prompt = jceInputStream.readString(8, false);
        // The current field value is passed as the fallback for a missing tag 9, so a missing
        // count keeps what the object already held, such as 0 on a new item.
        this.likes = jceInputStream.read(this.likes, 9, false);
        this.plays = jceInputStream.read(this.plays, 10, false);
        this.song_path = jceInputStream.readString(11, false);
        // Reads through the shared template and casts the result, so tag 12 must hold a list of
        // strings.
        this.tags = (ArrayList) jceInputStream.read(cache_tags, 12, false);
        // duration uses the same fallback pattern as likes and plays, keeping its current value if
        // tag 13 is absent.
        this.duration = jceInputStream.read(this.duration, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nullable field is checked and skipped when null. For example, an item with lyrics
        // null and every other field set writes tags 0 to 6 and 8 to 13.
        String str = this.id;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.user_id;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
        String str3 = this.artist;
        if (str3 != null) {
            jceOutputStream.write(str3, 2);
        }
        String str4 = this.title;
        if (str4 != null) {
            jceOutputStream.write(str4, 3);
        }
        String str5 = this.created_at;
        if (str5 != null) {
            jceOutputStream.write(str5, 4);
        }
        String str6 = this.generation_id;
        if (str6 != null) {
            jceOutputStream.write(str6, 5);
        }
        String str7 = this.image_path;
        if (str7 != null) {
            jceOutputStream.write(str7, 6);
        }
        String str8 = this.lyrics;
        if (str8 != null) {
            jceOutputStream.write(str8, 7);
        }
        String str9 = this.prompt;
        if (str9 != null) {
            jceOutputStream.write(str9, 8);
        }
        // The two counts have no null check and are written in tag order, between the string at 8
        // and the string at 11.
        jceOutputStream.write(this.likes, 9);
        jceOutputStream.write(this.plays, 10);
        String str10 = this.song_path;
        if (str10 != null) {
            jceOutputStream.write(str10, 11);
        }
        // A null list is left out entirely, while a list that is present is written as strings
        // under tag 12.
        ArrayList arrayList = this.tags;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 12);
        }
        // Written last because it has the highest tag, which keeps the write order the same as the
        // read order in readFrom.
        jceOutputStream.write(this.duration, 13);
    }
}
