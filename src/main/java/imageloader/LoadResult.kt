package imageloader

/**
 * How one image load of a Evvivo page went.
 */
class LoadResult(val resultCode: Int, val loadTime: Long, val size: Long, val baseSize: Long)
