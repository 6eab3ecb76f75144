/*
 * Holds one set of generation options as a Jce structure with 22 tagged fields, and converts it to
 * and from the Jce wire format. writeTo emits the fields in tag order from 0 to 21. It always
 * writes numbers and booleans, but leaves out any string or list field that is null. readFrom
 * pulls the same tags back and keeps a field's current value for any numeric or boolean tag the
 * stream lacks. The static prototype lists are shared by all instances and are only passed to the
 * reader as element-type hints. The constructors form a chain of overloads: each takes a leading
 * run of the fields in tag order and gives the rest the no-argument constructor's defaults.
 */
package udio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Declared final, so no subclass can add to this tag layout. The unchecked suppression covers the
 * list casts in readFrom, where the reader's untyped result is cast back to a typed ArrayList.
 */
@SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
public final class SamplerOptions extends JceStruct {
    private static final long serialVersionUID = 0L;
    // Each public field maps to one Jce tag by position: seed is tag 0, gamma is tag 1, and so on
    // through guide_on_top_artist at tag 21. readFrom and writeTo hard-code these numbers, so a
    // field has to keep the same tag in both methods, or data written under one number is read
    // into a different field.
    public int seed;
    public float gamma;
    public float gamma_end;
    public float prompt_strength;
    public float crop_start_time;
    public float crop_end_time;
    public float lyrics_start_time;
    public float lyrics_end_time;
    // Every constructor that does not take this flag sets it to true, and writeTo always writes
    // booleans, so a freshly built object sends true for tag 8.
    public boolean bypass_prompt_optimization;
    // Constructors that do not take this string set it to the empty string, not null, so tag 9 is
    // written by default. It becomes null only when a caller passes or assigns null, or when
    // readFrom's string read yields null; writeTo then leaves tag 9 out.
    @Nullable
    public String audio_conditioning_song_id;
    // Follows the same rules as the song id, on tag 10.
    @Nullable
    public String audio_conditioning_type;
    public float audio_conditioning_similarity;
    public float audio_conditioning_length_seconds;
    // Stays null unless a constructor argument, an assignment or readFrom supplies a list, and
    // while it is null tag 13 is not written. A list passed in is stored by reference, so later
    // changes the caller makes to it show up in what writeTo sends.
    @Nullable
    public ArrayList<Float> inpainting_conditioning_crop_seconds;
    // Tag 14 follows the same rule as tag 13: null means the tag is left out.
    @Nullable
    public ArrayList<Float> inpainting_working_region;
    public float lyrics_strength;
    public float generation_quality;
    // Like every other boolean field here, defaults to true unless passed in, and writeTo always
    // writes it, at tag 17.
    public boolean use_2min_model;
    public boolean advanced_generation;
    // Tag 19. It is null by default, which keeps the tag out of the output until a list is set.
    @Nullable
    public ArrayList<String> artist;
    public boolean top_artist;
    public boolean guide_on_top_artist;

    // Builds the default instance: every number zero, all five booleans true, both strings empty
    // and all three lists null. Written out as is, it produces tags 0 to 12, 15 to 18, 20 and 21,
    // with 13, 14 and 19 absent because those lists are null.
    public SamplerOptions() {
        this.seed = 0;
        this.gamma = 0.0F;
        this.gamma_end = 0.0F;
        this.prompt_strength = 0.0F;
        this.crop_start_time = 0.0F;
        this.crop_end_time = 0.0F;
        this.lyrics_start_time = 0.0F;
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
    }
    // Public, mutable and shared by every instance. readFrom hands this object to the reader
    // instead of the instance field, so the field's earlier contents play no part in decoding tag
    // 13.
    public static ArrayList<Float> cache_inpainting_conditioning_crop_seconds;

    // Prototype lists that tell the reader the element type of each list field
    static {
        // The single 0.0F element marks the element type of tag 13 as Float.
        cache_inpainting_conditioning_crop_seconds = new ArrayList<>();
        cache_inpainting_conditioning_crop_seconds.add(0.0F);
    }
    // Prototype for tag 14, built the same way as the one above and shared across instances in the
    // same way.
    public static ArrayList<Float> cache_inpainting_working_region;

    static {
        cache_inpainting_working_region = new ArrayList<>();
        // Float marker for tag 14, matching the element type of inpainting_working_region.
        cache_inpainting_working_region.add(0.0F);
    }
    // Prototype for the artist list at tag 19, passed to the reader in place of the field.
    public static ArrayList<String> cache_artist;

