/*
 * Shows a DateChooseView in a dialog anchored to the bottom of the screen. The constructor
 * inflates the layout, initialises the picker with the given date and registers this dialog as its
 * change listener. It wires the done button to report the picked date through OnDateSetListener
 * and then cancel, and the close icon to dismiss. Picker changes are forwarded to an optional
 * OnDateChangeListener, and the selected date is saved to and read back from the instance state
 * Bundle. It also has helpers to compute an age and to format a date as English text.
 */
package com.alrofen.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrofen.R;
import com.alrofen.utils.ScreenUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerDialog extends Dialog implements DateChooseView.OnDateChangedListener {

    private static final String DAY = "day";
    private static final String MONTH = "month";
    private static final String YEAR = "year";

    private final OnDateSetListener mCallBack;
    private final TextView mTvTitle;
    private final Button mBtnDone;
    private final ImageView pw_delete;

    public DateChooseView mDatePicker;
    private ConstraintLayout lnlContent;
    private OnDateChangeListener onDateChangeListener;

    public DatePickerDialog(Context context, int themeResId, OnDateSetListener callBack,
                            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId);
        mCallBack = callBack;
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.sign_date_picker_dialog, (ViewGroup) null);
        setContentView(view);

        mDatePicker = view.findViewById(R.id.datePicker);
        // The picker's wheels exist at this point because its onFinishInflate ran during the
        // inflate above; init would fail before that.
        mDatePicker.init(year, monthOfYear, dayOfMonth, this);
        pw_delete = view.findViewById(R.id.pw_delete);
        mTvTitle = view.findViewById(R.id.pw_title);
        mBtnDone = view.findViewById(R.id.pw_doneButton);
        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback reads the picker's current values before the dialog is cancelled.
                tryNotifyDateSet();
                cancel();
            }
        });
        pw_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        int screenWidth = ScreenUtil.INSTANCE.getScreenWidth();
        int screenHeight = ScreenUtil.INSTANCE.getScreenHeight();
        screenHeight /= 2;
        //根据子内容确定高度
        lnlContent = findViewById(R.id.lnlContent);
        // Measuring with two zero specs (UNSPECIFIED) makes the content report its natural height,
        // which becomes the window height.
        lnlContent.measure(0, 0);
        int measuredHeight = lnlContent.getMeasuredHeight();
        getWindow().setGravity(Gravity.BOTTOM);
        // The width leaves 50 pixels of the screen width uncovered.
        getWindow().setLayout(screenWidth - 50, measuredHeight);
        //点击外部关闭
        setCanceledOnTouchOutside(true);
    }

    /**
     * The month argument is 0-based, hence the month + 1 comparisons with the 1-based current
     * month. Returns -1 for a birth date later than today, otherwise the full years lived.
     */
    public static int calculateAge(int years, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); //得到年
        int month1 = calendar.get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
        int day = calendar.get(Calendar.DAY_OF_MONTH); //得到天

        if (years > year
                ||
                (years == year && (month + 1) > month1)
                ||
                (years == year && (month + 1) == month1 && dayOfMonth > day)
        ) {
            return -1;
        } else if (years <= year) {
            // One year is subtracted when this year's birthday has not yet come. E.g. with today
            // in June on the 10th, month 5 and day 15 give year - years - 1.
            if (month1 > (month + 1)) {
                return year - years;
            }
            if (month1 == (month + 1) && day >= dayOfMonth)
                return year - years;
            return year - years - 1;
        }

        return -1;
    }

    public DateChooseView getDatePicker() {
        return mDatePicker;
    }

    public void setDialogTitle(String title) {
        mTvTitle.setText(title);
    }

    public void updateDate(int year, int month, int dayOfMonth) {
    }

    private void tryNotifyDateSet() {
        if (mCallBack != null) {
            mDatePicker.clearFocus();
            // The month passed here is 1-based, as stored by DateChooseView.
            mCallBack.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(),
                    mDatePicker.getDayOfMonth());
        }
    }

    private void updateTitle(int year, int month, int day) {
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // The month is saved 1-based, from getMonth.
        state.putInt(YEAR, mDatePicker.getYear());
        state.putInt(MONTH, mDatePicker.getMonth());
        state.putInt(DAY, mDatePicker.getDayOfMonth());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // These keys match the ones written in onSaveInstanceState.
        int year = savedInstanceState.getInt(YEAR);
        int month = savedInstanceState.getInt(MONTH);
        int day = savedInstanceState.getInt(DAY);
        if (mDatePicker != null) {
            mDatePicker.init(year, month, day, this);
        }
    }

    /**
     * Expects a 1-based month and returns text such as "Mar 7, " followed by the year, or null
     * when parsing fails. The input parser is lenient by default, so an out-of-range day rolls
     * into the next month.
     */
    public String catBirthdayText(int year, int month, int day) {
        String str = null;
        String inputDateString = year + "-" + month + "-" + day;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
        try {
            Date inputDate = inputFormat.parse(inputDateString);
            str = outputFormat.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onDateChanged(int year, int month, int day) {
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(mDatePicker, year, month, day);
        }
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface OnDateSetListener {

        /**
         * @param view        The view associated with this listener.
         * @param year        The year that was set.
         * @param monthOfYear The month that was set.
         * @param dayOfMonth  The day of the month that was set.
         */
        void onDateSet(DateChooseView view, int year, int monthOfYear, int dayOfMonth);
    }

    public interface OnDateChangeListener {
        void onDateChange(DateChooseView datePicker, int year, int monthOfYear, int dayOfMonth);
    }
}
