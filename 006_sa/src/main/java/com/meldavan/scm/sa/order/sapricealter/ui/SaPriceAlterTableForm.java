/*
 * Master list of sales-return request documents for the price-alteration screen, each with a
 * detail table of request lines. The list is narrowed to the login entry, fetch type 2 and source
 * 9, the values that beforeNew and the blend-fetch command stamp on new documents, so created rows
 * match the filter. Toolbar commands go through doExecuteCommand: confirm and unConfirm check
 * document status on the client before calling the server. The showBlendSaFetch role parameter
 * both adds the blend-fetch command and hides the standard new command. Edit and delete are
 * allowed only for temporary documents whose workflow still permits editing.
 */
package com.meldavan.scm.sa.order.sapricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.BlendSafetchPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saretrequest.domain.BlendSaFetch;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestQuery;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class SaPriceAlterTableForm extends EOTTableForm implements ApplicationListener{

    public SaPriceAlterTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SaPriceAlterTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    } 

    /**
     * Every column shown in the table is offered as a filter column.
     */
    public String[] getFilterCols(){
        return this.getColumnPropertyNames();
    }

    /**
     * Called by the platform to build the detail table, which gets its own empty data store and a
     * line property form, is linked back to this form as its parent and is registered as a child
     * before being returned.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        SaPriceAlterDtlTableForm dtlTableForm = new SaPriceAlterDtlTableForm(dataStore,
                "saPriceAlterDtl");
        SaPriceAlterDtlForm dtlForm = new SaPriceAlterDtlForm(new SaRetRequestDtl(),
                "saPriceAlterDtl");
        dtlTableForm.setPropertyForm(dtlForm);
        dtlTableForm.setParentForm(this);
        this.addChildForm(dtlTableForm);
        return dtlTableForm;
    }
    
    @Override
    protected void registerCommands() {
        // This role parameter is declared in registRoleOpParams. Only the exact string "1" enables
        // the blend-fetch command; null or any other value leaves it off. Custom commands are
        // added before the inherited ones are registered.
        String showBlendSaFetch = this.getRoleOpParams("showBlendSaFetch");
        if(showBlendSaFetch != null && showBlendSaFetch.equals("1"))
        {
            addCommand("blendSafetch");
        }
        addCommand("confirm");
        addCommand("unConfirm");
        super.registerCommands();
    }
    
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // With the same flag set, the standard new-object command is hidden, so documents on this
        // screen are then started from blend fetch instead.
        String showBlendSaFetch = this.getRoleOpParams("showBlendSaFetch");
        if(showBlendSaFetch != null && "1".equals(showBlendSaFetch)){
            this.addUnVisibleCommand(this.getNewFormObjectCommandId());
        }
        return super.getUnVisibleCommand();
    }
    
    /**
     * Builds a new temporary document from the first row picked in the blend-fetch picker. Each
     * referenced id (customer, department, agent, storage, saler and the storage's physical store)
     * is resolved by its own HQL lookup that keeps the first match or null. Both the ids and the
     * loaded entities are set on the document before it is added to the data store and passed to
     * handleNewObject.
     */
    private void blendSafetch(String commandId) {
        BlendSafetchPicker picker = new BlendSafetchPicker();
        Map conditionMap = new HashMap();
        List<HighQuery> wherelist = new ArrayList<HighQuery>();
        // The picker gets an empty where list, so no extra conditions are added here.
        picker.appendExtraWheres(wherelist);
        picker.showView();
        // A null result ends the command without creating anything; after this point only the
        // first selected row is used.
        List result = picker.getReultList();
        if(result == null){
            return;
        }
        BlendSaFetch af = (BlendSaFetch) result.get(0);
        Long customid = af.getCustomid();
        // The id is appended straight into the HQL text, so a customid of 12 gives " from Company
        // as t where companyid=12".
        String customhql = new StringBuilder(" from Company as t where companyid=").append(customid).toString();
        List<Map<String,Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, customhql, null, Company.class);
        Company customer = null;
        if (Culist != null && Culist.size()>0){
            customer = (Company)Culist.get(0);
        }
        Long deptid = af.getDeptid();
        Long saarea = af.getSaarea();
        String depthql = new StringBuilder(" from Dept as t where deptId=").append(deptid).toString();
        List<Map<String,Object>> Dulist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql, null, Dept.class);
        Dept dept = null;
        if (Dulist != null && Dulist.size()>0){
            dept = (Dept)Dulist.get(0);
        }
        Long agentid = af.getAgentid();
        String agenthql = new StringBuilder(" from Agent as t where agentid=").append(agentid).toString();
        List<Map<String,Object>> Alist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, agenthql, null, Agent.class);
        Agent agent = null;
        if (Alist != null && Alist.size()>0){
            agent = (Agent)Alist.get(0);
        }
        Long storageid = af.getStorageid();
        String shql = new StringBuilder(" from Storage as t where storageid=").append(storageid).toString();
        List<Map<String,Object>> Slist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, shql, null, Storage.class);
        Storage storage = null;
        if (Slist != null && Slist.size()>0){
            storage = (Storage)Slist.get(0);
        }
        Long salerid = af.getSalerid();
        String salerhql = new StringBuilder(" from Employee as t where employeeid=").append(salerid).toString();
        List<Map<String,Object>> Salerlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, salerhql, null, Employee.class);
        Employee saler = null;
        if (Salerlist != null && Salerlist.size()>0){
            saler = (Employee)Salerlist.get(0);
        }
        // The store id comes from the loaded storage entity, not from the picked row, so the
        // storer lookup depends on the storage lookup above.
        Long storid = storage.getPhystoreid();
        String storerhql = new StringBuilder(" from Storer as t where storerid=").append(storid).toString();
        List<Map<String,Object>> Storerlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, storerhql, null, Storer.class);
        Storer storer = null;
        if (Storerlist != null && Storerlist.size()>0){
            storer = (Storer)Storerlist.get(0);
        }
        // Defaults match beforeNew: temporary use status, new workflow status, server date, the
        // login input employee, fetch type 2 and source 9, the values appendExtraWheres filters
        // on. The entry id comes from the picked row, while the entry object is the login entry.
        SaRetRequest sa = new SaRetRequest();
        sa.setCompanyid(customid);
        sa.setCompanyname(customer.getCompanyname());
        sa.setCompany(customer);
        sa.setStorageid(storageid);
        sa.setStorage(storage);
        sa.setStorerid(storid);
        sa.setStorer(storer);
        sa.setAgentid(agentid);
        sa.setAgent(agent);
        sa.setSalerid(salerid);
        sa.setSaler(saler);
        sa.setDeptid(deptid);
        sa.setDept(dept);
        sa.setSaarea(saarea);
        sa.setEntryid(af.getEntryid());
        sa.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
        sa.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        sa.setCredate(EOTServerHelper.getServerSysDate());
        sa.setEntry(ErpClientUserManager.getEntry());
        sa.setInputMan(ErpClientUserManager.getEmployee());
        sa.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        sa.setFetchtype(2L);
        sa.setComefrom(9L);
        this.getDataStore().add(sa);
        this.handleNewObject(sa);
    }
    
    /**
     * 获得当前单元是否为WMS单元
     */
    public boolean getWmsFlag() {
        // Reads the StartWmsService setting for the entry given by getSubsystemid, which is
        // concatenated into the SQL. nvl turns a null setting into 0.
        String sql ="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' and t.entryid ="+this.getSubsystemid();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        // Returns true only when the first row's value is the string "1"; no rows, or any other
        // value such as "0", gives false.
        if (list != null && list.size()>0) {
            String value = list.get(0).get("value");
            if(value.equals("1")){
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    /**
     * Supplies the entity for the standard new command. Besides the status and input defaults, it
     * tries to preselect a default storer for the login entry.
     */
    @Override
    public EOTEntity beforeNew() {
        SaRetRequest obj = new SaRetRequest();
        //用户只能是是临时单，流程状态为未审核，
        obj.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY); //设置默认状态：临时单
        obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        //设置默认值
        obj.setCredate(EOTServerHelper.getServerSysDate());
        obj.setEntry(ErpClientUserManager.getEntry());
        obj.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        obj.setInputMan(ErpClientUserManager.getEmployee());
        obj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        obj.setFetchtype(2L);
        obj.setComefrom(9L);
        // 获得物流公司默认对象，带出默认部门。
        String sql = "select a.storerid,a.storeropcode,b.companyname storername from pub_storer a,pub_company b  "
                + "where a.deptid=b.companyid and  nvl(a.usestatus,0) = 1"
                + " and a.deptid in (select companyid from pub_company a "
                + " start with a.companyid=(select x.entrycompanyid from pub_entry x where x.entryid=:entryid ) "
                + "connect by a.parentcompanyid=prior a.companyid)   ";
        // The query walks the company tree downward from the entry's own company with Oracle START
        // WITH / CONNECT BY. It keeps active storers whose department is one of those companies,
        // and the entry id is bound as the named parameter :entryid.
        Map params = new HashMap();
        params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
        List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        // A default storer is set only when exactly one storer matches; none or several leave
        // storer and storerid unset.
        if (list != null && list.size() == 1) {
            // Columns are read by upper-case keys. A missing STORERID becomes -1, and a missing
            // code or name becomes an empty string.
            Object storerid = list.get(0).get("STORERID") == null ? -1 : list.get(0).get("STORERID");
            Object storeropcode = list.get(0).get("STOREROPCODE") == null ? "" : list.get(0).get("STOREROPCODE");
            Object storername = list.get(0).get("STORERNAME") == null ? "" : list.get(0).get("STORERNAME");

            // Only a lightweight storer is built from the query row, rather than loading the full
            // Storer entity: the company name is carried as its department name, and status 0 is
            // set.
            Dept storeDept = new Dept();
            storeDept.setDeptName("" + storername);
            Storer storer = new Storer();
            // The value is turned into a string and parsed, so any numeric type works: a STORERID
            // of 1001 gives 1001L, and a missing one gives -1L.
            storer.setStorerid(Long.parseLong("" + storerid));
            storer.setStoreropcode("" + storeropcode);
            storer.setStoreDept(storeDept);
            storer.setEotstatus(0L);
            obj.setStorer(storer);
            obj.setStorerid(Long.parseLong("" + storerid));
        }
        return obj;
    }

    @Override
    public EOTForm getPropertyForm() {
        SaRetRequest saRetRequest = new SaRetRequest();
        return new SaPriceAlterForm(saRetRequest,"saPriceAlter");
    }
    
    /**
     * Custom commands are dispatched by id, and the inherited handler then also runs for every
     * command, including the ones handled here.
     */
    @Override
    public void doExecuteCommand(String commandId) {
        if ("confirm".equals(commandId)) {
            confirm(commandId);
        }else if("unConfirm".equals(commandId)) {
            unConfirm(commandId);
        }else if("docCancelToWms".equals(commandId)) {
            docCancelToWms(commandId);
        }else if("againSendToWms".equals(commandId)) {
            againSendToWms(commandId);
        }else if(commandId.equals("blendSafetch")) {
            blendSafetch(commandId);
        }
        super.doExecuteCommand(commandId); 
    }
    
    /**
     * Requires at least one selected row, then forwards the command id to the server with no
     * client-side status checks.
     */
    private void docCancelToWms(String commandId) {
        List list = getSelectDataList();
        if(ObjectHelper.isNULL(list)){
            showMessage("提示", "请先选择您要操作的总单！");
            return;
        }
        this.sendToServer(commandId); 
    }
    
    
    /**
     * Same guard as docCancelToWms: an empty selection shows a prompt and nothing is sent.
     */
    private void againSendToWms(String commandId) {
        List list  = getSelectDataList();
        if(ObjectHelper.isNULL(list)){
            this.showMessage("提示", "请先选择您要操作的总单！");
            return;
        }
        this.sendToServer(commandId); 
    }

    /**
     * Reverts confirmation for all selected documents in one server call, but only after every one
     * passes both checks. The first failing row shows a prompt and aborts the whole batch, so
     * nothing is sent.
     */
    private void unConfirm(String commandId) {
        List list = getSelectDataList();
        if(list.size() <= 0){
            showMessage("提示", "请选择一条单据进行回退确定！");
            return;
        }
        for(int i=0;i<list.size();i++){
            SaRetRequest sareq = (SaRetRequest)list.get(i);
            Long usestatus = sareq.getUsestatus();
            // 非正常状态不能回退确定
            if(!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_FORMAL)){
                showMessage("提示", "请选择正常状态销退申请单进行回退确定!");
                return;
            }
            // A null WMS flag counts as 0. A value of 1 means the document has already gone to
            // WMS, which blocks reverting.
            Long towmsflag = sareq.getTowmsflag() == null ? 0 : sareq.getTowmsflag();
            if(towmsflag.equals(1L)){
                showMessage("提示", "ID为"+sareq.getFetchid()+"的销退申请单已经下发至WMS，不能回退确定！");
                return;
            }
        }
        this.sendToServer(commandId,list);
        
    }

    /**
     * Confirms the selected temporary documents on the server without the usual feedback. If the
     * response carries a sales document id, it opens the sales shipping view for it.
     */
    private void confirm(String commandId) {
        List list = getSelectDataList();
        if(list.size() <= 0){
            showMessage("提示", "请选择一条单据进行确定！");
            return;
        }
        // Every selected row must be temporary; one row in another status stops the command before
        // any server call.
        for(int i=0;i<list.size();i++){
            SaRetRequest sareq = (SaRetRequest)list.get(i);
            Long usestatus = sareq.getUsestatus();
            // 非临时状态不能确定
            if(!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
                showMessage("提示", "只有临时状态的单据才可以确定！");
                return;
            }
        }
        Map reqParamMap = new HashMap();
        Courier respCourier = this.sendToServerSilent(commandId,list, reqParamMap);
        // The server returns the processed documents under the "entitys" key. Only the first one
        // is inspected, and a null or empty list ends the command quietly.
        List listobj = (List) (respCourier.getParamMap()).get("entitys");
        if(!ObjectHelper.isNULL(listobj)){
            SaRetRequest saRetRequest = (SaRetRequest)listobj.get(0);
            Long salesid = saRetRequest.getTmpsalesid();
            // For example, a tmpsalesid of 5 opens salesShippingView with the single condition
            // salesid = 5; a null id opens nothing.
            if(salesid != null){
                List<HighQuery> querylist = new ArrayList<HighQuery>();
                HighQuery query = new HighQuery();
                query.setProperties("salesid");
                query.setValue1(salesid);
                query.setType("=");
                query.setSelect(true);
                query.setClassType(Long.class);
                querylist.add(query);
                Application.instance().getWindowManager().getActiveWindow().showPage("salesShippingView", querylist, new HashMap<>());
            }
            
        }
    }
    
    /**
     * Declares the role parameters this screen reads through getRoleOpParams. showBlendSaFetch is
     * the one checked in registerCommands and getUnVisibleCommand.
     */
    @Override
    public void registRoleOpParams() {
        this.addRoleOpParam(new EOTRoleOpParam("deptids","","","部门设置，多个请使用“,”分隔"));
        this.addRoleOpParam(new EOTRoleOpParam("agentNecessary","","","代理人必填"));
        this.addRoleOpParam(new EOTRoleOpParam("showBlendSaFetch","","","显示生成总单按钮")); 
        super.registRoleOpParams();
    }
    
    /**
     * Adds three equality conditions to the inherited ones: the login entry, fetch type 2 and
     * source 9.
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
        Entry entry = ErpClientUserManager.getEntry();
        // Without a login entry, a prompt is shown and null is returned instead of a condition
        // list.
        if(entry == null){
            this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
            return null;
        }
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query.setProperties("entry.entryid");
        query.setValue1(entry.getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        query = new HighQuery();
        query.setProperties("fetchtype");
        query.setValue1(2L);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        query = new HighQuery();
        query.setProperties("comefrom");
        query.setValue1(9L);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }
    
    /**
     * Editing is allowed only for a row in temporary status whose workflow still allows editing. A
     * null or other status returns false without a message, while a temporary document that has
     * been submitted shows the same prompt canDelete uses.
     */
    @Override
    public boolean canModify() {
        EventList finalEventList = this.getFinalEventList();
        // The selected index is applied to the final event list, so it must be a valid index into
        // that list.
        SaRetRequest saRetRequest = (SaRetRequest) finalEventList.get(this.getSelectedIndex());
        if(saRetRequest.getUsestatus() != null && saRetRequest.getUsestatus().equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
            if (!isWfEditable(saRetRequest)) {
                showMessage("提示", "单据已经送审，不能删除！");
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Applies the same rules as canModify: temporary status and a workflow that still allows
     * editing.
     */
    @Override
    public boolean canDelete() {
        EventList finalEventList = this.getFinalEventList();
        SaRetRequest saRetRequest = (SaRetRequest) finalEventList.get(this.getSelectedIndex());
        if(saRetRequest.getUsestatus() != null && saRetRequest.getUsestatus().equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
            if (!isWfEditable(saRetRequest)) {
                showMessage("提示", "单据已经送审，不能删除！");
                return false;
            }
            return true;
        }
        return false;
    }
    
    public String getNamespace() {
        return getDefaultNamespace();
    }
    
    public String getQueryId() {
        // Queries use the default query id for SaRetRequest, the same entity type the property
        // form is built on.
        return getDefaultQueryId("SaRetRequest");
    }
    
    private Logger logger = LoggerFactory.getLogger(SaPriceAlterTableForm.class);
    
    /**
     * The query form gets a fresh query entity and this form's id as its model id.
     */
    public EOTForm createQueryForm() {
        return new SaPriceAlterQueryForm(new SaRetRequestQuery(),this.getId());
    }

}
