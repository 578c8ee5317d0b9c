/*
 * Query form over any entity (the view passes a ManagerInfoQuery), using the model id as form id,
 * with no section separators.
 */
package com.meldavan.scm.gsp.base.managerinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

	public class ManagerInfoQueryForm extends EOTQueryForm {
		private static final long serialVersionUID = 1L;

		public ManagerInfoQueryForm(EOTEntity queryList,String modelid) {
			super(queryList,modelid);
			this.setId(modelid);
		}
		
		@Override
		public String[] getFormSeparators(){
				return new String[] {};
			}
}
