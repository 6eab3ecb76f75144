package menumodel

/** One entry of a menu dialog, shown by its title. */
class MenuItem(val title: String)
