/*
 * Drives the master table of CenterSpread records. It attaches a CenterSpreadDtl child table,
 * registers the toReqSupply command and the setCenter and comfirmstatus role parameters, and fills
 * each new record with the distribution center named by setCenter, the current employee and the
 * server date. toReqSupply reads detail rows from the child table's data map under the same
 * "centerSpreadDtl" id that createChildForm gives the child. canModify and canDelete query saved
 * detail rows and refuse once any of them carries a reqsupplydtlid.
 */
package com.meldavan.scm.retail.base.centerspread.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpreadDtl;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** 铺货单
 */
public class CenterSpreadTableForm extends  EOTTableForm implements ApplicationListener {
    

	
	/**
	* CenterSpreadTableForm  带参数的构造函数，创建根据父亲表单和关联副同步表单
	* @param parentFormModel 父亲表单模型
	* @param property	关联属性名
	* @param formId 表单ID
	*/
	public CenterSpreadTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	/**
	* 构造函数
	*/
	public CenterSpreadTableForm(EOTDataStore dataStore,  String formId) {
		super(dataStore, formId);
	}

  /**
   * 模糊查询
   */
  public String[] getFilterCols(){
      // Fuzzy filtering covers every displayed column, because the filter columns are exactly the
      // column property names.
      return this.getColumnPropertyNames() ;
  }
    /**
     * 创建此表格的子表格(参数:父表格模型,树表格值模型,主从表绑定主表列表)
     * 在forms中加此子表格,子表格要维护自己的关联属性和属性表单
     * 子表格的父表格指定到本表格.
     */
    protected  EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
   	   // Each call builds a new, empty store, so a child table never shares its rows with another
   	   // table's store.
   	   EOTDataStore store = new EOTDataStore();
	
