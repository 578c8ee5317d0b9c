/*
 * Query form for supply class types. It takes the query entity and the model id, uses that model
 * id as its own form id, and declares no form separators.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  SupplyClassTypeQueryForm extends EOTQueryForm {

	 private static final long serialVersionUID = 1L;

	 public SupplyClassTypeQueryForm(EOTEntity queryList,String modelid) {
		 super(queryList,modelid);
		 this.setId(modelid);
	 }
   /**
    * An empty array means the fields are not split into separated groups.
    */
   public String[] getFormSeparators() {
    	return new String[]{};
	}
    private Logger logger = LoggerFactory.getLogger(SupplyClassTypeQueryForm.class);
}
