/*
 * Master grid of stock accounts, limited to the current client user's entry. createChildForm
 * attaches an SkToStTableForm detail grid with this form as its parent. beforeNew fills starting
 * values for a new account, and appendExtraWheres adds an entryid condition to every query.
 * Queries go through the MyBatis path, and editing opens a StockAccountForm.
 */
package com.meldavan.scm.pub.base.stockaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.stockaccount.domain.SkToSt;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 库存台账
 */
public class StockAccountTableForm extends EOTTableForm implements
		ApplicationListener {
	public StockAccountTableForm(HierarchicalFormModel parent,
			String propertyName, String modelid) {
		super(parent, propertyName, modelid);

	}

	public StockAccountTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parent,
			ValueModel subActualDomainObjectHolder, EventList masterList) {
		// The detail grid gets its own empty data store and is linked both ways, added as a child
		// and given this form as parent. Its beforeNew needs that parent link to read the selected
		// account.
		EOTDataStore dataStore = new EOTDataStore();
		SkToStTableForm dtlTableForm = new SkToStTableForm(dataStore, "skToSt");
		dtlTableForm.setPropertyForm(new SkToStForm(new SkToSt(), "skToSt"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {

		// Ties a new account to the logged-in client's entry and sets initial use status. It also
		// gives fixed starting values: costmethod 1, calcorder 0, costflucoe 1 and adjustflag 1.
		StockAccount sa = new StockAccount();
		sa.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sa.setEntry(ErpClientUserManager.getEntry());
		sa.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		sa.setCostmethod(Long.valueOf(1));
		sa.setCalcorder(Long.valueOf(0));
		sa.setCostflucoe(new BigDecimal(1));
		sa.setAdjustflag(Long.valueOf(1));
		return sa;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StockAccountForm(new StockAccount(), "stockAccount");
	}

	private Logger logger = LoggerFactory
			.getLogger(StockAccountTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds an entryid condition to the list the superclass returns, so only the current
		// entry's accounts are listed. That list must be non-null and must accept additions.
		List<HighQuery> qlist = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager
				.getEntry().getEntryid());

		qlist.add(h);
		return qlist;
	}

}
