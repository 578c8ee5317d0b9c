/*
 * The master view for customer approval. It supplies the property, table, search and query forms
 * and a blank entity, and passes "customerApprove" as the model and form id. getTableForm builds a
 * fresh, empty data store every time it is called, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.customerapprove.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApproveQuery;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApproveSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerApproveView extends AbstractMasterView {
	public String getModelId() {
		return "customerApprove";
	}

	public EOTForm getPropertyForm() {
		return new CustomerApproveForm(new CustomerApprove(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CustomerApproveTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new CustomerApproveSearchForm(new CustomerApproveSearch(), getModelId());
	}


	public EOTEntity getEOTEntity() {
		return new CustomerApprove();
	}

	public EOTForm createQueryForm() {
		return new CustomerApproveQueryForm(new CustomerApproveQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(CustomerApproveView.class);
}
