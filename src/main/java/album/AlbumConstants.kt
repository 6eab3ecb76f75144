package album

import file.util.REQUEST_CODE_TWO

/** The request code under which the avatar chooser's crop answers a picture tapped in the grid. */
object AlbumConstants {
    val requestCodeTwo = REQUEST_CODE_TWO
}
