/*
 * Table form listing retail stores, backed either by a parent form model or by its own
 * EOTDataStore. It offers every column as a filter and has no child detail table. It keeps the
 * inherited commands and edits rows with a RetailStoreForm. New rows come from beforeNew,
 * pre-filled with a normal use status, a new-record state, the current employee and entry, and the
 * server's date.
 */
package com.meldavan.scm.retail.base.retailstore.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailStoreTableForm extends EOTTableForm implements
		ApplicationListener {

	public RetailStoreTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public RetailStoreTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 设置筛选列
	 */
	public String[] getFilterCols() {
		// Filtering uses the same property list as the table columns, so adding a column also
		// makes it filterable.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// A null result means no child table is attached under a master row.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Builds the default entity for a new row, so the user never types the status, creator or
		// creation date.
		RetailStoreDef retailStore = new RetailStoreDef();
		retailStore.setUsestatus(ErpUsestatus.NORMAL);
		retailStore.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		retailStore.setInputMan(ErpClientUserManager.getEmployee());
		retailStore.setEntry(ErpClientUserManager.getEntry());
		// The creation date comes from the server rather than the client clock, so dates stay
		// consistent across workstations.
		retailStore.setCredate(EOTServerHelper.getServerSysDate());
		return retailStore;
	}

	public EOTForm getPropertyForm() {
		// The property form always starts from an empty RetailStoreDef under the fixed model id
		// "retailStore".
		return new RetailStoreForm(new RetailStoreDef(), "retailStore");
	}

	private Logger logger = LoggerFactory.getLogger(RetailStoreTableForm.class);
}