       CenterSpreadDtlTableForm centerSpreadDtlTableForm;
       // The id "centerSpreadDtl" is also the key toReqSupply passes to getChildsDataMap, so the
       // two strings must stay equal.
       centerSpreadDtlTableForm = new CenterSpreadDtlTableForm(store,"centerSpreadDtl");
	   centerSpreadDtlTableForm.setPropertyForm(new CenterSpreadDtlForm(new CenterSpreadDtl(),"centerSpreadDtl"));
	   // The parent link and addChildForm tie the detail table to this master table.
	   centerSpreadDtlTableForm.setParentForm(this);
	   addChildForm(centerSpreadDtlTableForm);
	   return (EOTTableForm)centerSpreadDtlTableForm;
    }

	

	
	/**
	 * 注册LocalCommand
	 */
	protected List registerLocalCommands() { 
	  return  super.registerLocalCommands()  ;};



	
	/**
	 * 注册Command
	 */
	protected void registerCommands() {    
	      // The "toReqSupply" id registered here is the one doExecuteCommand compares against, so
	      // the two strings must match.
	      addCommand("toReqSupply");
	      super.registerCommands();	
	}
	
	/**
	 * 处理Command
	 */
	public void doExecuteCommand(String commandId) {    
	    // When the id matches, toReqSupply runs first. The base class still receives the same id
	    // afterwards in every case.
	    if(commandId.equals("toReqSupply"))  //手工判断执行处理方法
	    	toReqSupply(commandId);
		super.doExecuteCommand(commandId);
	} 
	
	
	 /**生成请货单**/
	  private void toReqSupply(String commandId){
		      // First pass: every selected master must have the saved DB status. The first unsaved
		      // one shows a prompt and ends the command, and nothing is sent.
		      List<CenterSpread> dataList=getSelectDataList();
		      for(CenterSpread centerSpread:dataList){
		    	  int dbStatus=centerSpread.getDbStatus();
		    	  if(dbStatus==EOTConstant.DBSTATUS_SAVED.intValue()){
		    		  continue ;
		    	  }else{
		    		  showMessage("", "\u8bf7\u5148\u4fdd\u5b58\uff01");
		    		  return;
		    	  }
		      }
		      List list=getSelectDataList();
		      // A null or empty selection shows a prompt and stops before any detail rows are
		      // read.
		      if (list == null || list.size()<=0) {
					this.showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u5355\u636e\u8fdb\u884c\u751f\u6210\u8bf7\u8d27\u5355\uff01");
					return;
		      }
		      List oklist = new ArrayList();
		      for(CenterSpread centerSpread:dataList){
		    	  // Detail rows for a master come from the child data map under "centerSpreadDtl",
		    	  // keyed by the master's eot_tmpid. An empty list shows a warning and ends the
		    	  // command.
		    	  Map map=(Map)this.getChildsDataMap().get("centerSpreadDtl");
		    	  List lists=(List)map.get(centerSpread.getEot_tmpid());
		    	  if(lists.size()<=0){
		    		  showMessage("\u8b66\u544a", "\u8be5\u603b\u5355\u6ca1\u6709\u7ec6\u5355");
		    		  return;
		    	  }
		    	  // flag counts detail rows already linked by reqsupplydtlid, and only masters
		    	  // with a count of zero join oklist. Example: three rows, one of them with
		    	  // reqsupplydtlid 42, give flag 1, so that master is left out.
		    	  int flag=0;
		    	  for(int i=0;i<lists.size();i++){
		    		  CenterSpreadDtl centerSpreadDtl=(CenterSpreadDtl)lists.get(i);
		    		  Long reqsupplydtlid=centerSpreadDtl.getReqsupplydtlid();
		    		  if(reqsupplydtlid!=null){
		    			  flag++;
		    		  }
		    	  }
		    	  if(flag==0){
		    		  oklist.add(centerSpread);
		    	  }
		    	  if(oklist.size()<1){
		  			showMessage("\u63d0\u793a","\u8bf7\u9009\u62e9\u672a\u751f\u6210\u8bf7\u8d27\u5355\u7684\u5355\u636e\u8fdb\u884c\u64cd\u4f5c");
		  			return;
		  		  }
		      }
		      // The comfirmstatus role parameter is sent under the key "requsestatus" (spelled as
		      // it stands), together with the command id and oklist.
		      String requsestatus = this.getRoleOpParams("comfirmstatus");
		      Map params = new HashMap();
		      params.put("requsestatus", requsestatus);
		      
		      sendToServer(commandId, params, oklist);
	    }
	

   
   /**
	 * 新增之前
	 * 执行增加操作(按钮-添加)
	 * 在此事件中,按角色参数设置授权的调配中心及录入人等信息
	 */
	public EOTEntity beforeNew() {
		// Builds the record the Add button starts from, with initial use status, new EOT status,
		// the current employee as input man and the server date as creation date.
		CenterSpread centerSpread = new CenterSpread();
		DistributCenter distributCenter = null;
		// setCenter must hold a placecenterid as decimal text, and Long.parseLong throws on
		// anything else. When it is null or empty, a prompt is shown and the center stays null.
		String  setCenter = this.getRoleOpParams("setCenter");
		if(setCenter != null && !setCenter.equals("")){
			Long placecenterid = Long.parseLong(setCenter);
			String hql = "From DistributCenter as d where d.placecenterid=:placecenterid";
			Map map = new HashMap();
			map.put("placecenterid", placecenterid);
			// The first DistributCenter with that placecenterid is used. If none is found, a
			// prompt is shown and the center stays null.
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, map,DistributCenter.class);
			if(list.size()<=0){
				showMessage("\u63d0\u793a","\u672a\u67e5\u8be2\u5230\u6388\u6743\u7684\u8c03\u914d\u4e2d\u5fc3\uff0c\u8bf7\u68c0\u67e5!");
			}else{
				distributCenter = (DistributCenter)list.get(0);
			}
		}else{
			showMessage("\u63d0\u793a","\u6ca1\u6709\u6388\u6743\u8c03\u914d\u4e2d\u5fc3\uff0c\u8bf7\u68c0\u67e5!");
		}
		// The record is returned even when no center was found; then both distributCenter and
		// placecenterid are null.
		centerSpread.setDistributCenter(distributCenter);
		centerSpread.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		centerSpread.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//获取员工
		centerSpread.setInputMan(ErpClientUserManager.getEmployee());
		centerSpread.setPlacecenterid(distributCenter != null ? distributCenter.getPlacecenterid() : null);
		centerSpread.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		centerSpread.setCredate(EOTServerHelper.getServerSysDate());
		return centerSpread;
	}

	
	/**
	 * Applies the same defaults as beforeNew, then adds the record to the data store and passes it
	 * to handleNewObject. A change to the defaults must be made in both methods.
	 */
	protected void maybeCreateNewObject(){
		CenterSpread centerSpread = new CenterSpread();
		DistributCenter distributCenter = null;
		String  setCenter = this.getRoleOpParams("setCenter");
		if(setCenter != null && !setCenter.equals("")){
			Long placecenterid = Long.parseLong(setCenter);
			String hql = "From DistributCenter as d where d.placecenterid=:placecenterid";
			Map map = new HashMap();
			map.put("placecenterid", placecenterid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, map,DistributCenter.class);
			if(list.size()<=0){
				showMessage("\u63d0\u793a","\u672a\u67e5\u8be2\u5230\u6388\u6743\u7684\u8c03\u914d\u4e2d\u5fc3\uff0c\u8bf7\u68c0\u67e5!");
			}else{
				distributCenter = (DistributCenter)list.get(0);
			}
		}else{
			showMessage("\u63d0\u793a","\u6ca1\u6709\u6388\u6743\u8c03\u914d\u4e2d\u5fc3\uff0c\u8bf7\u68c0\u67e5!");
		}
		centerSpread.setPlacecenterid(distributCenter != null ? distributCenter.getPlacecenterid() : null);
		centerSpread.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		centerSpread.setDistributCenter(distributCenter);
		centerSpread.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		centerSpread.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		centerSpread.setInputMan(ErpClientUserManager.getEmployee());
		centerSpread.setCredate(EOTServerHelper.getServerSysDate());
		// The record is in the store before handleNewObject sees it.
		getDataStore().add(centerSpread);
		
		handleNewObject(centerSpread);
	
	
	};
	
	/**
	 * 注册角色参数
	 */
	public void registRoleOpParams() {
		 // Registering these names lets getRoleOpParams return values for setCenter and
		 // comfirmstatus.
		 this.addRoleOpParam(new EOTRoleOpParam("setCenter","","","")); //设置默认的调配中心
		 this.addRoleOpParam(new EOTRoleOpParam("comfirmstatus","","","")); //生成请货单时使用的状态
		 super.registRoleOpParams();
	}
	
	/**
	 * 获取本表单主表的属性表单对象
	 */
	public EOTForm getPropertyForm() {
	   // Returns a new form on every call, with the id "centerSpread", which is also the id
	   // CenterSpreadView returns from getModelId.
	   return new CenterSpreadForm(new CenterSpread(),"centerSpread");
	}
	
	/**
	 * A record with the new DB status is always editable. A saved one is checked against detail
	 * rows queried by spreaddocid, not the in-memory child rows. Any row with a non-null
	 * reqsupplydtlid makes it read-only, and a null or empty result allows editing.
	 */
	public boolean canModify() {
		CenterSpread centerSpread = (CenterSpread)getFormObject();
		int dbStatus=centerSpread.getDbStatus();
		if(dbStatus==EOTConstant.DBSTATUS_NEW.intValue())
			return true;
		Long  spreaddocid = centerSpread.getSpreaddocid();
		String hql = "From CenterSpreadDtl as cd where cd.spreaddocid=:spreaddocid ";
		Map map = new HashMap();
		map.put("spreaddocid", spreaddocid);
		List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, map,CenterSpreadDtl.class);
		int flag=0;
		if(dtllist != null && dtllist.size()>=1){
			for(int i=0;i<dtllist.size();i++){
				CenterSpreadDtl centerSpreadDtl = (CenterSpreadDtl)dtllist.get(i);
				Long reqsupplydtlid=centerSpreadDtl.getReqsupplydtlid();
				if(reqsupplydtlid!=null){
					flag++;
				}
			}
			if(flag!=0){
				return false;
			}else{
				return true;
			}
		}else{
			return true;
		}
		
	}
	
	/**
	 * Uses the same rule as canModify, but shows a prompt when it refuses.
	 */
	public boolean canDelete() {
		CenterSpread centerSpread = (CenterSpread)getFormObject();
		int dbStatus=centerSpread.getDbStatus();
		if(dbStatus==EOTConstant.DBSTATUS_NEW.intValue())
			return true;
		Long  spreaddocid = centerSpread.getSpreaddocid();
		String hql = "From CenterSpreadDtl as cd where cd.spreaddocid=:spreaddocid ";
		Map map = new HashMap();
		map.put("spreaddocid", spreaddocid);
		List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, map,CenterSpreadDtl.class);
		int flag=0;
		if(dtllist != null && dtllist.size()>=1){
			for(int i=0;i<dtllist.size();i++){
				CenterSpreadDtl centerSpreadDtl = (CenterSpreadDtl)dtllist.get(i);
				Long reqsupplydtlid=centerSpreadDtl.getReqsupplydtlid();
				if(reqsupplydtlid!=null){
					flag++;
				}
			}
			if(flag!=0){
				this.showMessage("\u63d0\u793a", "\u5df2\u7ecf\u751f\u6210\u8bf7\u8d27\u5355\u4e0d\u80fd\u5220\u9664\uff01");
				return false;
			}else{
				return true;
			}
		}else{
			return true;
		}
		
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(CenterSpreadTableForm.class);
}
