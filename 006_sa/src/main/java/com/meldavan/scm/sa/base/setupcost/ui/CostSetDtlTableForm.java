/*
 * Table form for CostSetDtl detail rows shown as the child of a selected AreaSaler row. New rows
 * copy areasalerid, customid and goodsid from the parent form's selection, and getParentRelateName
 * links the two tables by areasalerid. Four extra commands are registered: confirm, unconfirm and
 * invalid go through changeUsestatus, while recount opens a TimeInfoForm dialog. Both handlers
 * check the current selection before sending it to the server with a request map. Editing is
 * allowed only while a row's usestatus is 1, the value beforeNew assigns.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.base.setupcost.domain.TimeInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class CostSetDtlTableForm extends EOTTableForm implements ApplicationListener {

    public CostSetDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);

    }

    public CostSetDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);

    }

    /**
     * Filtering covers every displayed column, because the column property names are returned
     * unchanged.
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

    @Override
    protected void registerCommands() {
        // doExecuteCommand matches on these same id strings, so renaming a command means changing
        // both places.
        addCommand("confirm");
        addCommand("unconfirm");
        addCommand("invalid");
        addCommand("recount");

        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // The three status commands share one handler and pass their id on as the server-side
        // "type". After either branch the call still reaches super.doExecuteCommand, so ids not
        // matched here are handled by the base class.
        if ("confirm".equals(commandId) || "invalid".equals(commandId)
                || "unconfirm".equals(commandId)) {
            changeUsestatus(commandId);
        } else if ("recount".equals(commandId)) {
            recount(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    /**
     * Rejects an empty selection, and stops at the first selected row whose type is not 1. Only
     * after both checks pass does it collect a start and end time in a dialog and send the recount
     * request with the selected rows.
     */
    private void recount(String commandId) {
        List<CostSetDtl> selectDataList = getSelectDataList();
        if (selectDataList == null || selectDataList.size() < 1) {
            showMessage("提示", "请选择数据进行操作！");
            return;
        } else {
            for (CostSetDtl costSetDtl : selectDataList) {
                // only rows of type 1 can be recounted
                if (!costSetDtl.getType().equals(1L)) {
                    showMessage("提示", "请选择及时费用进行操作！");
                    return;
                }
            }
        }
        // A fresh TimeInfo backs the dialog each time, so earlier entries are not carried over.
        // These locals are final because the anonymous dialog reads them.
        final TimeInfo timeInfo = new TimeInfo();
        final TimeInfoForm timeform = new TimeInfoForm(timeInfo, "timeInfo");
        // The selection is read again and captured here, and this is the list sent to the server
        // when the dialog finishes.
        final List<CostSetDtl> list = getSelectDataList();
        TitledApplicationDialog dialog = new TitledApplicationDialog() {
            // Returns false to keep the dialog open when onCheck rejects the times, and true after
            // the request has been sent.
            protected boolean onFinish() {
                try {
                    // commit pushes the edited field values into the form object before it is
                    // read. An exception is only printed, and onCheck below still decides whether
                    // to continue.
                    timeform.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TimeInfo formObject = (TimeInfo) timeform.getFormObject();
                if (!timeform.onCheck())
				 {
                    return false;
                }
                // The server action "recount" receives the TimeInfo under the key "timeInfo"
                // together with the captured rows.
                Map reqParamMap = new HashMap();
                reqParamMap.put("timeInfo", formObject);
                CostSetDtlTableForm.this.sendToServer("recount", reqParamMap, list);
                return true;
            }

            @Override
            protected void onCancel() {
                super.onCancel();
            }

            protected JComponent createTitledDialogContentPane() {
                return timeform.getControl();
            }

            protected String getTitle() {
                return "重新计算";
            }
        };
        dialog.showDialog();
    }

    /**
     * Rejects the whole batch if any selected row has wf_status 1, and a null wf_status counts as
     * 0 and passes. Example: for rows with wf_status null, 0 and 1, the message appears at the
     * third row and nothing is sent.
     */
    private void changeUsestatus(String commandId) {
        List<CostSetDtl> selectDataList = getSelectDataList();
        if (selectDataList == null || selectDataList.size() < 1) {
            showMessage("提示", "请选择数据进行操作！");
            return;
        } else {
            for (CostSetDtl costSetDtl : selectDataList) {
                Long wf_status = costSetDtl.getWf_status() == null ? 0L : costSetDtl.getWf_status().longValue();
                if (wf_status.equals(1L)) {
                    showMessage("提示", "请选择临时状态未送审的单据进行操作！");
                    return;
                }
            }
        }
        // commandId ("confirm", "unconfirm" or "invalid") travels as "type", so one server action
        // "changeUsestatus" serves all three commands.
        Map params = new HashMap();
        params.put("type", commandId);
        sendToServer("changeUsestatus", params, selectDataList);
    }

    @Override
    public EOTEntity beforeNew() {
        CostSetDtl costSetDtl = new CostSetDtl();
        AreaSaler selectData = (AreaSaler) getParentForm().getSelectData();
        costSetDtl.setUsestatus(1L);
        costSetDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        costSetDtl.setAreasalerid(selectData.getAreasalerid());
        costSetDtl.setCustomid(selectData.getCustomid());
        costSetDtl.setGoodsid(selectData.getGoodsid());
        costSetDtl.setDiscount(BigDecimal.ONE);
        costSetDtl.setType(1L);
        costSetDtl.setNewtype(1L);
        costSetDtl.setMangerapprove(0L);
        return costSetDtl;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // Query and delete are hidden for detail rows before the inherited list is returned.
        addUnVisibleCommand(getQueryCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean canModify() {
        // Only usestatus 1 allows editing; for example, a row with usestatus 2 returns false.
        CostSetDtl costSetDtl = (CostSetDtl) getSelectData();
        if(costSetDtl.getUsestatus().longValue()!=1L){
        	return false;
        }
        return true;
    }

    @Override
    public EOTForm getPropertyForm() {
        // A new CostSetDtlForm over an empty CostSetDtl is built on every call.
        return new CostSetDtlForm(new CostSetDtl(), "costSetDtl");
    }

    @Override
    public String getParentRelateName() throws Exception {
        // Child rows relate to the parent through areasalerid, the same field beforeNew copies
        // from the selected AreaSaler.
        return "areasalerid";
    }

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    public JSplitPane getSplitter() {
        // Horizontal split with the divider set 200 pixels in; the separate
        // getSplitterDividerLocation returns the proportion 0.7.
        JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        jSplitPane.setDividerLocation(200);
        return jSplitPane;
    }

    public Object getSplitterDividerLocation() {
        return 0.7d;
    }

}
