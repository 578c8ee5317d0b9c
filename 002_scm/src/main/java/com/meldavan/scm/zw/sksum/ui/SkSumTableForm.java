/*
 * Table of SkSum records that is built either from a property of a parent form model or over a
 * standalone EOTDataStore. New rows come from beforeNew, and a row is edited in a fresh SkSumForm
 * returned by getPropertyForm.
 */
package com.meldavan.scm.zw.sksum.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.sksum.domain.SkSum;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SkSumTableForm extends EOTTableForm implements
		ApplicationListener {

	public SkSumTableForm(HierarchicalFormModel parentFormModel,
			String property, String id) {
		super(parentFormModel, property, id);
	}

	public SkSumTableForm(EOTDataStore list, String id) {
		super(list, id);
	}

	/**
	 * Offers every displayed column as a filter column, so the filters always match the column
	 * list.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means no child table is created under a selected row.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Add child Form if needed
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		// Add Local Action if needed
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Sets both statuses before the record is returned, so every new row starts in the same
		// initial and new state.
		SkSum skSum = new SkSum();
		skSum.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		skSum.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return skSum;
	}

	public EOTForm getPropertyForm() {
		return new SkSumForm(new SkSum(), "skSum");
	}

}
