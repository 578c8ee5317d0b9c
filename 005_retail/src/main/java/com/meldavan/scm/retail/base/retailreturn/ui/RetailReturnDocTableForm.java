/*
 * Master table for retail return documents, with the return detail table attached as its child
 * form. New documents are filled from the settlement day and shift held in settleDayMap, which the
 * view fills when the page opens; without both values no document can be created. The refund
 * command checks the selection and asks the server to process the return. It then opens a cash
 * dialog prefilled through retailKpOtherInfoForm and sends the chosen settlement lines back to the
 * server, marking the row refunded on success. Only documents with usestatus 1, the temporary
 * state, may be edited, deleted or refunded.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.kp.otherInfo.domain.RetailKpOtherInfo;
import com.meldavan.scm.retail.base.kp.otherInfo.showDlg.CashDialog;
import com.meldavan.scm.retail.base.kp.otherInfo.ui.RetailKpOtherInfoForm;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @description table表的数据,子表是RetailReturnDtl
 */
@SuppressWarnings("unchecked")
public class RetailReturnDocTableForm extends EOTTableForm implements ApplicationListener {


    /**
     * Holds the settlement day under useday as a Date and the shift under rsaclass as a Long.
     * beforeNew reads both keys and the view writes them, so the key names and value types must
     * match on both sides.
     */
    private Map settleDayMap = new HashMap();

    /**
     * Backing form for the cash dialog. setRetailKpOtherInfo writes the line count and amounts
     * into it before the dialog opens, and the dialog is built on this same instance.
     */
    public RetailKpOtherInfoForm retailKpOtherInfoForm=new RetailKpOtherInfoForm(new RetailKpOtherInfo(), "goodsQtyOtherInfo");


    public RetailKpOtherInfoForm getRetailKpOtherInfoForm() {
        return retailKpOtherInfoForm;
    }

    public void setRetailKpOtherInfoForm(RetailKpOtherInfoForm retailKpOtherInfoForm) {
        this.retailKpOtherInfoForm = retailKpOtherInfoForm;
    }
    public Map getSettleDayMap() {
        return settleDayMap;
    }

    public void setSettleDayMap(Map settleDayMap) {
        this.settleDayMap = settleDayMap;
    }

