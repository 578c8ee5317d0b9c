/*
 * Drives the license-type master table, which has no detail table. Rows load through the MyBatis
 * path sorted by ordernum, and every displayed column can filter. New rows are seeded with the
 * current employee, the server date and a valid flag of YES. The selected row is edited through
 * LicenseTypeForm under the id "licenseType".
 */
package com.meldavan.scm.gsp.base.licensetype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.constant.Validflag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * @Title:证件类型表格表单 
 */
public class LicenseTypeTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * Builds the table as a nested form bound to a property of the parent form model.
     */
    public LicenseTypeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * Builds a standalone table over the given data store; LicenseTypeView creates it this way
     * with a new, empty store.
     */
    public LicenseTypeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }



    @Override
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Every displayed column property is offered as a filter column.
	 */
	@Override
	public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * 创建子表单(证件类型无子表)
     * 
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return null
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        new EOTDataStore();
        return null;
    }

    /**
     * Adds no commands of its own; the base class's command list is returned as is.
     */
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

   
    /**
     * Unlike LicenseClass records, new license types also start with validflag set to
     * Validflag.YES. The employee object and id both come from the logged-in user, and the
     * creation date comes from the server.
     */
    @Override
    public EOTEntity beforeNew() {
        LicenseType licenseType =  new LicenseType();
        licenseType.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        licenseType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        licenseType.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        licenseType.setInputMan(ErpClientUserManager.getEmployee());
        licenseType.setCredate(EOTServerHelper.getServerSysDate());
        licenseType.setValidflag(Validflag.YES);
        return licenseType;
    }

    /**
     * Rows come back sorted by ordernum. The clause is a raw string, so renaming that property
     * means updating it here.
     */
    @Override
    public String getOrderByClause() {
        return "model.ordernum";
    }

    /**
     * Each call returns an edit form over a new blank LicenseType.
     */
    @Override
    public EOTForm getPropertyForm() {
        return new LicenseTypeForm(new LicenseType(), "licenseType");
    }

   
    

    
    private Logger logger = LoggerFactory.getLogger(LicenseTypeTableForm.class);
}
