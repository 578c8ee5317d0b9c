/*
 * Table form for the supplier modification list. The New and Delete commands are hidden from its
 * toolbar, and no child table is built. beforeNew supplies the defaults for a fresh record, and
 * getPropertyForm opens it in SupplyerModifyForm. Filtering is offered on every displayed column.
 */
package com.meldavan.scm.pub.base.supplyermodify.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.Initflag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyerModifyTableForm extends EOTTableForm implements ApplicationListener {

	public SupplyerModifyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SupplyerModifyTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	/**
	 * Filtering is allowed on exactly the columns the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected Vector<String> getUnVisibleCommand() {
		// Both command ids are registered before the parent's vector is returned, so the parent's
		// list includes them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore store = new EOTDataStore();
		// No child table form is attached to this table.
		return null;
	}

	public EOTEntity beforeNew() {
		SupplyerModify supplyerModify = new SupplyerModify();
		// A new record starts with a TEMPORARY use status, marked as not initial, with an empty
		// ForMoney, and stamped with the client employee and the server date.
		supplyerModify.setUsestatus(ErpBaseUsestatus.TEMPORARY); // 供应商新增默认状态为挂起
		supplyerModify.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		supplyerModify.setInputMan(ErpClientUserManager.getEmployee());
		supplyerModify.setCredate(EOTServerHelper.getServerSysDate());
		supplyerModify.setInitflag(Initflag.NO);
		supplyerModify.setForMoney(new ForMoney(new EOTDefObj()));
		return supplyerModify;
	}
	
	public EOTForm getPropertyForm() {
		// The detail form is created with the fixed model id "supplyerModify", the same id
		// SupplyerModifyView uses.
		return new SupplyerModifyForm(new SupplyerModify(), "supplyerModify");
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerModifyTableForm.class);
}
