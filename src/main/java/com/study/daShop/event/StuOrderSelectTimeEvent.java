/*
 * Delivers a course-time selection to subscribers: a tag, a SelectCourseTimeModel and a list of
 * selected times. post sends it non-sticky on the default EventBus.
 */
package com.study.daShop.event;

import com.study.daShop.httpdata.model.SelectCourseTimeModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择课程时间
 */
public class StuOrderSelectTimeEvent {

    /**
     * References are stored as given; selectTimes is not copied, so later changes by the poster to
     * that list show through the event.
     */
    public StuOrderSelectTimeEvent(String tag, SelectCourseTimeModel bean, List<Long> selectTimes) {
        this.bean = bean;
        this.tag = tag;
        this.selectTimes = selectTimes;
    }


    public static void post(String tag, SelectCourseTimeModel bean, List<Long> selectTimes) {
        EventBus.getDefault().post(new StuOrderSelectTimeEvent(tag, bean, selectTimes));
    }

    private SelectCourseTimeModel bean;
    /**
     * Free-form string passed through unchanged; posters and subscribers decide what it means.
     */
    private String tag;
    private List<Long> selectTimes;

    public SelectCourseTimeModel getBean() {
        return bean;
    }

    /**
     * Setters change the single instance that every subscriber of the same post receives.
     */
    public void setBean(SelectCourseTimeModel bean) {
        this.bean = bean;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<Long> getSelectTimes() {
        return selectTimes;
    }

    public void setSelectTimes(List<Long> selectTimes) {
        this.selectTimes = selectTimes;
    }
}
