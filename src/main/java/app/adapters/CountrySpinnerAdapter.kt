/*
 * Adapts a list of CountryModelView items for a spinner, showing each name and colouring row
 * backgrounds. getDropDownView, and getView while useSpinnerLayout is false, send rows through
 * styleItem. styleItem picks the notice colour or white from selectedIndex, domesticFlag and the
 * item's name. Every branch sets a background, so a recycled row never keeps an earlier row's
 * colour.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.presentation.model.common.CountryModelView

class CountrySpinnerAdapter(
    context: Context,
    resource: Int,
    private val countryList: List<CountryModelView>,
    private var selectedIndex: Int,
    private val domesticFlag: Boolean,
) : ArrayAdapter<Any>(context, resource, countryList) {
    /**
     * While false, getView inflates select_dialog_item and styles its text like a drop-down row.
     */
    private var useSpinnerLayout = false

    /**
     * The Indonesia check runs first and returns early, so when it matches, that row is
     * highlighted whatever its position. Example: with domesticFlag false, domesticIndex is 98, so
     * selectedIndex 98 highlights the row named like the indonesia string. With selectedIndex 99,
     * that row is left to the position check below.
     */
    private fun styleItem(position: Int, view: View, country: CountryModelView) {
        val domesticIndex =
            if (domesticFlag) {
                99
            } else {
                98
            }

        // Indonesia is highlighted for these selection indices
        if ((
                selectedIndex == 0 ||
                    selectedIndex == 1 ||
                    selectedIndex == domesticIndex
            ) &&
            country.name.equals(context.getString(R.string.indonesia), ignoreCase = true)
        ) {
            view.setBackgroundColor(
                SystemUiHelper.getColorCompat(R.color.notice)
            )
            return
        }

        val isSelected = selectedIndex == position
        if (isSelected) {
            // A selected row whose name matches the choose_nationality or spinner_title string
            // stays white, so a header at the selected position is never highlighted.
            val isHeader =
                context.getString(R.string.choose_nationality).equals(
                    country.name,
                    ignoreCase = true
                ) ||
                    context.getString(R.string.spinner_title).equals(
                        country.name,
                        ignoreCase = true
                    )
            view.setBackgroundColor(
                if (isHeader) {
                    SystemUiHelper.getColorCompat(R.color.white, view.context)
                } else {
                    SystemUiHelper.getColorCompat(R.color.notice, view.context)
                }
            )
        } else {
            view.setBackgroundColor(
                SystemUiHelper.getColorCompat(R.color.white, view.context)
            )
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val country = countryList[position]

        styleItem(position, view, country)

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutId =
            if (!useSpinnerLayout) {
                R.layout.select_dialog_item
            } else {
                R.layout.view_spinner_country
            }
        val view =
            convertView
                ?: LayoutInflater.from(context)
                    .inflate(
                        layoutId,
                        parent,
                        false
                    )

        val country = countryList[position]

        // Falls back to a detached TextView when textView1 is absent, so setting its text and
        // style then changes nothing on screen.
        val textView =
            view?.findViewById<TextView>(R.id.textView1)
                ?: TextView(context)

        textView.text = country.name

        if (!useSpinnerLayout) {
            styleItem(position, textView, country)
        }

        return view ?: View(context)
    }
}
