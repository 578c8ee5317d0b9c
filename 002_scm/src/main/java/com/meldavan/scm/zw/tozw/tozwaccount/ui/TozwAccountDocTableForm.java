/*
 * Master table of accounting vouchers, filtered to the current client entry and loaded through the
 * MyBatis query mode. A detail table of voucher lines is attached as its child. Editing commands
 * are hidden in favour of three server commands: exportYY, removeexportflag and invalid. Export
 * first checks that no selected voucher is already flagged, then asks for a directory and sends
 * the selection to the server. It then marks the returned vouchers as exported and downloads the
 * file the server named.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFileChooser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p/>
 *         会计凭证
 *
 */
public class TozwAccountDocTableForm extends EOTTableForm implements
        ApplicationListener {

    public TozwAccountDocTableForm(HierarchicalFormModel parentFormModel,
                                   String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public TozwAccountDocTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /*
     * (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
     */
    @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }


    /*
     * (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#createChildForm(org.springframework.binding.form.HierarchicalFormModel, org.springframework.binding.value.ValueModel, ca.odell.glazedlists.EventList)
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {

        // The child table gets its own data store and the model id tozwAccountDtl. Its parent is
        // set to this form because the child's beforeNew reads this form's selected row.
        EOTDataStore dataStore = new EOTDataStore();
        TozwAccountDtlTableForm tozwAccountDtlTableForm =
                new TozwAccountDtlTableForm(dataStore, "tozwAccountDtl");
        tozwAccountDtlTableForm.setPropertyForm(new TozwAccountDtlForm(
                new TozwAccountDtl(), "tozwAccountDtl"));
        tozwAccountDtlTableForm.setParentForm(this);
        addChildForm(tozwAccountDtlTableForm);

        // The child is attached through addChildForm, not through the return value.
        return null;
    }

    /**
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#registerLocalCommands()
     */
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /*************************************************************************************************
     * 重载beforeNew
     *  方法
     ***********************************************************************************************
     */

    @Override
    public EOTEntity beforeNew() {
        TozwAccountDoc tozwAccountDoc = new TozwAccountDoc();

        // A new voucher starts with initial use status and new EOT status.
        tozwAccountDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        tozwAccountDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);

        return tozwAccountDoc;
    }

    /*************************************************************************************************
     * 重载getPropertyForm
     *  方法
     ***********************************************************************************************
     */
    @Override
    public EOTForm getPropertyForm() {
        return new com.meldavan.scm.zw.tozw.tozwaccount.ui.TozwAccountDocForm(
                new TozwAccountDoc(),
                "tozwAccountDoc");
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Hiding new, modify, delete and save leaves the voucher list read-only. The ids are added
        // before the base list is returned, so they are part of it.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());

        return super.getUnVisibleCommand();
    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDocTableForm.class);


    @Override
    protected void registerCommands() {

        // The three custom command ids are registered before the base commands.
        addCommand("exportYY");
        addCommand("removeexportflag");
        addCommand("invalid");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {

        if (commandId.equals("exportYY")) {
            exportYY(commandId);
        } else if (commandId.equals("invalid")) {
            invalid();
        }else  if (commandId.equals("removeexportflag")) {
           remove();
        }
        // The base handler runs for every command, including the three handled above, after the
        // local branch has finished.
        super.doExecuteCommand(commandId);

    }

    private void remove() {
        List<TozwAccountDoc> selectlist = getSelectDataList();
        // A null or empty selection only shows a prompt and never reaches the server.
        if(selectlist!=null&&selectlist.size()>=1){
            Map<String, Object> paramMap = new HashMap<>();
            sendToServer("removeexportflag",selectlist);
        }else{
            showMessage("提示", "请选择一条数据进行操作！");
        }

    }

    private void invalid() {
        // The selection is sent silently under invalid with an empty parameter map, without
        // checking whether anything is selected.
        List selectDataList = this.getSelectDataList();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        Courier respCourier = this.sendToServerSilent("invalid", selectDataList,paramMap);
    }

    @Override
    protected void afterServerExecute(String commandid, Courier respCourier) {
        super.afterServerExecute(commandid, respCourier);
        // Every entity returned under the entitys key is flagged as exported (flag 1) with a
        // success message, whichever command produced the response.
        List entityList = (List) respCourier.getParamMap().get("entitys");
        for(Object object : entityList){
            TozwAccountDoc tozwAccountDoc = (TozwAccountDoc)object;
            tozwAccountDoc.setExportflag(1L);
            tozwAccountDoc.setEot_message("导出成功");
        }
    }

    private void exportYY(String commandId) {
        List selectDataList = this.getSelectDataList();
        for (int i = 0; i < selectDataList.size(); i++) {
            TozwAccountDoc tozwAccountDoc = (TozwAccountDoc) selectDataList.get(i);
            Long exportflag = tozwAccountDoc.getExportflag();
            Long accountid = tozwAccountDoc.getAccountid();
            // The export aborts on the first voucher whose flag is 1, before any directory dialog
            // appears. For example, with three selected rows where the second is flagged, the
            // message names the second row's accountid and nothing is sent.
            if (null != exportflag && exportflag == 1) {
                showMessage("提示", "ID为" + accountid + "的数据已导出凭证");
                return;
            }
        }


        JFileChooser dlg = new JFileChooser();
        dlg.setDialogTitle("选择保存路径");
        // Only a directory can be chosen, and its absolute path becomes the download root. If the
        // dialog is cancelled, nothing is exported.
        dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int result = dlg.showOpenDialog(this.getControl());
        String localPath = "";
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = dlg.getSelectedFile();
            localPath = file.getAbsolutePath();


            Courier respCourier = null;

            // An empty selection ends here, after the directory was chosen, without contacting the
            // server.
            if (selectDataList == null || selectDataList.size() <= 0) {
                return;
            } else if (selectDataList.size() == 1) {
                Map<String, Object> paramMap = new HashMap<String, Object>();
                respCourier = sendToServerSilent("exportYY", selectDataList, paramMap);
            } else {
                Map<String, Object> paramMap = new HashMap<String, Object>();
                respCourier = sendToServerSilent("exportYYs", selectDataList, paramMap);
            }

            String fileName = (String) respCourier.getParamMap().get("fileName");

            // Calling afterServerExecute directly flags the returned vouchers before the download
            // starts.
            afterServerExecute(commandId, respCourier);
            // The file is downloaded only when the server returned a name. It goes under a 用友凭证
            // subfolder of the chosen directory.
            if(fileName != null){
                DownloadUtil.downLoad(localPath, "用友凭证" + File.separator, new String[]{fileName});
            }
        }
    }
    @Override
    public List<HighQuery> appendExtraWheres() {

        List<HighQuery> qlist = super.appendExtraWheres();

        // The extra condition restricts the query to rows whose entryid equals the current client
        // user's entry.
        HighQuery h = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
        qlist.add(h);
		return qlist;
	}
    @Override
	public boolean isMybatisQuery() {
		// Returning true selects the base form's MyBatis query mode for this table.
		return true;
	}
}
