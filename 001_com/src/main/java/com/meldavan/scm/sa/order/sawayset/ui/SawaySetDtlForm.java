/*
 * Property form for one detail record; it uses the model id as its component id and declares
 * baseinfo and otherinfo as its form separators.
 */
package com.meldavan.scm.sa.order.sawayset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySetDtl;

/**
 *  界面原形类
 */


public class SawaySetDtlForm extends EOTForm {
  private static final long serialVersionUID = 1L;
 
  public SawaySetDtlForm(SawaySetDtl  sawaySetDtl,String modelid){
    super(sawaySetDtl,modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
	    return new String[] { "baseinfo","otherinfo"};
  }

}
