package com.study.daShop.event;

import com.study.daShop.httpdata.model.SelectCourseTimeModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择课程时间
 */
public class StuOrderSelectTimeEvent {

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through to
     * subscribers.
     */
    public StuOrderSelectTimeEvent(String tag, SelectCourseTimeModel bean, List<Long> rs) {
        this.bean = bean;
        this.tag = tag;
        this.rs = rs;
    }


    /**
     * Non-sticky post. Every subscriber gets this same instance, and the setters can change it
     * after posting.
     */
    public static void post(String tag, SelectCourseTimeModel bean, List<Long> rs) {
        EventBus.getDefault().post(new StuOrderSelectTimeEvent(tag, bean, rs));
    }

    private SelectCourseTimeModel bean;
    private String tag;
    private List<Long> rs;

    public SelectCourseTimeModel getBean() {
        return bean;
    }

    public void setBean(SelectCourseTimeModel bean) {
        this.bean = bean;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<Long> getRs() {
        return rs;
    }

    public void setRs(List<Long> rs) {
        this.rs = rs;
    }
}
