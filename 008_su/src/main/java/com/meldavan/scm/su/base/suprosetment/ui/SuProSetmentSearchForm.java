/*
 * Search form for supplier production-processing settlement records. Only the entity goes to
 * EOTSearchForm; the model id is used solely as the component id, and getFormSeparators returns no
 * section keys.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**   
* SuProSetmentSearchForm.java
* com.meldavan.scm.su.base.suprosetment.ui
* 供应商生产加工结算明细
*/
public class SuProSetmentSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**    
	 * 创建一个新的实例 SuProSetmentSearchForm.    
	 *    
	 */
	public SuProSetmentSearchForm(SuProSetment suProSetment, String  modelid) {
		super(suProSetment);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger=LoggerFactory.getLogger(SuProSetmentSearchForm.class);

}
