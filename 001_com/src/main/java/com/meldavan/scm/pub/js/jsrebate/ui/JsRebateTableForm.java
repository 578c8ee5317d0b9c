/*
 * Table form listing rebate records, built either under a parent form model or over its own data
 * store. New rows come from beforeNew, which starts each JsRebate in its initial use status and
 * new state. The detail editor comes from getPropertyForm, bound to a fresh JsRebate.
 */
package com.meldavan.scm.pub.js.jsrebate.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.js.jsrebate.domain.JsRebate;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class JsRebateTableForm extends EOTTableForm implements
		ApplicationListener {
	public JsRebateTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public JsRebateTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column property is filterable, so adding a column to the table also adds it to the
		// filter.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// A row created here starts with USESTATUS_INITIAL and EOTSTATUS_NEW, and every other
		// field is left at its JsRebate default.
		JsRebate jsRebate = new JsRebate();
		jsRebate.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		jsRebate.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return jsRebate;
	}

	public EOTForm getPropertyForm() {
		JsRebate jsRebate = new JsRebate();
		// Uses the fixed id jsRebate, the same value JsRebateView returns from getModelId, so the
		// two forms share a model id.
		JsRebateForm jsRebateForm = new JsRebateForm(jsRebate, "jsRebate");
		return jsRebateForm;
	}
}
