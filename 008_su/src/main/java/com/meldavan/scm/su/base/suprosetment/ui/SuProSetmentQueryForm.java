/*
 * Query form for supplier production-processing settlement records. The constructor passes the
 * entity and model id to EOTQueryForm and reuses the model id as the component id, and
 * getFormSeparators returns no section keys.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**   
* SuProSetmentQueryForm.java
* com.meldavan.scm.su.base.suprosetment.ui
* 供应商生产加工结算明细
*/
public class SuProSetmentQueryForm extends EOTQueryForm {

 	private static final long serialVersionUID = 1L;

	/**    
     * 创建一个新的实例 SuProSetmentQueryForm.
     */
    public SuProSetmentQueryForm(EOTEntity queryList, String modelid) {
    	super(queryList, modelid);
     	setId(modelid);
    	
    }
    
	public String[] getFormSeparators() {
		return new String[] {};
	}
    
    private Logger logger = LoggerFactory.getLogger(SuProSetmentQueryForm.class);
}
