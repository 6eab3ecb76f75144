package file.util

/**
 * The keys of the picture choosers' results (the parked SamplePictureUtilKt holds the same values as
 * RESULT_KEY and MODE_ONE).
 */
object SamplePictureUtil {
    /** The extra under which a chooser hands back the picked picture's path. */
    fun getResultKey(): String = "result_key"

    /** The default source of a choice. */
    fun getModeOne(): Int = 1
}
