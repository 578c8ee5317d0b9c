/*
 * A list view of AccSum rows, backed either by an EOTDataStore or by a property of a parent form
 * model. New rows come from beforeNew and are edited in an AccSumForm keyed "accSum".
 */
package com.meldavan.scm.zw.accsum.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.accsum.domain.AccSum;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * <p>
 * 描述：套账余额表列表视图
 * </p>
 *
 */
public class AccSumTableForm extends EOTTableForm implements ApplicationListener {

	public AccSumTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AccSumTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * The filter columns are exactly the displayed column property names, so any shown column can
	 * be filtered.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Always returns null, so this table supplies no child table beneath a selected row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Each call returns a new AccSum in which only usestatus and eotstatus are preset; every other
	 * field keeps its default.
	 */
	public EOTEntity beforeNew() {
		AccSum accSum = new AccSum();
		accSum.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		accSum.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return accSum;
	}

	public EOTForm getPropertyForm() {
		return new AccSumForm(new AccSum(), "accSum");
	}

}
