/*
 * Lists the PromsalesLimit rows of a Promsales master, linked through promsalesid, and reports
 * isMybatisQuery as true. New rows come from beforeNew and are edited in a PromsalesLimitForm.
 * Adding, editing and deleting all depend on the master's usestatus being 1. Save and query are
 * hidden, and the added startOrstop command sends the selected limit rows to the server under that
 * command id.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 * 限制参数设置
 * </p>
 * 
 */
public class PromsalesLimitTableForm extends EOTTableForm implements ApplicationListener {
    /**
     * Builds the grid as a child of the parent form model, bound to the given property.
     */
    public PromsalesLimitTableForm(final HierarchicalFormModel parentFormModel, final String property,
            final String formId) {
        super(parentFormModel, property, formId);
    }

    public PromsalesLimitTableForm(final EOTDataStore dataStore, final String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column can be used as a filter.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, final ValueModel valueHolder,
            final EventList masterList) {
        new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {

        return super.registerLocalCommands();
    }

    /**
     * Each new row starts with the initial use status and the new edit status; the promsalesid
     * link is not set here.
     */
    @Override
    public EOTEntity beforeNew() {
        PromsalesLimit promsalesLimit = new PromsalesLimit();
        promsalesLimit.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        promsalesLimit.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return promsalesLimit;
    }

    /**
     * A fresh form on an empty entity is built on each call.
     */
    public EOTForm getPropertyForm() {
        return new PromsalesLimitForm(new PromsalesLimit(), "promsalesLimit");
    }

    /**
     * Name of the property that ties limit rows to the master.
     */
    public String getParentRelateName() {
        return "promsalesid";
    }

    public boolean isMybatisQuery() {

        return true;
    }


    /**
     * Save and query are added to the hidden list on each call, before the base list is returned.
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        this.addUnVisibleCommand(this.getSaveCommandId());
        this.addUnVisibleCommand(this.getQueryCommandId());
        return super.getUnVisibleCommand();
    }
    @Override
    protected void registerCommands() {

        // Registered before the base commands.
        this.addCommand("startOrstop");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if ("startOrstop".equals(commandId)) {
            this.startOrstop(commandId);
        }

        // Every command, startOrstop included, is still passed on to the base handler after any
        // local handling.
        super.doExecuteCommand(commandId);
    }

    /**
     * 生效,和反生效需要
     * 
     */

    private void startOrstop(final String commandId) {

        // Requires exactly one selected master row and at least one selected limit row; each
        // failed check shows a prompt and sends nothing.
        final List docList = this.getParentForm().getSelectDataList();
        if (ObjectHelper.isNULL(docList)) {
            showMessage("提示", "请选择总单货品数据！");
            return;
        }
        if (docList.size() > 1) {
            showMessage("提示", "每次只能选择一个总单操作！");
            return;
        }
        final List dtlList = this.getSelectDataList();
        if (ObjectHelper.isNULL(dtlList)) {
            showMessage("提示", "请先选择细单数据！");
            return;
        }
        // 改变服务端

        this.sendToServer(commandId, dtlList);

    }
    
    
    
    
    @Override
    public boolean canNew() {
        // A usestatus of 1 is the only state that allows a new row, and the prompt calls it the
        // temporary state. A null parent form object throws here.
        Promsales promsales = (Promsales) getParentForm().getFormObject();
        // 获得状态信息
        Long usestatus = promsales.getUsestatus();
        if (usestatus != null && usestatus.equals(1L)) {
            return true;
        } else {
            showMessage("提示", "总单不是临时状态，不允许新增细单！");

            return false;
        }

    }

    /**
     * Same status rule as canNew, but it refuses without showing a prompt.
     */
    @Override
    public boolean canModify() {
        Promsales promsales = (Promsales) getParentForm().getFormObject();
        // 获得状态信息
        Long usestatus = promsales.getUsestatus();
        if (usestatus != null && usestatus.equals(1L)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same status rule, with a prompt that names deletion.
     */
    @Override
    public boolean canDelete() {
        Promsales promsales = (Promsales) getParentForm().getFormObject();
        // 获得状态信息
        Long usestatus = promsales.getUsestatus();
        if (usestatus != null && usestatus.equals(1L)) {
            return true;
        } else {
            showMessage("提示", "总单不是临时状态，不允许删除细单！");
            return false;
        }
    }



    

}