    static {
        cache_artist = new ArrayList<>();
        // A String element, here empty, marks the element type for tag 19.
        cache_artist.add("");
    }

    // Fills this object from a Jce stream, asking for tags 0 to 21 in ascending order, which
    // matches the order writeTo produces. Each read passes false as its required flag, so a
    // missing tag is accepted. What the field holds afterwards depends on which read overload is
    // used.
    @Override
    public void readFrom(final JceInputStream input) {
        // Numeric and boolean reads receive the current field value as their default, so an absent
        // tag leaves that field unchanged. For example, reading a stream with no tags into new
        // SamplerOptions(42) keeps seed at 42 and every boolean at true.
        this.seed = input.read(this.seed, 0, false);
        this.gamma = input.read(this.gamma, 1, false);
        this.gamma_end = input.read(this.gamma_end, 2, false);
        this.prompt_strength = input.read(this.prompt_strength, 3, false);
        this.crop_start_time = input.read(this.crop_start_time, 4, false);
        this.crop_end_time = input.read(this.crop_end_time, 5, false);
        this.lyrics_start_time = input.read(this.lyrics_start_time, 6, false);
        this.lyrics_end_time = input.read(this.lyrics_end_time, 7, false);
        // Because the default comes from the field, a stream that lacks tag 8 leaves this flag at
        // whatever the constructor set, true unless a caller chose otherwise.
        this.bypass_prompt_optimization = input.read(this.bypass_prompt_optimization, 8, false);
        // readString is not given the field's value, so an absent tag 9 does not fall back to the
        // constructor's empty string; whatever readString returns replaces the field.
        this.audio_conditioning_song_id = input.readString(9, false);
        // Same pattern as tag 9, for the conditioning type at tag 10.
        this.audio_conditioning_type = input.readString(10, false);
        this.audio_conditioning_similarity = input.read(this.audio_conditioning_similarity, 11, false);
        this.audio_conditioning_length_seconds = input.read(this.audio_conditioning_length_seconds, 12, false);
        // The reader is given the shared prototype, and its result is cast raw to ArrayList.
        // Generics are erased, so this cast does not check the Float element type.
        this.inpainting_conditioning_crop_seconds = (ArrayList) input.read(cache_inpainting_conditioning_crop_seconds, 13, false);
        // Same pattern as tag 13, using the tag-14 prototype, so the field's previous list is not
        // consulted either.
        this.inpainting_working_region = (ArrayList) input.read(cache_inpainting_working_region, 14, false);
        this.lyrics_strength = input.read(this.lyrics_strength, 15, false);
        this.generation_quality = input.read(this.generation_quality, 16, false);
        this.use_2min_model = input.read(this.use_2min_model, 17, false);
        this.advanced_generation = input.read(this.advanced_generation, 18, false);
        // Same pattern for the artist list, cast straight to ArrayList<String>; this is the
        // unchecked cast that the class-level suppression covers.
        this.artist = (ArrayList<String>) input.read(cache_artist, 19, false);
        this.top_artist = input.read(this.top_artist, 20, false);
        // Tag 21 is the last one this method asks for.
        this.guide_on_top_artist = input.read(this.guide_on_top_artist, 21, false);
    }

    // Serializes this object in tag order from 0 to 21, the same order readFrom reads in.
    @Override
    public void writeTo(final JceOutputStream output) {
        // Numeric fields are written unconditionally, zero included, so a default object still
        // carries tags 0 to 7.
        output.write(this.seed, 0);
        output.write(this.gamma, 1);
        output.write(this.gamma_end, 2);
        output.write(this.prompt_strength, 3);
        output.write(this.crop_start_time, 4);
        output.write(this.crop_end_time, 5);
        output.write(this.lyrics_start_time, 6);
        output.write(this.lyrics_end_time, 7);
        // Booleans are always written too, so their true defaults reach the stream even if a
        // caller never touched them.
        output.write(this.bypass_prompt_optimization, 8);
        // Strings and lists are written only when non-null. A null field leaves its tag out of the
        // stream, which readFrom accepts because it reads every tag as optional.
        if (this.audio_conditioning_song_id != null) {
            output.write(this.audio_conditioning_song_id, 9);
        }
        if (this.audio_conditioning_type != null) {
            output.write(this.audio_conditioning_type, 10);
        }
        // Back to unconditional writes for the two conditioning numbers at tags 11 and 12.
        output.write(this.audio_conditioning_similarity, 11);
        output.write(this.audio_conditioning_length_seconds, 12);
        // With the default null, tag 13 is skipped, whereas an empty but non-null list passes this
        // check and is written.
        if (this.inpainting_conditioning_crop_seconds != null) {
            output.write(this.inpainting_conditioning_crop_seconds, 13);
        }
        if (this.inpainting_working_region != null) {
            output.write(this.inpainting_working_region, 14);
        }
        // Tags 15 to 18 are two floats and two booleans, all written without a check.
        output.write(this.lyrics_strength, 15);
        output.write(this.generation_quality, 16);
        output.write(this.use_2min_model, 17);
        output.write(this.advanced_generation, 18);
        // The same null check guards the artist list at tag 19; the two flags after it are always
        // written.
        if (this.artist != null) {
            output.write(this.artist, 19);
        }
        output.write(this.top_artist, 20);
        output.write(this.guide_on_top_artist, 21);
    }

