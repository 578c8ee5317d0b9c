/*
 * Container state codes: 1 idle, 2 in use. There is no code 0.
 */
package com.meldavan.scm.pub.constant;

public class ContainerStatus {
    public static Long UNUSE = 1L; // 空闲
    public static Long USED =2L;// 使用
}
