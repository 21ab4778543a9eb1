/*
 * Builds a birth-date picker from three wheels for month, year and day, bounded by a minimum and
 * maximum age. onFinishInflate inflates the layout, finds the wheels and loads the age limits, so
 * init must run after inflation. init derives the youngest allowed birth date, fills the year,
 * month and day lists, attaches listeners and adapters, and positions the wheels. Each wheel
 * listener updates the shared selectYear, selectMonth and selectDay fields. It pulls month or year
 * back inside the limit, rebuilds the day wheel when the month length changes, and reports the new
 * date to the OnDateChangedListener.
 */
package com.alrofen.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alrofen.R;
import com.alrofen.utils.PixelKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择器view
 */
public class DateChooseView extends RelativeLayout {

    //最值
    private int selectMonth, selectYear, selectDay;//当前选中的月日
    /**
     * initView overwrites these from integer resources, so the setters only take effect when
     * called after inflation and before init.
     */
    private int maxAge, minAge;//最大限制年龄，最小限制年龄
    /**
     * The latest allowed birth date, minAge years before today. The month is 1-based and the day
     * is one less than today's, but never below 1.
     */
    private int minMonth, minYear, minDay;//本地有效的最小月日
    /**
     * Number of entries the day wheel should hold for the selected year and month; in the limit
     * month it equals minDay.
     */
    private int selectDaySize;//当前选中年月下天数
    private List<String> dayList = new ArrayList<>();
    private String monthName;//月的资源字符串
    private List monthlist = new ArrayList<>();//月的集合
    private List<String> yearList = new ArrayList<>();//年的集合
    private Context mContext;
    private View contentView;
    private OnDateChangedListener mOnDateChangeListener;
    private WheelView mMonthView;//月view
    private WheelView mDayView;//日view
    private WheelView mYearView;//年view

    public DateChooseView(Context context) {
        super(context);
    }