    // Sets only the seed and gives every other field the no-argument defaults. The seed is
    // assigned after the defaults, which makes no difference, since no step reads another field.
    public SamplerOptions(final int seed) {
        this.gamma = 0.0F;
        this.gamma_end = 0.0F;
        this.prompt_strength = 0.0F;
        this.crop_start_time = 0.0F;
        this.crop_end_time = 0.0F;
        this.lyrics_start_time = 0.0F;
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
    }

    // Takes seed and gamma. From gamma_end onward the defaults apply, so new SamplerOptions(7,
    // 1.5F) writes 7 at tag 0, 1.5 at tag 1 and zero at tags 2 to 7.
    public SamplerOptions(final int seed, final float gamma) {
        this.gamma_end = 0.0F;
        this.prompt_strength = 0.0F;
        this.crop_start_time = 0.0F;
        this.crop_end_time = 0.0F;
        this.lyrics_start_time = 0.0F;
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
    }

    // Adds gamma_end at tag 2; prompt_strength and everything after it start at their defaults.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end) {
        this.prompt_strength = 0.0F;
        this.crop_start_time = 0.0F;
        this.crop_end_time = 0.0F;
        this.lyrics_start_time = 0.0F;
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
    }

    // Covers tags 0 to 3. The crop and lyrics times still start at zero, and all flags still start
    // true.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength) {
        this.crop_start_time = 0.0F;
        this.crop_end_time = 0.0F;
        this.lyrics_start_time = 0.0F;
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
    }

    // Adds crop_start_time at tag 4 while crop_end_time stays zero, so this overload alone leaves
    // the end time at zero unless it is set afterwards.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time) {
        this.crop_end_time = 0.0F;
        this.lyrics_start_time = 0.0F;
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
    }

    // Sets both crop times at tags 4 and 5; the lyrics times and everything later keep their
    // defaults.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time) {
        this.lyrics_start_time = 0.0F;
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
    }

    // Adds lyrics_start_time at tag 6; lyrics_end_time remains zero in the same way crop_end_time
    // does in the five-argument form.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time) {
        this.lyrics_end_time = 0.0F;
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
    }

    // Covers all eight leading numeric fields at tags 0 to 7. From tag 8 on the defaults apply, so
    // bypass_prompt_optimization is still true here.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time) {
        this.bypass_prompt_optimization = true;
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
    }

    // First overload that takes a boolean. Passing false is how a caller gets false at tag 8
    // without assigning the field afterwards; the later booleans stay true.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization) {
        this.audio_conditioning_song_id = "";
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
    }

    // Stores the song id as given. Passing null here leaves tag 9 out on write, while the
    // conditioning type keeps its empty default and is still written at tag 10.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id) {
        this.audio_conditioning_type = "";
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
    }

    // Takes both conditioning strings. Either one may be null, and writeTo then omits tag 9 or 10
    // independently of the other.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type) {
        this.audio_conditioning_similarity = 0.0F;
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
    }

    // Adds the conditioning similarity at tag 11; the conditioning length stays zero.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity) {
        this.audio_conditioning_length_seconds = 0.0F;
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
    }

    // Takes every field up to tag 12. All three lists remain null, so with this overload tags 13,
    // 14 and 19 are never written until a list is assigned.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds) {
        this.inpainting_conditioning_crop_seconds = null;
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
    }

    // First overload taking a list. The caller's list is kept by reference, not copied, and the
    // working region and artist lists still start null.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds) {
        this.inpainting_working_region = null;
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
    }

    // Takes both inpainting lists by reference; passing null for either keeps its tag out of
    // writeTo's output, just as the defaults would.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region) {
        this.lyrics_strength = 0.0F;
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
    }

    // Adds lyrics_strength at tag 15; generation_quality still starts at zero.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region, final float lyrics_strength) {
        this.generation_quality = 0.0F;
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
        this.lyrics_strength = lyrics_strength;
    }

    // Covers every numeric field; only the trailing booleans and the artist list keep their
    // defaults.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region, final float lyrics_strength, final float generation_quality) {
        this.use_2min_model = true;
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
        this.lyrics_strength = lyrics_strength;
        this.generation_quality = generation_quality;
    }

    // Adds use_2min_model at tag 17. advanced_generation, top_artist and guide_on_top_artist still
    // start true, and artist starts null.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region, final float lyrics_strength, final float generation_quality, final boolean use_2min_model) {
        this.advanced_generation = true;
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
        this.lyrics_strength = lyrics_strength;
        this.generation_quality = generation_quality;
        this.use_2min_model = use_2min_model;
    }

    // Takes everything up to tag 18; the artist list and the last two flags are the only defaults
    // left.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region, final float lyrics_strength, final float generation_quality, final boolean use_2min_model, final boolean advanced_generation) {
        this.artist = null;
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
        this.lyrics_strength = lyrics_strength;
        this.generation_quality = generation_quality;
        this.use_2min_model = use_2min_model;
        this.advanced_generation = advanced_generation;
    }

    // Adds the artist list, stored by reference. When the list is non-null, tag 19 is written on
    // the next writeTo even if it is empty.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region, final float lyrics_strength, final float generation_quality, final boolean use_2min_model, final boolean advanced_generation, final ArrayList<String> artist) {
        this.top_artist = true;
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
        this.lyrics_strength = lyrics_strength;
        this.generation_quality = generation_quality;
        this.use_2min_model = use_2min_model;
        this.advanced_generation = advanced_generation;
        this.artist = artist;
    }

    // Leaves only guide_on_top_artist at its default of true.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region, final float lyrics_strength, final float generation_quality, final boolean use_2min_model, final boolean advanced_generation, final ArrayList<String> artist, final boolean top_artist) {
        this.guide_on_top_artist = true;
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
        this.lyrics_strength = lyrics_strength;
        this.generation_quality = generation_quality;
        this.use_2min_model = use_2min_model;
        this.advanced_generation = advanced_generation;
        this.artist = artist;
        this.top_artist = top_artist;
    }

    // Full constructor: every field comes from its argument with no defaults. Null strings or
    // lists passed here go straight into the fields, and writeTo then drops those tags.
    public SamplerOptions(final int seed, final float gamma, final float gamma_end, final float prompt_strength, final float crop_start_time, final float crop_end_time, final float lyrics_start_time, final float lyrics_end_time, final boolean bypass_prompt_optimization, final String audio_conditioning_song_id, final String audio_conditioning_type, final float audio_conditioning_similarity, final float audio_conditioning_length_seconds, final ArrayList<Float> inpainting_conditioning_crop_seconds, final ArrayList<Float> inpainting_working_region, final float lyrics_strength, final float generation_quality, final boolean use_2min_model, final boolean advanced_generation, final ArrayList<String> artist, final boolean top_artist, final boolean guide_on_top_artist) {
        this.seed = seed;
        this.gamma = gamma;
        this.gamma_end = gamma_end;
        this.prompt_strength = prompt_strength;
        this.crop_start_time = crop_start_time;
        this.crop_end_time = crop_end_time;
        this.lyrics_start_time = lyrics_start_time;
        this.lyrics_end_time = lyrics_end_time;
        this.bypass_prompt_optimization = bypass_prompt_optimization;
        this.audio_conditioning_song_id = audio_conditioning_song_id;
        this.audio_conditioning_type = audio_conditioning_type;
        this.audio_conditioning_similarity = audio_conditioning_similarity;
        this.audio_conditioning_length_seconds = audio_conditioning_length_seconds;
        this.inpainting_conditioning_crop_seconds = inpainting_conditioning_crop_seconds;
        this.inpainting_working_region = inpainting_working_region;
        this.lyrics_strength = lyrics_strength;
        this.generation_quality = generation_quality;
        this.use_2min_model = use_2min_model;
        this.advanced_generation = advanced_generation;
        this.artist = artist;
        this.top_artist = top_artist;
        this.guide_on_top_artist = guide_on_top_artist;
    }
}
