/*
 * Client-side list of working-capital adjustments. Before a new record is created, it asks the
 * server through oaCaptiadju_getcaptital whether the login department has capital in status 2, and
 * it pre-fills the new record from that capital. It adds confirm and invalid commands, which check
 * the selected records' statuses on the client before sending the command to the server. It blocks
 * editing and deleting by status. It also narrows every query by employee, department or entry,
 * depending on the oacheckcaptiadju role parameter.
 */
package com.meldavan.scm.pub.oa.captitaladju.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 周转资金调整
 */
public class OaCaptiadjuTableForm extends EOTTableForm implements ApplicationListener {

    public OaCaptiadjuTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);


    }

    public OaCaptiadjuTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);

    }

    public String[] getFilterCols() {
        // Every column of the table can be used as a filter.
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Returning null gives this table no child detail form.
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // Status ends as 1 (temporary): the initial constant set first is overwritten a few lines
        // below. The creator, entry and a server-side creation date are stamped from the logged-in
        // session.
        OaCaptiadju oaCaptiadju = new OaCaptiadju();
        oaCaptiadju.setUsestatus(EOTConstant.USESTATUS_INITIAL);//临时
        oaCaptiadju.setEotstatus(EOTConstant.EOTSTATUS_NEW);//new状态
        Long inputmanid = ErpClientUserManager.getEmployee().getEmployeeId();
        oaCaptiadju.setInputmanid(inputmanid);//创建人
        oaCaptiadju.setInputMan(ErpClientUserManager.getEmployee());
        oaCaptiadju.setUsestatus(Long.parseLong("1"));
        oaCaptiadju.setCredate(getServerSysdate());
        oaCaptiadju.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        Long deptid = ErpClientUserManager.getDept().getDeptId();
        if (deptid == null) {
            showMessage("提示", "获取不到当前登录部门");
        } else {
            // Same server round trip as canNew. When no capital is found, the record is still
            // returned, but without capital, department or captitalid.
            Courier reqCourier = new Courier();
            EOTReqHelper reqHelper = new EOTReqHelper();
            reqCourier.addObject("deptid", deptid);
            Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaCaptiadju_getcaptital");
            Map map = (Map) resCourier.getParamMap().get("map");
            boolean cannewcaptitaladju = (boolean) map.get("cannewcaptitaladju");
            if (cannewcaptitaladju == false) {
                showMessage("提示", "当前登录部门没有正式的周转资金，请先设置周转资金");
            } else {
                OaCaptital oaCaptital = (OaCaptital) map.get("oaCaptital");
                oaCaptiadju.setOaCaptital(oaCaptital);
                // The new adjustment takes its capital id, department id and Dept from the
                // returned capital record rather than from the session.
                oaCaptiadju.setCaptitalid(oaCaptital.getCaptitalid());
                oaCaptiadju.setDeptid(oaCaptital.getDeptid());
                oaCaptiadju.setDept(oaCaptital.getDept());
            }
        }
        return oaCaptiadju;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new OaCaptiadjuForm(new OaCaptiadju(), "oaCaptiadju");
    }


    @Override
    public boolean canNew() {
        // If the department is missing, a message is shown and the decision still goes to
        // super.canNew(). Only a definite "no formal capital" reply from the server returns false.
        Long deptid = ErpClientUserManager.getDept().getDeptId();
        if (deptid == null) {
            showMessage("提示", "获取不到当前登录部门");
        } else {
            Courier reqCourier = new Courier();
            EOTReqHelper reqHelper = new EOTReqHelper();
            reqCourier.addObject("deptid", deptid);
            Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaCaptiadju_getcaptital");
            Map map = (Map) resCourier.getParamMap().get("map");
            boolean cannewcaptitaladju = (boolean) map.get("cannewcaptitaladju");
            if (cannewcaptitaladju == false) {
                showMessage("提示", "当前登录部门没有正式的周转资金，请先设置周转资金");
                return false;
            }
        }
        return super.canNew();
    }

    /**
     * @return 是否是mybatis查询方式
     */
    public boolean isMybatisQuery() {
        // Always true, so this list is loaded through the MyBatis query path.
        return true;
    }

    @Override
    protected void registerCommands() {
        // Both commands are registered before the inherited ones, so they are present alongside
        // the base commands.
        this.addCommand("confirm");//确认
        this.addCommand("invalid");//作废
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // After the confirm or invalid handling, super.doExecuteCommand still runs for every
        // command id, including these two.
        if (commandId.equals("confirm")) {
            changeusestatus(commandId);//确认
        }
        if (commandId.equals("invalid")) {
            invalid(commandId);//作废
        }
        super.doExecuteCommand(commandId);
    }

    /**
     * 确认，已选项中须有临时状态的记录
     */
    private void changeusestatus(String commandId) {
        // The command is sent when at least one selected record has status 1. For example, a
        // selection with statuses 2 and 1 is sent, and the server decides for each row. A
        // selection with only status 2 shows a message.
        List userstate = this.getSelectDataList();
        if (userstate == null || userstate.size() == 0) {
            return;
        }
        List usestateList = new ArrayList();
        for (int i = 0; i < userstate.size(); i++) {
            OaCaptiadju oaCaptiadju = (OaCaptiadju) userstate.get(i);
            Long usestate = oaCaptiadju.getUsestatus();
            if (usestate.equals(1L)) {
                usestateList.add(oaCaptiadju);
            }
        }
        if (usestateList == null || usestateList.size() == 0) {
            showMessage("提示", "已选项不是临时状态");
        } else {
            this.sendToServer(commandId);
        }
    }

    /**
     * 作废，已审批或已作废的记录不能作废
     */
    public void invalid(String commandId) {
        // Any selected record in status 2 blocks the command, and this is checked before status 3.
        // For example, statuses 1 and 3 show the "already voided" message, while 1 and 1 are sent
        // to the server.
        List userstate = this.getSelectDataList();
        if (userstate == null || userstate.size() == 0) {
            return;
        }
        List usestateList = new ArrayList();
        List usestateListzf = new ArrayList();
        for (int i = 0; i < userstate.size(); i++) {
            OaCaptiadju oaCaptiadju = (OaCaptiadju) userstate.get(i);
            Long usestate = oaCaptiadju.getUsestatus();
            if (usestate.equals(2L)) {
                usestateList.add(oaCaptiadju);
            } else if (usestate.equals(3L)) {
                usestateListzf.add(oaCaptiadju);
            }
        }
        if (usestateList == null || usestateList.size() == 0) {
            if (usestateListzf == null || usestateListzf.size() == 0) {
                this.sendToServer(commandId);
            } else {
                showMessage("提示", "已选项已经作废");
            }
        } else {
            showMessage("提示", "已选项已经审批完成");
        }
    }

    @Override
    public boolean canModify() {
        // A null status counts as 0. Status 0 or 2, or a record that the workflow marks as not
        // editable, cannot be modified. Status 1 and 3 go on to the inherited check.
        OaCaptiadju oaCaptiadju = (OaCaptiadju) getSelectData();
        Long userstate = oaCaptiadju.getUsestatus() == null ? 0L : oaCaptiadju.getUsestatus().longValue();
        if (userstate.equals(2L) || userstate.equals(0L) || !isWfEditable(oaCaptiadju)) {
            return false;
        }
        return super.canModify();
    }

    @Override
    public boolean canDelete() {
        OaCaptiadju oaCaptiadju = (OaCaptiadju) getSelectData();
        // Uses the same rule as canModify, but also shows a message before refusing.
        Long userstate = oaCaptiadju.getUsestatus() == null ? 0L : oaCaptiadju.getUsestatus().longValue();
        if (userstate.equals(2L) || userstate.equals(0L) || !isWfEditable(oaCaptiadju)) {
            showMessage("提示", "状态为正式  不能删除");
            return false;
        }
        return super.canDelete();
    }

    @Override
    public void registRoleOpParams() {
        // Declares the oacheckcaptiadju role parameter, whose value chooses the query scope in
        // appendExtraWheres.
        addRoleOpParam(new EOTRoleOpParam("oacheckcaptiadju", "", "", "查看周转资金调整"));
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();//用户id
        Long deptid = ErpClientUserManager.getDept().getDeptId();//部门id
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        // With no value, the list is limited to records the current employee entered. "1" limits
        // it to the login department and "2" to the login entry. Any other value adds no filter.
        String oacheckcaptiadju = getRoleOpParams("oacheckcaptiadju");

        if (oacheckcaptiadju == null || "".equals(oacheckcaptiadju)) {
            HighQuery query = new HighQuery();
            query.setProperties("inputmanid");
            query.setValue1(employeeid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
        } else if (oacheckcaptiadju != null && "1".equals(oacheckcaptiadju)) {
            HighQuery query = new HighQuery();
            query.setProperties("deptid");
            query.setValue1(deptid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
        } else if (oacheckcaptiadju != null && "2".equals(oacheckcaptiadju)) {
            HighQuery query = new HighQuery();
            query.setProperties("entryid");
            query.setValue1(entryid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
        }
        return querylist;
    }
}
