/*
 * Master view for the contract model: it supplies the contract table form, the property form, a
 * blank Contract entity and a ContractQuery-based query form, all under model id "contract".
 */
package com.meldavan.scm.pub.oa.contract.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.contract.domain.Contract;
import com.meldavan.scm.pub.oa.contract.domain.ContractQuery;

public class ContractView extends AbstractMasterView {
	
	public String getModelId() {
		return "contract";
	}

	public EOTForm getPropertyForm() {
		return new ContractForm(new Contract(), this.getModelId());

	}

	public EOTTableForm getTableForm() {
		// A new data store is made on each call, so each table form gets its own rows.
		EOTDataStore ds = new EOTDataStore();
		return new ContractTableForm(ds, this.getModelId());

	}

	/**
	 * The view returns no search form, so there is nothing to clear.
	 */
	protected void clearSearch() {
	}

	/** 搜索框定义 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Contract();
	}

	public EOTForm createQueryForm() {
		return new ContractQueryForm(new ContractQuery(), getModelId());
	}

}
