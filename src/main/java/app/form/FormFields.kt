/*
 * Serializable holder of six text form fields, each starting empty.
 */
package app.form

import java.io.Serializable

class FormFields : Serializable{
    var label = ""
    var detail = ""
    var code = ""
    var note = ""
    var extra = ""
    var value = ""
}
