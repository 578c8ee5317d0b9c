/*
 * Table of box records that also sets up a detail table for their PackRecDtl rows. createChildForm
 * builds the detail table on its own data store and gives it a PackRecDtl property form. It points
 * the detail table back at this form as parent and registers it as a child, and the detail table
 * then links rows through boxdocid. New rows and queries use PackRecord and PackRecordQuery.
 */
package com.meldavan.scm.tr.base.packrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecDtl;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecord;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecordQuery;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 箱子记录
 *
 */
public class PackRecordTableForm extends EOTTableForm implements ApplicationListener {

	public PackRecordTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PackRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStorePackRecDtl = new EOTDataStore();
		PackRecDtlTableForm packRecDtlForm = new PackRecDtlTableForm(dataStorePackRecDtl,"packRecDtl");
		packRecDtlForm.setPropertyForm(new PackRecDtlForm(new PackRecDtl(),"packRecDtl"));
		packRecDtlForm.setParentForm(this);
		this.addChildForm(packRecDtlForm);
		// The detail table reaches this form through addChildForm, not through the return value,
		// which is always null.
		return null;
	}

	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Starts each new box record with USESTATUS_INITIAL and EOTSTATUS_NEW, the same start state as
	 * a new detail row.
	 */
	public EOTEntity beforeNew(){
		PackRecord packRecord = new PackRecord();
    packRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    packRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    return packRecord;
	}

	public EOTForm getPropertyForm(){
		return new PackRecordForm(new PackRecord(),"packRecord");
	}

	public boolean isMybatisQuery(){
		return true;
	}
    public EOTForm createQueryForm(){
        // Takes this table's own id as the query form's model id, whereas PackRecordView passes
        // its model id, packRecord.
        return  new PackRecordQueryForm(new PackRecordQuery(),getId());
    }
}
