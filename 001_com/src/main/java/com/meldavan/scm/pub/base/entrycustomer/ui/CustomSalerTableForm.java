/*
 * List editor for salesperson rows under a selected entry-customer record. beforeNew builds each
 * new row from the parent form's current selection, and details open in a CustomSalerForm bound to
 * the customSaler model. Save and query commands are hidden, rows link to the parent through
 * entrycustomerid, and loading uses the MyBatis path. It also registers the deptid role parameter
 * that CustomSalerForm reads to restrict the salesperson picker by department.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 业务员对象的清单输入窗口
 *
 */

@SuppressWarnings("rawtypes")
public class CustomSalerTableForm extends EOTTableForm implements ApplicationListener {

	public CustomSalerTableForm(HierarchicalFormModel parentFormModel,
			String property, String formModelId) {
		super(parentFormModel, property, formModelId);
	}

	public CustomSalerTableForm(EOTDataStore datastore, String formModelId) {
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
		
	    CustomSaler cs = new CustomSaler();
		cs.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	    cs.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	     // The parent selection must be an EntryCustomer or the cast throws; unlike agent rows, no
	     // company id or type is set on the new row.
	     EntryCustomer ec = (EntryCustomer) this.getParentForm().getSelectData();
	     cs.setEntryCustomer(ec);
	     cs.setEntrycustomerid(ec.getEntrycustomerid());

	    cs.setCustomer(ec.getCustomer());
	    cs.setCustomid(ec.getCustomid());
		cs.setEntry(ec.getEntry());
		cs.setEntryid(ec.getEntryid());
	     return cs;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CustomSalerForm(new CustomSaler(),"customSaler");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return  super.getUnVisibleCommand();


	}

	public String getParentRelateName() {
		return "entrycustomerid";
	}
	

	//plog定义区域
		private Logger logger = LoggerFactory
				 .getLogger(CustomSalerTableForm.class);
	
		public boolean isMybatisQuery() {
			return true;
		}
	
	@Override
	public void registRoleOpParams() {
		// Declares deptid, described as the sales department ID, then delegates to the base
		// registrations. A blank value leaves the salesperson picker without a department filter.
		this.addRoleOpParam(new EOTRoleOpParam("deptid", "", "", "业务部门ID"));
		super.registRoleOpParams();
	}
}
