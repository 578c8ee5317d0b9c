/*
 * Detail grid of SkToSt rows under a selected stock account. StockAccountTableForm creates it and
 * sets itself as parent, and the rows link to that parent through the stockid property. New rows
 * take the parent's selected account and start in initial use status and new state. The grid hides
 * the save and query commands and runs its queries through the MyBatis path.
 */
package com.meldavan.scm.pub.base.stockaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.stockaccount.domain.SkToSt;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 目标帐户
 */
public class SkToStTableForm extends EOTTableForm implements
		ApplicationListener {
	public SkToStTableForm(HierarchicalFormModel parent, String propertyName,
			String modelid) {
		super(parent, propertyName, modelid);

	}

	public SkToStTableForm(EOTDataStore dataStore, String modelid) {
		super(dataStore, modelid);
	}

	/**
	 * Every displayed column property can be used as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parent,
			ValueModel subActualDomainObjectHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SkToSt skToSt = new SkToSt();
		StockAccount parentobj = (StockAccount) this.getParentForm()
				.getSelectData();
		skToSt.setStockAccount(parentobj);
		skToSt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		skToSt.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return skToSt;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SkToStForm(new SkToSt(), "skToSt");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Registers the save and query command ids before the superclass builds the hidden list,
		// so this child grid never shows those buttons.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Property through which these rows refer to the parent stock account.
	 */
	public String getParentRelateName() throws Exception {
		return "stockid";
	}

	private Logger logger = LoggerFactory.getLogger(SkToStTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

}
