/*
 * Runs a table of store return documents that are received back at a distribution center. The data
 * flows like this: doQuery adds filters from appendExtraWheres and fetches the headers from the
 * server. When any header has a detail with no receiving position, it asks for one storage and
 * pre-fills each detail's receiving storage and position. The commands share one state: the detail
 * lists in the child data map under "placeAccFromRetDtl", keyed by each header's eot_tmpid, plus a
 * selectflag on each detail. manySelect and resetAll set that flag, receiveReturn and
 * rejectionReturn send the flagged details to the server, and inputEcode captures codes per
 * detail.
 */
package com.meldavan.scm.retail.base.placeaccfromret.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.ecode.InputEcodeFrame;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.pub.picker.StoragePicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRet;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Header table form; its detail rows live in the child form built by createChildForm.
 */
public class PlaceAccFromRetTableForm extends EOTTableForm implements  ApplicationListener{

    public PlaceAccFromRetTableForm(HierarchicalFormModel parentFormModel, String property,
                                   String formId) {
        super(parentFormModel, property, formId);
    }
    public PlaceAccFromRetTableForm(EOTDataStore dataStore ,String formId){
        super(dataStore,formId);
    }
    //Filter中显示的字段
    public String[] getFilterCols(){
        // The filter offers exactly the table's own column properties.
        return super.getColumnPropertyNames();
    }
    /**
     * Builds the detail table form with its own new data store and property form, and links it to
     * this form as parent. It registers the form under the id "placeAccFromRetDtl", the same key
     * every command uses to read details from getChildsDataMap.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                          ValueModel valueHolder, EventList masterList) {
        

        EOTDataStore dataStore = new EOTDataStore();

        
        PlaceAccFromRetDtlTableForm childForm = new PlaceAccFromRetDtlTableForm(
                dataStore, "placeAccFromRetDtl");
        childForm.setPropertyForm(new PlaceAccFromRetDtlForm(
                new PlaceAccFromRetDtl(), "placeAccFromRetDtl"));
        childForm.setParentForm(this);
        addChildForm(childForm);
        return childForm;

    }
    @Override
    @SuppressWarnings({"unchecked"})
    protected List registerLocalCommands() {
        List commands = super.registerLocalCommands();
        return commands;
    }
    @Override
    public void registRoleOpParams(){
        // The value of this parameter is read by inputEcode, which proceeds only when it equals
        // "1".
        addRoleOpParam(new EOTRoleOpParam("canInputEcode","","",""));//采集电子监管码
        super.registRoleOpParams();
    }
    @Override
    protected Vector<String> getUnVisibleCommand(){
        // Print, modify, new, delete and save are all hidden, so this table can only be queried
        // and then driven through the commands below.
        addUnVisibleCommand(getPrintCommandId());//隐藏 打印
        addUnVisibleCommand(getModifyCommandId()); //隐藏修改

        addUnVisibleCommand(getNewFormObjectCommandId()); //隐藏新增
        addUnVisibleCommand(getDeleteCommandId());//隐藏删除
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }
    @Override
    protected void registerCommands(){
        // These ids must match the strings tested in doExecuteCommand, or the buttons will do
        // nothing locally.
        addCommand("manySelect");//全选
        addCommand("resetAll");//重置
        addCommand("receiveReturn");//收货
        addCommand("rejectionReturn");//拒绝退货
        addCommand("inputEcode");//采集电子监管码
        super.registerCommands();
    }
    @Override
    public void doExecuteCommand(String commandId) {
        if (commandId.equals("manySelect")) {
            manySelect(commandId);
        } else if(commandId.equals("resetAll")){
            resetAll(commandId);
        }
        else if(commandId.equals("receiveReturn")){
            receiveReturn(commandId);
        }
        else if(commandId.equals("rejectionReturn")){
            rejectionReturn(commandId);//拒绝退货
        }
        else if(commandId.equals("inputEcode")){
            inputEcode(commandId);
        }
        // Every command id, including the five handled above, is also passed to the superclass
        // after the local handling.
        super.doExecuteCommand(commandId);
    }

    /**
     * Sends, in one request, the flagged details of the selected headers that already have a
     * receiving position. A header whose inputflag is 5 is skipped with a prompt; the equals call
     * needs inputflag to be non-null.
     */
    private void receiveReturn(String commandId) {
        List<PlaceAccFromRet> list =getSelectDataList();
        if(list.size()<1){
            return;
        }
        List doList = new ArrayList();
        for (PlaceAccFromRet placeAccFromRet:list) {
            Long inputflag =placeAccFromRet.getInputflag();
            if(inputflag.equals(5L)){
                showMessage("提示","强制召回不能拒收");
                continue;
            }

            // The child map is expected to hold a list for every header's eot_tmpid; an empty list
            // skips the header.
            Map map =(Map)getChildsDataMap().get("placeAccFromRetDtl");
            List lists=(List) map.get(placeAccFromRet.getEot_tmpid());
            if(lists.size()<=0 ){
                continue;
            }
            for (int i = 0; i < lists.size(); i++) {
                PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) lists.get(i);
                StPos accStPos = placeAccFromRetDtl.getStPos();
                Long selectflag=placeAccFromRetDtl.getSelectflag();
                // A detail with no StPos gets a prompt naming its placereturndtlid and is left out
                // even if flagged. Example: A has a position and flag 1, B has no position and
                // flag 1, C has a position and flag 0, so only A is sent.
                if(accStPos ==null){
                    showMessage("提示","ID为："+placeAccFromRetDtl.getPlacereturndtlid()+"的退货细单没有选中货位不能收货");
                }
                else if(selectflag!=null && selectflag.equals(1L)){
                        doList.add(placeAccFromRetDtl);
                }
            }

        }
        // Stops with a prompt when nothing qualified, so the server is never called with an empty
        // list.
        if(doList.size()<1){
            showMessage("提示","请选择（可多选）要收货的细单！");
            return;
        }
        Map reqParamMap = new HashMap();
        reqParamMap.put("commandId", commandId);
        // The response param map is read for "entitys", the returned rows, and "message", the text
        // shown at the end.
        Courier respCourier=sendRequest(  commandId,  doList,  reqParamMap);
        Map respParamMap=respCourier.getParamMap();
        List<EOTEntity> dtllist = (List<EOTEntity>) respParamMap.get("entitys");
        String message = (String) respParamMap.get("message");
        // Only the first returned entity's eot_result and eot_message are copied, onto every sent
        // detail. Each sent detail is also marked DBSTATUS_SAVED. If three rows were sent and one
        // came back, all three show that one outcome.
        if(dtllist.size()>0){
            PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl)dtllist.get(0);
            for (int k = 0; k <doList.size() ; k++) {
                PlaceAccFromRetDtl placeDtl = (PlaceAccFromRetDtl) doList.get(k);
                placeDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                placeDtl.setEot_result(placeAccFromRetDtl.getEot_result());
                placeDtl.setEot_message(placeAccFromRetDtl.getEot_message());
            }
        }
        showMessage("提示", message);
    }

    /**
     * Unlike receiveReturn, this walks every header in the final event list, not just the selected
     * ones, and checks neither inputflag nor position.
     */
    private void rejectionReturn(String commandId) {
        List<PlaceAccFromRet> list =getFinalEventList();
        if(list.size()<1){
            return;
        }
        List doList = new ArrayList();
        for (PlaceAccFromRet placeAccFromRet:list) {
            Map map =(Map)getChildsDataMap().get("placeAccFromRetDtl");
            List lists=(List) map.get(placeAccFromRet.getEot_tmpid());
            if(lists.size()<=0 ){
                continue;
            }
            for (int i = 0; i < lists.size(); i++) {
                PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) lists.get(i);
                Long selectflag=placeAccFromRetDtl.getSelectflag();
                // The only criterion is selectflag 1, the value manySelect sets and resetAll
                // clears.
                if(selectflag!=null && selectflag.equals(1L)){
                    doList.add(placeAccFromRetDtl);
                }
            }
        }
        if(doList.size()<1){
            showMessage("提示","请选择（可多选）要拒绝退货的细单！");
            return;
        }

        Map reqParamMap = new HashMap();
        reqParamMap.put("commandId", commandId);
        Courier respCourier=sendRequest(  commandId,  doList,  reqParamMap);
        Map respParamMap=respCourier.getParamMap();
        List<EOTEntity> dtllist = (List<EOTEntity>) respParamMap.get("entitys");
        String message = (String) respParamMap.get("message");
        // It copies the result, receiving position, actual quantity and message from the first
        // returned entity onto every sent detail. dbStatus is not changed here.
        if(dtllist.size()>0){
            PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl)dtllist.get(0);
            for (int k = 0; k <doList.size() ; k++) {
                PlaceAccFromRetDtl placeDtl = (PlaceAccFromRetDtl) doList.get(k);
                placeDtl.setEot_result(placeAccFromRetDtl.getEot_result());
                placeDtl.setAccstPos(placeAccFromRetDtl.getAccstPos());
                placeDtl.setActualqty(placeAccFromRetDtl.getActualqty());
                placeDtl.setEot_message(placeAccFromRetDtl.getEot_message());
            }
        }
        showMessage("提示", message);
    }

    /**
     * Clears selectflag to 0 on every detail of each selected header, which undoes manySelect.
     */
    private void resetAll(String commandId) {
        List list =getSelectDataList();
        if(list==null || list.size()<=0){
            return;
        }
        List<PlaceAccFromRet> dataList=getSelectDataList();

        for (PlaceAccFromRet placeAccFromRet : dataList) {
           Map map =(Map)getChildsDataMap().get("placeAccFromRetDtl");
            List lists=(List) map.get(placeAccFromRet.getEot_tmpid());
            // A header with an empty detail list is skipped silently, unlike in manySelect.
            if(lists.size()<=0 ){
               continue;
            }

        for (int i = 0; i < lists.size(); i++) {
            PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) lists.get(i);
            placeAccFromRetDtl.setSelectflag(0L);
           }
        }
    }

    /**
     * Sets selectflag to 1 on details of each selected header. If any selected header has no
     * details, it shows a warning and stops the whole command.
     */
    private void manySelect(String commandId) {
        List list =getSelectDataList();
        if(list==null || list.size()<=0){
            return;
        }

        List<PlaceAccFromRet> dataList=getSelectDataList();

        for (PlaceAccFromRet placeAccFromRet : dataList) {
            Map map =(Map)getChildsDataMap().get("placeAccFromRetDtl");
            List lists=(List) map.get(placeAccFromRet.getEot_tmpid());
            if(lists.size()<=0 ){
                showMessage("警告","该总单没有细单");
                return;
            }
            // The child form's own selection decides how many rows get flagged. Rows are flagged
            // from index 0 of the header's detail list. Example: with 2 rows selected in the child
            // table, the first 2 details of each selected header get flag 1.
            List<PlaceAccFromRetDtl> dtllist = getChildForm().getSelectDataList();

            for (int i = 0; i < dtllist.size(); i++) {
            PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) lists.get(i);
            placeAccFromRetDtl.setSelectflag(1L);
            }

        }
    }


    /**
     * Captures electronic codes for the details of the selected headers. It needs the
     * canInputEcode role parameter to be "1", a selection, and every selected header already
     * saved. Any failed check ends the command with a prompt.
     */
    private void inputEcode(String commandId) {
        String canInputEcode= getRoleOpParams("canInputEcode");
        // getRoleOpParams must return a non-null value here, since equals is called on it.
        if(!canInputEcode.equals("1")){
            showMessage("提示","您没有权限进行采集电子监管码！");
            return;
        }
        List list =getSelectDataList();
        if(list==null || list.size()<=0){
            showMessage("提示","请选择单据进行采集电子监管码！");
            return;
        }

        List<PlaceAccFromRet> dataList=getSelectDataList();
        for (PlaceAccFromRet placeAccFromRet:dataList) {
            int dbStatus=placeAccFromRet.getDbStatus();
            if(dbStatus!=EOTConstant.DBSTATUS_SAVED)
            {
                showMessage("提示","请先保存！");
                return;
            }
        }

        for (PlaceAccFromRet placeAccFromRet : dataList) {
            Map map =(Map)getChildsDataMap().get("placeAccFromRetDtl");
            List lists=(List) map.get(placeAccFromRet.getEot_tmpid());
            if(lists.size()<=0 ){
                showMessage("警告","该总单没有细单");
                return;
            }
            for (int i = 0; i < lists.size(); i++) {
                PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) lists.get(i);
                String ecodes = placeAccFromRetDtl.getEcode();
                // A detail that already has codes asks for confirmation; any answer other than Yes
                // ends the whole command, not just this row.
                if (ecodes != null  && ecodes.trim().length() > 0)
                {
                    int result = JOptionPane.showConfirmDialog(null, "电子监管码已采集，是否继续？");
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }
                }
                int dbstatus = placeAccFromRetDtl.getDbStatus();
                // A detail that is not saved only gets the newly scanned codes stored locally,
                // replacing any old ones. The command then ends after this first such row, without
                // calling the server.
                if (EOTConstant.DBSTATUS_SAVED.intValue() != dbstatus) {
                    placeAccFromRetDtl.setEcode(getInputEcode());
                    showMessage("提示","电子监管码采集完成！");
                    return;
                }
                Long placereturndtlid = placeAccFromRetDtl.getPlacereturndtlid();

                // When no codes exist yet, only the new input is used; otherwise the new codes are
                // put in front of the old ones. Example: old "A,B" and new "C" give "C,A,B".
                if (ecodes == null && !"".equals(ecodes)) {
                    ecodes = getInputEcode();
                } else {
                    ecodes = getInputEcode() +","+ ecodes;
                }
                // Catches the cases where nothing was scanned. Example: old codes "" and no input
                // give ",", which stops here, as does old null with no input, which gives "".
                if ("".equals(ecodes) || ",".equals(ecodes)) {
                    showMessage("提示","没有对电子监管码进行采集!");
                    return;
                }
                try {
                    Courier reqCourier = new Courier();
                    // The server is told the table name, the key column and the detail id, plus
                    // the full comma-separated code string to store.
                    reqCourier.addObject("tname", "gpcs_placereturndtl");
                    reqCourier.addObject("docName", "placereturndtlid");
                    reqCourier.addObject("docid",placereturndtlid);
                    reqCourier.addObject("codes", ecodes);
                    EOTReqHelper reqHelper = new EOTReqHelper();
                    Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placeToAcc_inputEcode");
                    Map<String, Object> paramMap = respCourier.getParamMap();
                    // A missing or non-Boolean "result" throws inside the try and ends in the
                    // generic failure prompt.
                    boolean result = ((Boolean) paramMap.get("result")).booleanValue();

                    // The local ecode is updated only when the server reports success and also
                    // returns a non-empty message.
                    if (result) {
                        String message = (String) paramMap.get("message");
                        if ((message != null) && (message.length() > 0)) {
                            showMessage("提示",message);
                            placeAccFromRetDtl.setEcode(ecodes);
                        }
                    } else {
                        String message = (String) paramMap.get("message");
                        showMessage("提示",message);
                    }
                } catch (Exception e) {
                   showMessage("提示","电子监管码采集失败！");
                }
            }
        }
    }


    /**
     * Shows InputEcodeFrame and reads it right after setVisible returns. When isOk is true, it
     * joins the codes with commas: ["X","Y","Z"] gives "X,Y,Z". Cancel, no codes, or an exception
     * (whose message is shown in a dialog) all give "".
     */
    public String getInputEcode() {
        try {
            InputEcodeFrame dlg = new InputEcodeFrame(new JFrame());
            dlg.pack();
            dlg.setVisible(true);
            if (dlg.isOk()) {
                Vector<String> ecodelst = dlg.getEcode();
                StringBuffer sb = new StringBuffer("");
                for (int i = 0; i < ecodelst.size(); i++) {
                    sb.append(ecodelst.get(i));
                    if (i < ecodelst.size() - 1) {
                        sb.append(",");
                    }
                }

                if(sb.toString().length()==0){
                    return  "";
                }
                else{
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        return "";
    }

    /*
   新建之前
    */
    @Override
    public EOTEntity beforeNew() {
        // New headers start with the initial use status and the new EOT status.
        PlaceAccFromRet placeAccFromRet = new PlaceAccFromRet();
        placeAccFromRet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        placeAccFromRet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return placeAccFromRet;
    }
    /**
     * Returns a new property form bound to a new empty header on every call.
     */
    public EOTForm getPropertyForm() {
        return new PlaceAccFromRetForm(new PlaceAccFromRet(), "placeAccFromRet");
    }
    /**
     * Adds the extra where clauses, runs the beforeQuery hook, and asks the server op
     * "<id>_findDocList" for headers. An empty or null result returns at once.
     */
    @Override
    public void doQuery(List<HighQuery> querylist) {
        querylist.addAll(appendExtraWheres());

        beforeQuery(querylist);
        Courier courier = new Courier();
        courier.addList("querylist", querylist, HighQuery.class);
        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier=reqHelper.sendRequest(courier,"eotserver",getId()+"_findDocList");
        respCourier.getParamMap();
        List<EOTEntity> list = (List<EOTEntity>) respCourier.getParamMap().get("list");
        if(list ==null || list.size()<=0)
        {
            return;
        }
        else
        {
            int doccnt=0;
            Storage storage=null;

            // For each header, runs one client HQL query on its details by placereturnid. It
            // counts the headers that have at least one detail with no accposid; only a non-zero
            // count leads to the storage picker.
            for (int i = 0; i < list.size(); i++) { // 判断是否都需要进行货位核定，不需要的话就不弹框选择收货库位，需要的话才弹框选择收货库位
                PlaceAccFromRet placeAccFromRet = (PlaceAccFromRet) list.get(i);

                String hql = "From PlaceAccFromRetDtl  as  p  where p.placereturnid=:placereturnid";
                Map params = new java.util.HashMap();
                params.put("placereturnid",placeAccFromRet.getPlacereturnid());
                List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, PlaceAccFromRetDtl.class);

                int cnt=0;
                for(int k=0;k<dtllist.size();k++){
                    PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) dtllist.get(k);
                    Long posid=placeAccFromRetDtl.getAccposid();
                    if(posid ==null){
                        cnt=cnt+1;
                    }
                }
                if(cnt!=0){
                    doccnt=doccnt+1;
                }

            }
            // updateUIAfterQuery is called only inside this branch, after exactly one storage is
            // picked. Picking none or several shows a prompt and returns before the result list is
            // applied.
            if (doccnt!=0){
                StoragePicker picker = new StoragePicker();
                picker.showView();
                List result = picker.getReultList();
                if (result.size() != 1) {
                    showMessage("提示", "请选择一个收货保管帐");
                    return;
                }
                //根据选择的保管帐信息获取保管帐对象
                 storage = (Storage) result.get(0);

                updateUIAfterQuery(list);
                List retList =getFinalEventList();
                for(int k=0;k<retList.size();k++){
                    // Each header row is selected in turn before its details are looked up. Rows
                    // with no child map, no list or an empty list are skipped by continuing the
                    // outer loop.
                    setSelectedIndex(k);
                    PlaceRetDtlUpdate: {
                    PlaceAccFromRet placeRet=(PlaceAccFromRet)retList.get(k);
                    placeRet.getPlacereturnid();
                             //获取子表逻辑
                    Map map1 =(Map)getChildsDataMap().get("placeAccFromRetDtl");
                    if(map1==null ){
                        continue;
                    }
                    List lists=(List) map1.get(placeRet.getEot_tmpid());
                    if(lists==null ){
                         continue;
                    }
                    if (lists.size() < 1) {
                        continue;
                    }
                    for (int j = 0; j < lists.size(); j++) {
                           PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) lists.get(j);
                           Long usestatus = placeAccFromRetDtl.getUsestatus();
                           Long approvestatus = placeAccFromRetDtl.getApprovestatus();

                        // Only details whose use status is FORMAL and whose approve status is PASS
                        // are filled, including ones that already had a position. Both getters
                        // must be non-null.
                        if (usestatus.equals(PlacereturnUsestatus.FORMAL) && approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_PASS)) {
                            Long goodsid = placeAccFromRetDtl.getGoodsid();

                        // Asks the server for a position of this goods in the chosen storage;
                        // findStPos returns null on failure too.
                        StPos accStPos = findStPos(storage.getStorageid(), goodsid);
                        // With no position, only the receiving storage is set. With a position,
                        // the position, its posid, and actualqty equal to goodsqty are set as
                        // well, so goodsqty 12 gives actualqty 12. Either way the detail is marked
                        // modified.
                        if (accStPos == null) {
                                    placeAccFromRetDtl.setAccstorage(storage);
                                    placeAccFromRetDtl.setAccstorageid(storage.getStorageid());
                                    placeAccFromRetDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
                        } else {
                                placeAccFromRetDtl.setAccstorage(storage);
                                placeAccFromRetDtl.setAccstorageid(storage.getStorageid());
                                placeAccFromRetDtl.setAccstPos(accStPos);
                                placeAccFromRetDtl.setAccposid(accStPos.getPosid());
                                placeAccFromRetDtl.setActualqty(placeAccFromRetDtl.getGoodsqty());
                                placeAccFromRetDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
                            }
                        }
                    }
                    }
                }
            }
        }

    }
    /**
     * Finds the center for the employee's place point in two steps: the first matching
     * PlacepointDtl, then the first PlaceToPoint for the same place point, which supplies
     * placecenterid. The filter is added on top of the superclass filters.
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public List<HighQuery> appendExtraWheres() {
        PlacepointDtl placepointDtl=null;
        Long placecenterid =null;
        Employee employee = ErpClientUserManager.getEmployee();
        Long placepointid = employee.getPlacepointid();
        // An employee with no place point gets only a prompt here; the filter below then takes its
        // own branch.
        if (placepointid == null) {
            showMessage("提示", "未查询到当前人员的对应的门店信息,请检查。");
        }
        else{
            String hql = "From PlacepointDtl as p where p.placepointid=:placepointid";
            Map map1 = new HashMap();
            map1.put("placepointid", placepointid);
            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map1, PlacepointDtl.class);
            if (list.size() > 0) {
                placepointDtl = (PlacepointDtl) list.get(0);
            }
        }
        if(placepointDtl!=null){
            String hql = "From PlaceToPoint as p where p.placepointid=:placepointid";
            Map map1 = new HashMap();
            map1.put("placepointid", placepointid);
            List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map1, PlaceToPoint.class);
            if (list.size() > 0) {
                PlaceToPoint placeTopoint = ( PlaceToPoint) list.get(0);
                placecenterid = placeTopoint.getPlacecenterid();
            }
        }


        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        PlacepointDtl placepoint =findPlacepoint();

        // Without a place point, the filter is placepointid with the value false.
        if(ErpClientUserManager.getEmployee().getPlacepointid()==null){
            query.setProperties("placepointid");
            query.setValue1(false);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
        } else{
            // A raw SQL fragment in which {alias} stands for the header table. It keeps place
            // points in the same entry as findPlacepoint's result, inputflag other than 4, at
            // least one detail with usestatus 3, and the resolved center. placecenterid is
            // concatenated as text, so an unresolved center appears as null in the SQL.
            String wheres = "{alias}.placepointid  in (select placepointid from gpcs_entry_placepoint where entryid ="
                    + placepoint.getEntryid()+ " ) "
                    + "and  {alias}.inputflag <> 4 and exists "
                    + "(select 1 from gpcs_placereturndtl b ,gpcs_placereturn a where b.placereturnid=a.placereturnid and b.usestatus=3"
                    + " and a.placereturnid={alias}.placereturnid)"+ "and {alias}.placecenterid="+placecenterid;

              query.setProperties("sql_wheres");
              query.setValue1(wheres);
              query.setType("=");
              query.setSelect(true);
              query.setClassType(Long.class);
              querylist.add(query);
        }
        return querylist;

    }

    /**
     * Calls the server op "placepointDtl_findPlacepoint" with an empty request. It returns the
     * PlacepointDtl only when its placepointid is set, otherwise null.
     */
    public PlacepointDtl findPlacepoint() {
        PlacepointDtl placepointDtl = null;
        Courier reqCourier = new Courier();
        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placepointDtl_findPlacepoint");
        Map<String, Object> paramMap = respCourier.getParamMap();
        if (paramMap != null) {
            placepointDtl = (PlacepointDtl) paramMap.get("placepointDtl");
        }
        Long placepointid =placepointDtl.getPlacepointid();
        if(placepointid !=null){
            return  placepointDtl;
        }
        else{
            return  null;
        }

    }

    /**
     * Asks the server for the position of a goods within a storage. Any exception is printed and
     * gives null, which doQuery treats the same as having no position.
     */
    public StPos findStPos(Long storageid, Long goodsid) {
        StPos stPos=null;
        try{
            Courier reqCourier = new Courier();
            EOTReqHelper reqHelper = new EOTReqHelper();
            reqCourier.addObject("storageid", storageid);
            reqCourier.addObject("goodsid", goodsid);
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placeAccFromRet_findStPos");
            Map<String, Object> paramMap = respCourier.getParamMap();
            stPos = (StPos) paramMap.get("stPos");
        }catch (Exception e){
            e.printStackTrace();
        }
        return stPos;
    }

    public boolean isMybatisQuery() {
        return true;
    }


    private Logger logger = LoggerFactory.getLogger(PlaceAccFromRetTableForm.class);
}
