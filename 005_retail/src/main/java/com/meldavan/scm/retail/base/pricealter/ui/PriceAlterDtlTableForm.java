/*
 * Table of detail lines under the selected price-change header. New lines are created linked to
 * that header with initial use and EOT status, and each row is edited with a PriceAlterDtlForm.
 * Adding, modifying or deleting a line is refused with a message unless the header's usestatus is
 * 1, the temporary state named in the messages. The save and query commands are hidden from this
 * table.
 */
package com.meldavan.scm.retail.base.pricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PriceAlterDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public PriceAlterDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PriceAlterDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every column property is offered as a filter column.
		return getColumnPropertyNames();
	}

	/** 一对多的方式下，需要实现的程序。 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
	

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		java.util.List result = super.registerLocalCommands();
	

		return result;
	}


	protected Vector<String> getUnVisibleCommand() {
		// Save and query ids are added to the hidden set before the base list is returned, so the
		// returned vector includes them.
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public EOTEntity beforeNew() {
		// The parent form's current selection becomes the owner of the new line; PriceAlterDtlForm
		// later reads that header's store for its picker filter and price lookup.
		PriceAlter priceAlter = (PriceAlter) getParentForm()
				.getSelectData();
		PriceAlterDtl priceAlterDtl = new PriceAlterDtl();
		priceAlterDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		priceAlterDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		priceAlterDtl.setPriceAlter(priceAlter);
		return priceAlterDtl;
	}


	public EOTForm getPropertyForm() {
		return new PriceAlterDtlForm(new PriceAlterDtl(), "priceAlterDtl");
	}

	/**
	 * Names the detail property that points back to the header, the same one beforeNew fills with
	 * setPriceAlter.
	 */
	public String getParentRelateName() {
		return "priceAlter";
	}

	public boolean canNew() {
		PriceAlter priceAlter = (PriceAlter) getParentForm().getSelectData();
		// The header's usestatus must be non-null here. Any value other than 1, for example 2 for
		// a confirmed header, shows a prompt and blocks the action. canModify and canDelete apply
		// the same check with their own messages.
		Long usesatus = (Long) priceAlter.getUsestatus();
		if (!usesatus.equals(1L)){
			showMessage("提示","总单不是临时状态，不允许新增细单！");
			return false;
		}
		return true;
	}

	public boolean canModify() {
		PriceAlter priceAlter = (PriceAlter) getParentForm().getSelectData();
		Long usesatus = (Long) priceAlter.getUsestatus();
		if (!usesatus.equals(1L)){
			showMessage("提示","总单不是临时状态,不可以直接修改！");
			return false;
		}
		return true;
	}

	public boolean canDelete() {
		PriceAlter priceAlter = (PriceAlter) getParentForm().getSelectData();
		Long usesatus = (Long) priceAlter.getUsestatus();
		if (!usesatus.equals(1L)){
			showMessage("提示","总单不是临时状态,不可以直接刪除！");
			return false;
		}
		return true;
	}

	 
	private Logger logger = LoggerFactory.getLogger(PriceAlterDtlTableForm.class);
}
