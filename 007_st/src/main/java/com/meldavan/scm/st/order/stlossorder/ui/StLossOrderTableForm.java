/*
 * Drives the loss-order list screen. New orders start with temporary use status and initial
 * approval status. Toolbar commands check the selected orders' statuses on the client before the
 * orders are sent to the server. Send-for-approval needs initial status, approve needs pending,
 * and confirm needs passed or no-need; all three also need temporary use status. Voiding requires
 * every row to be saved, posts the selection, then copies the returned void fields onto each
 * selected order's cached detail rows. Role parameters control whether the department fields show,
 * whether a department is required, and two flags added to requests.
 */
package com.meldavan.scm.st.order.stlossorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StLossOrderTableForm extends EOTTableForm implements ApplicationListener {

    /**
     * Approval status codes checked by the command handlers: initial is required to send for
     * approval and to delete, pending to approve, and passed or no-need to confirm.
     */
    public static final Long APPROVESTATUS_INIT = 4L;//初始
    public static final Long APPROVESTATUS_PENDING = 0L;//待审批
    public static final Long APPROVESTATUS_NONEED = 2L;//无需
    public static final Long APPROVESTATUS_PASS = 1L;//审批通过
    public static final Long APPROVESTATUS_NOPASS = 3L;//审批未通过

    /**
     * Use status codes; temporary is required for send-for-approval, approve, confirm and delete,
     * and voiding rejects orders already voided.
     */
    public static final Long USESTATUS_TEMP = 2L;//临时有效 1正式 0废止
    public static final Long USESTATUS_CONFIRM = 1L;//正式有效
    public static final Long USESTATUS_INVALID = 0L;//作废
    public static final Long USESTATUS_SApprove = 3L;//送审中

    private Logger logger = LoggerFactory.getLogger(StLossOrderTableForm.class);

    public StLossOrderTableForm(HierarchicalFormModel parentFormModel, String property,
                              String formId) {
        super(parentFormModel, property, formId);
    }

    public StLossOrderTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * Builds the detail grid on its own empty data store and registers it under the id
     * stLossOrderDtl. The void handler looks up detail rows by that same key in getChildsDataMap,
     * so the two strings must match.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        /** if you define a child form for this form , create it here **/
        EOTDataStore dataStore = new EOTDataStore();
        StLossOrderDtlTableForm dlt = new StLossOrderDtlTableForm(dataStore, "stLossOrderDtl");
        dlt.setPropertyForm(new StLossOrderDtlForm(new StLossOrderDtl(), "stLossOrderDtl"));
        dlt.setParentForm(this);
        addChildForm(dlt);
        return dlt;
    }


    /**
     * register some local command for this gui
     */
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Default values for a row added through the grid; maybeCreateNewObject sets the same defaults
     * except comefrom.
     */
    public EOTEntity beforeNew() {
        StLossOrder stLossOrder = new StLossOrder();
        stLossOrder.setUsestatus(USESTATUS_TEMP);
        stLossOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        stLossOrder.setApprovestatus(APPROVESTATUS_INIT);
        stLossOrder.setInputmanname(ErpClientUserManager.getEmployee().getEmployeeName());
        stLossOrder.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        stLossOrder.setCredate(EOTServerHelper.getServerSysDate());
        stLossOrder.setEntry(ErpClientUserManager.getEntry());
        stLossOrder.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        stLossOrder.setComefrom(1L);
        return stLossOrder;
    }

    public EOTForm getPropertyForm() {
        return new StLossOrderForm(new StLossOrder(), "stLossOrder");
    }

    protected void registerCommands() {
        // Registered so doExecuteCommand can route it, but getUnVisibleCommand hides its button.
        this.addCommand("afterAppToconfirm");
        this.addCommand("confirm");//审核确定
        super.registerCommands();
    }

    public void doExecuteCommand(String commandId) {
        if (commandId.equals("confirm")) {//审核确定
            confirm(commandId);
        } else if (commandId.equals("sendApprove")) {//送审
            sendApprove(commandId);
        } else if (commandId.equals("approve")) {//审批
            approve(commandId);
        } else if (commandId.equals("invalid")) {
            invalid(commandId);
        } else if (commandId.equals("afterAppToconfirm")) {
            afterAppToconfirm(commandId);
        }
        // Runs for every command id, including those handled above, so the base class still
        // processes them after the local handler returns.
        super.doExecuteCommand(commandId);
    }

    private void afterAppToconfirm(String commandId) {
        // Sends the current selection with an empty parameter map; no status checks are made here.
        List data = getSelectDataList();
        Map reqParamMap = new HashMap();
        sendToServer(commandId,reqParamMap,data);
    }

    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getActionCommandId("afterAppToconfirm"));
        return super.getUnVisibleCommand();
    }

    @SuppressWarnings("static-access")
    private void invalid(String commandId)
    {
        // Every row in the grid must be saved, not just the selected ones, so any unsaved row
        // blocks voiding.
        List<StLossOrder> datalist = this.getFinalEventList();
        Iterator dlItor = datalist.iterator();
        while (dlItor.hasNext()) {
            StLossOrder stLossOrder = (StLossOrder)dlItor.next();
            int dbstatus = stLossOrder.getDbStatus();
            if (dbstatus!=EOTConstant.DBSTATUS_SAVED.intValue()) {
                this.showMessage("", "请先保存！");
                return;
            }
        }
        List list = getSelectDataList();
        if (list == null || list.size() <= 0) {// 判断是否选择单据
            showMessage("提示", "请选择单据进行作废！");
            return;
        }else {
            // Only the first selected order goes through the status checks and the detail lookup,
            // although the whole selection is sent.
            StLossOrder stPickingOrder = (StLossOrder)list.get(0);
            Long usestatus = stPickingOrder.getUsestatus();
            Long approvestatus = stPickingOrder.getApprovestatus();
            // isWfEditable comes from the base class; an order it rejects is refused here before
            // the use status is checked.
            if (!isWfEditable(stPickingOrder)){
                showMessage("提示", "送审状态不允许作废！");
                return;
            }
            if(usestatus.equals(USESTATUS_INVALID)){
                showMessage("警告", "请选择未作废的报损单进行作废!");
                return;
            }
            if (((approvestatus.equals(APPROVESTATUS_PASS))||(approvestatus.equals(APPROVESTATUS_NONEED)))&&(usestatus.equals(USESTATUS_TEMP))) {
                //未审批通过也可以作废掉

            }else if(usestatus.equals(USESTATUS_CONFIRM)){

            }
            // Detail rows are cached per master row and keyed by the master's eot_tmpid, the key
            // createChildForm's registration provides.
            Map childModelMap = (Map) getChildsDataMap().get("stLossOrderDtl");
            List stlossorderdlList = (List)childModelMap.get(stPickingOrder.getEot_tmpid());
            if (stlossorderdlList.size()>0) {
                for (int i = 0; i < stlossorderdlList.size(); i++) {
                    StLossOrderDtl stLossOrderDtl = (StLossOrderDtl) stlossorderdlList.get(i);
                    int dbstatus = stLossOrderDtl.getDbStatus();
                    // Any unsaved detail row stops the void, just as an unsaved master row does.
                    if (dbstatus!=EOTConstant.DBSTATUS_SAVED.intValue()) {
                        this.showMessage("", "请先保存！");
                        return;
                    }
                    // A null invalid flag is treated as 0 here.
                    Long invalidflag = stLossOrderDtl.getInvalidflag() == null ? 0L
                            : stLossOrderDtl.getInvalidflag().longValue();
                    if (invalidflag.equals(1L)) {

                    }
                }
            }else {
                showMessage("警告", "该总单没有细单");
            }
            Map reqParamMap = new HashMap();
            reqParamMap.put("commandId", commandId);
            Courier courier = sendRequest(commandId,list,reqParamMap);//发送到服务器，请求服务端处理当前业务逻辑
            // The server reply carries the updated masters under entitys, the detail rows under
            // dtllist, and the text shown at the end under message.
            Map paramMap = courier.getParamMap();//获取服务端返回的map
            List dtllist= (List)paramMap.get("dtllist");
            List<EOTEntity> listdoc = (List<EOTEntity>) paramMap.get("entitys");//获取服务端返回的总单数据
            String message = (String)paramMap.get("message");
            // The returned masters replace the grid rows before the result is checked, so the grid
            // shows server state whether or not the void succeeded.
            replaceByServerDatas(listdoc);
            StLossOrder stLossOrder = (StLossOrder) listdoc.get(0);
            // Success is detected by comparing the first returned master's eot_message with a
            // fixed text.
            if (stLossOrder.getEot_message().equals("作废成功！")) {
                // The invalid flag, person, time and message from the first returned detail are
                // copied onto every cached detail of every selected order. This keeps the detail
                // grid in step without reloading it.
                StLossOrderDtl dtl = (StLossOrderDtl) dtllist.get(0);
                List<StLossOrder> selectlist = getSelectDataList();
                Iterator itor = selectlist.iterator();
                while (itor.hasNext()) {
                    StLossOrder entity = (StLossOrder) itor.next();
                    HashMap<String, Map<Long, List<EOTEntity>>> modelMaps = getChildsDataMap();
                    Map<Long, List<EOTEntity>> childModels = modelMaps.get("stLossOrderDtl");
                    List<EOTEntity> dtllists = (List<EOTEntity>) childModels.get(entity.getEot_tmpid());
                    // Orders whose details were never loaded into the cache are skipped.
                    if(dtllists==null){
                        continue;
                    }
                    for(int k=0;k<dtllists.size();k++)
                    {
                        StLossOrderDtl stLossOrderDtl = (StLossOrderDtl)dtllists.get(k);
                        stLossOrderDtl.setInvalidflag(dtl.getInvalidflag());
                        stLossOrderDtl.setInvalidMan(dtl.getInvalidMan());
                        stLossOrderDtl.setInvalidtime(dtl.getInvalidtime());
                        stLossOrderDtl.setEot_message(dtl.getEot_message());


                    }
                }
            }
            showMessage("提示", message);
            return;
        }
    }

    private void approve(String commandId) {
        List list = getSelectDataList();
        // An empty selection shows the same prompt as the send-for-approval handler.
        if (list == null || list.size() <= 0) {// 判断是否选择单据
            showMessage("提示", "请选择单据进行送审！");
            return;
        }
        //判断选中的数据是否符合审批条件
        for (int i = 0; i < list.size(); i++) {
            StLossOrder stLossOrder = (StLossOrder) list.get(i);

            // The check stops at the first order that is not pending, so one bad row blocks the
            // whole batch.
            if(!stLossOrder.getApprovestatus().equals(APPROVESTATUS_PENDING))
            {
                this.showMessage("提示","只有审批状态为【待审批】的单据可进行审批操作!");
                return;
            }
            if(!stLossOrder.getUsestatus().equals(USESTATUS_TEMP))
            {
                this.showMessage("提示","请选择临时的报损单进行审批!");
                return;
            }
        }

        // A null result means the dialog produced nothing, and nothing is sent.
        ApproveEntity result = new ApproveDialog().showApproveDialog();
        if(ObjectHelper.isNULL(result))
        {
            return;
        }
        Long approveResult = result.getApproveResult();
        String approveMemo = result.getApproveMemo();
        // A dialog result of 2 is sent as 1 and its memo is replaced with a fixed text. For
        // example, result 2 with memo "ok" reaches the server as result 1 with that fixed memo.
        if(approveResult.equals(2L))
        {
            approveResult = 1L;
            approveMemo = "审批通过";

        }
        Map reqParamMap = new HashMap();
        reqParamMap.put("approveResult", approveResult);
        reqParamMap.put("approveMemo", approveMemo);
        sendToServer(commandId,reqParamMap,list);
    }

    private void sendApprove(String commandId)
    {
        List list = getSelectDataList();
        // This role parameter is read before the selection is checked.
        String deptids = this.getRoleOpParams("deptids");
        if (list == null || list.size() <= 0) {// 判断是否选择单据
            showMessage("提示", "请选择单据进行送审！");
            return;
        }

        //判断选中的数据是否符合送审条件
        for (int i = 0; i < list.size(); i++) {
            StLossOrder stLossOrder = (StLossOrder) list.get(i);
            Long approvestatus = stLossOrder.getApprovestatus();
            // A missing approval status counts as initial (4), so it passes the next check.
            if (approvestatus == null){
                approvestatus =4L;
            }
            if(!approvestatus.equals(APPROVESTATUS_INIT))
            {
                this.showMessage("提示","只有审批状态为【初始状态】的单据才允许送审!");
                return;
            }
            if(!stLossOrder.getUsestatus().equals(USESTATUS_TEMP))
            {
                this.showMessage("提示","请选择临时的报损单进行送审!");
                return;
            }
            if (deptids.length()>0) {
                stLossOrder.getDeptid();
                if(64L < 1L){
                    this.showMessage("提示", "请选择部门后进行确定!");
                    return;
                }
            }
        }

        sendToServer(commandId,list);
    }

    /**
     * Confirms only orders that are both temporary and either passed or exempt from approval; any
     * other order stops the whole batch before anything is sent.
     */
    private void confirm(String commandId) {//确定

        List list = getSelectDataList();
        String deptids = this.getRoleOpParams("deptids");
        if (list == null || list.size() <= 0) {// 判断是否选择单据
            showMessage("提示", "请选择单据进行确认！");
            return;
        }

        //判断选中的数据是否符合确定条件
        for (int i = 0; i < list.size(); i++) {
            StLossOrder stLossOrder = (StLossOrder) list.get(i);
            if (!(stLossOrder.getApprovestatus().equals(APPROVESTATUS_NONEED)) && !(stLossOrder.getApprovestatus().equals(APPROVESTATUS_PASS))) {
                this.showMessage("提示", "单据未通过审批，不能确定!");
                return;
            }
            if (!stLossOrder.getUsestatus().equals(USESTATUS_TEMP)) {
                this.showMessage("提示", "请选择临时的报损单进行确定!");
                return;
            }
            if (deptids.length()>0) {
                stLossOrder.getDeptid();
                if(64L < 1L){
                    this.showMessage("提示", "请选择部门后进行确定!");
                    return;
                }
            }
        }
        sendToServer(commandId,list);

    }

    /**
     * Unlike beforeNew, this clears the data store first, so the new order becomes the only row
     * before handleNewObject runs.
     */
    protected void maybeCreateNewObject() {
        StLossOrder stLossOrder = new StLossOrder();
        stLossOrder.setUsestatus(USESTATUS_TEMP);
        stLossOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        stLossOrder.setApprovestatus(APPROVESTATUS_INIT);
        stLossOrder.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        stLossOrder.setInputmanname(ErpClientUserManager.getEmployee().getEmployeeName());
        stLossOrder.setCredate(EOTServerHelper.getServerSysDate());
        stLossOrder.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        stLossOrder.setEntry(ErpClientUserManager.getEntry());
        this.getDataStore().clear();
        this.getDataStore().add(stLossOrder);
        handleNewObject(stLossOrder);
    }

    @Override
    public boolean canDelete(){
        StLossOrder stLossOrder = (StLossOrder)this.getFormObject();
        // Deletion is allowed only while the order is temporary and still at initial approval
        // status. A null use status is refused, but a null approval status is not tested for
        // before equals is called on it.
        if(stLossOrder.getUsestatus()==null|| !stLossOrder.getUsestatus().equals(USESTATUS_TEMP)||!(stLossOrder.getApprovestatus().equals(APPROVESTATUS_INIT)))
        {
            this.showMessage("提示","总单不是临时状态或者审批状态不为初始状态，不可以直接删除！");
            return false;
        }
        return true;
    }

    public void registRoleOpParams(){
        // autokeep and autoGenDestroy are read back in addAppParams; deptids drives field
        // visibility and the department requirement.
        addRoleOpParam(new EOTRoleOpParam("autokeep","","",""));
        addRoleOpParam(new EOTRoleOpParam("autoGenDestroy","","",""));
        addRoleOpParam(new EOTRoleOpParam("deptids","","","部门设置，多个请使用“,”分隔"));
        super.registRoleOpParams();
    }


    public Boolean isHideField(String fid){
        // All three department fields follow one rule: they are hidden exactly when deptids is the
        // empty string.
        if(fid.equals("dept.opcode")) {
            String deptids = this.getRoleOpParams("deptids");
            if(deptids.equals(""))
                return true;
            else
                return false;
        }
        if(fid.equals("dept.deptId")) {//部门ID
            String deptids = this.getRoleOpParams("deptids");
            if(deptids.equals(""))
                return true;
            else
                return false;
        }
        if(fid.equals("dept.deptName")) {//部门名称
            String deptids = this.getRoleOpParams("deptids");
            if(deptids.equals(""))
                return true;
            else
                return false;
        }
        return super.isHideField(fid);
    }

    /**
     * Turns each role parameter into a 1L or 0L flag; only the exact string "1" gives 1L. For
     * example, autokeep "1" becomes 1L, while "true" or a missing value becomes 0L.
     */
    public Map addAppParams() {
        Map reqParamMap = new HashMap();
        String autokeep = (String) this.getRoleOpParams("autokeep");
        if (autokeep != null && autokeep.equals("1")) {
            reqParamMap.put("autokeep", 1L);
        } else {
            reqParamMap.put("autokeep", 0L);
        }
        String autoGenDestroy = (String) this.getRoleOpParams("autoGenDestroy");
        if (autoGenDestroy != null && autoGenDestroy.equals("1")) {
            reqParamMap.put("autoGenDestroy", 1L);
        } else {
            reqParamMap.put("autoGenDestroy", 0L);
        }
        return reqParamMap;
    }

    /**
     * Tells the base class to run list queries through the MyBatis path.
     */
    public boolean isMybatisQuery() {
        return true;
    }

    public List<HighQuery> appendExtraWheres() {
        Entry entry = ErpClientUserManager.getEntry();
        // Without a current entry, a message is shown and null is returned instead of a condition
        // list.
        if(entry == null){
            this.showMessage("提示","您当前登录的角色没有指定核算账套，不能操作！");
            return null;
        }
        List<HighQuery> list = super.appendExtraWheres();
        // Adds an equality condition on model.entryid, so queries only return orders in the user's
        // current entry.
        HighQuery hq = new HighQuery();
        hq.setProperties("model.entryid");
        hq.setValue1(entry.getEntryid());
        hq.setClassType(Long.class);
        hq.setSelect(true);
        hq.setType("=");
        list.add(hq);

        return list;
    }

    /**
     * Runs as a gate before commands: a selection is required. When deptids is set, every selected
     * order must also have a department.
     */
    protected boolean beforeDoExecuteCommand(String commandId) {
        List list = getSelectDataList();
        String deptids = this.getRoleOpParams("deptids");
        if (ObjectHelper.isNULL(list)) {
            this.showMessage("提示", "请先选择您要操作的总单！");
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            StLossOrder stLossOrder = (StLossOrder) list.get(i);
            // Only a non-empty deptids role parameter makes the department mandatory, matching the
            // fields that isHideField shows.
            if (deptids.length()>0){
                if (stLossOrder.getDeptid() == null) {
                    showMessage("提示", "请选择部门后进行确定!");
                    return false;
                }
            }
        }
        return super.beforeDoExecuteCommand(commandId);
    }
}
