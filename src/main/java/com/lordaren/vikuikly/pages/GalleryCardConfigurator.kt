/*
 * Binds one GrowthRightItem to a gallery card by applying GalleryItemAttrConfigurator to the
 * card's attributes. It keeps no state other than the item.
 */
package com.lordaren.vikuikly.pages

class GalleryCardConfigurator(private val item: unnamed.GrowthRightItem) : (unnamed.GalleryCardView) -> Unit {
    override fun invoke(galleryCard: unnamed.GalleryCardView) {
        configureGalleryCard(galleryCard)
    }

    private fun configureGalleryCard(galleryCard: unnamed.GalleryCardView) {
        galleryCard.attr(GalleryItemAttrConfigurator(item))
    }
}