    public DateChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public DateChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_datechoose_view, this);
        initView(contentView);
    }

    private void setWheelStyle(WheelView mWheelView) {
        //==========WheelView的分割线、文字颜色和大小========
        mWheelView.setDividerColor(getResources().getColor(R.color.theme_color));//分割线颜色
        mWheelView.setDividerWidth(PixelKt.dp2Px(1, mContext));//分割线宽度
        mWheelView.setItemsVisibleCount(5); //显示几个

        mWheelView.setTextColorCenter(getResources().getColor(R.color.text_color));//中间item的颜色
        mWheelView.setTextColorOut(getResources().getColor(R.color.color_9b9b9b));//两边item颜色

        mWheelView.setTextSize(18);
        mWheelView.setLineSpacingMultiplier(3);
        mWheelView.setAlphaGradient(true);
    }


    /**
     * 更新日滚轮
     */
    private void updateDayiew() {
        // Replaces the day list with 1..selectDaySize and installs a fresh adapter, because the
        // wheel reads items through its adapter.
        this.dayList.clear();
        for (int i = 1; i <= selectDaySize; i++) {
            this.dayList.add(i + "");
        }
        mDayView.setAdapter(new ArrayWheelAdapter(this.dayList));
        // Keeps the selected day valid when the month shrinks; e.g. with day 31 selected and a
        // 30-day month, the wheel moves to index 29 and selectDay becomes 30.
        if (this.dayList.size() > 0 && selectDay > this.dayList.size()) {
            mDayView.setCurrentItem(this.dayList.size() - 1);
            selectDay = Integer.parseInt(this.dayList.get(this.dayList.size() - 1));
        } else if (selectDay > 0)
            mDayView.setCurrentItem(selectDay - 1);
    }

    /**
     * 根据选中的年月获取天数
     */
    private int getDayFromYearAndMonth() {
        // In the youngest allowed year and month, days stop at minDay so no birth date after the
        // limit can be picked.
        if (selectYear == minYear
                && selectMonth == minMonth) {
            selectDaySize = minDay;
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are 0-based, so the 1-based selectMonth with day 0 lands on the last
            // day of the selected month. E.g. selectMonth 2 gives the end of February, so the
            // maximum is 28 or 29.
            calendar.set(selectYear, selectMonth, 0);
            selectDaySize = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return selectDaySize;
    }

    /**
     * 是否在年龄限制范围内
     *
     * @return true表示在限制范围以内
     */
    private boolean isInAgeRang() {
        // Rejects only months after minMonth in the youngest allowed year; earlier years always
        // pass, and excess days are cut by getDayFromYearAndMonth instead.
        if (selectYear == minYear//选的是最小限制年份
                && selectMonth > minMonth) {//月超过最小限制月
            return false;
        }
        return true;
    }

    private void initView(View view) {
        mMonthView = view.findViewById(R.id.monthView);
        // Only the month wheel wraps around; the year and day wheels stop at their ends.
        mMonthView.setCyclic(true);
        //day
        mDayView = view.findViewById(R.id.dayView);
        mDayView.setCyclic(false);
        //year
        mYearView = view.findViewById(R.id.yearView);
        mYearView.setCyclic(false);

        minAge = getResources().getInteger(R.integer.age_picker_min_age);
        maxAge = getResources().getInteger(R.integer.age_picker_max_age);
    }

    public int getYear() {
        return selectYear;
    }

    public int getMonth() {
        return selectMonth;
    }

    public int getDayOfMonth() {
        return selectDay;
    }

    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener onDateChangeListener) {
        this.mOnDateChangeListener = onDateChangeListener;
        Calendar calendar = Calendar.getInstance();
        //当前日期
        Calendar ageLimitDate = Calendar.getInstance();
        ageLimitDate.add(Calendar.YEAR, -minAge);//减去限制年龄,表最大的出生日。
        ageLimitDate.setTimeInMillis(ageLimitDate.getTime().getTime() - 1000 * 60 * 60 * 24);

        Calendar minCalendar = Calendar.getInstance();
        // Today minus minAge years gives the youngest allowed birth year and month.
        minCalendar.add(Calendar.YEAR, -minAge);//当前真实的日期的年龄
        monthName = mContext.getResources().getString(R.string.date_choose_string_month);
        String[] monthsArr = monthName.split(",");
        monthlist.addAll(Arrays.asList(monthsArr));
        minMonth = minCalendar.get(Calendar.MONTH) + 1;//当前月份
        minYear = minCalendar.get(Calendar.YEAR);//当前年份
        // On the first of a month this gives 0, and the next check clamps it to 1 instead of
        // moving to the previous month.
        minDay = minCalendar.get(Calendar.DAY_OF_MONTH) - 1;//前一天
        if (minDay < 1) {//处理月初情况
            minDay = 1;
        }

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, -maxAge);
        // This local variable shadows the field; it holds the oldest allowed birth year, derived
        // from maxAge.
        int minYear = maxCalendar.get(Calendar.YEAR);
        //添加年限范围
        for (int i = minYear; i <= this.minYear; i++) {
            yearList.add(i + "");
        }

        // The month argument is 0-based as in Calendar, but it is stored 1-based, which is what
        // getMonth and the listener receive.
        this.selectMonth = monthOfYear + 1;
        this.selectYear = year;
        this.selectDay = dayOfMonth;
        selectDaySize = getDayFromYearAndMonth();
        //添加当前选中年月的天数
        for (int i = 1; i <= selectDaySize; i++) {
            dayList.add(i + "");
        }
        // month
        mMonthView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectMonth = index + 1;
                // If the chosen month passes the limit in the youngest year, the year moves to the
                // second-to-last list entry, one year older. E.g. minMonth 5 and month 7 picked in
                // the last year selects the year before.
                if (!isInAgeRang()) {
                    mYearView.setCurrentItem(yearList.size() - 2);
                    selectYear = Integer.parseInt(yearList.get(yearList.size() - 2));
                }
                // The day wheel is rebuilt only when the day count changes, so moving between
                // months of equal length keeps its adapter.
                selectDaySize = getDayFromYearAndMonth();
                if (selectDaySize != dayList.size()) {
                    updateDayiew();
                }
                if (mOnDateChangeListener != null)
                    mOnDateChangeListener.onDateChanged(selectYear, selectMonth, selectDay);
            }
        });

        // year
        mYearView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectYear = Integer.parseInt(yearList.get(index));
                // Picking the youngest year while the month is past the limit snaps the month
                // wheel back to minMonth, at index minMonth - 1.
                if (!isInAgeRang()) {
                    mMonthView.setCurrentItem(minMonth - 1);
                    selectMonth = minMonth;
                }
                selectDaySize = getDayFromYearAndMonth();
                if (selectDaySize != dayList.size()) {
                    updateDayiew();
                }
                if (mOnDateChangeListener != null)
                    mOnDateChangeListener.onDateChanged(selectYear, selectMonth, selectDay);
            }
        });

        //day
        mDayView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The item text is the day number itself, so this equals index + 1.
                selectDay = Integer.parseInt(dayList.get(index));
                if (mOnDateChangeListener != null)
                    mOnDateChangeListener.onDateChanged(selectYear, selectMonth, selectDay);
            }
        });

        // Sets the day wheel's SCALE_CONTENT field to 1.0F through reflection and redraws it. Any
        // failure, such as the field not existing, is swallowed, and the wheel keeps its previous
        // value.
        try {
            Field mScaleContentField = mDayView.getClass().getDeclaredField("SCALE_CONTENT");
            mScaleContentField.setAccessible(true);
            mScaleContentField.set(mDayView, 1.0F);
            mDayView.invalidate();
        } catch (Exception e) {
        }
        setWheelStyle(mMonthView);
        setWheelStyle(mYearView);
        setWheelStyle(mDayView);

        mMonthView.setAdapter(new ArrayWheelAdapter(monthlist));
        mYearView.setAdapter(new ArrayWheelAdapter(yearList));
        mDayView.setAdapter(new ArrayWheelAdapter(dayList));

        // The month wheel takes the 0-based argument directly as its index. The year index is
        // found by text match, and if no entry matches, the year wheel's position is not set here.
        mMonthView.setCurrentItem(monthOfYear);
        mDayView.setCurrentItem(selectDay - 1);
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i).equals(selectYear + ""))
                mYearView.setCurrentItem(i);
        }
    }

    /**
     * Receives the month 1-based.
     */
    public interface OnDateChangedListener {
        public void onDateChanged(int year, int month, int day);
    }
}
