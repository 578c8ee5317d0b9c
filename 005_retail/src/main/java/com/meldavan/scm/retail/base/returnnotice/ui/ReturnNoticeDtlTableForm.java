/*
 * Child table of return notice detail rows, shown under a ReturnNoticeTableForm. It reads the
 * parent form's notice to decide what the user may do: new, modify and delete are allowed only
 * while the parent's usestatus equals USESTATUS_INITIAL. New rows are linked to the parent's
 * selected notice through noticeid, the property getParentRelateName names. It builds no child
 * table of its own and hides several default commands.
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReturnNoticeDtlTableForm extends EOTTableForm implements ApplicationListener {

    public ReturnNoticeDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public ReturnNoticeDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /**
     * Filtering covers every column the table shows.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @SuppressWarnings("unchecked")
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    // 明细表格只保留新增、删除以外的默认命令隐藏
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Each id is registered before the superclass returns the collected vector, so these calls
        // must stay ahead of the super call.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getPrintCommandId());
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        return super.getUnVisibleCommand();
    }


    @Override
    public EOTEntity beforeNew() {
        ReturnNoticeDtl returnNoticeDtl = new ReturnNoticeDtl();
        // The new row takes its parent from the notice selected on the parent form. noticeid is
        // copied as well, so the relating property named by getParentRelateName is filled
        // alongside the object link.
        ReturnNotice returnNotice = (ReturnNotice) this.getParentForm().getSelectData();
        returnNoticeDtl.setReturnNotice(returnNotice);
        returnNoticeDtl.setNoticeid(returnNotice.getNoticeid());
        // New detail rows start at USESTATUS_INITIAL with EOTSTATUS_NEW.
        returnNoticeDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        returnNoticeDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return returnNoticeDtl;
    }



    public EOTForm getPropertyForm() {
        return new ReturnNoticeDtlForm(new ReturnNoticeDtl(), "returnNoticeDtl");
    }

    public String getParentRelateName() {
        // noticeid joins these rows to the parent notice, matching what beforeNew copies.
        return "noticeid";
    }

    @Override
    public boolean canModify() {
        // The check reads the parent form's object, not the detail row, and a parent with a null
        // usestatus counts as not editable. Unlike canDelete and canNew, this refusal shows no
        // message.
        ReturnNotice returnNotice = (ReturnNotice) this.getParentForm().getFormObject();
        if (returnNotice.getUsestatus() != null && returnNotice.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canDelete() {
        ReturnNotice returnNotice = (ReturnNotice) this.getParentForm().getFormObject();
        if (returnNotice.getUsestatus() != null && returnNotice.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)) {
            return true;
        }
        showMessage("提示", "请选择临时状态的单据进行删除！");
        return false;
    }

    @Override
    public boolean canNew() {
        // Adding a row is refused with a prompt once the parent notice has left the initial state.
        ReturnNotice returnNotice = (ReturnNotice) this.getParentForm().getFormObject();
        if (returnNotice.getUsestatus() != null && returnNotice.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)) {
            return true;
        }
        showMessage("提示", "请选择临时状态的单据进行新增！");
        return false;
    }

    /**
     * Answers true for every instance, so the table asks for MyBatis querying.
     */
    public boolean isMybatisQuery() {
        return true;
    }

    private Logger logger = LoggerFactory.getLogger(ReturnNoticeDtlTableForm.class);
}
