/*
 * Here temporary is -1 and 0 means disabled, unlike BaseUsestatus, where 0 means temporary.
 */
package com.meldavan.scm.pub.constant;

/**
 * 单据使用状态
 */
public class ComLicenseDtlUsestatus {
    public static Long TEMPORARY = -1L;//指单据处于临时状态(编辑),可修改或删除
    public static Long STOP = 0L;//单据已禁用
    public static Long DO = 1L;//单据处于正式环境
}
