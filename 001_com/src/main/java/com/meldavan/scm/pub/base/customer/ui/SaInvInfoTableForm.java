/*
 * Detail table of SaInvInfo rows under the Customer selected in a parent form. It follows the
 * sibling customer tables: save and query are hidden, the parent relation is "customid", the owner
 * name is "companyid", and queries use the default namespace and a query id built from
 * "SaInvInfo". New rows are prefilled with initial and new statuses, tied to the parent customer,
 * and edited through a SaInvInfoForm.
 */
package com.meldavan.scm.pub.base.customer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.SaInvInfo;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaInvInfoTableForm extends EOTTableForm
	implements ApplicationListener {

	public SaInvInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaInvInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		// define commands that are handled by this class
		List<String> localCommandIds = super.registerLocalCommands();
		return localCommandIds;
	}

	/**
	 * Needs a selected Customer on the parent form; without one, the cast or the getCustomname
	 * call fails.
	 */
	public EOTEntity beforeNew() {
		SaInvInfo saInvInfo = new SaInvInfo();

		//为关联客户赋值
		saInvInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saInvInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		Customer customer = (Customer) getParentForm().getSelectData();
		saInvInfo.setCustomer(customer);
		// Unlike the sibling tables, no companyid is set on the new row. Instead, the customer's
		// name is copied into the invoice company name.
		saInvInfo.setInvcompanyname(customer.getCustomname());

		return saInvInfo;
	}

	public EOTForm getPropertyForm() {
		return new SaInvInfoForm(new SaInvInfo(), "saInvInfo");
	}

	/**
	 * Adds save and query to the hidden list, then returns the base class's list.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() {
		return "customid";
	}

	public String getOwnerRelateName() throws Exception {
		return "companyid";
	}

	private Logger logger = LoggerFactory.getLogger(SaInvInfoTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("SaInvInfo");
	}

}
