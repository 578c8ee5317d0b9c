/*
 * Master table of QuaRecheck rows. The new, delete and save commands are taken out of its command
 * list, and rows are read through the MyBatis query path. Each row is edited in a QuaRecheckForm
 * bound to model id "quaRecheck". Every column property can be filtered on. No child detail table
 * is built beneath it.
 */
package com.meldavan.scm.gsp.base.quarecheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quarecheck.domain.QuaRecheck;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QuaRecheckTableForm  extends EOTTableForm implements ApplicationListener
{
  public QuaRecheckTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
    {
        super(parentFormModel, property, formId);
    }

    public QuaRecheckTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore,formId);
    }

    /**
     * Filter columns are exactly the column property names, so adding a table column also adds a
     * filter.
     */
    public String[] getFilterCols(){
        return getColumnPropertyNames();
    }

    /**
     * Returns null: no child table form is created under a recheck row.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList)
    {
    	EOTDataStore dataStore = new EOTDataStore();
    	return null;
    }

    protected List registerLocalCommands()
    {
    	 // Starts from the inherited command list and removes three commands from it.
    	 // List.remove(Object) just returns false if a command is not present, so a missing
    	 // command causes no error.
    	 List result = super.registerLocalCommands();

         result.remove(getNewFormObjectCommand());
    	 result.remove(getDeleteCommand());
    	 result.remove(getSaveCommand());
    	 return result;
    }

    /**
     * Template for a new row: use status initial and edit status new, with no other fields set.
     */
    public EOTEntity beforeNew(){
    	QuaRecheck quaRecheck = new QuaRecheck();
    	quaRecheck.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	quaRecheck.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return quaRecheck;
    }
    
    /**
     * The model id "quaRecheck" matches the one QuaRecheckView.getModelId returns.
     */
    public EOTForm getPropertyForm()
    {
    	return new QuaRecheckForm(new QuaRecheck(), "quaRecheck");
    }

    public boolean isMybatisQuery()
    {
    	return true;
    }

    private Logger logger=LoggerFactory.getLogger(QuaRecheckTableForm.class);
}
