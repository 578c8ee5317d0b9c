/*
 * Detail table for plan set lines, normally the child of the document table. New lines are tied to
 * the selected master row in beforeNew. getParentRelateName gives the link column, plansetdocid.
 * The query and save commands are hidden, and there is no further child table.
 */
package com.meldavan.scm.tozw.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tozw.domain.TozwPlanSetDoc;
import com.meldavan.scm.tozw.domain.TozwPlanSetDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 计划确认单定义
 *
 */
public class TozwPlanSetDtlTableForm extends EOTTableForm implements ApplicationListener {
    public TozwPlanSetDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
        super(parentFormModel,property,formId);
    }

    public TozwPlanSetDtlTableForm(EOTDataStore dataStore,String formId) {
        super(dataStore,formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * Lowest level: no child table, so this returns null.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {

        return null;
    }

    
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    
    /**
     * A master row must be selected first, because the index goes into get unchecked. For example,
     * with the second document selected, index 1 fetches that document, and the new line is
     * attached to it with the initial and new statuses.
     */
    public EOTEntity beforeNew() {
        EventList masterList = getParentForm().getFinalEventList();
        int p_row = getParentForm().getSelectedIndex();
        TozwPlanSetDoc tozwPlanSetDoc = (TozwPlanSetDoc)masterList.get(p_row);

		TozwPlanSetDtl tozwPlanSetDtl = new TozwPlanSetDtl();
		tozwPlanSetDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		tozwPlanSetDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		tozwPlanSetDtl.setTozwPlanSetDoc(tozwPlanSetDoc);
        return tozwPlanSetDtl;
    }

    public EOTForm getPropertyForm() {
        return new TozwPlanSetDtlForm(new TozwPlanSetDtl(),"tozwPlanSetDtl");
    }

    
    /**
     * Column that links a detail row to its parent document.
     */
    public String getParentRelateName() throws Exception {
        return "plansetdocid";
    }

    
    /**
     * Adds the query and save command ids to the hidden set on each call, then returns the base
     * class's vector.
     */
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDtlTableForm.class);

}
