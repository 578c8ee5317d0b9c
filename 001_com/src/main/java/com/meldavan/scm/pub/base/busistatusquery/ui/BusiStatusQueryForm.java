/*
 * Property form bound to one BusiStatusQuery, with its form id set to the model id and its fields
 * grouped under baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.base.busistatusquery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;

public class BusiStatusQueryForm extends EOTForm {    
		private static final long serialVersionUID = 1L;

		public BusiStatusQueryForm(BusiStatusQuery busiStatusQuery, String modelid){
            super(busiStatusQuery,modelid);
            this.setId(modelid);
        }

		public String[] getFormSeparators() {
			return new String[] {"baseinfo", "otherinfo"};
		}

}
