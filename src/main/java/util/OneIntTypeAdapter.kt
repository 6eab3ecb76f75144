/*
 * Int adapter whose fallback for unreadable values is 1.
 */
package util

class OneIntTypeAdapter : IntTypeAdapter(1)
