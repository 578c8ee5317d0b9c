/*
 * Main client table for return notices. It pre-fills new notices, allows modify and delete only
 * while usestatus equals USESTATUS_INITIAL, attaches two child tables that share one data store,
 * and registers the "excude" command. On that command it checks the selected notices locally: each
 * must be saved, have usestatus 0, and have at least one row in the "returnNoticeToPoint" child
 * data. Only then are they sent to the server under that command id, where the service-side excude
 * repeats the status and store checks.
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeDtl;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeToPoint;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReturnNoticeTableForm extends EOTTableForm implements ApplicationListener {

    public ReturnNoticeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public ReturnNoticeTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Filtering covers every displayed column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @SuppressWarnings("unchecked")
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Both child tables are built on this one data store.
        EOTDataStore dataStore = new EOTDataStore();
        // The id "returnNoticeToPoint" is also the key excude uses in getChildsDataMap, so the two
        // strings must match.
        ReturnNoticeToPointTableForm dtlTableForm = new ReturnNoticeToPointTableForm(dataStore, "returnNoticeToPoint");
        dtlTableForm.setPropertyForm(new ReturnNoticeToPointForm(new ReturnNoticeToPoint(), "returnNoticeToPoint"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        // The detail table is registered as a second child of this form.
        ReturnNoticeDtlTableForm noticedtlTableForm = new ReturnNoticeDtlTableForm(dataStore, "returnNoticeDtl");
        dtlTableForm.setPropertyForm(new ReturnNoticeDtlForm(new ReturnNoticeDtl(), "returnNoticeDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(noticedtlTableForm);
        // Only the store table is returned; the detail table is attached only through
        // addChildForm.
        return dtlTableForm;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    protected void registerCommands() {
        // Registers the "excude" id that doExecuteCommand intercepts.
        addCommand("excude");

    }

    @Override
    public void doExecuteCommand(String commandId) {
        // excude runs first, and the superclass then still receives the same id, "excude"
        // included.
        if (commandId.equals("excude")) {
            excude(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    private void excude(String commandId) {
        // Every selected notice must have dbStatus DBSTATUS_SAVED before any other check, and the
        // first unsaved one stops the whole command with a prompt.
        List<ReturnNotice> dataList = getSelectDataList();
        for (ReturnNotice returnNotice : dataList) {
            int dbStatus = returnNotice.getDbStatus();
            if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
                showMessage("提示", "请先保存！");
                return;
            }
        }
        List list = getSelectDataList();
        // An empty selection skips the checks and only shows a prompt.
        if (list != null && list.size() > 0) {
            for (ReturnNotice returnNotice : dataList) {
                Long usestatus = returnNotice.getUsestatus();
                // One notice outside status 0 stops the command, so nothing is sent even when the
                // other notices pass.
                if (!usestatus.equals(0L)) {
                    showMessage("提示", "请选择临时的单据进行执行！");
                    return;
                }
                // Store rows are looked up per notice by its eot_tmpid. An empty list stops the
                // command, mirroring the server rule that rejects a notice with no
                // ReturnNoticeToPoint row.
                Map dtlmap = (Map) getChildsDataMap().get("returnNoticeToPoint");
                List topointlist = (List)dtlmap.get(returnNotice.getEot_tmpid());
                if (topointlist.size()<1) {
                    showMessage("警告", "该总单没有维护被通知的门店,不能执行");
                    return;
                }
            }
            // All selected notices go to the server in a single request under the command id.
            sendToServer(commandId, list);
        } else {
            showMessage("提示", "请选择单据进行执行！");
            return;
        }
    }

    @Override
    public EOTEntity beforeNew() {
        ReturnNotice returnNotice = new ReturnNotice();
        // The current employee fills both the input man object and its id.
        returnNotice.setInputMan(ErpClientUserManager.getEmployee());
        returnNotice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        // Creation and start dates come from EOTServerHelper's server date, not the client clock.
        returnNotice.setCredate(EOTServerHelper.getServerSysDate());
        returnNotice.setStartdate(EOTServerHelper.getServerSysDate());
        // New notices get noticetype 2 and start at USESTATUS_INITIAL with EOTSTATUS_NEW, the
        // state in which canModify and canDelete allow changes.
        returnNotice.setNoticetype(2L);
        returnNotice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        returnNotice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return returnNotice;
    }

    @Override
    public boolean canModify() {
        // Unlike the detail table, this check reads the form's own object. A null usestatus counts
        // as not editable, and modify refuses silently while delete shows a prompt.
        ReturnNotice returnNotice = (ReturnNotice) this.getFormObject();
        if (returnNotice.getUsestatus() != null && returnNotice.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canDelete() {
        ReturnNotice returnNotice = (ReturnNotice) this.getFormObject();
        if (returnNotice.getUsestatus() != null && returnNotice.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)) {
            return true;
        }
        showMessage("提示", "请选择临时状态的单据进行删除！");
        return false;
    }

    public EOTForm getPropertyForm() {
        return new ReturnNoticeForm(new ReturnNotice(), "returnNotice");
    }


    /**
     * Answers true for every instance, so the table asks for MyBatis querying.
     */
    public boolean isMybatisQuery() {
        return true;
    }


    private Logger logger = LoggerFactory.getLogger(ReturnNoticeTableForm.class);
}
