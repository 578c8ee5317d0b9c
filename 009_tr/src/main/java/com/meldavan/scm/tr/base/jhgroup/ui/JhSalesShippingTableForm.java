/*
 * Provides the list form for sales shipping documents (SalesShipping rows), adding confirm,
 * undo-confirm, post-approval confirm, warehouse (WMS) cancel/resend/status and credit-view
 * commands to the base table form. registerCommands adds the command ids, and doExecuteCommand
 * routes each id to a private handler. Each handler checks the selected rows on the client and
 * stops at the first failed check with a message; only when all checks pass does it hand the
 * command id and parameters to sendToServer. beforeNew fills a new document with defaults, and
 * appendExtraWheres narrows every query. canModify and canDelete allow edits only for temporary
 * documents whose workflow still permits editing. getWmsFlag and isHideField read per-entry
 * settings from sys_npbusi_config and keep the results so the query is not repeated.
 */
package com.meldavan.scm.tr.base.jhgroup.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.busistatusquery.ui.BusiStatusQueryDialog;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaType;
import com.meldavan.scm.pub.credit.ui.CurrentCreditTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * Master table whose rows are SalesShipping entities; the single-record editor comes from
 * getPropertyForm.
 */
public class JhSalesShippingTableForm extends EOTTableForm implements ApplicationListener {

    public JhSalesShippingTableForm(HierarchicalFormModel hierarchicalFormModel, String property, String formId) {
        super(hierarchicalFormModel, property, formId);
    }
    
