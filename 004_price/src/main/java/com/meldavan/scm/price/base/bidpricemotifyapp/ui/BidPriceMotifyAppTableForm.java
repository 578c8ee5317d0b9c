/*
 * Table of BidPriceMotifyApp records whose one added action is approval. The approve command is
 * registered before the superclass commands, and it goes on the hidden list along with modify,
 * delete, save and new. doExecuteCommand checks that every selected row is saved and pending, then
 * asks for a result and memo in an ApproveDialog and sends them with the rows to the server. New
 * rows and the detail form come from beforeNew and getPropertyForm.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BidPriceMotifyAppTableForm extends EOTTableForm implements ApplicationListener {
    public BidPriceMotifyAppTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public BidPriceMotifyAppTableForm(EOTDataStore store, String formid) {
        super(store, formid);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        // Creates a data store, discards it and returns null in place of a child form.
        new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List forms = super.registerLocalCommands();
        return forms;
    }

    protected Vector<String> getUnVisibleCommand() {

        // The approve command id is hidden along with the standard edit commands, and the result
        // comes from the superclass list.
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getActionCommandId("approve"));
        return super.getUnVisibleCommand();
    }

    protected void registerCommands() {
        // Registered before the superclass registers its own commands.
        addCommand("approve");
        super.registerCommands();
    }


    @Override
    public void doExecuteCommand(String actId) {
        // The selection is checked before the action id. Any command run with nothing selected
        // shows the prompt and stops, not just approve.
        List<BidPriceMotifyApp> approveList = getSelectDataList();

        if (ObjectHelper.isNULL(approveList)) {
            showMessage("提示", "请选择您要审批的单据！");
            return;
        }

        if ("approve".equals(actId)) {
      
            for (BidPriceMotifyApp ent : approveList) {

                // Every selected row must be saved, and one unsaved row aborts the whole batch
                // before the dialog opens.
                if (ent.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
                    showMessage("提示", "有尚未保存的单据，请先做保存！");
                    return;
                }

                Long actId1 = ent.getApproveid();
                // A null approval status is treated as 0L before the comparison. The first row
                // that fails stops the loop and names its approveid in the message.
                Long status = ent.getApprovestatus() == null ? 0L : ent.getApprovestatus().longValue();
               
                // 只有待审批的单据才能审批
                if (!IGspConsts.APPROVE_STATUS_PENDING.equals(status)) {
                    showMessage("提示", "ID为（" + actId1 + "）的单据已经审批，不能再次进行审批");
                    return;
                }
            }

            ApproveDialog dialog = new ApproveDialog();
            ApproveEntity approveEntity = dialog.showApproveDialog();
            // If the dialog gives no entity, nothing is sent to the server.
            if (!ObjectHelper.isNULL(approveEntity)) {

                Long approveResult = approveEntity.getApproveResult();
                String approveMemo = approveEntity.getApproveMemo();

                Map reqParamMap = new HashMap();
                // 审批结果及审批意见
                reqParamMap.put("approveResult", approveResult);
                reqParamMap.put("approveMemo", approveMemo);

                // One request carries the action id, the result and memo, and the whole selected
                // list.
                sendToServer(actId, reqParamMap, approveList);

            }
            // Runs for approve whether or not the dialog was confirmed.
            super.doExecuteCommand(actId);
        }
        else {
            super.doExecuteCommand(actId);
        }
    }

    public EOTEntity beforeNew() {
        BidPriceMotifyApp res = new BidPriceMotifyApp();
        // New rows start with the initial use status and the new eot status.
        res.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        res.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return res;
    }

    public EOTForm getPropertyForm() {
        // The fixed model id here matches the one BidPriceMotifyAppView returns from getModelId.
        return new BidPriceMotifyAppForm(new BidPriceMotifyApp(), "bidPriceMotifyApp");
    }

	@Override
	public boolean isMybatisQuery() {
		// Returns false here, while EntryGoodsPriceTableForm returns true.
		return false;
	}
}
