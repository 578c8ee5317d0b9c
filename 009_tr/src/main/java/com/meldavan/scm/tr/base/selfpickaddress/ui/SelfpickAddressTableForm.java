/*
 * Table form listing self-pick addresses for SelfpickAddressView through MyBatis queries, with
 * filtering over every displayed column; createChildForm returns null, so no child table is
 * attached. beforeNew supplies new rows as a SelfpickAddress with normal use status and new record
 * status, leaving input man and creation date unset. Rows are edited in a SelfpickAddressForm
 * under model id "selfpickAddress".
 */
package com.meldavan.scm.tr.base.selfpickaddress.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.tr.base.selfpickaddress.domain.SelfpickAddress;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SelfpickAddressTableForm extends EOTTableForm implements
		ApplicationListener {

	public SelfpickAddressTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SelfpickAddressTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Filter columns are exactly the column property names, so any added column becomes
		// filterable too.
		return this.getColumnPropertyNames();
	}

	/*
	 * 子表单的相关设置
	 */
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		@SuppressWarnings("unused")
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SelfpickAddress entity = new SelfpickAddress();
		// Unlike PosTypeTableForm, which starts at EOTConstant.USESTATUS_INITIAL, new addresses
		// here start at ErpUsestatus.NORMAL.
		entity.setUsestatus(ErpUsestatus.NORMAL);//正常
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the literal "selfpickAddress", the same id SelfpickAddressView.getModelId()
		// returns.
		return new SelfpickAddressForm(new SelfpickAddress(), "selfpickAddress");
	}

    private Logger logger = LoggerFactory.getLogger(SelfpickAddressTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

}
