/*
 * Master table of Stset records. createChildForm builds the detail level: a StsetDtlTableForm on
 * its own empty data store with a StsetDtlForm for editing, and this table as its parent so new
 * detail rows can link back to the selected Stset. beforeNew prefills each new record with the
 * logged-in employee and a creation date; rows load through the MyBatis path.
 */
package com.meldavan.scm.tr.base.stset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.tr.base.stset.domain.StsetDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>描述: 套装表格界面类</p>
 */
public class StsetTableForm extends EOTTableForm implements ApplicationListener {
	
    public StsetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel,property, formId);
    }
    
	public StsetTableForm(EOTDataStore dataStore, String formId) {
	    super(dataStore,formId);
	}
	
	public String[] getFilterCols(){
	    return getColumnPropertyNames();
	}
    
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
	    EOTDataStore dataStore = new EOTDataStore();
	    StsetDtlTableForm dtlForm = new StsetDtlTableForm(dataStore, "stsetDtl");
	    dtlForm.setPropertyForm(new StsetDtlForm(new StsetDtl(), "stsetDtl"));
	    // The parent must be set here, since StsetDtlTableForm.beforeNew reads this form's object
	    // to link each new detail row.
	    dtlForm.setParentForm(this);
	    addChildForm(dtlForm);
	    return dtlForm;
	}    
	
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	public EOTEntity beforeNew() {
		Stset stset = new Stset();
		stset.setUsestatus(EOTConstant.USESTATUS_INITIAL); // 此处是修改EOTEntity中的使用状态的默认值
		// New records start in both the initial use status and the new document status.
		stset.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
		// Both the employee object and its id are stored; ErpClientUserManager.getEmployee() is
		// called twice and must return an employee each time, or the id lookup fails.
		stset.setInputMan(ErpClientUserManager.getEmployee());
		stset.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		stset.setCredate(EOTServerHelper.getServerSysDate());

		return stset;
	}

	public EOTForm getPropertyForm() {
		return new StsetForm(new Stset(), "stset");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	

	private Logger logger = LoggerFactory.getLogger(StsetTableForm.class);

}
