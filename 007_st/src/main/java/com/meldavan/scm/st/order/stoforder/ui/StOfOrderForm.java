/*
 * Entry form for an overage order header, built on the given entity and model id. The model id
 * also becomes the form id. Its fields are split into the baseinfo and otherinfo sections, and
 * getInitFlag always returns false.
 */
package com.meldavan.scm.st.order.stoforder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**   
* @Title: StOfOrderForm.java 
* @Package com.meldavan.scm.st.order.stoforder.ui 
* @Description: Form的录入界面 
*/
public class StOfOrderForm extends EOTForm {
		private static final long serialVersionUID = 1L;
		public
		StOfOrderForm(StOfOrder  stOfOrder,String modelid) {
			super(stOfOrder,modelid);
			// 显式设置窗口的ID
			this.setId(modelid);
		}
		public String[] getFormSeparators() {
			return new String[] { "baseinfo","otherinfo"};
		}
		public boolean getInitFlag(){
			return false;
		}
		private Logger logger = LoggerFactory.getLogger(StOfOrderForm.class);
	}
