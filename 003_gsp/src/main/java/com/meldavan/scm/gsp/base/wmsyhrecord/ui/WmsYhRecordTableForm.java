/*
 * Read-only table view of the records. It loads rows through the MyBatis query path and builds no
 * child table. It hides the new, modify, delete and save commands, so the inherited editing
 * actions are not offered.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.wmsyhrecord.domain.WmsYhRecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** 
 * @CLASS: WmsYhRecordTableForm 
 * @DESCRIPTION: 优货经营记录_表格视图
 */
public class WmsYhRecordTableForm extends EOTTableForm implements ApplicationListener {

    public WmsYhRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public WmsYhRecordTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * Always returns null, so no detail table is shown below the rows.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    protected java.util.List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Template for a new row, set to the initial use status and the new entity status.
     */
    public EOTEntity beforeNew() {
        WmsYhRecord wmsYhRecord = new WmsYhRecord();
        wmsYhRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        wmsYhRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return wmsYhRecord;
    }

    /**
     * Adds the four editing command ids before returning the inherited hidden set.
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    public EOTForm getPropertyForm() {
        return new WmsYhRecordForm(new WmsYhRecord(), "wmsYhRecord");
    }

    /**
     * True selects the MyBatis query path for loading rows, as in the unqualified-goods table.
     */
    public boolean isMybatisQuery() {
        return true;
    }

}
