/*
 * init opens a date dialog. Picking a date opens a time dialog, and picking a time writes the
 * combined value to target. Both dialogs start from the current moment held in one shared
 * Calendar.
 */
package com.midarel.lib.ui.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and then a time (starting from now) and writes them to the text view as
 * "yyyy-MM-dd HH:mm".
 */
public class DateTimePicker {

    public void init(final Context context, final TextView target) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // Sets only the year, month and day; hour and minute still hold the current time,
            // which the time dialog then shows.
            calendar.set(year, month, dayOfMonth);
            new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                // 24-hour pattern, matching the time dialog's 24-hour mode (the true argument).
                target.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so earlier days cannot be picked; the time itself
        // is not limited.
        dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dateDialog.show();
    }
}
