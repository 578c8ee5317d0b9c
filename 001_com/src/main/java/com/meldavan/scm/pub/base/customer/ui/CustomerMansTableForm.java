/*
 * Supplies the detail table of CustomerMans rows shown under the Customer selected in a parent
 * form. beforeNew prefills each new row from the parent's selection and the current employee. The
 * row is tied to that customer through the "customid" parent relation and the "companyid" owner
 * field. Save and query are hidden on this table, and rows are edited through a CustomerMansForm.
 * Queries use the default namespace and a query id built from "CustomerMans".
 */
package com.meldavan.scm.pub.base.customer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerMans;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomerMansTableForm extends EOTTableForm
	implements ApplicationListener {

	public CustomerMansTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomerMansTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property is offered for filtering, so a newly added column also becomes
	 * filterable.
	 */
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
	 * Requires a selected Customer on the parent form and a current employee. If either is
	 * missing, the cast or the getCustomid/getEmployeeId call fails before any row is returned.
	 */
	public EOTEntity beforeNew() {
		CustomerMans customerMans = new CustomerMans();

		//为关联客户赋值
		customerMans.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customerMans.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		customerMans.setInputMan(ErpClientUserManager.getEmployee());
		customerMans.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date is taken from the server clock, not the client's.
		customerMans.setCredate(EOTServerHelper.getServerSysDate());

		Customer customer = (Customer) getParentForm().getSelectData();
		customerMans.setCustomer(customer);
		// companyid gets the customer's customid, which is the field named by getOwnerRelateName.
		customerMans.setCompanyid(customer.getCustomid());

		return customerMans;
	}

	public EOTForm getPropertyForm() {
		return new CustomerMansForm(new CustomerMans(), "customerMans");
	}

	/**
	 * Adds save and query to the hidden list, then returns the list the base class keeps.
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

	private Logger logger = LoggerFactory.getLogger(CustomerMansTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("CustomerMans");
	}

}
