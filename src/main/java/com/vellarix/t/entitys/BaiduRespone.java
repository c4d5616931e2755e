/*
 * Holds what a speech recognition reply carries: an error number, an error message and the result
 * strings, readable only through getters.
 */
package com.vellarix.t.entitys;

import java.util.List;

/** Answer of the speech recognition request. */
public class BaiduRespone {

    private int err_no;
    private String err_msg;
    private List<String> result;

    public int getErr_no() { return err_no; }
    public String getErr_msg() { return err_msg; }
    public List<String> getResult() { return result; }
}
