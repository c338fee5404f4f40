/*
 * Shows a date picker dialog seeded from three text fields holding day, month and year, and writes
 * the picked date back into those same fields. onCreateDialog reads the fields, falls back to
 * today for any blank one and applies the optional bounds, and the dialog then calls onDateSet
 * when the user confirms. The fields hold the month as 1 to 12, while Calendar and the picker use
 * 0 to 11, so the month is shifted on the way in and on the way out.
 */
package com.dalnora.watshood.view.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dalnora.watshood.utils.UtilityMethods;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    private TextView inputDate;
    private TextView inputMonth;
    private TextView inputYear;
    /**
     * Both bounds are epoch milliseconds, and 0 means no bound was given; onCreateDialog treats a
     * 0 minimum and a 0 maximum differently.
     */
    private long maxDate;
    private long minDate;

    public DatePickerFragment(TextView inputDate, TextView inputMonth, TextView inputYear) {
        this.inputDate = inputDate;
        this.inputMonth = inputMonth;
        this.inputYear = inputYear;
        // With both bounds left at 0, the dialog blocks past days and has no upper limit.
        minDate = 0l;
        maxDate = 0l;
    }

    public DatePickerFragment(TextView inputDate, TextView inputMonth, TextView inputYear, long maxDate, long minDate) {
        this.inputDate = inputDate;
        this.inputMonth = inputMonth;
        this.inputYear = inputYear;
        this.maxDate = maxDate;
        this.minDate = minDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        // Each field is checked on its own, so a blank year still lets a filled month and day be
        // used; any text that is not blank must be a plain integer for parseInt.
        int year = UtilityMethods.isNullString(inputYear.getText().toString())?c.get(Calendar.YEAR):Integer.parseInt(inputYear.getText().toString());
        // The field's 1-based month becomes the picker's 0-based month, so "3" becomes 2, which
        // the picker shows as March.
        int month = UtilityMethods.isNullString(inputMonth.getText().toString())?c.get(Calendar.MONTH):Integer.parseInt(inputMonth.getText().toString())-1;
        int day = UtilityMethods.isNullString(inputDate.getText().toString())?c.get(Calendar.DATE):Integer.parseInt(inputDate.getText().toString());

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);

        // Without an explicit minimum, past dates are not selectable
        if (minDate != 0l) {
            dialog.getDatePicker().setMinDate(minDate);
        } else {
            // The lower bound is now less one second, so today stays selectable while earlier days
            // are not.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }

        if(maxDate != 0l){
            dialog.getDatePicker().setMaxDate(maxDate);
        }

        dialog.setTitle("");
        return dialog;
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Write the chosen date back into the input fields
        inputDate.setText(String.valueOf(day));
        // The picker reports a 0-based month, so 11 is written as "12".
        inputMonth.setText(String.valueOf(month + 1));
        inputYear.setText(String.valueOf(year));
    }
}
