/*
 * Represents one calendar day as 1-based year, month and day, plus the clock times chosen on it as
 * HourModel entries. create converts a UserCourseTimeMapRsp into this form, changeModel converts
 * it into a UserCourseTimeCreateItemReq, and compareTo orders days for sorting. The hour list may
 * be null until set or first inserted; the counting and conversion methods treat null as empty.
 */
package com.study.daShop.httpdata.model;

import com.solvitor.commonlib.util.AppTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectDateModel implements Comparable<SelectDateModel>{
    public SelectDateModel(){

    }

    public SelectDateModel(int year,int month,int day){
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Reads the date parts with a default-zone Calendar; Calendar.MONTH is zero-based, so January
     * reads 0 and is stored as 1. The same Calendar is reused for each time, keeping only hour of
     * day and minute, so seconds are dropped. When the response has no times, selectHours stays
     * null.
     */
    public static SelectDateModel create(UserCourseTimeMapRsp rsp)
    {
        SelectDateModel result = new SelectDateModel();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(rsp.getCourseDate());
        result.year = cal.get(Calendar.YEAR);
        result.month = cal.get(Calendar.MONTH) + 1;
        result.day = cal.get(Calendar.DAY_OF_MONTH);

        List<Long> times = rsp.getCourseTimes();
        if(times != null)
        {
            List<HourModel> hours = new ArrayList<>();
            for(Long time : times)
            {
                cal.setTimeInMillis(time);
                HourModel temp = new HourModel();
                temp.setHour(cal.get(Calendar.HOUR_OF_DAY));
                temp.setMin(cal.get(Calendar.MINUTE));
                hours.add(temp);
            }
            result.setSelectHours(hours);
        }
        return result;
    }

    public long getDataLong(){
        return AppTimeUtil.getTimeLong(year,month,day);
    }

    /**
     * The times list is always created, so an unset or empty selection yields an empty list rather
     * than null.
     */
    public UserCourseTimeCreateItemReq changeModel()
    {
        UserCourseTimeCreateItemReq result = new UserCourseTimeCreateItemReq();
        result.setCourseDate(AppTimeUtil.getTimeLong(year,month,day));
        List<Long> times = new ArrayList<>();
        if(selectHours != null)
        {
            for(HourModel temp : selectHours)
            {
                times.add(AppTimeUtil.getTimeLong(year,month,day,temp.getHour(),temp.getMin()));
            }
        }
        result.setCourseTimes(times);
        return result;
    }

    public boolean hasSelect()
    {
        return selectHours != null && !selectHours.isEmpty();
    }

    /**
     * Encodes each selection as minutes since midnight in list order, so 9:30 gives 9 * 60 + 30 =
     * 570.
     */
    public List<Integer> getHourIntList()
    {
        List<Integer> list = new ArrayList<>();
        if(selectHours != null)
        {
            for(HourModel temp : selectHours)
            {
                list.add(temp.getHour() * 60 + temp.getMin());
            }
        }
        return list;
    }

    /**
     * 年
     */
    private int year;

    /**
     * 月
     */
    private int month;

    /**
     * 日期
     */
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<HourModel> getSelectHours() {
        return selectHours;
    }

    /**
     * List.remove drops only the first element equal to model by HourModel's equals; a null list
     * is left untouched.
     */
    public void removeSelectHour(HourModel model){
        if(selectHours != null)
        {
            selectHours.remove(model);
        }
    }

    public int getSelectHourSize()
    {
        if(selectHours == null)
        {
            return 0;
        }
        return selectHours.size();
    }

    public void setSelectHours(List<HourModel> selectHours) {
        this.selectHours = selectHours;
    }

    /**
     * 时间
     */
    private List<HourModel> selectHours;


    @Override
    public String toString() {
        return "SelectDateModel{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", selectHours=" + selectHours +
                '}';
    }

    /**
     * Creates the list on first use and has no duplicate check, so inserting the same time twice
     * counts it twice in getSelectHourSize.
     */
    public void insertHour(HourModel hourModel){
        if(selectHours == null){
            selectHours = new ArrayList<>();
        }
        selectHours.add(hourModel);
    }

    /**
     * Orders by day only and ignores selected hours, so two models for the same day compare as 0.
     * signum maps the long difference to -1, 0 or 1, avoiding int truncation.
     */
    @Override
    public int compareTo(SelectDateModel o) {
        long l = AppTimeUtil.getTimeLong(year,month,day) - AppTimeUtil.getTimeLong(o.year,o.month,o.day);
        return Long.signum(l);
    }
}
