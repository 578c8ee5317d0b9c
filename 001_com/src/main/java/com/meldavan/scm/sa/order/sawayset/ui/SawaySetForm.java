/*
 * Property form for a set document; it uses the model id as its component id and declares baseinfo
 * and otherinfo as its form separators.
 */
package com.meldavan.scm.sa.order.sawayset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySet;

/**
 *  界面原形类
 */


public class SawaySetForm extends EOTForm {
  private static final long serialVersionUID = 1L;
 
  public SawaySetForm(SawaySet  sawaySet,String modelid){
    super(sawaySet,modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
	    return new String[] { "baseinfo","otherinfo"};
  }

}
