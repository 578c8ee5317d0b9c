/*
 * Cancel progress codes: 0 initial, 1 sending, 2 succeeded, 3 failed.
 */
package com.meldavan.scm.pub.constant;

public class CancelStatus {
   public static Long INITAL =0L; //  初始状态
   public static Long SENDING=1L;// 发送中状态
   public static Long SUCCESSED=2l; //成功状态
   public static Long FAILED=3L;// 失败状态
}
