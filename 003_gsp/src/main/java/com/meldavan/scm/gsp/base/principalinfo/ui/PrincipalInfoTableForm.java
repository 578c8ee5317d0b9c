/*
 * List form for principal information records that supplies the property form and prepares new
 * rows. beforeNew builds a record stamped with the signed-in user's employee and unit and with the
 * server date. getPropertyForm supplies the editing form under the fixed principalInfo id, and
 * isMybatisQuery returns true. The filter columns are the displayed columns themselves.
 */
package com.meldavan.scm.gsp.base.principalinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.principalinfo.domain.PrincipalInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PrincipalInfoTableForm extends EOTTableForm implements ApplicationListener   {

	public PrincipalInfoTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);	
	}
	
	public PrincipalInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Every displayed column is filterable, because the filter list is simply the column property
	 * list.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		// This adds no commands of its own; it returns the inherited list unchanged.
		List localCommands = super.registerLocalCommands();
		return localCommands;
	}

	@Override
	public EOTEntity beforeNew() {
	
		// Usage status starts as initial and the edit status as new, marking the record as freshly
		// created.
		PrincipalInfo principalInfo = new PrincipalInfo();
	 		principalInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	 		
	 		// The current user's employee and unit are each stored twice, as an object and as an
	 		// id, matching the pairs in PrincipalInfo. This needs the client user manager to have
	 		// an employee and an entry available, because their ids are read directly.
	 		principalInfo.setInputMan(ErpClientUserManager.getEmployee());
			principalInfo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			principalInfo.setEntry(ErpClientUserManager.getEntry());
			principalInfo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			 
				// The registration date comes from the server clock, not the client's.
				principalInfo.setCredate(EOTServerHelper.getServerSysDate());
		 principalInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return principalInfo;
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		
		// The id is the fixed string principalInfo rather than the table form's own id; it matches
		// PrincipalInfoView.getModelId.
		return new PrincipalInfoForm(new PrincipalInfo(),"principalInfo");
	}


	@Override
	public boolean isMybatisQuery() {
		return true;
	}

}
