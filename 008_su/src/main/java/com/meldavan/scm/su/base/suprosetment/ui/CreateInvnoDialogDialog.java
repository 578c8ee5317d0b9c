/*
 * Declares an empty public class with no fields or methods.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

public class CreateInvnoDialogDialog {

}
