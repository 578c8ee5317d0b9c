/*
 * Master view for banks that supplies the matching bank forms to AbstractMasterView. Each factory
 * method builds a fresh form on a new Bank, BankSearch or BankQuery entity. All of them share the
 * model id bank, which the view returns from getModelId.
 */
package com.meldavan.scm.pub.base.bank.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.bank.domain.BankQuery;
import com.meldavan.scm.pub.base.bank.domain.BankSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankView extends AbstractMasterView{

	@Override
	public String getModelId() {
		// The string bank is the id given to every form this view creates.
		return "bank";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new BankForm(new Bank(),this.getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new table form on a new, empty data store.
		EOTDataStore ds = new EOTDataStore();
		EOTTableForm tableform = new BankTableForm(ds,this.getModelId());
		return tableform;
	}

	
	
	@Override
	protected void clearSearch() {

	}
	@Override
	public EOTSearchForm createSearchForm() {
		return new BankSearchForm(new BankSearch(),this.getModelId());
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new Bank();
	}
	@Override
	public EOTForm createQueryForm() {
		return new BankQueryForm(new BankQuery(),this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(BankView.class);

}
