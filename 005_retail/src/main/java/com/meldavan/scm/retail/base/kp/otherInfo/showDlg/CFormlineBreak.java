/*
 * Empty class with no fields or methods; it holds no behaviour.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.showDlg;

public class CFormlineBreak {
}
