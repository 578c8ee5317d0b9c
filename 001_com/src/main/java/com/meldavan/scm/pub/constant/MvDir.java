/*
 * Move direction codes: 0 both ways, 1 move out, 2 move in.
 */
package com.meldavan.scm.pub.constant;

public class MvDir {
    // 移入
    public static Long MVIN = 2L;

    // 移出
    public static Long MVOUT = 1L;

    // 双向
    public static Long MV = 0L;
}
