/*
 * Table form that lists allocations and adds "start" and "stop" commands for enabling and
 * disabling the selected rows. A new row comes from beforeNew, which fills the status, entry and
 * user fields from the logged-in client session and the server clock. Start and stop go through
 * changeUsestatus, which sends the selected rows to the server's "changeUsestatus" handler. Both
 * commands then fall through to the inherited handler. Editing uses AllocationForm, and queries
 * take the MyBatis path.
 */
package com.meldavan.scm.sa.base.allocation.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.allocation.domain.Allocation;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AllocationTableForm extends EOTTableForm implements
  ApplicationListener {

 public AllocationTableForm(HierarchicalFormModel parentFormModel,
   String property, String formId) {
  super(parentFormModel, property, formId);
 }

 public AllocationTableForm(EOTDataStore definedObjectList, String formId) {
  super(definedObjectList, formId);

 }

    /**
     * Every displayed column is offered as a filter column, because the full list of column
     * property names is returned.
     */
    public String[] getFilterCols(){
  return getColumnPropertyNames();
 }



 // 创建子表单
 protected EOTTableForm createChildForm(
   HierarchicalFormModel parentFormModel, ValueModel model,
   EventList eventlist) {
  // Returning null means allocation rows open no child table.
  return null;
 }

 // 注册按钮事件
 @Override
 protected void registerCommands() {
  // The two ids are added before the inherited registration runs, so they join the standard
  // command set.
  addCommand("start");
  addCommand("stop");
  super.registerCommands();
 }

 // 设置按钮
 @Override
 protected List registerLocalCommands() {
  return super.registerLocalCommands();
 }

 // 新建实体
 public EOTEntity beforeNew() {
  // The new entity starts in the initial use status and the new edit status, so it counts as
  // unsaved until stored.
  Allocation roper = new Allocation();
  roper.setUsestatus(EOTConstant.USESTATUS_INITIAL);
  roper.setEotstatus(EOTConstant.EOTSTATUS_NEW);
  roper.setEntryid(ErpClientUserManager.getEntry().getEntryid());
  roper.setInputMan(ErpClientUserManager.getEmployee());
  roper.setModifymanid(ErpClientUserManager.getEmployee().getEmployeeId());
  // The date comes from the server, not the client clock, so modify dates stay consistent across
  // machines.
  Date sysDate = EOTServerHelper.getServerSysDate();
  roper.setModifydate(sysDate);
  return roper;
 }

 @Override
 public void doExecuteCommand(String cmdId) {
  // Start and stop do their own work first, but are still passed to the inherited handler
  // afterwards.
  if ("start".equals(cmdId) || "stop".equals(cmdId)) {
   changeUsestatus(cmdId);
  }
  super.doExecuteCommand(cmdId);
 }

 /**
  * 启用与禁用方法
  *
  * @param cmdId
  */
 private void changeUsestatus(String cmdId) {
  List<Allocation> selectlist = getSelectDataList();
  // With nothing selected, a prompt is shown and nothing is sent to the server.
  if ((selectlist == null) || (selectlist.size() < 1)) {
   showMessage("提示", "请选择一条审批信息进行操作！");
   return;
  }
  Map params = new HashMap();
  // The server gets the command id as "type", which is how it tells enabling from disabling. The
  // selected rows go as the payload.
  params.put("type", cmdId);
  sendToServer("changeUsestatus", params, selectlist);
 }

 public EOTForm getPropertyForm(){
  return new AllocationForm(new Allocation(),"allocation");
 }

 public boolean isMybatisQuery(){
  return true;
 }

}
