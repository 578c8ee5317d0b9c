/*
 * Detail table of agent rows for the entry-supplier row selected in its parent table, which
 * creates it in createChildForm and sets itself as parent. Rows are linked by matching the
 * parent's entrysupplyerid with this table's entrysupplyid. New rows inherit supplier and entry
 * keys from the parent's selected row, and the query and save commands are hidden here.
 */
package com.meldavan.scm.pub.base.entrysupplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.entrysupplyer.domain.SupplyerToAgent;
import com.meldavan.scm.pub.constant.PubConstant;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyerToAgentTableForm extends EOTTableForm implements
		ApplicationListener {

	public SupplyerToAgentTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SupplyerToAgentTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	// 代理人明细没有下级表单
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		// Returning null gives this detail table no further child level.
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		// A selected row in the parent form is required, since its fields are read directly. Its
		// entry-supplier id, supplier, supply id and entry are copied onto the new agent row. The
		// new row is typed as a supplier agent and starts as new with the initial use status.
		SupplyerToAgent supplyerToAgent = new SupplyerToAgent();
		supplyerToAgent.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyerToAgent.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		EntrySupplyer entrySupplyer =(EntrySupplyer) this.getParentForm().getSelectData();
		supplyerToAgent.setEntrySupplyer(entrySupplyer);
		supplyerToAgent.setEntrysupplyid(entrySupplyer.getEntrysupplyerid());
		supplyerToAgent.setSupplyer(entrySupplyer.getSupplyer());
		supplyerToAgent.setCompanyid(entrySupplyer.getSupplyid());
		supplyerToAgent.setEntry(entrySupplyer.getEntry());
		supplyerToAgent.setEntryid(entrySupplyer.getEntryid());
		supplyerToAgent.setType(PubConstant.companyToAgent_Type.SUPPLYER);//供应商
		return supplyerToAgent;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SupplyerToAgentForm(new SupplyerToAgent(), "supplyerToAgent");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Names the parent key, entrysupplyerid, which is matched against this table's entrysupplyid
	 * from getOwnerRelateName.
	 */
	public String getParentRelateName() {
		return "entrysupplyerid";
	}
	
	public String getOwnerRelateName() throws Exception {
		return "entrysupplyid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerToAgentTableForm.class);

	
}
