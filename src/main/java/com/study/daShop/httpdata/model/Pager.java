/*
 * Wraps a generic item list with its paging numbers: current page, total page count, total item
 * count and list size. It also holds an extras block that carries an unread communication count.
 */
package com.study.daShop.httpdata.model;

import java.util.List;

/**
 * One page of a paged list reply.
 */
public class Pager<T> {
    /**
     * Can be null when unset; check it before iterating.
     */
    private List<T> array;
    private int page;
    private int totalPageNo;
    private int total;
    private int listSize;
    private Extras extras;

    public List<T> getArray() {
        return array;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPageNo() {
        return totalPageNo;
    }

    public int getTotal() {
        return total;
    }

    public int getListSize() {
        return listSize;
    }

    public Extras getExtras() {
        return extras;
    }

    public static class Extras {
        private int notReadCommunicationNum;

        public int getNotReadCommunicationNum() {
            return notReadCommunicationNum;
        }
    }
}
