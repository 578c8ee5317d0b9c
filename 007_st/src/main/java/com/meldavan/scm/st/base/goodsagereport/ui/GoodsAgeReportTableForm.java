/*
 * Read-only table of goods-age report rows, built by the view around a fresh EOTDataStore and
 * loaded through a MyBatis query. Filtering covers every displayed column, and save, new, delete
 * and modify are hidden. A blank entity and a property form are still supplied because the base
 * table form asks for them.
 */
package com.meldavan.scm.st.base.goodsagereport.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReport;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsAgeReportTableForm extends EOTTableForm implements ApplicationListener {

	public GoodsAgeReportTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	
	public GoodsAgeReportTableForm(EOTDataStore store,String formId){
		super(store,formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column property name is offered as a filter column, so adding a column also makes
		// it filterable.
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table has no child detail table under it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	@Override
	public EOTEntity beforeNew() {
		// A new row starts with the initial use status and the new EOT status, the same pair the
		// base form expects for unsaved entities.
		GoodsAgeReport domain = new GoodsAgeReport();
		domain.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		domain.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return domain;
	}
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		// Uses the fixed model id goodsAgeReport, the same value the view returns from getModelId,
		// so both property forms carry one id.
		return new GoodsAgeReportForm(new GoodsAgeReport(),"goodsAgeReport");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four command ids are registered before calling the parent, so the vector it returns
		// already contains them and the table shows no editing commands.
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#isMybatisQuery()
	 */
	@Override
	public boolean isMybatisQuery() {
		// Returning true tells the base table form to run its queries through MyBatis.
		return true;
	}

}
