/*
 * Stand-in for SpinnerDatePicker (com.github.drawers:SpinnerDatePicker, not served here): three
 * number spinners (day, month, year) kept to a real date between a minimum and a maximum date.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar minDate;
    private final Calendar maxDate;
    private final Calendar current;
    private OnDateChangedListener onDateChangedListener;

    interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePicker(Context context, Calendar minDate, Calendar maxDate, Calendar date, boolean showDaySpinner) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.current = (Calendar) date.clone();
        clamp(current);

        dayPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);
        monthPicker.setDisplayedValues(null);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (showDaySpinner) {
            addView(dayPicker, params);
        }
        addView(monthPicker, params);
        addView(yearPicker, params);

        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            int year = yearPicker.getValue();
            int month = monthPicker.getValue();
            Calendar next = Calendar.getInstance();
            next.clear();
            next.set(year, month, 1);
            int day = Math.min(dayPicker.getValue(), next.getActualMaximum(Calendar.DAY_OF_MONTH));
            next.set(Calendar.DAY_OF_MONTH, day);
            clamp(next);
            current.setTimeInMillis(next.getTimeInMillis());
            updateSpinners();
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
            }
        };
        dayPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        yearPicker.setOnValueChangedListener(changed);
        updateSpinners();
    }

    void setOnDateChangedListener(OnDateChangedListener listener) {
        this.onDateChangedListener = listener;
    }

    int getYear() {
        return current.get(Calendar.YEAR);
    }

    /** 0-based, as in Calendar. */
    int getMonth() {
        return current.get(Calendar.MONTH);
    }

    int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    private void clamp(Calendar date) {
        if (date.before(minDate)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
        } else if (date.after(maxDate)) {
            date.setTimeInMillis(maxDate.getTimeInMillis());
        }
    }

    /** Each spinner offers only the values that keep the date inside the allowed range. */
    private void updateSpinners() {
        int year = getYear();
        int month = getMonth();
        yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);

        int firstMonth = year == minDate.get(Calendar.YEAR) ? minDate.get(Calendar.MONTH) : 0;
        int lastMonth = year == maxDate.get(Calendar.YEAR) ? maxDate.get(Calendar.MONTH) : 11;
        String[] monthNames = new DateFormatSymbols().getShortMonths();
        String[] shown = new String[lastMonth - firstMonth + 1];
        for (int m = firstMonth; m <= lastMonth; m++) {
            shown[m - firstMonth] = monthNames[m];
        }
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(firstMonth);
        monthPicker.setMaxValue(lastMonth);
        monthPicker.setDisplayedValues(shown);
        monthPicker.setWrapSelectorWheel(false);

        boolean minMonth = year == minDate.get(Calendar.YEAR) && month == minDate.get(Calendar.MONTH);
        boolean maxMonth = year == maxDate.get(Calendar.YEAR) && month == maxDate.get(Calendar.MONTH);
        dayPicker.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH)
                : current.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setWrapSelectorWheel(false);

        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setValue(getDayOfMonth());
    }
}
