/*
 * Child table listing the detail lines of the standard check selected in its parent table. Each
 * new line is linked to the parent form's current selection, rows are read through the MyBatis
 * path, and the relation to the parent is named "stdid". It keeps the inherited commands but hides
 * save, query and print, and it creates no further child table.
 */
package com.meldavan.scm.gsp.base.quastandcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheckDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QuaStandCheckDtlTableForm  extends EOTTableForm implements ApplicationListener
{
	
    public QuaStandCheckDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
    {
        super(parentFormModel, property, formId);
    }

    public QuaStandCheckDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore,formId);
    }

    public String[] getFilterCols(){
        return getColumnPropertyNames();
    }

    /**
     * Returns null, so detail lines have no child table of their own.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList)
    {
    	EOTDataStore dataStore = new EOTDataStore();
    	return null;
    }

    protected List registerLocalCommands()
    {
    	 return super.registerLocalCommands();
    }

    /**
     * Relies on setParentForm having been called first, as QuaStandCheckTableForm.createChildForm
     * does. The parent's selected object is cast to QuaStandCheck, so a selection of any other
     * type throws ClassCastException.
     */
    public EOTEntity beforeNew(){
    	QuaStandCheckDtl quaStandCheckDtl = new QuaStandCheckDtl();  	
    	quaStandCheckDtl.setQuaStandCheck((QuaStandCheck)getParentForm().getSelectData());
    	quaStandCheckDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	quaStandCheckDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return quaStandCheckDtl;
    }
    
    public EOTForm getPropertyForm()
    {
    	// The model id "quaStandCheckDtl" is the same one the parent table uses when it builds
    	// this form.
    	return new QuaStandCheckDtlForm(new QuaStandCheckDtl(), "quaStandCheckDtl");
    }

    public boolean isMybatisQuery()
    {
    	return true;
    }

    /**
     * Gives "stdid" as the relation name that joins these rows to the parent row.
     */
    public String getParentRelateName() throws Exception
	{
    	return "stdid";
	}
    
    /**
     * The three command ids are added before the superclass returns its vector, so the returned
     * vector already contains them.
     */
    protected Vector<String> getUnVisibleCommand(){
    	addUnVisibleCommand(getSaveCommandId());
    	addUnVisibleCommand(getQueryCommandId());
    	addUnVisibleCommand(getPrintCommandId());
    	return super.getUnVisibleCommand();
    }

    private Logger logger=LoggerFactory.getLogger(QuaStandCheckDtlTableForm.class);
}
