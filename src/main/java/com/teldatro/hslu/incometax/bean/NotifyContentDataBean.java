package com.teldatro.hslu.incometax.bean;

/**
 * Content of the local notification, loaded once from the "notifyLocalJson" remote parameter by
 * NotifyHelper.loadJson. getInstance() stays null until a load succeeds.
 */
public class NotifyContentDataBean {

    /**
     * Overwritten by each successful load; the last one wins.
     */
    public static NotifyContentDataBean instance;

    /**
     * Empty defaults mean the getters of a new bean never return null.
     */
    public String title = "";
    public String content = "";
    public String url = "";

    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public static void setInstance(NotifyContentDataBean bean) {
        instance = bean;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
