/*
 * List form for adjustment entities, shown by AdjustTmpView. It adds a confirm command and hides
 * the new, delete, modify and save commands. confirm goes through doAction and then through the
 * base class's command handling. New rows from beforeNew start with initial use status and new EOT
 * status. The property form opens as AdjustTmpForm under model id adjustTmp, and isMybatisQuery
 * returns true.
 */
package com.meldavan.scm.tr.order.adjusttmp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 调整定单执行的清单窗体实体。
 * 
 */
public class AdjustTmpTableForm extends EOTTableForm implements
        ApplicationListener {

    /**
     * 初始化调整定单执行的清单窗体。
     * 
     * @param parentFormModel
     *            HierarchicalFormModel
     * @param property
     *            String
     * @param formId
     *            String
     */
    public AdjustTmpTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    /**
     * 定义并初始化调整定单执行的清单窗体实体。
     * 
     * @param dataStore
     *            EOTDataStore
     * @param formId
     *            String
     */
    public AdjustTmpTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * 定义清单窗体的过滤条件。
     * 
     * @return String[]
     */
    public String[] getFilterCols() {
        // Every column property the list shows is offered as a filter column.
        return getColumnPropertyNames();

    }

    /**
     * Always returns null, so no child table is built under this list.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected void registerCommands() {
        // Registers the confirm command that doExecuteCommand handles.
        addCommand("confirm");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if ("confirm".equals(commandId)) {
            // confirm goes to doAction under its own id. Execution then continues to the base
            // handler, which receives every command, confirm included.
            doAction(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Hides the editing commands, so the list is used only to view and confirm entities.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    public EOTEntity beforeNew() {
        AdjustTmp adjustTmp = new AdjustTmp();
        adjustTmp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        adjustTmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return adjustTmp;
    }

    public EOTForm getPropertyForm() {
        // The literal adjustTmp matches AdjustTmpView.getModelId.
        EOTForm form = new AdjustTmpForm(new AdjustTmp(), "adjustTmp");
        return form;
    }

    private Logger logger = LoggerFactory
            .getLogger(AdjustTmpTableForm.class);

    public boolean isMybatisQuery() {
        return true;
    }

}
