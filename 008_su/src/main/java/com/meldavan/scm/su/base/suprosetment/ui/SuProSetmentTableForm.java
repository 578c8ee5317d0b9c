/*
 * Drives the list screen for purchase settlement records: it filters the query to the current
 * entry and settlement type, supplies defaults for new rows, and gates edit, delete and workflow
 * start on usestatus and save state. Toolbar commands are registered in registerCommands and
 * routed by doExecuteCommand to private handlers. Each handler checks the selection and status,
 * may open a dialog or picker, and then hands the rows to sendToServer for the server-side work. A
 * detail child form is attached per master and is inspected before a workflow may start. Whether
 * agent columns are hidden is read once from a config table and cached in hideSaAgent.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubSettleTypeDdl;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.constant.SuSetType;
import com.meldavan.scm.pub.constant.SuSettleMode;
import com.meldavan.scm.pub.picker.SuProSetConfirmPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.su.base.suinvoinfo.ui.SuInvoInfoTableForm;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 采购结算单列表
 */
public class SuProSetmentTableForm extends EOTTableForm implements ApplicationListener  {
        
    /**
     * Builds the form embedded under a parent form model, bound to the given property and form id.
     */
    public SuProSetmentTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
        super(parentFormModel, property,formId);        
    }
    
    /**
     * Builds a standalone form over the given data store; SuProSetmentView uses this constructor
     * with a fresh, empty store.
     */
    public SuProSetmentTableForm(EOTDataStore dataStore, String formId){
        super(dataStore,formId);
    }

    @Override
    public void registRoleOpParams() {
        // Declares the synCd role parameter before the superclass registers its own, so that
        // registerCommands can later read its value through getRoleOpParams.
        addRoleOpParam(new EOTRoleOpParam("synCd", "", "", "同步数据"));
        super.registRoleOpParams();
    }

    /**
     * The filterable columns are exactly the table's column property names, with nothing added or
     * removed.
     */
    public String[] getFilterCols(){
        return this.getColumnPropertyNames();
    }
    
    /**
     * Each detail table gets its own new, empty data store and a blank SuProSetmentDtl as its
     * property form. It is registered with addChildForm, which lets wf_startWorkflow find it
     * through getChildsFormMap and cast it to SuProSetmentDtlTableForm.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
        EOTDataStore dataStore= new EOTDataStore();
        SuProSetmentDtlTableForm dtlTableForm = new SuProSetmentDtlTableForm(dataStore,"suProSetmentDtl");
        dtlTableForm.setPropertyForm(new SuProSetmentDtlForm(new SuProSetmentDtl(),"suProSetmentDtl"));
        dtlTableForm.setParentForm(this);
        
        this.addChildForm(dtlTableForm);
        return dtlTableForm;
    }
            
    
    /*Commands*/
    @Override
    protected void registerCommands() {
        addCommand("confirm");
        addCommand("backConfirm");
        addCommand("genSuInvno");
        addCommand("MotifySuInvno");
        addCommand("signflag");
        // The syninfo command is added only when synCd is exactly "1"; a null value or any other
        // value leaves it unregistered.
        String synCd = getRoleOpParams("synCd");
        if(synCd !=null && "1".equals(synCd)){
            addCommand("syninfo");//同步数据
        }
        super.registerCommands();  
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // Routes the ids handled here to their methods, then always calls super.doExecuteCommand
        // with the same id, including ids already handled above.
        if("confirm".equals(commandId))
            confirm(commandId);
        else if("backConfirm".equals(commandId))
            backConfirm(commandId);
        else if("genSuInvno".equals(commandId))
            genSuInvno();
        else if("MotifySuInvno".equals(commandId)){
            MotifySuInvno();
        }
        else if("signflag".equals(commandId)){
            signflag(commandId);
        }
        else if ("syninfo".equals(commandId)){
            syninfo(commandId);
        }
        super.doExecuteCommand(commandId);//wf命令执行；     
    }  

    /**
     * 同步选中的正式单据数据
     */
    private void syninfo(String commandId){
        // Every selected row must be saved and have usestatus 1, and the first row that fails
        // stops the whole batch. For example, if three rows are selected and the second is
        // unsaved, the user gets a message and none of the rows are sent.
        List selectDataList = getSelectDataList();
        if (selectDataList != null && selectDataList.size() > 0) {
            for (int i = 0; i < selectDataList.size(); i++) {
                SuProSetment suProSetment = (SuProSetment) selectDataList.get(i);
                int dbStatus = suProSetment.getDbStatus();
                if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                    showMessage("提示", "选中数据存在未保存记录，请先保存！");
                    return;
                }
                // A null usestatus becomes 0, so it fails the check below and the row is rejected.
                Long usestatus = suProSetment.getUsestatus()==null?0:suProSetment.getUsestatus();
                if(ObjectHelper.isNULL(usestatus))
                    usestatus=0L;
                if(usestatus != 1){
                     showMessage("提示","选中数据不是正式状态！");
                     return;
                }
            }
            sendToServer(commandId,selectDataList);
        } else {
            showMessage("提示", "请选择一条数据进行同步！");
            return;
        }
    }
    
    /**
     * 结算单签收
     */
    private void signflag(String commandId){
        // An empty selection returns with no message. Rows whose signflag is 1 are collected, with
        // null counted as 0, and the command is sent only if none were found. Note that this call
        // passes no row list, unlike the other handlers.
        List userstate = getSelectDataList();
        if(userstate == null || userstate.size() ==0)
            return;
        List usestateList = new ArrayList();
        for(int i = 0;i<userstate.size();i++){
            SuProSetment suProSetment = (SuProSetment) userstate.get(i);
            Long signflag = suProSetment.getSignflag()==null?0L:suProSetment.getSignflag();
            if(signflag.equals(1L))
                usestateList.add(suProSetment);
        }
        if(usestateList == null || usestateList.size() ==0)
            sendToServer(commandId);
        else
           showMessage("提示","所选单据包含已经签收的记录");
    }
    
    /**
     * Exactly one row must be selected. A null usestatus is treated as 2, so it passes the check
     * below. The dialog is keyed by the row's susetdocid, and its flag and tableForm are read
     * after showDialog returns.
     */
    private void MotifySuInvno(){
        List<SuProSetment> suProSetments = getSelectDataList();
        if (suProSetments == null || suProSetments.size() < 1) {
            showMessage("提示", "请选择单据进行操作");
            return;
        }
        else if (suProSetments.size() > 1) {
            showMessage("提示", "请选择一条单据进行操作");
            return;
        }
        SuProSetment suProSetment = suProSetments.get(0);
        Long usestatus = suProSetment.getUsestatus();
        if(usestatus==null)
            usestatus = 2L;
        if(!usestatus.equals(2L)){
            showMessage("提示","结算单不是临时状态不允许修改发票信息");
            return;
        }
        Long susetdocid = suProSetment.getSusetdocid();
        MotifyInvoDialog dlg= new MotifyInvoDialog();
        dlg.setSusetdocid(susetdocid);
        dlg.showDialog();
        SuInvoInfoTableForm tableForm =   dlg.tableForm;
        if(dlg.flag){
            // When the user confirmed the dialog but selected no row in its table, nothing is
            // saved and nothing is sent.
            List selectlist =   tableForm.getSelectDataList();
            if(selectlist == null || selectlist.size() <1)
                return;
            tableForm.saveimp();//先保存关联消息
            sendToServer("MotifySuInvno", suProSetments);
        }
    }

    /** 生成发票
     *
     */
    private void genSuInvno(){
        // This uses the same single-row and usestatus 2 rules as MotifySuInvno (null counts as 2).
        // A null InvoInfo from the dialog, or a null or empty start invoice string, ends the
        // method without sending anything.
        List<SuProSetment> suProSetments = getSelectDataList();
        if (suProSetments == null || suProSetments.size() < 1) {
            showMessage("提示", "请选择单据进行操作");
            return;
        }
        else if (suProSetments.size() > 1) {
            showMessage("提示", "请选择一条单据进行操作");
            return;
        }
        SuProSetment suProSetment = suProSetments.get(0);
        Long usestatus = suProSetment.getUsestatus();
        if(usestatus==null)
            usestatus = 2L;
        if(!usestatus.equals(2L)){
            showMessage("提示","结算单不是临时状态不允许录入发票信息");
            return;
        }
        InvoInfoDialog dlg = new InvoInfoDialog( );
        dlg.showDialog();
        InvoInfo invoInfo = dlg.getInvoInfo();
        if(invoInfo == null) {
            return;
        }
        String info = invoInfo.getStartinvnoStr();
        if(info!= null&&!info.equals("")){
            // An unsaved row is saved silently first, so the server receives a stored record.
            if(suProSetment.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue())
                saveSilent();
            // The selection is read again after the possible save, so the list that is sent
            // reflects any changes the save made.
            List<SuProSetment> list =   getSelectDataList();
            Map reqParamMap =new HashMap();
            reqParamMap.put("invoInfo",invoInfo);
            sendToServer("genSuInvno",reqParamMap , list);
        }else return;
    }
    
    /**
     * 采购结算单确定
     * 
     * @param commandId the confirm command id
     */
    @SuppressWarnings({"unused","rawtypes"}) 
    private void confirm(String commandId) {
        // The save check covers every row in the list, not only the selected ones. The status
        // check then requires every selected row to be TEMPORARY. When more than one row is
        // selected, the user must confirm, and the settlement picker is skipped. The subsystem
        // parameter can also skip the picker. Otherwise the picker runs for the first selected row
        // only.
        List<SuProSetment> dataStoreList = getFinalEventList();
        String wf_name = getRoleOpParams("wf_name");
        if (dataStoreList == null || dataStoreList.size() < 1) {
            showMessage("提示", "请查询或新增保存数据后确定!");
            return;
        }
        for (SuProSetment suProSetment : dataStoreList) {
            int dbStatus = suProSetment.getDbStatus();
            if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "没有保存不能确定,请先保存!");
                return;
            }
        }
        List<SuProSetment> selectlist = getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            showMessage("提示", "请先选择需要确定的结算单！");
            return;
        }
        for(SuProSetment suProSetment:selectlist){
            Long usestatus = suProSetment.getUsestatus();
            if(!usestatus.equals(SuProSetmentUsestatus.TEMPORARY))
            {
                showMessage("提示", "请选择临时状态的采购结算单进行确定!");
                return;
            }
        }
        boolean mulconfirmflag = false;
        // showConfirmDialog returns 0 for YES_OPTION; No, or closing the dialog, gives a non-zero
        // result and aborts.
        if(selectlist.size() > 1){
            int flag = JOptionPane.showConfirmDialog(this.getControl(),"您现在进行的是批量确定操作，批量确定不支持现结，是否继续?", "提示",JOptionPane.YES_NO_OPTION);
            if (flag != 0)
                return;
            mulconfirmflag = true;
        }
        try {
            // If reading the parameter throws, the exception is only printed, so the flag keeps
            // its earlier value and the flow continues.
            String suSetNoPicker = getSubSysParam(this.getSubsystemid(), "suSetNoPicker");//为1时确定不弹出结算确认选择
            if(!ObjectHelper.isNULL(suSetNoPicker) && suSetNoPicker.equals("1"))
            {
                mulconfirmflag=true;
            }
        } catch (Exception e) {
            //上面代码获取不到配置时不影响下面的流程
            e.printStackTrace();
        }
        
        List suProSetConfirms = new ArrayList();
        if(!mulconfirmflag){
            SuProSetment suProSetment = selectlist.get(0);
            // A null agentid is replaced by -1 so that it can match nvl(model.agentid,-1) in the
            // filter below. With no agent, the clause becomes "nvl(model.agentid,-1) =-1 and
            // type=0", which together with the type=1 branch for rows with no agent restricts the
            // picker's rows.
            Long agentid = suProSetment.getAgentid()==null ? -1L : suProSetment.getAgentid();
            List<HighQuery> querylist = new ArrayList<>();
            String wheres = " (supplyid="+suProSetment.getSupplyid()+" or supplyid is null) and (entryid ="+suProSetment.getEntryid()+" or entryid is null) and ((nvl(model.agentid,-1) ="
                    +agentid+" and type=0) or (model.agentid is null and type=1))";
            querylist.add(HighQuery.createHighQuery("sql_wheres", wheres));
            // The picker receives the row's total_in and preselects its rows; its result list
            // replaces the empty default.
            SuProSetConfirmPicker p = new SuProSetConfirmPicker(suProSetment.getTotal_in());
            p.setAutoSelect(true);//默认选中
            p.setOtherWheres(querylist);
            p.showView();
            suProSetConfirms = p.getReultList();
        }
        // suProSetConfirms is always sent, as an empty list whenever the picker was skipped,
        // together with the wf_name role parameter.
        Map params  = new HashMap();
        params.put("suProSetConfirms", suProSetConfirms);
        params.put("wf_name", wf_name);
        sendToServer(commandId,params,selectlist);
    }
    
    /**
     * 采购结算单回退确定
     * 
     * @param commandId the backConfirm command id
     */
    @SuppressWarnings({"unused","rawtypes"}) 
    private void backConfirm(String commandId) {
        // The save check covers every row in the list. Every selected row must be FORMAL, the
        // counterpart of confirm, which requires TEMPORARY.
        List<SuProSetment> dataStoreList = getFinalEventList();
        if (dataStoreList == null || dataStoreList.size() < 1) {
            showMessage("提示", "请查询数据后回退确定!");
            return;
        }
        for (SuProSetment suProSetment : dataStoreList) {
            int dbStatus = suProSetment.getDbStatus();
            if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("", "请先保存！");
                return;
            }
        }
        List<SuProSetment> selectlist = getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            showMessage("提示", "请多选正式的采购结算单进行回退确定!");
            return;
        }
        for(SuProSetment suProSetment:selectlist){
            Long usestatus = suProSetment.getUsestatus();
            if(!usestatus.equals(SuProSetmentUsestatus.FORMAL))
            {
                showMessage("提示", "请选择正式的采购结算单进行回退确定!");
                return;
            }
        }
        sendToServer(commandId,selectlist);
    }

    @Override
    public EOTEntity beforeNew() {
        // New rows start as TEMPORARY and type SUSET, with an empty ForMoney and fmid 0,
        // telegraphic transfer as the settle type, pay-bill settle mode and exchange rate 1. The
        // input man and entry are taken from the logged-in user, and the creation date comes from
        // the server clock, not the client.
        SuProSetment suProSetment = new SuProSetment();
        suProSetment.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
        suProSetment.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        suProSetment.setForMoney(new ForMoney(new EOTDefObj()));
        suProSetment.setFmid(0L);//默认为零新增
        SettleType settleType=new SettleType();
        suProSetment.setSettype(SuSetType.SUSET);
        settleType.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);
        settleType.setSettletype(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER_NAME);
        suProSetment.setSettleType(settleType);//默认为电汇
        suProSetment.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);
        suProSetment.setSettlemode(SuSettleMode.PAY_BILL);//默认对应付单结算
        suProSetment.setExchange(BigDecimal.ONE);//默认汇率1
        suProSetment.setInputMan(ErpClientUserManager.getEmployee());
        suProSetment.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        suProSetment.setCredate(EOTServerHelper.getServerSysDate());
        suProSetment.setEntry(ErpClientUserManager.getEntry());
        suProSetment.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return suProSetment;
    }
       
    public EOTForm getPropertyForm() {
        return new SuProSetmentForm(new SuProSetment(),"suProSetment");
    }
    
    @Override
    public List<HighQuery>  appendExtraWheres(){
        // Adds two Long-typed equality filters to the superclass list: entryid equals the current
        // user's entry, and settype equals SUSET. A query therefore never returns other entries'
        // records or other settlement types, and beforeNew's defaults match this filter.
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query.setProperties("entryid");
        query.setValue1(ErpClientUserManager.getEntry().getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);//默认为String，属性类型不同时必须
        querylist.add(query);
        query = new HighQuery();
        query.setProperties("settype");
        query.setValue1(SuSetType.SUSET);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);//默认为String，属性类型不同时必须
        querylist.add(query);
        return querylist;
    }
    
    /**
     * 只有临时状态的单据可以修改
     */
    @Override
    public boolean canModify() {
        // Editing needs both a TEMPORARY usestatus and the workflow to allow editing this record;
        // a null usestatus blocks editing.
        SuProSetment suProSetment = (SuProSetment) getSelectData();
        if ((suProSetment.getUsestatus() != null && suProSetment.getUsestatus().equals(SuProSetmentUsestatus.TEMPORARY)) && isWfEditable(suProSetment)) {
            return true;
        }
        return false;
    }
    
    /**
     * 只有临时状态的单据可以删除
     */
    @Override
    public boolean canDelete() {
        // The check reads the current form object rather than the selected row, and it tells the
        // user why when it refuses.
        SuProSetment suProSetment = (SuProSetment) getFormObject();
        if (suProSetment.getUsestatus() != null && suProSetment.getUsestatus().equals(SuProSetmentUsestatus.TEMPORARY)) {
            return true;
        } else {
            showMessage("提示", "请选择临时状态的单据进行删除！");
            return false;
        }
    }
    
    /**
     * 日志
     */
    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger( SuProSetmentTableForm.class );

    /**
     * Always reports true, so this form is marked as a MyBatis query for whatever code reads this
     * flag.
     */
    public boolean isMybatisQuery(){
        return true;
    }
    
    @Override
    public void wf_startWorkflow (){
        // The save check covers every row in the list. The selected rows must all be TEMPORARY.
        // Every child detail form must contain at least one row before the superclass workflow
        // start is called.
        List<SuProSetment> dataStoreList = getFinalEventList();
        for (SuProSetment suProSetment : dataStoreList) {
            int dbStatus = suProSetment.getDbStatus();
            if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "请先保存!");
                return;
            }
        }
        List<SuProSetment> selectlist = getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            showMessage("提示", "请先选择需要送审的结算单！");
            return;
        }
        for(SuProSetment suProSetment:selectlist){
            Long usestatus = suProSetment.getUsestatus();
            if(usestatus.equals(SuProSetmentUsestatus.TEMPORARY))//只有临时状态的单据可以送审
                continue;
            else {
                showMessage("提示", "请选择临时状态的单据!");
                return;
            }
        }
        //任一子表没有分录时不能走流程
        HashMap<String, EOTTableForm> childsForm = getChildsFormMap();
        // Set to true if any child form has no rows; a single empty child is enough to block the
        // start.
        boolean b = false;
        Iterator<Map.Entry<String, EOTTableForm>> it = childsForm.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, EOTTableForm> entry = it.next();
            SuProSetmentDtlTableForm child = (SuProSetmentDtlTableForm) entry.getValue();
            List<SalesSettlementDtl> childlist = child.getFinalEventList();
            if (childlist == null || childlist.size() == 0) {
                b = true;
            }
        }
        if (b) {
            showMessage("", "请先添加细单！");
            return;
        }
         super.wf_startWorkflow();//调用父类的wf_startWorkflow()启动流程
    }
    
    //条件赋值
    private String hideSaAgent;//存储条件的值

    public String getHideSaAgent() {
        return hideSaAgent;
    }

    public void setHideSaAgent(String hideSaAgent) {
        this.hideSaAgent = hideSaAgent;
    }
    private void setHighValue(){
        // nvl turns a null config value into 0, and the entryid column is compared with the
        // subsystem id. When no row is found, "0" is stored, so hideSaAgent is set either way.
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+ this.getSubsystemid();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
        if(list != null &&list.size()>0){
            this.setHideSaAgent(list.get(0).get("value"));
        }else{
            this.setHideSaAgent("0");
        }
    }
    //根据条件隐藏属性
    @Override
    public Boolean isHideField(String field) {
        // The config is loaded lazily on the first field check; after that, the cached value is
        // reused and not queried again.
        if(ObjectHelper.isNULL(hideSaAgent))
            setHighValue();
        if("1".equals(hideSaAgent)) {//返回一旦被赋值则可以用赋的值,否则去框架找
            // When the cached value is "1", the four agent fields are hidden. Every other field,
            // and every field when the value is not "1", is decided by the superclass.
            if ("agent.agentopcode".equals(field) ||
                    "agent.agentid".equals(field) ||
                    "agent.agentname".equals(field) ||
                    "agentid".equals(field)){
                return true;
            }
        }
        return super.isHideField(field);
    }
}
