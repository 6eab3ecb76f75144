/*
 * Plain holder of five text fields, each starting as an empty string.
 */
package app.group.ui

class FormState {
    var title: String = ""
    var subtitle: String = ""
    var hint: String = ""
    var content: String = ""
    var extra: String = ""
}
