/*
 * Drives the table of fee-rule rows shown under a selected customer-info record. New rows are
 * seeded from that parent record. The songshen, confirm, unconfirm and invalid commands send the
 * selected rows to the server, with the command id passed as the "type" parameter. The ruleModify
 * command takes one selected row, checks its status and any pending change records, builds a
 * FeeRuleMod from its current values and prices, edits it in a dialog from FeeRuleModView, and
 * posts the result to the server. Edit and delete are limited to initial-status rows whose
 * workflow allows it.
 */
package com.meldavan.scm.pub.base.feerule.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;
import com.meldavan.scm.pub.base.feerulelot.ui.FeeRuleLotForm;
import com.meldavan.scm.pub.base.feerulelot.ui.FeeRuleLotTableForm;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;
import com.meldavan.scm.pub.base.feerulemod.ui.FeeRuleModView;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * <p> 服务价格 --TableForm
 */
public class FeeRuleTableForm extends EOTTableForm implements ApplicationListener {

    public FeeRuleTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public FeeRuleTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every displayed column property can be used as a filter column.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Builds the FeeRuleLot child table on its own empty data store, links it back to this
        // form as its parent and registers it through addChildForm.
        EOTDataStore dataStore = new EOTDataStore();
        FeeRuleLotTableForm feeRuleLotTableForm = new FeeRuleLotTableForm(dataStore, "feeRuleLot");
        feeRuleLotTableForm.setPropertyForm(new FeeRuleLotForm(new FeeRuleLot(), "feeRuleLot"));
        feeRuleLotTableForm.setParentForm(this);
        addChildForm(feeRuleLotTableForm);
        return null;
    }

    @Override
    protected boolean beforeDoExecuteCommand(String commandId) {
        // The songshen pre-check rejects the whole command if nothing is selected or if any
        // selected row has usestatus 1; a single such row blocks every row, and the message asks
        // for temporary documents.
        if ("songshen".equals(commandId)) {
            List list = getSelectDataList();
            if (ObjectHelper.isNULL(list)) {
                showMessage("提示", "请先选择您要操作的总单！");
                return false;
            }
            for (int i = 0; i < list.size(); i++) {
                FeeRule feeRule = (FeeRule) list.get(i);
                Long usestatus = feeRule.getUsestatus();
                if (usestatus.equals(1l)) {
                    showMessage("提示", "请先选择临时的单据进行操作！");
                    return false;
                }
            }
        }
        // Commands other than songshen go straight to the parent class check.
        return super.beforeDoExecuteCommand(commandId);
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // A new row starts with initial use status and new EOT status. It is stamped with the
        // server date and the current employee as input person.
        FeeRule feeRule = new FeeRule();
        feeRule.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        feeRule.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        feeRule.setCredate(getServerSysdate());
        feeRule.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        // Precondition: the parent form must have a selected SaCustomerinfodoc, whose
        // customerinfoid, customid and entryid are copied onto the new row.
        SaCustomerinfodoc saCustomerinfodoc = (SaCustomerinfodoc) this.getParentForm().getSelectData();
        feeRule.setCustomerinfoid(saCustomerinfodoc.getCustomerinfoid());
        feeRule.setCustomid(saCustomerinfodoc.getCustomid());
        feeRule.setEntryid(saCustomerinfodoc.getEntryid());
        return feeRule;
    }

    public EOTForm getPropertyForm() {
        return new FeeRuleForm(new FeeRule(), "feeRule");
    }

    @Override
    public String getParentRelateName() throws Exception {
        // Child rows are tied to the parent record through the customerinfoid property.
        return "customerinfoid";//此处与domain中的称一致
    }

    @Override
    protected void registerCommands() {
        // The two local commands are registered before the parent class's commands.
        addCommand("songshen");
        addCommand("ruleModify");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // Each branch handles the command locally, but super.doExecuteCommand still runs
        // afterwards for every id; the only exception is ruleModify with an empty selection, which
        // returns early.
        if (commandId.equals("confirm")) {//确认
            confirm(commandId);
        } else if (commandId.equals("unconfirm")) {//撤消确认
            unconfirm(commandId);
        } else if (commandId.equals("invalid")) {//作废
            invalid(commandId);
        } else if (commandId.equals("songshen")) {//送审
            songshen(commandId);
        } else if (commandId.equals("ruleModify")) {
            List<FeeRule> feeList = getSelectDataList();
            if (ObjectHelper.isNULL(feeList)) {
                showMessage("提示", "请先选择您要操作的单据！");
                return;
            }
            ruleModify(feeList);
        }
        super.doExecuteCommand(commandId);
    }

    /**
     * 送审
     *
     * @param commandId
     */
    private void songshen(String commandId) {
        // An empty or null selection makes this a silent no-op; the same guard is repeated in
        // unconfirm, invalid and confirm.
        List<FeeRule> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        Map params = new HashMap();
        // The server tells the actions apart by the "type" value, which is the command id itself.
        params.put("type", commandId);
        sendToServer(commandId, params, list);
    }

    /**
     * 撤消确认
     *
     * @param commandId
     */
    private void unconfirm(String commandId) {
        List<FeeRule> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        Map params = new HashMap();
        params.put("type", commandId);
        sendToServer(commandId, params, list);
    }

    /**
     * 作废
     *
     * @param commandId
     */
    private void invalid(String commandId) {
        List<FeeRule> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        Map params = new HashMap();
        params.put("type", commandId);
        sendToServer(commandId, params, list);
    }

    /**
     * 确认
     *
     * @param commandId
     */
    private void confirm(String commandId) {
        List<FeeRule> list = getSelectDataList();
        if (list == null || list.size() == 0) {
            return;
        }
        Map params = new HashMap();
        params.put("type", commandId);
        sendToServer(commandId, params, list);
    }

    /**
     * 服务人员规则维护
     *
     * @param feeList
     */
    private void ruleModify(List<FeeRule> feeList) {
        //若果选择了多条 ，给出提示
        if (feeList.size() > 1) {
            showMessage("提示", "当前操作只能选择一条数据！");
            return;
        }
        FeeRule feeRule = feeList.get(0);
        //临时0/作废-1 不允许修改
        Long usestatus = feeRule.getUsestatus();
        // Status 0 (temporary) and -1 (voided) are rejected; any other status may continue.
        if (usestatus.longValue() == 0 || usestatus.longValue() == -1) {
            showMessage("提示", "临时/作废状态不允许使用此按钮修改！");
            return;
        }

        //当前的rule存在没有审批完成的修改记录，不允许再次修改
        String hql = "from " + FeeRuleList.class.getName() + " as o " +
                " where o.feeid=:feeid " + " and o.usestatus=:usestatus ";
        Map params = new HashMap();
        params.put("feeid", feeRule.getFeeid());
        params.put("usestatus", 0l);

        List<FeeRuleList> approveList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, FeeRuleList.class);
        if (!ObjectHelper.isNULL(approveList)) {
            showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
            return;
        }
        try {
            FeeRuleMod feeRuleMod = new FeeRuleMod();
            feeRuleMod.setFeeid(feeRule.getFeeid());
            // Each old/new pair is seeded with the current value, so the dialog opens showing no
            // change yet.
            feeRuleMod.setFhvalue(feeRule.getFh());
            feeRuleMod.setNewfhvalue(feeRule.getFh());
            feeRuleMod.setTcvalue(feeRule.getTc());
            feeRuleMod.setNewtcvalue(feeRule.getTc());
            feeRuleMod.setGoodsid(feeRule.getGoodsid());
            feeRuleMod.setCustomid(feeRule.getCustomid());
            feeRuleMod.setEntryid(feeRule.getEntryid());
            feeRuleMod.setCredate(this.getServerSysdate());
            //设置开始日期
            feeRuleMod.setStartdate(this.getServerSysdate());
            // Missing quantities and amounts count as zero, so the BigDecimal arithmetic below
            // never receives null for these fields.
            BigDecimal taskqty = feeRule.getTaskqty() == null ? BigDecimal.ZERO : feeRule.getTaskqty();
            BigDecimal rewardfh = feeRule.getRewardfh() == null ? BigDecimal.ZERO : feeRule.getRewardfh();
            BigDecimal salesprice = feeRule.getSahigh().getSalesprice();
            BigDecimal baseprice = feeRule.getSahigh().getSuHighSet().getBaseprice();
            BigDecimal taxunitprice = feeRule.getSahigh().getSuHighSet().getTaxesunit();
            BigDecimal privunitprice = feeRule.getSahigh().getSuHighSet().getPrivateunitprice1() == null ? BigDecimal.ZERO : feeRule.getSahigh().getSuHighSet().getPrivateunitprice1();
            BigDecimal fh = feeRule.getFh() == null ? BigDecimal.ZERO : feeRule.getFh();
            BigDecimal tc = feeRule.getTc() == null ? BigDecimal.ZERO : feeRule.getTc();
            // Example: with tc of 0.05 and salesprice of 20, tcje is 1.00.
            BigDecimal tcje = tc.multiply(salesprice);
            BigDecimal discout = BigDecimal.ZERO;
            BigDecimal jlfh = feeRule.getRewardfh() == null ? BigDecimal.ZERO : feeRule.getRewardfh();

            // The database function get_sarecdiscount gives a discount for this entry, customer
            // and goods. If no row comes back, discout stays zero.
            String sql = "select get_sarecdiscount(:entryid,:customid,:goodsid)discout from dual  ";
            Map sqlParams = new HashMap();
            sqlParams.put("goodsid", feeRule.getGoodsid());
            sqlParams.put("customid", feeRule.getCustomid());
            sqlParams.put("entryid", feeRule.getEntryid());
            List<EOTMap> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, sqlParams, null);
            if (list != null && list.size() > 0) {
                EOTMap temp = list.get(0);
                discout = temp.getBigDecimal("discout");
            }
            // hkfy is the discount times the sales price. The line after it subtracts base price,
            // tax unit, private unit price, fh, tcje, hkfy and jlfh from the sales price, rounded
            // half-up to 2 places.
            BigDecimal hkfy = discout.multiply(salesprice);
            BigDecimal zsml = salesprice.subtract(baseprice).subtract(taxunitprice).subtract(privunitprice).subtract(fh).subtract(tcje).subtract(hkfy).subtract(jlfh).setScale(2, BigDecimal.ROUND_HALF_UP);
            feeRuleMod.setTaskqty(taskqty);
            feeRuleMod.setOldtaskqty(taskqty);
            feeRuleMod.setRewardfh(rewardfh);
            feeRuleMod.setOldrewardfh(rewardfh);

            feeRuleMod.setLrl(feeRule.getLrl());

            feeRuleMod.setSalesprice(salesprice);
            feeRuleMod.setBaseprice(baseprice);
            feeRuleMod.setTaxunitprice(taxunitprice);
            feeRuleMod.setPrivunitprice(privunitprice);

            // zsml and hkfy on the modification are copied from the stored rule.
            feeRuleMod.setZsml(feeRule.getZsml());
            feeRuleMod.setHkfy(feeRule.getHkfy());
            runOp("feeRuleModView", feeRuleMod);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
        }


    }

    private Logger logger = LoggerFactory.getLogger(FeeRuleTableForm.class);

    /**
     * Opens the FeeRuleModView property dialog for one FeeRuleMod and passes whatever entity the
     * dialog returns to doSave.
     */
    public void runOp(String viewName, FeeRuleMod feeRuleMod) throws Exception {

        try {

            FeeRuleModView feeRuleModView = new FeeRuleModView();
            EOTTableForm tableForm = feeRuleModView.getTableForm();
            // The modification is added to both the data store and the final event list, so the
            // dialog's table form holds it as its current row.
            tableForm.getDataStore().add(feeRuleMod);
            tableForm.getFinalEventList().add(feeRuleMod);
            // A JTable is supplied when the table form has none, so the dialog has a table to bind
            // to.
            if (ObjectHelper.isNULL(tableForm.getTable()))
                tableForm.setTable(new JTable());
            EOTForm form = tableForm.getPropertyForm();
            form.setFormObject(feeRuleMod);
            GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm, tableForm.getId(), feeRuleMod, tableForm.getDataStore(), form, null, null);
            dialog.showDialog();
            FeeRuleMod newfeeRuleMod = (FeeRuleMod) dialog.getRetEntity();
            doSave(newfeeRuleMod);
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * 增加
     *
     * @param newfeeRuleMod
     */
    private void doSave(FeeRuleMod newfeeRuleMod) {
        // The new modification goes to the server under the "feeRuleMod" action. A null reply
        // makes this method do nothing.
        Map reqParamMap = new HashMap();
        reqParamMap.put("newfeeRuleMod", newfeeRuleMod);
        Courier respCourier = this.sendToServerSilent("feeRuleMod", reqParamMap);

        if (!ObjectHelper.isNULL(respCourier)) {
            // On success the server's message is written onto the first selected FeeRule. Only an
            // eot_result of 2 also copies the new fh and tc values onto that row.
            if (respCourier.getParamMap().get("result").equals("feeRuleModSuccess")) {
                //只能修改一条
                List list = getSelectDataList();
                FeeRule feeRule = (FeeRule) list.get(0);
                String message = (String) respCourier.getParamMap().get("message");
                feeRule.setEot_message(message);
                int eot_result = (Integer) respCourier.getParamMap().get("eot_result");
                if (eot_result == 2) {
                    //修改成功
                    feeRule.setFh(newfeeRuleMod.getNewfhvalue());
                    feeRule.setTc(newfeeRuleMod.getNewtcvalue());
                }
                this.showMessage("提示", message);
            } else {
                // Any other result shows a warning dialog instead of the server message.
                MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"), this.getMessage("修改失败"));
                dialog.showDialog();
            }
        }
    }

    @Override
    public boolean canModify() {
        FeeRule feeRule = (FeeRule) getSelectData();
        Long usestatus = feeRule.getUsestatus();
        feeRule.getWf_status();
        // Editing needs all four checks to pass: a non-null initial use status, isWfEditable, and
        // isCanMorD.
        if (usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL) || !isWfEditable(feeRule)
                || !isCanMorD(feeRule)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canDelete() {
        FeeRule feeRule = (FeeRule) getSelectData();
        Long usestatus = feeRule.getUsestatus();
        // Deletion uses the same four checks as canModify.
        if (usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL) || !isWfEditable(feeRule)
                || !isCanMorD(feeRule)) {
            return false;
        }
        return true;
    }

    /**
     * 根据工作流状态决定单据的删除 或 编辑
     */
    public boolean isCanMorD(EOTEntity entity) {
        // A row with no workflow process instance is always editable and deletable.
        String processInstanceId = entity.getProcessInstanceId();
        if (ObjectHelper.isNULL(processInstanceId)) {
            return true;
        }
        // A null workflow status counts as 0. Only status 1 blocks the row; for example, status 2
        // returns true.
        Long wf_status = entity.getWf_status() == null ? 0l : entity.getWf_status().longValue();
        if (wf_status.equals(1L)) {
            return false;
        }
        return true;
    }


    /**
     * 重写的动态添加查询条件
     */
    public List<HighQuery> appendExtraWheres() {
        // The current user's entry id is the value used for the entry filter.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> list = super.appendExtraWheres();
        HighQuery query = HighQuery.createHighQuery("entryid", entryid);
        try {
            String feeUnify = this.getSubSysParam(entryid, "feeUnify");
            // The entry filter is added unless the feeUnify sub-system parameter is exactly "1". A
            // null, empty or other value keeps the filter.
            if (feeUnify == null || feeUnify.equals("") || !feeUnify.equals("1")) {
                //feeUnify不为1时按当前单位过滤
                list.add(query);
            }
        } catch (Exception e) {
            // If reading the parameter throws, the error is only printed and the entry filter is
            // not added.
            e.printStackTrace();
        }


        return list;

    }

    @Override
    public boolean isMybatisQuery() {
        // Queries for this table go through the MyBatis path.
        return true;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean isUsePagination() {
        // Pagination is off, so the query loads the full result list at once.
        return false;
    }


}
