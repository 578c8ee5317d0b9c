/*
 * Codes 1 to 4 choose an arithmetic operation, and 5 and 6 take the value itself or its average.
 */
package com.meldavan.scm.pub.constant;

public class ComputemodeType {
    public static Long ADDITION=1L;//加法运算
    public static Long SUBTRACTION=2L;//减法运算
    public static Long MULTIPLICATION=3L;//乘法运算
    public static Long DIVISION=4L;//除法运算

    public static Long SETTHIS=5L;//取该值
    public static Long AVTHIS=6L;//取该平均值
}
