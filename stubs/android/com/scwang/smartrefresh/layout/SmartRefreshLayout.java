/*
 * Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh.layout), which no registry here
 * serves: only the members the app calls, where it sets the pull-to-refresh defaults.
 */
package com.scwang.smartrefresh.layout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;

/**
 * Keeps the default header and footer creators that every refresh layout would use.
 */
public class SmartRefreshLayout {
    protected static DefaultRefreshHeaderCreater sHeaderCreater;
    protected static DefaultRefreshFooterCreater sFooterCreater;

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }
}
