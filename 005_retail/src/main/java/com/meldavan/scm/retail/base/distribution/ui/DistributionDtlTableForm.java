/*
 * Editable grid of detail lines nested under the Distribution master grid. DistributionTableForm
 * creates it with its own data store and sets this grid's parent. beforeNew reads the row selected
 * in that parent, so a parent with a selection must exist before a line is added. Each row is
 * edited in a DistributionDtlForm, and the grid loads through the MyBatis query path.
 */
package com.meldavan.scm.retail.base.distribution.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.distribution.domain.Distribution;
import com.meldavan.scm.retail.base.distribution.domain.DistributionDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DistributionDtlTableForm extends EOTTableForm implements ApplicationListener {

	
	public DistributionDtlTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public DistributionDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();

		
		return null; 
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {

		addUnVisibleCommand(getSaveCommandId());
		// 默认表格隐藏根据关键字查询按钮
		addUnVisibleCommand(getQueryCommandId());

		// The ids are added before delegating, so the list returned by the base class includes
		// them.
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {

		DistributionDtl distributionDtl = new DistributionDtl();
		// New lines start with usestatus 1, status EOTSTATUS_NEW and pricemod 1. They take their
		// entryid from the master, the same property that getParentRelateName names as the link.
		distributionDtl.setUsestatus(1L);
		distributionDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// getSelectData must return a Distribution. With no selected master, the entryid read two
		// lines below fails.
		Distribution distribution = (Distribution) this.getParentForm().getSelectData();
		distributionDtl.setDistribution(distribution);
		distributionDtl.setEntryid(distribution.getEntryid());
		distributionDtl.setPricemod(BigDecimal.ONE);
		return distributionDtl;
	}

	public EOTForm getPropertyForm() {

		return new DistributionDtlForm(new DistributionDtl(), "distributionDtl");
	}

	/**
	 * Names entryid as the property that ties detail rows to the master row.
	 */
	public String getParentRelateName() {
		return "entryid";
	}
	
private Logger logger = LoggerFactory.getLogger(DistributionDtlTableForm.class);

/**
 * Returning true puts this grid on the MyBatis query path.
 */
public boolean isMybatisQuery() {
	return true;
}
	

}
