/*
 * Table form listing pos type records for PosTypeView, loaded through MyBatis queries as
 * isMybatisQuery reports. New rows come from beforeNew, which fills a PosType with initial use
 * status, new record status, the current client employee as input man and the server's date. Each
 * row is edited in a PosTypeForm under model id "posType", filtering covers every displayed
 * column, and createChildForm returns null, so no child table is attached.
 */
package com.meldavan.scm.tr.base.postype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.postype.domain.PosType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PosTypeTableForm extends EOTTableForm implements
		ApplicationListener {

	public PosTypeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PosTypeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Filter columns are exactly the column property names, so adding a column also makes it
		// filterable.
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
		PosType entity = new PosType();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the employee object and its id are stored. getEmployee() is called twice, and if it
		// returns null the next line throws NullPointerException.
		entity.setInputMan(ErpClientUserManager.getEmployee());
		entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server clock rather than the client's.
		entity.setCredate(EOTServerHelper.getServerSysDate());
		return entity;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the literal "posType", the same id PosTypeView.getModelId() returns.
		return new PosTypeForm(new PosType(), "posType");
	}

    private Logger logger = LoggerFactory.getLogger(PosTypeTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

}
