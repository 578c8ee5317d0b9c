/*
 * Master table for plan set documents, with the detail table attached as its child.
 * createChildForm builds the detail table and links it back to this form, which the detail's
 * beforeNew later relies on to read the selected master row. beforeNew supplies a blank document
 * for new rows. Commands pass through to the base class, with exportYY checked first.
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

import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 计划确认单定义
 *
 */
public class TozwPlanSetDocTableForm extends EOTTableForm implements ApplicationListener {
    public TozwPlanSetDocTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
        super(parentFormModel,property,formId);
    }

    public TozwPlanSetDocTableForm(EOTDataStore dataStore,String formId) {
        super(dataStore,formId);
    }

    /**
     * Filtering covers every column property shown in the table.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * The detail table gets its own empty data store and the detail property form. It is
     * registered through addChildForm rather than returned, so the result is always null.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        TozwPlanSetDtlTableForm tozwPlanSetDtlTableForm = new TozwPlanSetDtlTableForm(dataStore,"tozwPlanSetDtl");

        tozwPlanSetDtlTableForm.setPropertyForm(new TozwPlanSetDtlForm(new TozwPlanSetDtl(),"tozwPlanSetDtl"));

        // Required before any detail row is created, because the detail table's beforeNew calls
        // getParentForm to find the selected document.
        tozwPlanSetDtlTableForm.setParentForm(this);

        addChildForm(tozwPlanSetDtlTableForm);
        return null;
    }

    
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    
    /**
     * A new document starts with the initial use status and the new record status.
     */
    public EOTEntity beforeNew() {
        TozwPlanSetDoc tozwPlanSetDoc = new TozwPlanSetDoc();
        tozwPlanSetDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        tozwPlanSetDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return tozwPlanSetDoc;
    }

    /**
     * Each call builds a fresh form around an empty document.
     */
    public EOTForm getPropertyForm() {
        return new TozwPlanSetDocForm(new TozwPlanSetDoc(),"tozwPlanSetDoc");
    }

    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDocTableForm.class);

    
    protected void registerCommands() {
        super.registerCommands();
    }

    
    /**
     * exportYY is not consumed here: after it runs, the same id still goes to the base class along
     * with every other command.
     */
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("exportYY")) {
            exportYY();
        }
        super.doExecuteCommand(commandId);
    }

    private void exportYY() {
        // Works on the rows the user has selected, not on the whole list; with none selected it
        // shows a prompt and stops.
        List masterList = this.getSelectDataList();
        int masterrowcount = masterList.size();
        if (masterrowcount < 1) {
            showMessage("提示", "请选择要导出数据");
            return;
        }
        boolean ibdircrate = false;
        File dir = null;
        // export directory is not configured yet
        if (dir != null && !dir.exists()) {
            ibdircrate = dir.mkdir();
            if (!ibdircrate) {
                showMessage("提示", "创建导入目录失败");
                return;
            }
        }
    }

    
    /**
     * Sorting is turned off for this table.
     */
    public boolean isSortable() {
        return false;
    }

}
