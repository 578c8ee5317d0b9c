/*
 * Header table for MedSalestopRequ records with mvtype 2. New headers are created with mvtype 2,
 * and the query always adds mvtype = 2, so the two values must change together. createChildForm
 * attaches the detail table, which reads this form's selection to decide which detail edits are
 * allowed. The excute command checks that every selected header is saved and at usestatus 0, then
 * sends the whole selection to the server action changeUsestatus. Delete and modify follow the
 * same rule as the detail table, usestatus 0 with no processInstanceId, and all rows load without
 * paging.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * MedSalestopRequTableForm 自动生成的总单TableForm类。
 */
public class MedSalestopRequTableForm extends EOTTableForm implements
        ApplicationListener {

    public MedSalestopRequTableForm(
            HierarchicalFormModel parentFormModel,
            String formObjectName, String id) {
        super(parentFormModel, formObjectName, id);
    }
    public MedSalestopRequTableForm(EOTDataStore dataStore, String id) {
        super(dataStore, id);
    }

    @Override
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /*
     * 方法createChildForm 用于处理该类下的子类模型。
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        // The detail table gets its own new data store and is registered as a child.
        // setParentForm(this) is what lets its canNew, canModify, canDelete and beforeNew read the
        // header selected here.
        MedSalestopRequDtlTableForm medSalestopRequDtlTableForm = new MedSalestopRequDtlTableForm(
                dataStore, "medSalestopRequDtl");
        medSalestopRequDtlTableForm.setPropertyForm(new MedSalestopRequDtlForm(new MedSalestopRequDtl(),
                "medSalestopRequDtl"));
        medSalestopRequDtlTableForm.setParentForm(this);
        addChildForm(medSalestopRequDtlTableForm);
        return medSalestopRequDtlTableForm;
    }

    /*
     * 重写registerLocalCommands实现:本地命令注册，提交命令注册，动作响应注册等。
     */
    @Override
    protected List registerLocalCommands() {
        
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        MedSalestopRequ entity = new MedSalestopRequ();
        //取登陆时的主体下，当前日期
        entity.setEntry(ErpClientUserManager.getEntry());
        // mvtype 2 matches the filter in appendExtraWheres, so saved headers stay within this
        // table's query.
        entity.setMvtype(2l);
        entity.setCredate(EOTServerHelper.getServerSysDate());
        // Both the entry object and its id are set, and the input employee is set the same way
        // below.
        entity.setEntryid(ErpClientUserManager.getEntry().getEntryid());// 取登陆主体
        entity.setInputMan(ErpClientUserManager.getEmployee());
        entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        entity.setCredate(EOTServerHelper.getServerSysDate());//取当前日期

        entity.setUsestatus(EOTConstant.USESTATUS_INITIAL); // 业务状态设置为初始状态
        entity.setEotstatus(EOTConstant.EOTSTATUS_NEW); // 数据状态置为新建状态
        return entity;
    }

    //新增自定义的执行命令
    @Override
    protected void registerCommands() {
        super.registerCommands();
        // Registering the id lets doExecuteCommand receive excute.
        addCommand("excute");        
    }

    @Override
    public void doExecuteCommand(String commandId) {
        // The base handler runs first for every command, excute included; the excute work follows
        // here.
        super.doExecuteCommand(commandId);
        if ("excute".equals(commandId))
            excute(commandId);
    }
    private void excute(String commandId) {
        List<MedSalestopRequ> selectList = getSelectDataList();
        // A null or empty selection stops with a prompt, and nothing is sent.
        if (selectList == null || selectList.size() < 1) {
            showMessage("提示", "请选择数据进行操作！");
            return;
        }
        for (MedSalestopRequ selectData : selectList) {
            // The loop stops at the first failing header, so one unsaved or non-zero-status row
            // blocks the whole batch; selecting headers at usestatus 0, 0 and 1 shows the message
            // and sends nothing.
            if (selectData.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
                showMessage("提示", "没有保存的数据，请先进行保存！");
                return;
            }
            Long usestatusid = selectData.getUsestatus();
            // A null usestatus is treated as 0 and passes the check.
            if (usestatusid == null)
                usestatusid = 0L;
            if (!usestatusid.equals(0l)) {
                showMessage("提示", "非临时状态 不能执行");
                return;
            }

        }
        Map params = new HashMap();
        params.put("type", commandId);
        // The type entry always holds excute, and the entire selected list goes to changeUsestatus
        // as the payload.
        sendToServer("changeUsestatus", params, selectList);

    }
    /*
     * 重写getPropertyForm实现:返回总单的属性Form。
     */
    public EOTForm getPropertyForm() {
        return new MedSalestopRequForm(new MedSalestopRequ(), "medSalestopRequ");
    }

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
    @Override
    public List<HighQuery> appendExtraWheres() {
    	 super.appendExtraWheres();
         List<HighQuery> querylist = new ArrayList<HighQuery>();
         HighQuery query = new HighQuery();
         // Restricts the list to mvtype 2, the value beforeNew assigns.
         query.setProperties("mvtype");
         query.setValue1(2L);
         query.setType("=");
         query.setClassType(Long.class);
         query.setSelect(true);
         querylist.add(query);
         return querylist;
    }
    private Logger logger = LoggerFactory.getLogger(MedSalestopRequTableForm.class);

    @Override
    public boolean canDelete() {
        // Reads this table's own selection; one must exist, because it is dereferenced without a
        // null check.
        MedSalestopRequ selectData = (MedSalestopRequ) getSelectData();
        Long usestatus = selectData.getUsestatus();
        String processInstanceId = selectData.getProcessInstanceId();

        if (usestatus != null && usestatus == 0L && processInstanceId == null)
            return true;
        else
            return false;
    }

    @Override
    public boolean canModify() {
        MedSalestopRequ selectData = (MedSalestopRequ) getSelectData();
        Long usestatus = selectData.getUsestatus();
        String processInstanceId = selectData.getProcessInstanceId();

        if (usestatus != null && usestatus == 0L && processInstanceId == null)
            return true;
        else
            return false;
    }

	@Override
	public boolean isUsePagination() {
		// false loads every matching header at once instead of in pages.
		return false;
	}
}
