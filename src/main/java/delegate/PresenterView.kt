package delegate

/**
 * A view that a renderer's view state renders into.
 */
interface PresenterView
