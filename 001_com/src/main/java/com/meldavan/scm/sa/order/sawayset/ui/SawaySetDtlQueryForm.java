/*
 * Query form for detail records that takes its query entity and model id from the caller and
 * declares no form separators, returning an empty array rather than null.
 */
package com.meldavan.scm.sa.order.sawayset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 *  查询界面原形类
 */


public class SawaySetDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	  public SawaySetDtlQueryForm(EOTEntity queryList,String modelid) {
	    super(queryList, modelid);
	    setId(modelid);
	  }
	  public String[] getFormSeparators() {
	    return new String[0];
	  }
}
