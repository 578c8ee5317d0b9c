/*
 * Child grid of TotalRebate rows under a parent agreement table. New rows are seeded from the
 * SuAgreement selected in the parent form, and the suAgreement property links each row back to
 * that parent. The query and save commands are hidden here. Rows are edited in a TotalRebateForm,
 * and no further child table is nested below.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.TotalRebate;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("all")
public class TotalRebateTableForm extends EOTTableForm implements ApplicationListener{

	public TotalRebateTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public TotalRebateTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is offered for filtering.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, final ValueModel valueHolder, final EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
			// The parent form must have a selected row. The new rebate takes that SuAgreement and
			// its goods' goodsid, and starts with the initial use status and the new edit status.
			EventList finalEventList = this.getParentForm().getFinalEventList();
			SuAgreement suAgreement = (SuAgreement) finalEventList.get(this.getParentForm().getSelectedIndex());
			TotalRebate totalRebate=new TotalRebate();
			totalRebate.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			totalRebate.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			totalRebate.setSuAgreement(suAgreement);
			totalRebate.setGoodsid(suAgreement.getGoods().getGoodsid());
			return totalRebate;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are registered as hidden before the inherited list is returned, so the
		// result includes them.
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	public EOTForm getPropertyForm() {
		return new TotalRebateForm(new TotalRebate(), "totalRebate");
	}

	/**
	 * Names the property that ties each rebate row to its parent agreement.
	 */
	public String getParentRelateName() throws Exception {
		return "suAgreement";
	}


}
