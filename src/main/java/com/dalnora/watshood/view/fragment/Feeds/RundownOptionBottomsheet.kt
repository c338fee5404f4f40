/*
 * Bottom sheet that lists the detail strings of one RundownItem as selectable options and reports
 * the choice. setRundownItem and setListener must be called before the sheet is shown, since
 * onViewCreated reads the item once to fill the title and list; without an item the view stays
 * empty. A tapped option arrives from RundownOptionsAdapter through onOptionSelected, which
 * dismisses the sheet and forwards the item and option to the listener.
 */
package com.dalnora.watshood.view.fragment.Feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnora.watshood.R
import com.dalnora.watshood.model.RundownItem
import com.dalnora.watshood.view.adapter.feed.RundownOptionsAdapter
import com.dalnora.watshood.view.listeners.feeds.RundownOptionAdapterListener
import com.dalnora.watshood.view.listeners.feeds.RundownOptionBottomsheetListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RundownOptionBottomsheet : BottomSheetDialogFragment(), RundownOptionAdapterListener{

    private var listener : RundownOptionBottomsheetListener? = null
    private var rundownItem : RundownItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(null != rundownItem) {
            getView()!!.findViewById<TextView>(R.id.tvTitle).text = rundownItem!!.rundownType.name

            // The cast requires itemDetailsList to be an ArrayList at runtime; any other list type
            // throws ClassCastException here.
            val adapter = RundownOptionsAdapter(rundownItem!!.itemDetailsList as ArrayList<String>)
            adapter.setListener(this)
            getView()!!.findViewById<RecyclerView>(R.id.optionRecyclerView).layoutManager =
                LinearLayoutManager(activity)
            getView()!!.findViewById<RecyclerView>(R.id.optionRecyclerView).adapter = adapter
        }
    }

    fun setRundownItem(rundownItem: RundownItem) {
        this.rundownItem = rundownItem
    }

    fun setListener(listener: RundownOptionBottomsheetListener) {
        this.listener = listener
    }

    private fun getLayoutRes(): Int {
        return R.layout.rundown_option_bottomsheet_layout
    }

    override fun onOptionSelected(selectedOption: String) {
        // Dismissing with state loss allowed keeps a tap after state saving from throwing, and the
        // listener is still called afterward.
        dismissAllowingStateLoss()
        listener?.onOptionSelected(rundownItem , selectedOption)
    }


}
