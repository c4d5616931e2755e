/*
 * Integer ids for data-binding variables, which DataBinderMapperImpl maps back to names.
 */
package com.vellarix.t;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
