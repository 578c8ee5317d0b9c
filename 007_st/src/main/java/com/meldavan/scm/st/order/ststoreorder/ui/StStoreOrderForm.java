/*
 * Edit form for an StOfOrder header, laid out in "baseinfo" and "otherinfo" sections; modelid also
 * becomes the form id.
 */
package com.meldavan.scm.st.order.ststoreorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;

public class StStoreOrderForm extends EOTForm {
	  private static final long serialVersionUID = 1L;
	  public StStoreOrderForm(StOfOrder stStoreOrder, String modelid) {
	    super(stStoreOrder, modelid);
	    setId(modelid);
	  }
	
	  public String[] getFormSeparators() {
	    return new String[] { "baseinfo", "otherinfo"};
	  }}
