/*
 * Table form that lists SaSetDtlTmp rows, keeps every inherited command, and opens a selected row
 * in an SaSetDtlTmpForm. It can be built in two ways: nested, bound to a property of a parent form
 * model, or standalone over an EOTDataStore, which is how SaSetDtlTmpView creates it. New rows
 * start from the template that beforeNew returns.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 ***************************** 设置单明细表_临时 ******************************
 **/
public class SaSetDtlTmpTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaSetDtlTmpTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	/**
	 * @param eotDataStore
	 * @param modelid
	 */
	public SaSetDtlTmpTableForm(EOTDataStore eotDataStore, String modelid) {
		super(eotDataStore, modelid); // 构造父类EOTForm

	}

	/**
	 * Every column property name is offered for filtering, so a newly added column becomes
	 * filterable with no change here.
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Always yields null, so no child table is nested under a selected row.
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTTableForm childTableForm = null;
		EOTDataStore eotDataStore = new EOTDataStore();

		return childTableForm;
	}

	/**
	 * Returns the inherited command list unchanged, unlike SaSetRecTableForm, which strips the
	 * new, delete and save commands.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "null" })
	protected List registerLocalCommands() {
		List superCommands = super.registerLocalCommands();
		return superCommands;
	}

	/**
	 * Template for a new row, marked with the platform's initial usage status and new record
	 * status.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaSetDtlTmp saSetDtlTmp = new SaSetDtlTmp();
		saSetDtlTmp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saSetDtlTmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return (EOTEntity) (saSetDtlTmp);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		// The model id is written out here rather than taken from the view, so it must stay equal
		// to SaSetDtlTmpView.getModelId.
		return new SaSetDtlTmpForm(new SaSetDtlTmp(), "saSetDtlTmp");
	}

	private Logger logger = LoggerFactory
			.getLogger(SaSetDtlTmpTableForm.class);
}