    public JhSalesShippingTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    /**
     * Every column property is offered for filtering, so adding a column also makes it filterable.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
    /**
     * Returns null, so no child table is built under this master list; the local data store is not
     * passed anywhere.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel hierarchicalFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }
    
    @Override
    protected void registerCommands() {
        addCommand("confirm");//保管帐确定
        addCommand("unconfirm");//保管帐回退确定
        addCommand("afterAppToconfirm");
        // The three WMS commands exist only when the entry has WMS enabled, and the flag is read
        // when commands are registered. A setting changed later does not add or remove them on a
        // form that already exists.
        if (getWmsFlag()) {
            addCommand("docCancelToWms");//总单作废上传WMS
            addCommand("queryBusiStatus");//总单状态查询wms
            addCommand("againSendToWms");//重新下达wms
        }
        addCommand("showCurCredit");//查看当前信誉额度
        super.registerCommands();
    }
    
    /**
     * Reads the cache under key StartWmsService plus the current entry id first. On a miss it
     * queries the config row and maps it: value "1" gives true, any other value or no row gives
     * false. The result is cached with the default expiry, so later calls within that time skip
     * the query; for example, a stored "0" makes every call return false until the cache expires.
     */
    public boolean getWmsFlag() {
        Boolean flag = (Boolean)getCachedValue("StartWmsService", ErpClientUserManager.getEntry().getEntryid().toString());
        if (flag == null) {
            String sql =
                new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' \n").append("and t.entryid=").append(ErpClientUserManager.getEntry().getEntryid()).toString();
            Map params = new HashMap();
            List<Map<String, String>> list =
                doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
            if (list != null && list.size() > 0) {
                String value = list.get(0).get("value");
                if (value.equals("1")) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
            //按节点缓存是否启用WMS服务
            EOTCachedObject obj =
                new EOTCachedObject(EOTCachedObject.defExpireTime, flag);
            putValueToCache("StartWmsService",
                            ErpClientUserManager.getEntry().getEntryid().toString(),
                            obj);
        }
        return flag;
    }


    @Override
    protected Vector<String> getUnVisibleCommand() {      
        
        // afterAppToconfirm is registered but hidden from the visible commands, so it can still be
        // dispatched by id through doExecuteCommand without showing as a button.
        addUnVisibleCommand(getActionCommandId("afterAppToconfirm"));
        return super.getUnVisibleCommand();
    }

    /**
     * Builds a blank temporary sales document with client-side defaults; the user's entry,
     * employee and server date are stamped here rather than on the server.
     */
    public EOTEntity beforeNew() {
        Date serverSysDate = EOTServerHelper.getServerSysDate();//获取系统当前日期
        SalesShipping salesShipping = new SalesShipping();

        String stSets = getRoleOpParams("seSet");
        
        // The stset id comes from the role operation parameter seSet and is parsed with
        // Long.parseLong, so a non-numeric value throws NumberFormatException. When the parameter
        // is missing or no stset is found, only a message is shown and the document is still
        // returned without an stset.
        if (stSets != null && !stSets.equals("")) {
            Long stsetid = Long.parseLong(stSets);
            Stset stSet = findstSet(stsetid);
            
            if (stSet != null) {
                salesShipping.setStset(stSet);
                salesShipping.setStsetid(stsetid);
            } else {
                showMessage("提示", "未查询到定义的发货保管帐集合，请检查!");
            }
                       
        } else {
            showMessage("提示", "没有定义发货保管帐集合，请检查!");
        }
        salesShipping.setUsestatus(PubConstant.sashippingConstant.TMPED);//临时状态
        salesShipping.setApproveflag(PubConstant.sashippingConstant.APP_INIT);//审核依据初始化
        salesShipping.setEotstatus(EOTConstant.EOTSTATUS_NEW);//单据状态
        salesShipping.setSatypeid(SaType.SA);//单据类型
        salesShipping.setCredate(serverSysDate);//制单日期
        salesShipping.setEntryid(ErpClientUserManager.getEntry().getEntryid());//节点id
        salesShipping.setEntry(ErpClientUserManager.getEntry());//节点
        salesShipping.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//制单人ID
        salesShipping.setInputMan(ErpClientUserManager.getEmployee());//制单人
        salesShipping.setComefrom(1l);//手工录入
        salesShipping.setSa_mode(1L);//日结方式
        salesShipping.setFix_mode(1l);//主单价格处理方式
        salesShipping.setReceiveflag(0L);//是否已经收款 默认0
        salesShipping.setComefrom(1L);//单据来源 默认手工录入
        salesShipping.setInvtype(1L);//发票类型
        salesShipping.setDelivermethod(1L);//交货方式
        salesShipping.setTranmethod(1L);//运输方式

        // The currency is fixed to id 0 with exchange rate 1, and the conversion date equals the
        // creation date.
        ForMoney forMoney = new com.meldavan.scm.pub.base.formoney.domain.ForMoney();//货币
        forMoney.setFmid(0l);
        forMoney.setFmname("人民币");//货币名称
        forMoney.setFmopcode("RMB");//货币代码
        salesShipping.setFmid(0l);
        salesShipping.setForMoney(forMoney);
        salesShipping.setExchange(BigDecimal.ONE);//汇率
        salesShipping.setAssessdate(serverSysDate);//折算日期

        // Sets department and agent only when the subsystem parameter salertoagent is "1". The
        // agent is the first Agent row whose employeeid matches the current employee, and no match
        // leaves the agent empty. Any exception is printed and swallowed, so a failed lookup never
        // stops the new document from being returned.
        try {
            String salertoagent = getSubSysParam(getSubsystemid(), "salertoagent");
            if (salertoagent != null && salertoagent.equals("1")) {
                //设置销售部门和业务员
                Long deptid = ErpClientUserManager.getDept().getDeptId();
                salesShipping.setDept(ErpClientUserManager.getDept());
                salesShipping.setDeptid(deptid);
              
                Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
                String hql = " from Agent as t where t.employeeid=:employeeid";
                Map params = new HashMap();
                params.put("employeeid", employeeid);
                List<Map<String, Object>> list =
                    doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
                                    Agent.class);
                if (list != null && list.size() != 0) {
                    Agent agent =
                        (com.meldavan.scm.pub.base.agent.domain.Agent)list.get(0);
                    salesShipping.setAgent(agent);
                    salesShipping.setAgentid(agent.getAgentid());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return salesShipping;
    }
    
    @Override
    public void doExecuteCommand(String commandId) {
        if ("confirm".equals(commandId)) {
            confirm(commandId);
        } else if ("unconfirm".equals(commandId)) {
            unconfirm(commandId);//保管帐回退确定
        } else if ("afterAppToconfirm".equals(commandId)) {
            afterAppToconfirm(commandId);
        } else if ("docCancelToWms".equals(commandId)) {
            docCancelToWms(commandId);//总单作废上传WMS
        } else if ("queryBusiStatus".equals(commandId)) {
            queryBusiStatus(commandId);//总单状态查询wms
        } else if ("showCurCredit".equals(commandId)) {//当前信誉额度
            showCurCredit();
        } else if ("againSendToWms".equals(commandId)) {
            againSendToWms(commandId);//重新下达WMS
        }
        super.doExecuteCommand(commandId);
    }
    
    //显示当前信誉额度
    private void showCurCredit() {
        final SalesShipping selectData = (SalesShipping)getSelectData();
        if (selectData == null) {
            showMessage("提示", "请选中要查询的单据");
            return;
        }
        final CurrentCreditTableForm tableForm =
            new CurrentCreditTableForm(new EOTDataStore(), "currentCredit") {
                public List<HighQuery> appendExtraWheres() {
                    final Long entryid = selectData.getEntryid();
                    final Long customid = selectData.getCustomid();
                    final Long salerid = selectData.getSalerid();
                    List highQueryList = new ArrayList();//查询集合
                    // The filter keeps credit rows that match the saler for this entry or with no
                    // entry, or that have no saler at all, and that also meet the same rule for
                    // the customer. With salerid 5, entryid 2 and customid 9 it becomes ((salerid
                    // = 5 and (entryid = 2 or entryid is null) or salerid is null) and (customid =
                    // 9 and (entryid = 2 or entryid is null) or customid is null)). Since AND
                    // binds tighter than OR, a row with a null saler always passes the saler test.
                    HighQuery createHighQuery =
                        HighQuery.createHighQuery("sql", "sql_wheres", new StringBuilder("((salerid = ").append(salerid).append(" and (entryid = ").append(entryid).append(" or entryid is null) or\n").append("       salerid is null) and\n").append("       (customid = ").append(customid).append(" and (entryid = ").append(entryid).append(" or entryid is null) or\n").append("       customid is null))").toString());
                    highQueryList.add(createHighQuery);
                    return highQueryList;
                }

                @Override
                protected Vector<String> getUnVisibleCommand() {
                    // Hides every editing, query and refresh command, so the embedded table only
                    // shows the rows loaded when the dialog opens.
                    addUnVisibleCommand(getNewFormObjectCommandId());
                    addUnVisibleCommand(getModifyCommandId());
                    addUnVisibleCommand(getSaveCommandId());
                    addUnVisibleCommand(getPrintCommandId());
                    addUnVisibleCommand(getDeleteCommandId());
                    addUnVisibleCommand(getQueryCommandId());
                    addUnVisibleCommand(getRefreshCommandId());
                    return super.getUnVisibleCommand();
                }

                public boolean isFilterable() {
                    return false;
                }

                protected JComponent createButtonBar() {
                    return null;
                }

                public boolean canModify() {
                    return false;
                }
            };
        TitledApplicationDialog dialog = new TitledApplicationDialog() {

            protected boolean onFinish() {
                return true;
            }

            // The query runs with an empty condition list while the content pane is built, so only
            // appendExtraWheres limits the rows. onFinish returning true lets the dialog close on
            // confirm without any further action.
            protected JComponent createTitledDialogContentPane() {
                JComponent control = tableForm.getControl();
                tableForm.doQuery(new ArrayList());
                return control;
            }

            protected String getTitle() {
                return "查看当前信誉额度";
            }
        };
        dialog.showDialog();
    }

    //总单状态查询wms
    private void queryBusiStatus(String commandId) {
        // Exactly one row must be selected. Its salesid is passed as the document id, together
        // with the fixed business type 11, to the status dialog.
        List<SalesShipping> dtlList = getSelectDataList();
        if (ObjectHelper.isNULL(dtlList)) {
            showMessage("提示", "请先选择您要操作的细单！");
            return;
        }
        if (dtlList.size() > 1) {
            showMessage("提示", "请选择一条单据进行查询！");
            return;
        }
        SalesShipping salesShipping = dtlList.get(0);
        Long salesid = salesShipping.getSalesid();
        BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
        dlg.setDocid(salesid);
        dlg.setBusitype(11L);
        dlg.showDialog();
    }


    //总单作废上传WMS
    private void docCancelToWms(String commandId) {
        // Checks only that something is selected. The server receives just the command id through
        // the single-argument sendToServer.
        List list = getSelectDataList();
        if (ObjectHelper.isNULL(list)) {
            showMessage("提示", "请先选择您要操作的总单！");
            return;
        }
        sendToServer(commandId);
    }
    
    //重新下达WMS
    private void againSendToWms(String commandId) {
        // Performs the same non-empty selection check as the WMS cancel command before sending the
        // command id.
        List docList = getSelectDataList();
        if (ObjectHelper.isNULL(docList)) {
            showMessage("提示", "请先选择您要操作的总单！");
            return;
        }
        sendToServer(commandId);
    }
    
    //确定后续处理
    private void afterAppToconfirm(String commandId) {
        // Sends the selected rows with an empty parameter map and does no client-side check, even
        // for an empty selection.
        List selectDataList = getSelectDataList();
        Map params = new HashMap();
        sendToServer(commandId, params, selectDataList);
    }
    /**
     * Runs its checks in order: a selection exists, every row in the whole list (not just the
     * selected ones) is saved, and each selected row is confirmed and was entered by hand
     * (comefrom 1). The first failure shows a message and aborts the whole batch, so either all
     * selected rows are sent or none are.
     */
    private void unconfirm(String commandId) {
        List list = getSelectDataList();
        EventList finalEventList = getFinalEventList();
        if (list.size() <= 0) {
            showMessage("提示", "请选中数据后回退确定!");
            return;
        }
        //所有数据都已保存才能回退确定
        for (int i = 0; i < finalEventList.size(); i++) {
            SalesShipping salesShipping = (SalesShipping)finalEventList.get(i);
            if (salesShipping.getDbStatus() !=
                EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "没有保存不能回退确定,请先保存!");
                return;
            }
        }
        //单据校验
        for (int i = 0; i < list.size(); i++) {
            SalesShipping salesShipping = (SalesShipping)list.get(i);
            Long salesid = salesShipping.getSalesid();
            Long usestatus = salesShipping.getUsestatus();
            //使用状态须为正式
            if (!usestatus.equals(PubConstant.sashippingConstant.CONFIRMED)) {
                showMessage("提示",
                            "ID为" + salesid + "的销售发货单不是正式状态，不能回退确定！");
                return;
            }
            //只有手工录入的单据才能回退确定
            Long comefrom = salesShipping.getComefrom();
            if (comefrom == null || !comefrom.equals(1L)) {//手工录入
                showMessage("提示",
                            "ID为" + salesid + "销售发货单不是手工录入，不能回退确定！");
                return;
            }
        }

        sendToServer(commandId, list);
    }
    
    @Override
    public void registRoleOpParams() {
        // Registers the operationtype role parameter with an empty default, then lets the
        // superclass add its own.
        addRoleOpParam(new EOTRoleOpParam("operationtype", "", "",
                                          "操作类型"));
        super.registRoleOpParams();
    }
    
    /**
     * Every selected row must be temporary and have no workflow process id, because a document
     * already sent for approval is confirmed through approval instead. Any failing row stops the
     * whole batch before anything is sent.
     */
    private void confirm(String commandId) {
        //构造处理数据
        List list = getSelectDataList();
        //检查单据状态
        if (list.size() <= 0) {
            showMessage("提示", "请选择一条单据进行确定!");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            SalesShipping sacore = (SalesShipping)list.get(i);

            Long usestatus = sacore.getUsestatus();
            if (!usestatus.equals(PubConstant.sashippingConstant.TMPED)) {
                showMessage("提示", "只有临时状态的单据才可以确定!");
                return;
            }
            String processInstanceId =
                sacore.getProcessInstanceId();
            if (processInstanceId != null && !"".equals(processInstanceId)) {
                showMessage("提示", "单据已经送审,需审批后完成确定！");
                return;
            }
        }
        Map reqParamMap = new HashMap();
        // Each role flag becomes 1L only when its parameter is exactly "1"; a null or other value
        // gives 0L. For example, checkPrice "1" gives 1L, and a missing autokeep gives 0L.
        String checkPrice = getRoleOpParams("checkPrice");
        if (checkPrice != null && checkPrice.equals("1")) {
            reqParamMap.put("checkPrice", 1L);
        } else {
            reqParamMap.put("checkPrice", 0L);
        }


        String allowfix = getRoleOpParams("allowfix");
        if (allowfix != null && allowfix.equals("1")) {
            reqParamMap.put("allowfix", 1L);
        } else {
            reqParamMap.put("allowfix", 0L);
        }

        String autokeep = getRoleOpParams("autokeep");
        if (autokeep != null && autokeep.equals("1")) {
            reqParamMap.put("autokeep", 1L);
        } else {
            reqParamMap.put("autokeep", 0L);
        }

        String autoSaProSet =
            getRoleOpParams("autoSaProSet");
        if (autoSaProSet != null && autoSaProSet.equals("1")) {
            reqParamMap.put("autoSaProSet", 1L);
        } else {
            reqParamMap.put("autoSaProSet", 0L);
        }
        //确定后续处理参数
        String wf_name = getRoleOpParams("wf_name");
        String wf_startby = getRoleOpParams("wf_startby");
        String wf_params = getRoleOpParams("wf_params");
        String wf_startevent = getRoleOpParams("wf_startevent");
        String wf_endevent = getRoleOpParams("wf_endevent");
        String wf_view = getRoleOpParams("wf_view");
        Map wfMap = new HashMap();
        wfMap.put("wf_name", wf_name);
        wfMap.put("wf_startby", wf_startby);
        wfMap.put("wf_params", wf_params);
        wfMap.put("wf_startevent", wf_startevent);
        wfMap.put("wf_endevent", wf_endevent);
        wfMap.put("wf_view", wf_view);
        reqParamMap.put("wfMap", wfMap);

        //发送命令，进行后续处理
        sendToServer(commandId, reqParamMap, list);
    }

    protected boolean isHideToolBar() {
        // Returning true hides this form's toolbar.
        return true;
    }
    
    public EOTForm getPropertyForm() {
        // The detail editor is built on a new blank SalesShipping with form id salesShipping, not
        // on the selected row.
        return new JhSalesShippingForm(new SalesShipping(), "salesShipping");
    }

    /**
     * 附加查询条件：只查销售类型的非期初单据；
     * 未指定独立单元时不返回任何数据。
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
        // Keeps the superclass conditions and appends one raw SQL where clause. A valid entry adds
        // the type and initial-flag filter, where a null initflag counts as 0. A null or negative
        // entry id adds 1>2, which is always false, so the query returns nothing.
        Long entryid =
            ErpClientUserManager.getEntry().getEntryid();
        List<HighQuery> querylist = super.appendExtraWheres();
        if (entryid != null && entryid >= 0) {
            HighQuery query = new HighQuery();
            //提交查询条件
            String wheres =
                " model.satypeid = " + SaType.SA + " and nvl(model.initflag,0)=0";
            query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
        } else {
            showMessage("提示",
                        "您当前登录的角色没有指定独立单元，不能操作！");
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1("1>2");
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
        }
        return querylist;
    }

    //临时状态且流程允许编辑时可以修改
    @Override
    public boolean canModify() {
        // Editable only when the status is temporary and the workflow says the document is still
        // editable; a null status is never editable.
        SalesShipping salesShipping =
            (com.meldavan.scm.sa.base.sales.domain.SalesShipping)getSelectData();
        if (salesShipping.getUsestatus() != null &&
            salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED) &&
            isWfEditable(salesShipping)) {
            return true;
        }
        return false;
    }

    public boolean canDelete() {
        // Checks status before workflow. Each refusal shows a message that names the rule that
        // failed, while canModify refuses silently.
        SalesShipping salesShipping =
            (com.meldavan.scm.sa.base.sales.domain.SalesShipping)getSelectData();
        if (salesShipping.getUsestatus() != null &&
            salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)) {
            if (!isWfEditable(salesShipping)) {
                showMessage("提示", "单据已经送审，不能删除！");
                return false;
            }
            return true;
        } else {
            showMessage("提示", "请选择临时状态的单据进行删除！");
            return false;
        }
    }

    /**
     * Asks the server action salesShipping_findstSet for the stset. It returns null when the
     * response has no parameter map, no stset, or an stset without an id, and beforeNew treats
     * each of these cases as not found.
     */
    private Stset findstSet(Long stsetid) {
        Stset stset = null;
        Courier reqCourier = new Courier();
        reqCourier.addObject("stsetid", stsetid);
        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier =
            reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_findstSet");
        Map<String, Object> paramMap = respCourier.getParamMap();
        if (paramMap != null) {
            stset = (Stset)paramMap.get("stset");
        }
        //stset判空
        if (stset == null) {
            return null;
        }

        Long stsetids = stset.getStsetid();
        if (stsetids != null) {
            return stset;
        } else {
            return null;
        }
    }
    private Logger logger =
        LoggerFactory.getLogger(JhSalesShippingTableForm.class);

    //-------------------审核用的流程相关的参数----------------------
    public Map addAppParams() {
        Map reqParamMap = new HashMap();
        String checkPrice = getRoleOpParams("checkPrice");
        if (checkPrice != null && checkPrice.equals("1")) {
            reqParamMap.put("checkPrice", 1L);
        } else {
            reqParamMap.put("checkPrice", 0L);
        }


        String allowfix = getRoleOpParams("allowfix");
        if (allowfix != null && allowfix.equals("1")) {
            reqParamMap.put("allowfix", 1L);
        } else {
            reqParamMap.put("allowfix", 0L);
        }

        String autokeep = getRoleOpParams("autokeep");
        if (autokeep != null && autokeep.equals("1")) {
            reqParamMap.put("autokeep", 1L);
        } else {
            reqParamMap.put("autokeep", 0L);
        }

        String autoSaProSet =
            getRoleOpParams("autoSaProSet");
        if (autoSaProSet != null && autoSaProSet.equals("1")) {
            reqParamMap.put("autoSaProSet", 1L);
        } else {
            reqParamMap.put("autoSaProSet", 0L);
        }

        return reqParamMap;
    }

    public String getNamespace() {
        return getDefaultNamespace();
    }

    public String getQueryId() {
        // The query id is the default one derived from the SalesShipping key.
        return getDefaultQueryId("SalesShipping");
    }

    @Override
    protected void afterStartWorkFlow(Courier serverOutQry) {
        // After the superclass starts the workflow, cached children of every selected row are
        // cleared by row index. The current index is then applied again so state that depends on
        // the selection is rebuilt from the changed rows.
        super.afterStartWorkFlow(serverOutQry);
        int[] selectedRows = getTable().getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++) {
            clearChilds(selectedRows[i]);
        }
        //更新选择的index状态
        setSelectedIndex(getSelectedIndex());
    }


    //按配置隐藏业务员相关字段
    private String hideSaAgent;

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }

    private Map customerFiledMap = new EOTMap();


    private void setHighValue() {
        // Reads the HideSaAgent setting and binds the subsystem id as the :entryid parameter; nvl
        // turns a null value into 0.
        String sql =
            "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
        Map params = new HashMap();
        params.put("entryid", getSubsystemid());
        List<Map<String, String>> list =
            doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (list != null && list.size() > 0) {
            setHideSaAgent(list.get(0).get("value"));
        } else {
            setHideSaAgent("0");
        }

    }

    @Override
    public Boolean isHideField(String field) {
        // The setting loads lazily on the first field check and is then kept for the life of the
        // form. When it is "1", the four agent fields are hidden; every other field, or any other
        // setting, defers to the superclass.
        if (ObjectHelper.isNULL(hideSaAgent)) {
            setHighValue();
        }
        if ("1".equals(hideSaAgent) &&
            ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) ||
             "agent.agentname".equals(field) || "agentid".equals(field))) {
            return true;
        }

        return super.isHideField(field);
    }

    @Override
    public Printplan getPrintPlan(String printplanname) {
         return super.getPrintPlan(printplanname);
    }

    @Override
    public String getParentRelateName() {
        // The parent relation is the jhgroupid property.
        return "jhgroupid";
    }
}
