/*
 * Backs the editable grid of ProSyDtl detail rows under a parent form whose selected record is a
 * ProSyDoc. beforeNew builds each new row. canNew, canModify and canDelete all apply one rule: the
 * parent's usestatus must equal EOTConstant.USESTATUS_INITIAL and isWfEditable must accept the
 * parent. The save and query commands are hidden, pagination is off and isMybatisQuery reports
 * true. Rows are edited in a ProSyDtlForm, and "sydocid" is the name of the parent link.
 */
package com.meldavan.scm.pub.base.project.projectsy.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDoc;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 说明：表格框架类
 * 描述：表格框架类
 */
public class ProSyDtlTableForm extends EOTTableForm implements
        ApplicationListener {
    /**
     * Binds the table to the given property of the parent form model. The permission checks read
     * the parent's selected data through getParentForm.
     */
    public ProSyDtlTableForm(HierarchicalFormModel parentFormModel,
                             String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public ProSyDtlTableForm(EOTDataStore dataStore, String viewId) {
        super(dataStore, viewId);
    }

    /**
     * Every column shown in the table is offered as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Property that ties each detail row to its parent document.
     */
    public String getParentRelateName() {
        return "sydocid";
    }

    @Override
    public EOTEntity beforeNew() {
        ProSyDtl proSyDtl;
        proSyDtl = new ProSyDtl();
        // A new row starts in the same initial use status that the parent must have before rows
        // can be added.
        proSyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);        /*初始*/
        proSyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return proSyDtl;
    }

    /**
     * 表格新增权限配置
     */
    @Override
    public boolean canNew() {
        // The cast expects the parent's selection to be a ProSyDoc; any other type throws
        // ClassCastException.
        ProSyDoc proSyDoc = (ProSyDoc) getParentForm().getSelectData();
        Long status = proSyDoc.getUsestatus();
        // Both conditions must hold. A parent with initial usestatus that isWfEditable rejects
        // gives false, and a null usestatus gives false before isWfEditable is called.
        if (status != null && status.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(proSyDoc)) { /*初始*/
            return true;
        }
        return false;
    }

    /**
     * 表格修改权限配置
     */
    @Override
    public boolean canModify() {
        // Applies the same rule as canNew, so rows can be modified only while the parent is
        // initial and workflow-editable.
        ProSyDoc proSyDoc = (ProSyDoc) getParentForm().getSelectData();
        Long status = proSyDoc.getUsestatus();
        if (status != null && status.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(proSyDoc)) { /*初始*/
            return true;
        }
        return false;
    }

    /**
     * 表格删除权限配置
     */
    @Override
    public boolean canDelete() {
        // Applies the same rule as canNew and canModify to deletion.
        ProSyDoc proSyDoc = (ProSyDoc) getParentForm().getSelectData();
        Long status = proSyDoc.getUsestatus();
        if (status != null && status.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(proSyDoc)) { /*初始*/
            return true;
        }
        return false;
    }

    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Both command ids are added before delegating, so the vector the base class returns
        // contains them.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public EOTForm getPropertyForm() {
        // The row editor binds a fresh ProSyDtl under model id "proSyDtl".
        return new ProSyDtlForm(new ProSyDtl(), "proSyDtl");
    }

    /**
     * 用于设置不分页
     *
     * @return 不分页
     */
    public boolean isUsePagination() {
        // With pagination off, all detail rows load at once.
        return false;
    }
}