    public RetailReturnDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);

    }

    public RetailReturnDocTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * 过滤，哪些列支持过滤
     */
    public String[] getFilterCols() {
        // Every displayed column can be filtered.
        return this.getColumnPropertyNames();
    }

    /**
     * Builds the detail table with its own data store and registers it as a child of this table
     * through addChildForm. The method itself returns null.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        RetailReturnDtlTableForm retailReturnDtlTableForm = new RetailReturnDtlTableForm(dataStore, "retailReturnDtl");
        retailReturnDtlTableForm.setPropertyForm(new RetailReturnDtlForm(new RetailReturnDtl(), "retailReturnDtl"));
        retailReturnDtlTableForm.setParentForm(this);
        this.addChildForm(retailReturnDtlTableForm);
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        Date useday = (Date) settleDayMap.get("useday");
        Long rsaclass = (Long) settleDayMap.get("rsaclass");
        // When either the day or the shift is missing, a message is shown and null is returned, so
        // no row is added until the view has stored both values.
        if (useday != null && rsaclass != null) {
            RetailReturnDoc retailReturnDoc = new RetailReturnDoc();

            retailReturnDoc.setUsestatus(1L); // 临时单据
            retailReturnDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW); // 可操作状态
            retailReturnDoc.setUseday(useday);

            // The cashier, their employee id and the outlet all come from the employee logged in
            // on the client.
            retailReturnDoc.setCashMan(ErpClientUserManager.getEmployee());
            retailReturnDoc.setCashierid(ErpClientUserManager.getEmployee().getEmployeeId());
            retailReturnDoc.setRsaclass(rsaclass);
            retailReturnDoc.setPlacepointid(ErpClientUserManager.getEmployee().getPlacepointid());  // 网点
            // The creation date comes from the server's clock, not the client's.
            retailReturnDoc.setCredate(EOTServerHelper.getServerSysDate());
            return retailReturnDoc;
        } else {
            showMessage("提示", "沒有取到逻辑日和班次信息不能新增总单");
        }
        return null;
    }


    @Override
    public EOTForm getPropertyForm() {
        return new RetailReturnDocForm(new RetailReturnDoc(), "retailReturnDoc");
    }

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * Adds a fixed condition rsatype = 2 to the inherited query conditions, restricting the loaded
     * documents to that rsatype.
     */
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query = new HighQuery();
        query.setProperties("rsatype");
        query.setValue1(2L);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }

    /**
     * Copies the first selected document into the cash form. The line count is stored as text, and
     * realmoney is negated and rounded to 2 decimals, then used as both amount received and amount
     * due; for example -35.5 becomes 35.50. Nothing happens when no row is selected.
     */
    public void setRetailKpOtherInfo() {
        List list = getSelectDataList();
        if (list != null && list.size() > 0) {
            RetailReturnDoc retailReturnDoc = (RetailReturnDoc) list.get(0);
            BigDecimal realmoney = DecimalHelper.multi(retailReturnDoc.getRealmoney(), new BigDecimal(-1), 2);
            Long dtl_lines = retailReturnDoc.getDtl_lines();
            this.retailKpOtherInfoForm.setPropertyValue("dtl_lines", dtl_lines.toString());
            this.retailKpOtherInfoForm.setPropertyValue("receivalmoney", realmoney);
            this.retailKpOtherInfoForm.setPropertyValue("realmoney", realmoney);

        }
    }

    protected void registerCommands() {
        // The refund command is added before the inherited commands are registered.
        this.addCommand("refund");
        super.registerCommands();
    }


    @Override
    public void doExecuteCommand(String commandId) {
        // refund runs first, and the command id is then still passed to the inherited handler.
        if (commandId.equals("refund")) {
            refund(commandId);
        }
        super.doExecuteCommand(commandId);
    }


    /**
     * 零售退款
     */
    private void refund(String commandId) {
        // Every selected row must already be saved; a single unsaved row stops the refund.
        List<RetailReturnDoc> dataList = getSelectDataList();
        for (RetailReturnDoc retailReturnDoc : dataList) {
            int dbStatus = retailReturnDoc.getDbStatus();
            if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "请先保存！");
                return;
            }
        }
        // Exactly one document must be selected; an empty or multi-row selection is rejected.
        List list = getSelectDataList();
        if (list == null || list.size() <= 0 || list.size() > 1) {
            showMessage("提示", "请选择一条总单进行退货！");
            return;
        }
        for (RetailReturnDoc retailReturnDoc1 : dataList) {
            // The document must be temporary (usestatus 1) and must have at least one detail row
            // in the child data map, looked up by its eot_tmpid.
            Long usestatus = retailReturnDoc1.getUsestatus();
            if (!usestatus.equals(1L)) {
                showMessage("提示", "请选择临时的单据进行退款！");
                return;
            }
            Map map = (Map) getChildsDataMap().get("retailReturnDtl");
            List lists = (List) map.get(retailReturnDoc1.getEot_tmpid());
            if (!(lists.size() > 0)) {
                showMessage("警告", "该总单没有细单");
                return;
            }
        }

        // The server handler id is the form id plus _refund, for example retailReturnDoc_refund
        // when the view creates this table with model id retailReturnDoc.
        Courier reqCourier = new Courier();
        reqCourier.addObject("entitys", list);
        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", getId() + "_refund");
        Map<String, Object> paramMap = respCourier.getParamMap();
        // A false result ends the refund without showing the returned message.
        boolean result = (Boolean) paramMap.get("result");
        String message = (String) paramMap.get("message");
        if (result) {
            try {
                // 把当前单据的金额带入收银界面
                setRetailKpOtherInfo();

                Courier reqCouriers = new Courier();
                Map params = new HashMap();
                reqCouriers.getParamMap().putAll(params);
                EOTReqHelper reqHelpers = new EOTReqHelper();
                // Fetches settlement types from the server with an empty parameter map; the list
                // it returns feeds the cash dialog.
                Courier respCouriers = reqHelpers.sendRequest(reqCouriers, "eotserver", "settleType_getSettleType");
                Map paramMaps = respCouriers.getParamMap();
                List settleTypeList = (List) paramMaps.get("entitys");
                // The dialog works on retailKpOtherInfoForm, so the amounts set just above appear
                // in it.
                CashDialog dlg = new CashDialog(retailKpOtherInfoForm, "零售收款", settleTypeList);
                dlg.showDialog();
                // 退款满足条件，更新总单为已退款状态，保存收银界面的数据
                if (dlg.isOk()) {
                    // Each row of the dialog's right-hand table holds the settlement type id, the
                    // settlement type name, the money and the remaining money in columns 0 to 3.
                    // Each row is copied into a map under those keys for the server.
                    List rightList = new ArrayList();
                    DefaultTableModel rightModel = dlg.getRightModel();
                    Vector dataVectors = rightModel.getDataVector();
                    for (int i = 0; i < dataVectors.size(); i++) {
                        Vector rightVoc = (Vector) dataVectors.get(i);
                        Long settletypeid = (Long) rightVoc.get(0);
                        String settletype = (String) rightVoc.get(1);
                        String money = (String) rightVoc.get(2);
                        String remainmoney = (String) rightVoc.get(3);
                        Map map = new HashMap();
                        map.put("settletypeid", settletypeid);
                        map.put("settletype", settletype);
                        map.put("money", money);
                        map.put("remainmoney", remainmoney);
                        rightList.add(map);
                    }

                    // The save request is keyed by the selected document's rsaid and carries the
                    // collected settlement rows.
                    RetailReturnDoc doc = (RetailReturnDoc) getSelectData();
                    Map param = new HashMap();
                    Courier reqCourierss = new Courier();
                    param.put("rsaid", doc.getRsaid());
                    param.put("rightmodel", rightList);
                    reqCourierss.getParamMap().putAll(param);
                    Courier respCourierss = reqHelper.sendRequest(reqCourierss, "eotserver", "retailReturnDoc_saveCash");
                    Map<String, Object> paramMapss = respCourierss.getParamMap();
                    boolean results = (Boolean) paramMapss.get("result");
                    String messages = (String) paramMapss.get("message");
                    List oklist = getSelectDataList();
                    RetailReturnDoc retailldoc = (RetailReturnDoc) oklist.get(0);
                    // On success the row is marked refunded locally, with usestatus 2 and result
                    // 0. On failure it keeps its status and gets result -1.
                    if (results) {
                        retailldoc.setEot_message("退货成功");
                        retailldoc.setUsestatus(2L);
                        retailldoc.setEot_result(0);
                        showMessage("提示", "零售退货成功");
                        return;
                    } else {
                        retailldoc.setEot_message("退货失败");
                        retailldoc.setEot_result(-1);
                        showMessage("提示", "零售退货失败");
                        return;
                    }


                } else {
                    return;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return;
        }
    }

    @Override
    public boolean canModify(){
        // Editing is allowed only for temporary documents (usestatus 1); a null status counts as
        // not editable.
        RetailReturnDoc doc=(RetailReturnDoc)getSelectData();
        if(doc.getUsestatus()!=null&&doc.getUsestatus().equals(1L)){
            return true;
        }else{
            return false;
        }
    }
    @Override
    public boolean canDelete(){
        // Applies the same rule as canModify, but a refusal also tells the user why.
        RetailReturnDoc doc=(RetailReturnDoc)getSelectData();
        if(doc.getUsestatus()!=null&&doc.getUsestatus().equals(1L)){
            return true;
        }else{
            showMessage("提示","请选择临时状态的单据进行删除！");
            return false;
        }
    }
}
