// Stand-in for com.viterbi.basecore (an ad/statistics service; not served by any registry here): page names.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1", PAGE_TAB2 = "tab2", PAGE_TAB3 = "tab3";
}
