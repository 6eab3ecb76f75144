/*
 * Compose event type for the gallery card, declaring no events of its own.
 */
package unnamed

import com.tencent.kuikly.core.base.ComposeEvent

class GalleryCardEvent : ComposeEvent() {

}
