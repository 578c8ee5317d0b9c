/*
 * Master table of standard-check headers, read through the MyBatis path and edited in a
 * QuaStandCheckForm. Each new header is stamped with initial use status, new edit status, the
 * current employee as input person and the server system date. createChildForm builds the
 * detail-line table, points it back to this form as its parent and registers it. That link is what
 * lets the detail table attach new lines to the selected header.
 */
package com.meldavan.scm.gsp.base.quastandcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheckDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QuaStandCheckTableForm  extends EOTTableForm implements ApplicationListener
{
	
    public QuaStandCheckTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
    {
        super(parentFormModel, property, formId);
    }

    public QuaStandCheckTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore,formId);
    }

    public String[] getFilterCols(){
        return getColumnPropertyNames();
    }

    /**
     * The new EOTDataStore is made locally, so the detail table gets its own rows. The property
     * form and the table share model id "quaStandCheckDtl". setParentForm must run because
     * QuaStandCheckDtlTableForm.beforeNew reads getParentForm to link each new line.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList)
    {
    	EOTDataStore dataStore = new EOTDataStore();
    	QuaStandCheckDtlTableForm dtlTableForm = new QuaStandCheckDtlTableForm(dataStore, "quaStandCheckDtl");
    	dtlTableForm.setPropertyForm(new QuaStandCheckDtlForm(new QuaStandCheckDtl(), "quaStandCheckDtl"));
    	dtlTableForm.setParentForm(this);
    	addChildForm(dtlTableForm);
        return dtlTableForm;
    }

    /**
     * Keeps every inherited command, unlike the recheck table, which removes new, delete and save.
     */
    protected List registerLocalCommands()
    {
    	 return super.registerLocalCommands();
    }
    
    public EOTEntity beforeNew(){
    	QuaStandCheck quaStandCheck = new QuaStandCheck();
    	quaStandCheck.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	// The input person and creation date are both read when the new row is built, from
    	// ErpClientUserManager.getEmployee and EOTServerHelper.getServerSysDate.
    	quaStandCheck.setInputMan(ErpClientUserManager.getEmployee());
    	quaStandCheck.setCredate(EOTServerHelper.getServerSysDate());
    	quaStandCheck.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return quaStandCheck;
    }
    
    public EOTForm getPropertyForm()
    {
    	// The model id "quaStandCheck" matches QuaStandCheckView.getModelId.
    	return new QuaStandCheckForm(new QuaStandCheck(), "quaStandCheck");
    }

    public boolean isMybatisQuery()
    {
    	return true;
    }

    private Logger logger=LoggerFactory.getLogger(QuaStandCheckTableForm.class);
}
