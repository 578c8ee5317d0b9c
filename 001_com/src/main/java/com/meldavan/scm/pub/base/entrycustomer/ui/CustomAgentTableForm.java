/*
 * List editor for agent rows held under a selected entry-customer record. New rows are prefilled
 * by beforeNew from the parent form's current selection, so the parent must have a selection
 * before a row is added. Details open in a CustomAgentForm bound to the customAgent model. Rows
 * link to parent and owner through the entrycustomerid and entrycustomid property names. The save
 * and query commands are hidden, and loading goes through the MyBatis path.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomAgent;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.constant.PubConstant;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 经纪人对象的清单输入窗口
 *
 */

@SuppressWarnings("rawtypes")
public class CustomAgentTableForm extends EOTTableForm implements ApplicationListener {

	public CustomAgentTableForm(HierarchicalFormModel parentFormModel,
			String property, String formModelId) {
		super(parentFormModel, property, formModelId);
	}

	public CustomAgentTableForm(EOTDataStore datastore, String formModelId) {
		super(datastore, formModelId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
					ValueModel valueHolder, EventList master) {
		EOTDataStore list = new EOTDataStore();
		// Returns null, so no nested child table is created.
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		
	    CustomAgent ca = new CustomAgent();
		ca.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	    ca.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	     // If the selection is not an EntryCustomer the cast throws ClassCastException; a null
	     // selection fails at the next getter call.
	     EntryCustomer ec = (EntryCustomer) this.getParentForm().getSelectData();
	     ca.setEntryCustomer(ec);
	     ca.setEntrycustomid(ec.getEntrycustomerid());

	    ca.setCustomer(ec.getCustomer());
	    ca.setCustomerid(ec.getCustomid());
		ca.setEntry(ec.getEntry());
		ca.setEntryid(ec.getEntryid());
		// The company id is taken from the customer entity's own id, so ec.getCustomer() must be
		// non-null here.
		ca.setCompanyid(ec.getCustomer().getCustomid());
		ca.setType(PubConstant.companyToAgent_Type.CUSTOMER);

	     return ca;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CustomAgentForm(new CustomAgent(),"customAgent");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are registered as hidden before the base list is returned, so they appear
		// in the result.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return  super.getUnVisibleCommand();


	}

	public String getParentRelateName() {
		return "entrycustomerid";
	}
	
	public String getOwnerRelateName() throws Exception {
		return "entrycustomid";
	}	
	
	public boolean isMybatisQuery() {
		return true;
	}

	//plog定义区域
		private Logger logger = LoggerFactory
				 .getLogger(CustomAgentTableForm.class);

}
