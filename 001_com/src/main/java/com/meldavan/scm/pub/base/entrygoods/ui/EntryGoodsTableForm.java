/*
 * Runs the table of goods entries for the current client entry and sends each action on the
 * selected rows to the server. Queries are limited to that entry's id. doExecuteCommand sends each
 * added command id to a handler. Each handler reads the selection and stops unless every row is
 * saved. It then filters the rows or asks through a picker or dialog, and calls sendToServer with
 * the same command id. The form also registers the role parameters that EntryGoodsForm reads.
 */
package com.meldavan.scm.pub.base.entrygoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.SelectDateDialog;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.picker.EmployeePicker;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EntryGoodsTableForm extends EOTTableForm implements ApplicationListener {
    public EntryGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public EntryGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is offered for filtering.
	 */
	public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
        EventList masterList) {
        EOTDataStore dataStore = null;
        dataStore = new EOTDataStore();
        return null;
    }

    /**
     * Adds the new-record command to the hidden set before returning the parent's list.
     */
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getNewFormObjectCommandId());
        return (super.getUnVisibleCommand());
    }

    /**
     * Each id added here needs a matching branch in doExecuteCommand. An id without a branch
     * reaches only the parent handler.
     */
    protected void registerCommands() {
        super.registerCommands();
        addCommand("handSubscribe");
        addCommand("genFirstApprove");
        addCommand("setSupplyerMan");
        addCommand("suStart");
        addCommand("suStop");
        addCommand("saStart");
        addCommand("saStop");
        addCommand("qualityStart");
        addCommand("qualityStop");
    }

    /**
     * suStart and suStop ask for use status 1 and 2 on suusestatus; saStart and saStop do the same
     * on sausestatus. qualityStart asks for GSP use status 1, and qualityStop asks for 3.
     */
    public void doExecuteCommand(String commandId) {
    	if ("handSubscribe".equals(commandId)) {
			this.doHandSubscribe(commandId);
		} else if ("genFirstApprove".equals(commandId)) {
			this.doGenFirstApprove(commandId);
		} else if ("setSupplyerMan".equals(commandId)) {
			this.doSetSupplyerMan(commandId);
		} else if ("suStart".equals(commandId)) {
			this.doUpdateUseStatus(commandId, "suusestatus", 1L);
		} else if ("suStop".equals(commandId)) {
			this.doUpdateUseStatus(commandId, "suusestatus", 2L);
		} else if ("saStart".equals(commandId)) {
			this.doUpdateUseStatus(commandId, "sausestatus", 1L);
		} else if ("saStop".equals(commandId)) {
			this.doUpdateUseStatus(commandId, "sausestatus", 2L);
		} else if ("qualityStart".equals(commandId)) {
			this.updateGspUsestatus(commandId, 1L);
		} else if ("qualityStop".equals(commandId)) {
			this.updateGspUsestatus(commandId, 3L);
		} else if("modifyFirstAppDate".equals(commandId)){
			doModifyFirstAppDate(commandId);
		}

		// This runs after the local branch, so every id, handled here or not, also reaches the
		// parent's command handling.
		super.doExecuteCommand(commandId);
	}

	@SuppressWarnings("unchecked")
	private void doModifyFirstAppDate(String commandId) {
		List<EntryGoods> entryGoodsList = (List<EntryGoods>) this.getSelectDataList();
		if(ObjectHelper.isNULL(entryGoodsList)){
			showMessage("提示","请选择您要操作的单据！");
			return;
		}
		List<EntryGoods> reqList = new ArrayList<EntryGoods>();
		for (EntryGoods entryGoods : entryGoodsList) {
			if(entryGoods.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","有数据没有操作，请先进行保存！");
				return;
			}else{
				// A null status counts as 0. For example, statuses [0, 1, null] leave one row in
				// reqList.
				Long gspusestatus = entryGoods.getGspusestatus() == null ? 0L : entryGoods.getGspusestatus();
				if(gspusestatus.equals(0L)){
					
				}else{
					reqList.add(entryGoods);
				}
			}
		}
		if(reqList != null && reqList.size()>0){
			String dateStr=new SelectDateDialog("选择日期").showDialog();
			if(!ObjectHelper.isNULL(dateStr)){
				Date firstdate = DateHelper.stringToDayDate(dateStr);
				Map reqParamMap = new HashMap();
				reqParamMap.put("firstdate", firstdate);
				sendToServer(commandId, reqParamMap, reqList);
			}
		}else{
			showMessage("提示","请选择非“待首营”的数据进行修改！");
		}
	}

	@SuppressWarnings("unchecked")
	private void updateGspUsestatus(String commandId, Long toUsestatus) {
		List<EntryGoods> entryGoodsList = (List<EntryGoods>) this.getSelectDataList();
		if(ObjectHelper.isNULL(entryGoodsList)){
			showMessage("提示","请选择您要操作的单据！");
			return;
		}
		List<EntryGoods> reqList = new ArrayList<EntryGoods>();
		for (EntryGoods entryGoods : entryGoodsList) {
			if(entryGoods.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","有数据没有操作，请先进行保存！");
				return;
			}else{
				Long gspusestatus = entryGoods.getGspusestatus() == null ? 0L : entryGoods.getGspusestatus();
				//已经是目标状态、待首营或状态为2的数据不计入
				if(gspusestatus.equals(toUsestatus) || gspusestatus.equals(0L) || gspusestatus.equals(2L)){
					
				}else{
					reqList.add(entryGoods);
				}
			}
		}
		if(ObjectHelper.isNULL(reqList)){
			// Only targets 3 and 1 have a prompt. Any other target with no counted rows goes on to
			// the dialog.
			if(toUsestatus.equals(3L)){
				showMessage("提示","请选择“质量可用”状态的货品！");
				return;
			}else if(toUsestatus.equals(1L)){
				showMessage("提示","请选择“质量禁用”状态的货品！");
				return;
			}
		}
		
		GSPUsestatusAlterDlg dlg = new GSPUsestatusAlterDlg(null, "变更说明");
		dlg.pack();
		dlg.setVisible(true);
		// isConfirm is read right after setVisible, so the dialog must block until it closes.
		// Cancelling sends nothing.
		if (!dlg.isConfirm()) {
			return;
		}
		String changeMemo = dlg.getChangeMemo();
		Map reqParamMap = new HashMap();
		reqParamMap.put("toUsestatus", toUsestatus);
		reqParamMap.put("changeMemo", changeMemo);
		sendToServer(commandId, reqParamMap, entryGoodsList);
		
	}

	//按业务标识（供应/销售）修改选中数据的启用状态
	@SuppressWarnings("unchecked")
	private void doUpdateUseStatus(String commandId, String businessFlag, Long toUsestatus) {
		// Unlike the other handlers, this one does not filter by status. Once every selected row
		// is saved, all of them are sent, with businessFlag naming the column and toUsestatus
		// giving the value.
		List<EntryGoods> entryGoodsList = (List<EntryGoods>) this.getSelectDataList();
		if(ObjectHelper.isNULL(entryGoodsList)){
			showMessage("提示","请选择您要操作的单据！");
			return;
		}
		for (EntryGoods entryGoods : entryGoodsList) {
			if(entryGoods.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","有数据没有保存，请先进行保存！");
				return;
			}
		}
		Map reqParamMap = new HashMap();
		reqParamMap.put("businessFlag", businessFlag);
		reqParamMap.put("toUsestatus", toUsestatus);
		sendToServer(commandId, reqParamMap, entryGoodsList);
	}

	@SuppressWarnings("unchecked")
	private void doSetSupplyerMan(String commandId) {
		List<EntryGoods> entryGoodsList = (List<EntryGoods>) this.getSelectDataList();
		if(ObjectHelper.isNULL(entryGoodsList)){
			showMessage("提示","请选择您要操作的单据！");
			return;
		}
		for (EntryGoods entryGoods : entryGoodsList) {
			if(entryGoods.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","有数据没有操作，请先进行保存！");
				return;
			}
		}
		// If the picker returns nothing, the action ends silently. More than one employee is
		// refused, so exactly one employee id is sent as supplyerManId for all the selected rows.
		EmployeePicker employeePicker = new EmployeePicker();
		employeePicker.showView();
		List<Employee> employeeList = (List<Employee>) employeePicker.getReultList();
		if(ObjectHelper.isNULL(employeeList)){
			return;
		}else{
			if(employeeList.size() > 1){
				showMessage("提示","每次只能选择一条采购员记录！");
				return;
			}else{
				Map reqParamMap = new HashMap();
				reqParamMap.put("supplyerManId", employeeList.get(0).getEmployeeId());
				sendToServer(commandId, reqParamMap, entryGoodsList);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void doGenFirstApprove(String commandId) {
		List<EntryGoods> entryGoodsList = (List<EntryGoods>) this.getSelectDataList();
		if(ObjectHelper.isNULL(entryGoodsList)){
			showMessage("提示","请选择您要操作的单据！");
			return;
		}
	   List<EntryGoods> reqList = new ArrayList<EntryGoods>();

	   for (EntryGoods entryGoods : entryGoodsList) {
			if(entryGoods.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","有数据没有操作，请先进行保存！");
				return;
			}else{
				Long initflag = entryGoods.getInitflag() ;
				initflag = initflag == null ? 0L : initflag;
				// getGoods() is dereferenced directly, so every selected row must have its goods
				// loaded.
				Long gspflag = entryGoods.getGoods().getGspflag();
				gspflag = gspflag == null ? 0L : gspflag;
				Long gspusestatus = entryGoods.getGspusestatus() == null ? 0L : entryGoods.getGspusestatus();
				//非期初、GSP管控的、质量状态为“待首营“或“首营不通过”的数据才能发起首营流程
				if(gspflag.equals(1L) && !initflag.equals(1L) && (gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE) || gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_NOPASS))){
					reqList.add(entryGoods);
				}
			}
		}
		if(ObjectHelper.isNULL(reqList)){
			showMessage("提示","请选择GSP管控的，非期初货品且质量状态为待首营或首营不通过的数据做首营申请，可以重新查询数据后重试!");
			return;
		}
		
		sendToServer(commandId, reqList);
	
	}

	private void doHandSubscribe(String commandId) {
		// The picker neither returns nor selects automatically, so the user must confirm the
		// choice.
		GoodsPicker goodsPicker = new GoodsPicker();
		goodsPicker.setAutoReturn(false);
		goodsPicker.setAutoSelect(false);
		
		Entry entry = ErpClientUserManager.getEntry();
		if(!ObjectHelper.isNULL(entry)){
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			
			query = new HighQuery();
			query.setProperties("sql_wheres");
			// When there is a current entry, this raw condition leaves out goods that already have
			// a pub_entry_goods row for that entry. The entry id is joined straight into the SQL
			// text.
			String wheres =" not exists (" + 
			                  "     select t.goodsid from pub_entry_goods t" + 
					          "      where t.goodsid = {alias}.goodsid" + 
			                  "        and t.entryid = " + entry.getEntryid() + ")";
			query.setValue1(wheres);
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			goodsPicker.appendExtraWheres(querylist);
	
			
		}
		goodsPicker.showView();
		List<Goods> goodsList = (List<Goods>) goodsPicker.getReultList();
		if(ObjectHelper.isNULL(goodsList)){
			return;
		}else{
			List<EntryGoods> list1 = new ArrayList<EntryGoods>();
			// Each picked goods becomes a new row from beforeNew, linked to the current entry. Its
			// GSP status is set to WAITAPPROVE and its supply and sales status to 1. It copies the
			// tax rates and initflag from the goods, sets comefrom to 1 and is marked saved. Each
			// row is added to the table, then the whole list goes out in one request.
			for (Goods goods : goodsList) {
				EntryGoods entryGoods = (EntryGoods)this.beforeNew();
				entryGoods.setEntry(entry);
				entryGoods.setGoods(goods);
				entryGoods.setEntryid(entry.getEntryid());
				entryGoods.setGoodsid(goods.getGoodsid());
				entryGoods.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE);//待首营
				entryGoods.setSuuesstatus(1L);//启用
				entryGoods.setSausestatus(1L);//启用
				entryGoods.setSupplytaxrate(goods.getSupplytaxrate());
				entryGoods.setSalestaxrate(goods.getSalestaxrate());
				entryGoods.setInitflag(goods.getInitflag());
				entryGoods.setComefrom(1L);
				entryGoods.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				list1.add(entryGoods);
				this.handleNewObject(entryGoods);
			}
			sendToServer(commandId,list1);
		}
	}

	
    @Override
    public EOTEntity beforeNew() {
    	// New rows start with USESTATUS_INITIAL and EOTSTATUS_NEW. doHandSubscribe then overwrites
    	// the fields it needs.
    	EntryGoods entryGoods = new EntryGoods();
    	entryGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	entryGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return entryGoods;
    }
    
    @Override
    public EOTForm getPropertyForm() {
        return new EntryGoodsForm(new EntryGoods(), "entryGoods");
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
    	// Adds an equality condition on entry.entryid to the parent's conditions, so only the
    	// current entry's rows load. ErpClientUserManager.getEntry() must not be null here.
    	List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
        query.setValue1(ErpClientUserManager.getEntry().getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }

    /**
     * Returns an empty name for the parent relation.
     */
    public String getParentRelateName() throws Exception {
        return "";
    }

    @Override
    public void registRoleOpParams() {
    	// EntryGoodsForm reads these two parameters through getRoleOpParams: filenoEditable
    	// unlocks fileno, and zxsupplyer switches which purchaser fields are shown.
    	addRoleOpParam(new EOTRoleOpParam("filenoEditable","","","档案编号可编辑"));
    	addRoleOpParam(new EOTRoleOpParam("zxsupplyer","","","启用专项采购员"));
    	
    }
    
    /**
     * The entry's rows load all at once, without paging, through the MyBatis query path.
     */
    public boolean isUsePagination() {
        return false;
    }
    
    public boolean isMybatisQuery() {
    	return true;
    }
    
    private Logger logger = LoggerFactory.getLogger(EntryGoodsTableForm.class);

}
