/*
 * Master grid of work groups that owns the RfOpGrantDtl detail grid. createChildForm builds the
 * detail table form on its own data store under form id rfOpGrantDtl, gives it a property form,
 * and links parent and child both ways. The detail grid then reads the selected RfOpGrant from
 * this form. beforeNew supplies a fresh group marked initial and new, and the new, delete and
 * modify commands are hidden.
 */
package com.meldavan.scm.wms.base.rf.opgrant.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrant;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrantDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 表WMS_GROUP_DEF对应的表格TableForm基类.<br/>
*/
public class RfOpGrantTableForm extends EOTTableForm implements
		ApplicationListener {

	public RfOpGrantTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RfOpGrantTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail grid gets its own data store, separate from the master's rows.
		EOTDataStore eotDataStore = new EOTDataStore();

		/** 告訴子窗體" RfOpGrantDtl"是哪張表的 domian名. */
		RfOpGrantDtlTableForm rfOpGrantDtlTableForm = new RfOpGrantDtlTableForm(
				eotDataStore, "rfOpGrantDtl");

		rfOpGrantDtlTableForm.setPropertyForm(new RfOpGrantDtlForm(
				new RfOpGrantDtl(), "rfOpGrantDtl"));
		// The child's batchAddDtl and beforeNew call getParentForm().getSelectData(), so this link
		// must be set before they run.
		rfOpGrantDtlTableForm.setParentForm(this);
		// Registers the child with this master as the other half of the two-way link.
		this.addChildForm(rfOpGrantDtlTableForm);
		return rfOpGrantDtlTableForm;
	}

	@Override
	public EOTEntity beforeNew() {
		RfOpGrant rfOpGrant = new RfOpGrant();
		// New groups start with USESTATUS_INITIAL and EOTSTATUS_NEW.
		rfOpGrant.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		rfOpGrant.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return rfOpGrant;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new RfOpGrantForm(new RfOpGrant(), "rfOpGrant");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(RfOpGrantTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
}
