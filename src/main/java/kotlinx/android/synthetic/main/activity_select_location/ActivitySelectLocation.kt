/*
 * Gives an Activity typed properties for the views of the select-location layout. Each read runs a
 * new findViewById on the current content, with nothing cached.
 */
package kotlinx.android.synthetic.main.activity_select_location

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnora.watshood.R

// The views of layout activity_select_location, each found by its id in the activity's content.

val Activity.header_back: View
    get() = findViewById<View>(R.id.header_back)!!

val Activity.header_title: TextView
    get() = findViewById<TextView>(R.id.header_title)!!

val Activity.header_audio_call_button: View
    get() = findViewById<View>(R.id.header_audio_call_button)!!

val Activity.turnOnLocationButton: View
    get() = findViewById<View>(R.id.turnOnLocationButton)!!

val Activity.searchbar: EditText
    get() = findViewById<EditText>(R.id.searchbar)!!

val Activity.layoutTurnOnLocation: View
    get() = findViewById<View>(R.id.layoutTurnOnLocation)!!

/**
 * As with the others, the !! throws a NullPointerException when the activity's content has no view
 * with this id.
 */
val Activity.locationRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.locationRecyclerView)!!
