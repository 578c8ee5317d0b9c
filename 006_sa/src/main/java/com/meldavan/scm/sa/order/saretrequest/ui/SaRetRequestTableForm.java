/*
 * Lists sales-return request headers for the logged-in user's entry and drives their lifecycle.
 * registerCommands adds commands according to role-op parameters and a WMS configuration row.
 * doExecuteCommand routes each command to a local handler, which checks the selection and passes
 * the work to the server through sendToServer, and then always to the base class. New headers are
 * built in beforeNew from user, role-op and subsystem defaults, or in blendSafetch from a picker
 * row. canModify and canDelete gate editing by usestatus and workflow state, and createChildForm
 * attaches the detail table as a child form.
 */
package com.meldavan.scm.sa.order.saretrequest.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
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
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.BlendSafetchPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saretrequest.domain.BlendSaFetch;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 销退申请单的tableform
 *
 */
public class SaRetRequestTableForm extends EOTTableForm implements ApplicationListener {

    public SaRetRequestTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SaRetRequestTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Quick filtering covers every column property the table shows.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * The incoming parameters are not passed on. The detail table gets its own new data store and
     * a SaRetRequestDtl property form, and it is linked both ways: this form becomes its parent
     * and it is added to this form's children.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        SaRetRequestDtlTableForm dtlTableForm = new SaRetRequestDtlTableForm(dataStore, "saRetRequestDtl");
        dtlTableForm.setPropertyForm(new SaRetRequestDtlForm(new SaRetRequestDtl(), "saRetRequestDtl"));
        dtlTableForm.setParentForm(this);
        this.addChildForm(dtlTableForm);
        return dtlTableForm;
    }

    @Override
    protected void registerCommands() {
        // The blendSafetch command is registered only when this role-op parameter is exactly "1";
        // null or any other value skips it.
        String showBlendSaFetch = this.getRoleOpParams("showBlendSaFetch");
        if (showBlendSaFetch != null) {
            if (showBlendSaFetch.equals("1")) {
                this.addCommand("blendSafetch");
            }
        }
        this.addCommand("confirm");
        this.addCommand("unConfirm");
        //如果参数控制要与WMS进行传递，则增加停止、重启与WMS传递的功能
        if (this.getWmsFlag()) {
            this.addCommand("docCancelToWms");//停止与WMS单据交换
            this.addCommand("againSendToWms");//重新与WMS进行单据交换
        }
        // The custom commands are added before the base class registers its own.
        super.registerCommands();
    };

    protected Vector<String> getUnVisibleCommand() {
        // This is the same "1" test as in registerCommands. When the picker command is shown, the
        // standard new-object command is hidden, so new headers come only from blendSafetch.
        String showBlendSaFetch = this.getRoleOpParams("showBlendSaFetch");
        if ((showBlendSaFetch != null) && ("1".equals(showBlendSaFetch))) {
            this.addUnVisibleCommand(this.getNewFormObjectCommandId());
        }
        return super.getUnVisibleCommand();
    }

    /**
     * 生成总单
     *
     * @param commandId
     */
    private void blendSafetch(String commandId) {
        // The picker's result is read as soon as showView returns. A null result ends the method
        // without creating anything.
        BlendSafetchPicker picker = new BlendSafetchPicker();
        Map params = new HashMap();
        List<HighQuery> list = new ArrayList();
        picker.appendExtraWheres(list);
        picker.showView();
        List result = picker.getReultList();
        if (result == null) {
            return;
        }
        // Only the first picked row is used; any further rows are ignored.
        BlendSaFetch blendSales = (BlendSaFetch) result.get(0);
        Long customid = blendSales.getCustomid();
        // Each id from the picked row is turned into its entity by an HQL string built by
        // concatenation. For example, customid 1001 gives " from Company as t where
        // companyid=1001". When a query returns no rows, that entity stays null.
        String customhql = " from Company as t where companyid=" + customid;
        List<Map<String,Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, customhql, null, Company.class);
        Company customer = null;
        if(Culist != null && Culist.size() > 0){
            customer = (Company) Culist.get(0);
        }
        Long deptid = blendSales.getDeptid();
        Long saarea = blendSales.getSaarea();
        String depthql = " from Dept as t where deptId=" + deptid;
        List<Map<String, Object>> Dulist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql, null, Dept.class);
        Dept dept = null;
        if(Dulist != null && Dulist.size() >0){
            dept = (Dept) Dulist.get(0);
        }
        Long agentid = blendSales.getAgentid();
        String agenthql = " from Agent as t where agentid=" + agentid;
        List<Map<String,Object>> Alist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, agenthql, null, Agent.class);
        Agent agent = null;
        if (Alist != null && Alist.size() > 0){
            agent = (Agent) Alist.get(0);
        }
        Long storageid = blendSales.getStorageid();
        String shql = " from Storage as t where storageid=" + storageid;
        List<Map<String,Object>> Slist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, shql, null, Storage.class);
        Storage storage = null;
        if (Slist != null && Slist.size() > 0){
            storage = (Storage) Slist.get(0);
        }
        Long salerid = blendSales.getSalerid();
        String  salerhql = " from Employee as t where employeeid=" + salerid;
        List<Map<String,Object>> Salerlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, salerhql, null, Employee.class);
        Employee saler = null;
        if(Salerlist != null && Salerlist.size() > 0){
            saler = (Employee) Salerlist.get(0);
        }
        // The storer id comes from the looked-up storage's phystoreid, not from the picked row, so
        // the storer depends on the storage lookup.
        Long storid = storage.getPhystoreid();
        String storerhql = " from Storer as t where storerid=" + storid;
        List<Map<String,Object>> Storerlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, storerhql, null, Storer.class);
        Storer storer = null;
        if(Storerlist != null && Storerlist.size() > 0){
            storer =(Storer) Storerlist.get(0);
        }


        // The header copies each id together with its resolved entity, plus the same defaults as
        // beforeNew: temporary usestatus, new status, server date, input man, fetchtype 2 and
        // comefrom 4. The entryid comes from the picked row, while the Entry object comes from the
        // logged-in user.
        SaRetRequest saRetRequest = new SaRetRequest();
        saRetRequest.setCompanyid(customid);
        saRetRequest.setCompanyname(customer.getCompanyname());
        saRetRequest.setCompany(customer);
        saRetRequest.setStorageid(storageid);
        saRetRequest.setStorage(storage);
        saRetRequest.setStorerid(storid);
        saRetRequest.setStorer(storer);
        saRetRequest.setAgentid(agentid);
        saRetRequest.setAgent(agent);
        saRetRequest.setSalerid(salerid);
        saRetRequest.setSaler(saler);//业务员
        saRetRequest.setDeptid(deptid);
        saRetRequest.setDept(dept);
        saRetRequest.setSaarea(saarea);
        saRetRequest.setEntryid(blendSales.getEntryid());
        saRetRequest.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
        saRetRequest.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        saRetRequest.setCredate(EOTServerHelper.getServerSysDate());
        saRetRequest.setEntry(ErpClientUserManager.getEntry());      //单元直接从用户的的entry中取~
        saRetRequest.setInputMan(ErpClientUserManager.getEmployee());
        saRetRequest.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        saRetRequest.setFetchtype(2L);
        saRetRequest.setComefrom(4L);
        // The header is placed in this form's data store before handleNewObject is called with it.
        getDataStore().add(saRetRequest);
        handleNewObject(saRetRequest);
    }

    /**
     * 与wms进行单据交换标志
     * @return
     */
    public boolean getWmsFlag() {
        // nvl turns a null value into 0. The row is keyed by the StartWmsService keyword and an
        // entryid equal to getSubsystemid().
        String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' and t.entryid ="
                + getSubsystemid();
        Map params = new HashMap();
        List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
        if (list != null && list.size() > 0) {
            // Only the first row is read, and its value is cast to String. The method returns true
            // only for "1"; any other value, or no rows at all, gives false.
            String value = (String) list.get(0).get("value");
            if (value.equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public EOTEntity beforeNew() {
        // Builds the default header for a new record. Fields are set from the user session first,
        // then from role-op parameters, then from the agent chain.
        SaRetRequest saRetRequest = new SaRetRequest();
        saRetRequest.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
        saRetRequest.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        saRetRequest.setCredate(EOTServerHelper.getServerSysDate());
        saRetRequest.setEntry(ErpClientUserManager.getEntry());      //单元直接从用户的的entry中取~
        saRetRequest.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        saRetRequest.setInputMan(ErpClientUserManager.getEmployee());

        saRetRequest.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//制单人
        saRetRequest.setFetchtype(2L);//总单类型

        saRetRequest.setComefrom(4L);//来源
        String storeid = this.getRoleOpParams("storeid");
        // Exactly one comma-separated id selects a default storer. For example, "12" loads storer
        // 12, while "12,15" leaves the storer unset.
        List<String> result = Arrays.asList(storeid.split(","));
        if (result != null && result.size() == 1) {
            //设置仓库
            String hql = " from Storer as t where t.storerid = " + storeid;
            List<Storer> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Storer.class);
            if (list != null && list.size() != 0) {
                Storer storer = (Storer) list.get(0);
                //找到对应的部门，塞出去
                Long storedeptid = storer.getDeptid();
                hql = " from Dept as t where t.deptId = " + storedeptid;
                List<Dept> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Dept.class);
                if (deptlist != null && deptlist.size() != 0) {
                    Dept dept = (Dept) deptlist.get(0);
                    storer.setStoreDept(dept);

                }
                saRetRequest.setStorer(storer);
                // The storer id is parsed from the parameter string, which in this branch is the
                // single id that was looked up.
                saRetRequest.setStorerid(Long.parseLong(storeid));
            }
        }


        // Only the first id in deptids is used. For example, "7,9" sets department 7. Unlike the
        // storer lookup, this query binds the id as a named parameter.
        String deptids = this.getRoleOpParams("deptids");

        if (!ObjectHelper.isNULL(deptids)) {
            String[] deptidss = deptids.split(",");
            String deptid = deptidss[0];
            String depthql = "from Dept as t where t.deptId = :deptid";
            Map deptparams = new HashMap();
            deptparams.put("deptid", Long.valueOf(deptid));
            List<Map<String, Object>> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql,
                    deptparams, Dept.class);
            Dept dept = (Dept) deptlist.get(0);
            saRetRequest.setDept(dept);
            saRetRequest.setDeptid(Long.valueOf(deptid));
        }
        // Same single-id rule as storeid, but a blank parameter is skipped first by the isNULL
        // check.
        String storageid = this.getRoleOpParams("storageid");
        //设置保管账户

        if (!ObjectHelper.isNULL(storageid)) {
            List<String> storages = Arrays.asList(storageid.split(","));
            if (storages != null && storages.size() == 1) {
                String hql = " from Storage as t where t.storageid = " + storageid;
                List<Storage> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Storage.class);
                if (list != null && list.size() != 0) {
                    Storage storage = (Storage) list.get(0);
                    saRetRequest.setStorage(storage);
                    saRetRequest.setStorageid(Long.parseLong(storageid));
                }
            }

        }
        // 设置代理人
        try {
            // When the subsystem parameter salertoagent is "1", a chain of lookups fills in more
            // fields: the agent linked to the current employee, then the first CustomSaler for
            // that agent, then that saler as an Employee, then the employee's department as the
            // sales department. Each step runs only if the step before it found rows.
            String salertoagent = getSubSysParam(getSubsystemid(), "salertoagent");
            if (salertoagent != null && salertoagent.equals("1")) {
                //设置代理人，设置对应的业务员与部门
                Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
                String hql = " from Agent as t where t.employeeid=:employeeid";
                Map params = new HashMap();
                params.put("employeeid", employeeid);
                List<Map<String, Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
                        hql, params, Agent.class);
                if (list != null && list.size() != 0) {
                    Agent agent = (Agent) list.get(0);
                    saRetRequest.setAgent(agent);
                    saRetRequest.setAgentid(agent.getAgentid());

                    hql = "from CustomSaler as t where t.agentid = :agentid";
                    params = new HashMap();
                    params.put("agentid", agent.getAgentid());
                    list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
                            hql, params, CustomSaler.class);
                    if (list != null && list.size() != 0) {
                        CustomSaler saler = (CustomSaler) list.get(0);
                        //设置saler 设置销售部门
                        Long salerid = saler.getSalerid();
                        hql = "from Employee as t where t.employeeId = :salerid";
                        params = new HashMap();
                        params.put("salerid", salerid);
                        list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
                                hql, params, Employee.class);
                        Employee employee = (Employee) list.get(0);
                        saRetRequest.setSaler(employee);
                        saRetRequest.setSalerid(salerid);
                        Long deptid = employee.getDeptid();
                        String depthql = "from Dept as t where t.deptId = :deptid";
                        Map deptparams = new HashMap();
                        deptparams.put("deptid", Long.valueOf(deptid));
                        List<Map<String, Object>> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql,
                                deptparams, Dept.class);
                        Dept dept = (Dept) deptlist.get(0);
                        //设置销售部门
                        saRetRequest.setSalesDept(dept);
                        saRetRequest.setSalesdeptid(employee.getDeptid());
                    }

                }
            }
        } catch (Exception e) {
            // An exception anywhere in the agent chain is only printed. The header is still
            // returned with whatever fields were set before it.
            e.printStackTrace();
        }

        return saRetRequest;
    }

    @Override
    public EOTForm getPropertyForm() {
        // Each call builds a new property form bound to a fresh SaRetRequest.
        return new SaRetRequestForm(new SaRetRequest(), "saRetRequest");
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // Each local handler runs first, and then super.doExecuteCommand is always called with the
        // same id. This includes the case where a handler stopped early after showing a message.
        if ("confirm".equals(commandId)) {
            confirm(commandId);
        } else if ("unConfirm".equals(commandId)) {
            unConfirm(commandId);
        } else if ("docCancelToWms".equals(commandId)) {
            docCancelToWms(commandId);
        } else if ("againSendToWms".equals(commandId)) {
            againSendToWms(commandId);
        } else if(commandId.equals("blendSafetch")) {
            blendSafetch(commandId);
        }
        super.doExecuteCommand(commandId);
    }

    //停止与WMS进行单据交换
    private void docCancelToWms(String commandId) {
        // Both WMS commands need a non-empty selection. They call sendToServer with the command id
        // only, without passing the selected list.
        List list = this.getSelectDataList();
        if (ObjectHelper.isNULL(list)) {
            showMessage("提示", "请先选择您要操作的总单！");
            return;
        }
        sendToServer(commandId);
    }

    //重新与WMS进行单据交换
    private void againSendToWms(String commandId) {
        List list = this.getSelectDataList();
        if (ObjectHelper.isNULL(list)) {
            showMessage("提示", "请先选择您要操作的总单！");
            return;
        }
        sendToServer(commandId);
    }

    /**
     * Every selected header must have formal usestatus, and its towmsflag must not be 1; a null
     * flag counts as 0. The first row that fails shows a message and stops, and nothing is sent.
     * For example, if two rows are selected and the second has towmsflag 1, the message names its
     * fetchid and neither row is sent.
     */
    private void unConfirm(String commandId) {
        List list = this.getSelectDataList();
        if (list.size() <= 0) {
            this.showMessage("提示", "请选择一条单据进行回退确定！");
            return;
        } else {
            for (int i = 0; i < list.size(); i++) {
                SaRetRequest sareq = (SaRetRequest) list.get(i);
                Long usestatus = sareq.getUsestatus();
                if (!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_FORMAL)) {
                    this.showMessage("提示", "请选择正常状态销退申请单进行回退确定!");
                    return;
                }
                Long towmsflag = (sareq.getTowmsflag() == null ? 0L : sareq.getTowmsflag().longValue());
                if (towmsflag.equals(1L)) {
                    this.showMessage("提示","ID为" + sareq.getFetchid() + "的销退申请单已经下发至WMS，不能回退确定！");
                    return;
                }
            }
        }
        this.sendToServer(commandId, list);
    }

    /**
     * Every selected header must still have temporary usestatus. One row in any other status
     * blocks the whole batch before sendToServer is called.
     */
    private void confirm(String commandId) {
        List list = this.getSelectDataList();
        if (list.size() <= 0) {
            this.showMessage("提示", "请选择一条单据进行确定！");
            return;
        } else {
            for (int i = 0; i < list.size(); i++) {
                SaRetRequest sareq = (SaRetRequest) list.get(i);
                Long usestatus = sareq.getUsestatus();
                if (!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)) {
                    this.showMessage("提示", "只有临时状态的单据才可以确定！");
                    return;
                }
            }
        }
        this.sendToServer(commandId, list);
    }

    private Logger logger = LoggerFactory.getLogger(SaRetRequestTableForm.class);

    @Override
    public void registRoleOpParams() {
        this.addRoleOpParam(new EOTRoleOpParam("deptids", "",
                "", "部门设置，多个请使用“,”分隔"));
        this.addRoleOpParam(new EOTRoleOpParam("storeid", "",
                "", "仓库设置，多个请使用“,”分隔"));
        this.addRoleOpParam(new EOTRoleOpParam("storageid", "",
                "", "保管账设置，多个请使用“,”分隔"));
        this.addRoleOpParam(new EOTRoleOpParam("agentNecessary", "",
                "", "代理人必填"));
        this.addRoleOpParam(new EOTRoleOpParam("showBlendSaFetch","","","显示生成总单按钮"));
        super.registRoleOpParams();
    }

    public String getNamespace() {
        return getDefaultNamespace();
    }

    public String getQueryId() {
        // The query id is the default one derived from "SaRetRequest".
        return getDefaultQueryId("SaRetRequest");
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        Entry entry = ErpClientUserManager.getEntry();
        if (entry == null) {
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
        query.setValue1(4L);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);

        return querylist;
    }

    @Override
    public boolean canModify() {

        // The selected index is applied to the final event list, the list the table displays.
        EventList finalEventList = getFinalEventList();
        SaRetRequest saRetRequest = (SaRetRequest) finalEventList.get(this.getSelectedIndex());
        if (saRetRequest.getUsestatus() != null && saRetRequest.getUsestatus().equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)) {
            // Returns true only when usestatus is temporary, isWfEditable accepts the header, and
            // hasdtldata returns true.
            if (isWfEditable(saRetRequest) && hasdtldata(saRetRequest)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns true when the query finds no SaRetRequestDtl rows with this fetchid, and false when
     * it finds at least one.
     */
    private boolean hasdtldata(SaRetRequest saRetRequest) {
        Long fetchid = saRetRequest.getFetchid();
        String hql = " from SaRetRequestDtl as t where t.fetchid = " + fetchid;
        List<Map<String, Object>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SaRetRequestDtl.class);
        if(list != null && list.size() > 0){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public boolean canDelete() {
        EventList finalEventList = getFinalEventList();
        // Reads the displayed row at the selected index, in the same way as canModify.
        SaRetRequest saRetRequest = (SaRetRequest) finalEventList.get(this.getSelectedIndex());

        // Only temporary headers can be deleted. A header that is not workflow-editable gets a
        // message; any other status returns false without one.
        if (saRetRequest.getUsestatus() != null && saRetRequest.getUsestatus().equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)) {
            if (!isWfEditable(saRetRequest)) {
                this.showMessage("提示", "单据已经送审，不能删除！");
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

}
