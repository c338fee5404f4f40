/*
 * Shows a time picker seeded from hour, minute and AM/PM text fields, and writes the chosen time
 * back in 12-hour form. The constructor injects DateUtils and StringUtils, which onCreateDialog
 * uses to turn the field text into the 24-hour hour the dialog needs; onTimeSet then converts
 * back. Blank fields fall back to the current time, and the dialog is built with 24-hour display
 * off.
 */
package com.dalnora.watshood.view.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.StringUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {
    private TextView inputHour;
    private TextView inputMinute;
    private TextView inputAM;
    @Inject
    DateUtils dateUtils;

    @Inject
    StringUtils stringUtils;

    public TimePickerFragment(TextView inputHour, TextView inputMinute, TextView inputAM){
        // Injection runs here, so both utilities exist before any dialog callback uses them.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.inputHour = inputHour;
        this.inputMinute = inputMinute;
        this.inputAM = inputAM;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        // Only the hour field is checked for blank text; when it is filled, the AM/PM text is
        // passed in whatever it holds.
        int hour = stringUtils.isBlankOrEmpty(inputHour.getText().toString())?c.get(Calendar.HOUR_OF_DAY):dateUtils.get24HourFrom12Hour(inputHour.getText().toString(),inputAM.getText().toString());
        // Text that is not blank must parse as a plain integer.
        int minute = stringUtils.isBlankOrEmpty(inputMinute.getText().toString())?c.get(Calendar.MINUTE):Integer.parseInt(inputMinute.getText().toString());

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hour, minute,
                false);
    }

    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Write the chosen time back into the input fields in 12-hour form
        inputHour.setText(String.valueOf(dateUtils.get12HourFrom24Hour(hourOfDay)));
        // Pads the minute to two digits, so 5 is shown as "05".
        inputMinute.setText(String.format("%02d",minute));
        inputAM.setText(String.valueOf(dateUtils.getAMPMFrom24Hour(hourOfDay)));
    }
}
