/*
 * Lists new-shop request documents (request type FROMNEWSHOP) in a master table where each row
 * owns a detail table, and adds a confirm command. New rows start as temporary requests filled
 * with the current employee and the server date. Only temporary rows may be edited or deleted.
 * Confirm first checks that every listed row is saved. It then checks that each selected row is
 * temporary and has detail lines, checks those lines for repeated goods, and finally sends the
 * whole selection to the server under the command id.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.GpcsReqType;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshopDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OpenNewshopTableForm extends EOTTableForm implements ApplicationListener
{ 	

    public OpenNewshopTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}

	public OpenNewshopTableForm(EOTDataStore dataStore,String formid) {
		super(dataStore,formid);
	}
	 @Override
	    public String[] getFilterCols() {
	        // Every displayed column is offered as a filter column.
	        return getColumnPropertyNames();
	    }
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList){
 
    	// Each call builds a new detail table with its own data store and an edit form bound to an
    	// empty detail entity. The child is linked back to this form and registered, so its rows
    	// appear in getChildsDataMap under the "openNewshopDtl" key that confirm reads.
    	EOTDataStore dataStore = new EOTDataStore();
    	OpenNewshopDtlTableForm childForm = new OpenNewshopDtlTableForm(dataStore,"openNewshopDtl");
    	OpenNewshopDtlForm openNewshopDtlForm= new  OpenNewshopDtlForm(new OpenNewshopDtl(), "openNewshopDtl");
    	childForm.setPropertyForm(openNewshopDtlForm);
		childForm.setParentForm(this);
		this.addChildForm(childForm);
		return childForm;
    }
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
	        // Registers the "confirm" id before the inherited commands.
	        addCommand("confirm");
	        super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// After confirm runs, the id is still passed to the parent handler, so the inherited
		// handling of the command also runs.
		if (commandId.equals("confirm")) { 
			
			this.confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	private void confirm(String commandId) { 
		List<OpenNewshop> dataList = this.getFinalEventList();
		
		// Any row in the whole list, selected or not, that is not in saved state stops
		// confirmation with a save-first prompt.
		for(OpenNewshop openNewshop:dataList){
			int dbStatus = openNewshop.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
				this.showMessage("", "请先保存！");
				return;
			}			
		}
		List<OpenNewshop> list = this.getSelectDataList();
		List listreq = this.getSelectDataList();
		// A missing or empty selection ends with a prompt to select documents.
		if (list==null||list.size()<=0) {
			this.showMessage("提示", "请选择单据进行确认！");
			return;
		} else { 
			for (OpenNewshop openNewshop : list) {
				Long usestatus = openNewshop.getUsestatus();
				// A single non-temporary row in the selection stops the whole confirmation, and
				// nothing is sent.
				if (!usestatus.equals(ReqSupplyUsestatus.TEMPORARY)) {
					this.showMessage("提示", "请选择临时状态的单据进行确认！");
					return;
				}  
				// Detail rows are found by the master row's eot_tmpid inside the "openNewshopDtl"
				// entry of the child data map.
				Map map = getChildsDataMap();
				map = (Map) map.get("openNewshopDtl");
				List lists = (List) map.get(openNewshop.getEot_tmpid()); 
				List<Long> gdslst = new ArrayList<Long>();
				
			if(lists.size()>0)
			{
				for(int i=0;i<lists.size();i++)
				{  
					OpenNewshopDtl openNewshopDtl = (OpenNewshopDtl) lists.get(i);
					 Long goodsid = openNewshopDtl.getGoods().getGoodsid();
					 // Goods ids are collected per document. For detail goods 5, 7, 5, the third
					 // line shows a message naming the document's reqsupplyid and goods 5, telling
					 // the user to change the request quantity instead.
					 if(!gdslst.contains(goodsid))
					 {
						 gdslst.add(goodsid);
					 }
					 else
					 {
						 this.showMessage("提示", "请货单ID="+openNewshop.getReqsupplyid()+"的总单下，"+"ID="+goodsid+"的货品重复，请直接修改请货数量！");
					 }
				}
			}
			else
			{
				// A document with no detail lines aborts with a warning, and nothing is sent.
				this.showMessage("警告", "该总单没有细单");
				return;
			}
				
		}
			// Reached only after every selected row passed the status and detail checks.
			sendToServer(commandId, listreq); 
		
			}
	}
	
	
	/**
	 * Called for a new row; ties the request to the logged-in employee, marks it new, sets the
	 * new-shop request type and stamps the server date.
	 */
	public EOTEntity beforeNew(){
		OpenNewshop openNewshop=new OpenNewshop();
		openNewshop.setUsestatus(ReqSupplyUsestatus.TEMPORARY);    //默认为临时状态
		openNewshop.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	    openNewshop.setReqtype(GpcsReqType.FROMNEWSHOP);
	    openNewshop.setReqMan(ErpClientUserManager.getEmployee()); 
	    openNewshop.setReqmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		openNewshop.setReqdate(EOTServerHelper.getServerSysDate());
		return openNewshop;
	}
	
	
	public EOTForm getPropertyForm() {
		// Each call returns a new edit form over an empty entity.
		return new OpenNewshopForm(new OpenNewshop(),"openNewshop");
	}
	
	//显示指定类型的数据
	public List<HighQuery> appendExtraWheres(){
		//父类查询条件
		List<HighQuery> querylist = super.appendExtraWheres();
		//扩展查询器需求
		HighQuery query = new HighQuery();
        // Adds the filter reqtype = FROMNEWSHOP, typed as Long, to the parent's conditions, so
        // queries return only new-shop requests.
        query.setProperties("reqtype");
        query.setValue1(GpcsReqType.FROMNEWSHOP);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        //返回
		return querylist;
	}

	public boolean canModify() {
		OpenNewshop openNewshop=(OpenNewshop)this.getFormObject();
		// A null use status counts as not temporary, so editing is refused.
		if(openNewshop.getUsestatus()!=null&&openNewshop.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY))
		{
			return true;
		}
		
		return false;
	}

	public boolean canDelete() {
		OpenNewshop openNewshop=(OpenNewshop)this.getFormObject();
		// Same rule as canModify, but a refusal also shows a prompt.
		if(openNewshop.getUsestatus()!=null&&openNewshop.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY))
		{
			return true;
		}else{
			this.showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}

	public boolean isMybatisQuery(){
		return true;
	}
    /**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(OpenNewshopTableForm.class);
}
