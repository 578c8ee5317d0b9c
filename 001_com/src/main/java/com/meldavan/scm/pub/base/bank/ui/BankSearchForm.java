/*
 * Search form for banks that wraps the given entity and uses the model id as its form id, with no
 * separators.
 */
package com.meldavan.scm.pub.base.bank.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.bank.domain.Bank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**	 
	 * @param entity 搜索表单的EOTForm的Entity。
	 * @param modelid   表单名称
	 */
	public BankSearchForm(Bank entity, String modelid) {
		// The base constructor takes only the entity; the model id is applied solely through
		// setId.
		super(entity);
		setId(modelid);
	}

    public String[] getFormSeparators() {
        return new String[] {};}    

	private Logger logger = LoggerFactory.getLogger(BankSearchForm.class);

}
