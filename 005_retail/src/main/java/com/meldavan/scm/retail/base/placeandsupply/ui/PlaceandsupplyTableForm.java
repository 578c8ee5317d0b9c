/*
 * Drives the master list of placeandsupply documents: it registers three extra commands (send for
 * approval, roll back approval, capture e-codes), prepares new records from the logged-in user's
 * store, and limits queries to that store. Each master's detail rows are read through
 * getChildsDataMap under the key "placeandsupplyDtl" and then by the master's Eot_tmpid. The child
 * form that holds them is built in createChildForm. doExecuteCommand runs the local handler first
 * and then always passes the same command id to the superclass. The two approval commands post the
 * selection to the server, replace the rows with the returned entities, and then set every local
 * detail's approvestatus if the first returned entity carries the expected success message.
 * canModify and canDelete allow changes only while every stored detail is still temporary and at
 * the initial approval status.
 */
package com.meldavan.scm.retail.base.placeandsupply.ui;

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
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

import java.util.HashMap;
import java.util.Iterator;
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
 * 配送调拨单控制层
 */
public class PlaceandsupplyTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * 配送调拨单控制层
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public PlaceandsupplyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 配送调拨单控制层
	 * @param dataStore
	 * @param formId
	 */
	public PlaceandsupplyTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Returns every column property name, so any displayed column can be used as a filter.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	
	/**
	 * 配送调拨从表的数据
	 * 在总单显示界面删除或者是添加数据时，可以被系统触发
	 * 
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm( HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail form gets its own new data store, and its id "placeandsupplyDtl" is the same
		// string the command handlers later use as the key into getChildsDataMap.
		EOTDataStore dataStore = new EOTDataStore();
		PlaceandsupplyDtlTableForm dtlTableForm = new PlaceandsupplyDtlTableForm(dataStore,"placeandsupplyDtl");
		dtlTableForm.setPropertyForm(new PlaceandsupplyDtlForm(new PlaceandsupplyDtl(),"placeandsupplyDtl"));
		// The link is made in both directions, parent on the child and child on this form, so the
		// detail rows can be reached from the master form.
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	/**
	 * 注册本地命令，方便控制命令面板上是否支持某一个特别的命令。
	 */
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	protected void registerCommands() {
		// These ids must match the exact strings compared in doExecuteCommand, or the command will
		// reach only the superclass.
		this.addCommand("sendApprove");
		this.addCommand("backsendApprove");
		this.addCommand("inputEcode");
		super.registerCommands();
	}
	public void registRoleOpParams() {
		// Declares the permission that inputEcode reads. Only the value "1" allows e-code capture,
		// and any other value is refused.
		addRoleOpParam(new EOTRoleOpParam("canInputEcode", "", "", ""));
		super.registRoleOpParams();
	}
	
	public void doExecuteCommand(String commandId) {
		// Local handlers run first, and then the superclass receives every command id, these three
		// included.
		if (commandId.equals("sendApprove")){
			this.sendApprove(commandId); 
		}else if (commandId.equals("backsendApprove")){
			this.backsendApprove(commandId); 
		}else if (commandId.equals("inputEcode")){
			inputEcode(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * 配送调拨单电子监管码<br>
	 * @param commandId
	 */
	private void inputEcode(String commandId) {
		// Comparing with equals on the returned value assumes the role parameter is always present
		// for this form.
		String canInputEcode = this.getRoleOpParams("canInputEcode");
		if(!canInputEcode.equals("1")){
			this.showMessage("提示", "您没有权限进行采集电子监管码！");
			return;
		}
		// The first pass checks that every selected master is saved before any detail is touched.
		// A single unsaved master aborts the command with no changes.
		List list = getSelectDataList();
		if(list!=null&&list.size()>0){
			List<Placeandsupply> dataList = getSelectDataList();
			for(Placeandsupply placeandsupply : dataList){
				int dbStatus = placeandsupply.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
					this.showMessage("提示", "请先保存！");
					return;
				}
			}
			for (Placeandsupply placeandsupply : dataList) {
				// Detail rows are found by the master's Eot_tmpid inside the child data map. A
				// master with an empty list stops the whole command with a warning.
				Map map = (Map)this.getChildsDataMap().get("placeandsupplyDtl");	
				List lists = (List) map.get(placeandsupply.getEot_tmpid());
				if(lists.size() <= 0){
					this.showMessage("警告", "该总单没有细单");
					return;
				}
				for (int i = 0; i < lists.size(); i++) {
					PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl) lists.get(i);					
					String ecodes=placeandsupplyDtl.getEcode();
					// A detail that already has codes asks for confirmation. Any answer other than
					// OK returns at once, so the remaining details and masters are skipped.
					if(ecodes!=null&&ecodes.trim().length()>0){
						int result = JOptionPane.showConfirmDialog(null, "电子监管码已采集，是否继续？");
						if(result!=JOptionPane.OK_OPTION){
							return;
						}
					}
					int dbstatus = placeandsupplyDtl.getDbStatus();
					// 未保存的细单只在本地记录监管码
					if(EOTConstant.DBSTATUS_SAVED.intValue() != dbstatus){
						placeandsupplyDtl.setEcode(this.getInputEcode());
						this.showMessage("提示", "电子监管码采集完成！");
						return;
					}
					Long placereturndtlid = placeandsupplyDtl.getPlacereturndtlid();
					String ecode = this.getInputEcode();
					// New codes go in front of the existing ones. For example, stored "A,B" plus
					// dialog result "C" gives "C,A,B". If there were no stored codes and the
					// dialog returns "", the result is "" and the check below rejects it.
					if(ecodes==null||"".equals(ecodes)){
						ecodes = ecode;
					}else{
						ecodes = ecode+","+ecodes;
					}
					if("".equals(ecodes)||",".equals(ecodes)){
						this.showMessage("提示", "没有对电子监管码进行采集!");
						return;
					}
					try{
						// Asks the "eotserver" service "placeToAcc_inputEcode" to attach the
						// codes. The request names the table, its key column, this detail's
						// placereturndtlid and the comma-joined codes.
						Courier reqCourier = new Courier();
						reqCourier.addObject("tname", "gpcs_placereturndtl");
						reqCourier.addObject("docName", "placereturndtlid");
						reqCourier.addObject("docid", placereturndtlid);
						reqCourier.addObject("codes", ecodes);
						EOTReqHelper reqHelper = new EOTReqHelper();
						Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placeToAcc_inputEcode");
						Map<String, Object> paramMap = respCourier.getParamMap();
						boolean result = (Boolean)paramMap.get("result");
						// The local e-code is updated only when the server reports success and
						// also sends a non-empty message. Otherwise only the server's message is
						// shown.
						if(result){
							String message = (String)paramMap.get("message");
							if(message!=null&&message.length()>0){
								this.showMessage("提示", message);
								placeandsupplyDtl.setEcode(ecodes);
							}
						}else{
							String message = (String)paramMap.get("message");
							this.showMessage("提示", message);
						}
					}catch(Exception e){
						// An exception shows a generic failure message, but the loop goes on with
						// the next detail.
						this.showMessage("提示", "电子监管码采集失败！");
					}
				}
			}
		}else{
			this.showMessage("提示", "请选择单据进行采集电子监管码！");
		}
	}
	/**
	 * 获得需要采集的电子监管码
	 * @return
	 */
	public String getInputEcode()
	{
		// Opens the code-entry dialog and joins its codes with commas, so ["A","B","C"] gives
		// "A,B,C". It returns "" when the dialog is not confirmed, when no codes were entered, or
		// when any exception occurs, in which case the exception message is shown first.
		try
		{
			InputEcodeFrame dlg = new InputEcodeFrame(new JFrame());
			dlg.pack();
			dlg.setVisible(true);
			if (!dlg.isOk()) return "";
			Vector<String> ecodelst = dlg.getEcode();
			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < ecodelst.size(); i++){
				sb.append(ecodelst.get(i));
				if (i<ecodelst.size()-1) {
					sb.append(",");
				}
			}
			if(sb.toString().length()==0) return "";
			return sb.toString();
		}
		catch (Exception e){
			javax.swing.JOptionPane.showMessageDialog(null,e.getMessage());
			return "";
		}
	}
	private void backsendApprove(String commandId) {
		// Rolling back is allowed only when every selected master is saved and every one of its
		// details is pending approval. The first detail that breaks either rule aborts the command
		// before any request is sent.
		List list = getSelectDataList();
		if(list!=null&&list.size()>0){
			List<Placeandsupply> dataList = getSelectDataList();
			for(Placeandsupply placeandsupply : dataList){
				int dbStatus = placeandsupply.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
					this.showMessage("提示", "请先保存！");
					return;
				}
			}
			
			for (Placeandsupply placeandsupply : dataList) {
				Map map = (Map)this.getChildsDataMap().get("placeandsupplyDtl");	
				
				List lists = (List) map.get(placeandsupply.getEot_tmpid());
				if(lists.size() <= 0){
					this.showMessage("警告", "该总单没有细单");
					return;
				}
				for (int i = 0; i < lists.size(); i++) {
					PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl) lists.get(i);
					Long approvestatus = placeandsupplyDtl.getApprovestatus();
					// The comparison calls equals on the detail's status, so each detail is
					// expected to carry a non-null approvestatus.
					if(!(approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_PENDING))){
						this.showMessage("提示", "ID为："+ placeandsupplyDtl.getPlacereturndtlid()+"的细单不是待审批状态,不能进行送审");
						return ;
					}
				}
			}
	
			Map reqParamMap = new HashMap();
			reqParamMap.put("commandId", commandId);
			
			// The whole selection goes to the server in a single request. The response carries
			// "dtllist" with the updated details, "entitys" with the updated masters, and
			// "message" for the user.
			Courier respCourier = this.sendRequest(commandId, list, reqParamMap);
			Map respParamMap = respCourier.getParamMap();
			List dtllist = (List)respParamMap.get("dtllist");
			List<EOTEntity> listdoc = (List<EOTEntity>) respParamMap.get("entitys");
			String message = (String) respParamMap.get("message");
            
			// Local master rows are replaced with the server copies before their messages are
			// read. This is why the selection is read again further down.
			replaceByServerDatas(listdoc);
			
			// Only the first returned master's message decides whether local details are updated.
			// It must equal "回退送审成功！" exactly.
			Placeandsupply respplacesupply = (Placeandsupply)listdoc.get(0);
			String commandmessage = respplacesupply.getEot_message();
			if(commandmessage.equals("回退送审成功！")){
				PlaceandsupplyDtl respPlaceandsupplyDtl = (PlaceandsupplyDtl)dtllist.get(0);
				List<Placeandsupply> selectlist = this.getSelectDataList();
				// Every detail of every selected master goes back to the initial status and
				// receives the message of the first detail in the response. Masters with no detail
				// list are skipped.
				for(Placeandsupply p : selectlist){
					HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
					Map<Long,List<EOTEntity>> maps = childsDataMap.get("placeandsupplyDtl");
					
					List<EOTEntity> dtllists = maps.get(p.getEot_tmpid()); 
					if(dtllists == null)
						continue;
					for(int k = 0;k<dtllists.size();k++){
						PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl)dtllists.get(k);
						placeandsupplyDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
						placeandsupplyDtl.setEot_message(respPlaceandsupplyDtl.getEot_message());
					}
				  }
			}
			// The server's overall message is shown whether or not the local details were updated.
			this.showMessage("提示", message);
		}else{
			this.showMessage("提示", "请选择单据进行回退送审！");
		}
	}

	private void sendApprove(String commandId) {
		// This mirrors backsendApprove. It requires every detail to be at the initial status, and
		// after the server reports "送审成功！" it moves every local detail to pending.
		List list =this.getSelectDataList();
		if(list!=null&&list.size()>0){
			List<Placeandsupply> dataList = getSelectDataList();
			for(Placeandsupply placeandsupply : dataList){
				int dbStatus = placeandsupply.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
					this.showMessage("提示", "请先保存！");
					return;
				}
			}
			for (Placeandsupply placeandsupply : dataList) {
				Map map = (Map)this.getChildsDataMap().get("placeandsupplyDtl");	
				
				List lists = (List) map.get(placeandsupply.getEot_tmpid());
				if(lists.size() <= 0){
					this.showMessage("警告", "该总单没有细单");
					return;
				}
				
				for (int i = 0; i < lists.size(); i++) {
					PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl) lists.get(i);
					Long approvestatus = placeandsupplyDtl.getApprovestatus();
					// One detail that is not at the initial status blocks the request for the
					// whole selection.
					if(!(approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_INIT))){
						this.showMessage("提示", "ID为："+ placeandsupplyDtl.getPlacereturndtlid()+"的细单不是初始状态,不能进行送审");
						return ;
					}
				}
			}
		
			Map reqParamMap = new HashMap();
			reqParamMap.put("commandId", commandId);
			
			Courier respCourier = this.sendRequest(commandId, list, reqParamMap);
			Map respParamMap = respCourier.getParamMap();
			List dtllist = (List)respParamMap.get("dtllist");
			List<EOTEntity> listdoc = (List<EOTEntity>) respParamMap.get("entitys");
			String message = (String) respParamMap.get("message");
	        
			replaceByServerDatas(listdoc);
			
			Placeandsupply respplacesupply = (Placeandsupply)listdoc.get(0);
			String commandmessage = respplacesupply.getEot_message();
			// The success check compares the exact text of the first returned master's message, so
			// a change in the server wording would leave the local detail statuses unchanged.
			if(commandmessage.equals("送审成功！")){
				PlaceandsupplyDtl respPlaceandsupplyDtl = (PlaceandsupplyDtl)dtllist.get(0);
				List<Placeandsupply> selectlist = this.getSelectDataList();
				for(Placeandsupply p : selectlist){
					HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
					Map<Long,List<EOTEntity>> maps = childsDataMap.get("placeandsupplyDtl");
					
					List<EOTEntity> dtllists = maps.get(p.getEot_tmpid()); 
					if(dtllists == null)
						continue;
					for(int k = 0;k<dtllists.size();k++){
						PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl)dtllists.get(k);
						placeandsupplyDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_PENDING);
						placeandsupplyDtl.setEot_message(respPlaceandsupplyDtl.getEot_message());
					}
				  }
			}
			this.showMessage("提示", message);
		}else{
			this.showMessage("提示", "请选择单据进行送审！");
		}
		
	}

	/**
	 * 增加之前触发此事件
	 * 单据增加前默认带出门店信息和人员信息
	 */
	public EOTEntity beforeNew() {
		// Builds defaults by following a chain of lookups: the user's retail store gives a
		// placepointid, that gives the first PlacepointDtl, then the first PlaceToPoint gives a
		// placecenterid, and that gives the first DistributCenter.
		Placeandsupply placeandsupply = new Placeandsupply();
		PlacepointDtl placepointDtl = null;
		DistributCenter distributCenter = null;
		Long placepointid = null;
		Employee employee = ErpClientUserManager.getEmployee();
		RetailStore retailStore = ErpClientUserManager.getRetailStore();
		if(retailStore!=null&&retailStore.getPlacepointid()!=null){
			placepointid = retailStore.getPlacepointid();
			String hql = "From PlacepointDtl as p where p.placepointid=:placepointid";
			Map map = new HashMap();
			map.put("placepointid", placepointid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PlacepointDtl.class);
			if(list.size()>0){
				placepointDtl = (PlacepointDtl)list.get(0);
				placeandsupply.setPlacepointid(placepointDtl.getPlacepointid());
			}
			
		}else{
			// When the user has no store or placepointid, a message is shown, but a record is
			// still returned with no placepoint detail and no distribution center.
			this.showMessage("提示", "未查询到当前人员的对应的门店信息,请检查。");
		}
		placeandsupply.setPlacepointdtl(placepointDtl);
		// The distribution-center lookup runs only when a placepoint detail was found, and it
		// reuses the placepointid read from the store.
		if(placepointDtl!=null){
			String hql = "From PlaceToPoint as p where p.placepointid=:placepointid";
			Map map = new HashMap();
			map.put("placepointid", placepointid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PlaceToPoint.class);
			if(list.size()>0){
				PlaceToPoint placeTopoint = (PlaceToPoint)list.get(0);
				Long placecenterid = placeTopoint.getPlacecenterid();
				
				hql = "From DistributCenter as d where d.placecenterid=:placecenterid";
				map = new HashMap();
				map.put("placecenterid", placecenterid);
				List lists = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, DistributCenter.class);
				if(lists.size()>0){
					distributCenter = (DistributCenter)lists.get(0);
				}
				placeandsupply.setPlacecenterid(distributCenter.getPlacecenterid());
			}
		}
		placeandsupply.setDistributCenter(distributCenter);
		// The document date is taken from the server, not from the local clock.
		placeandsupply.setPlacedate(EOTServerHelper.getServerSysDate());
		placeandsupply.setPlaceMan(employee);
		placeandsupply.setPlacemandid(employee.getEmployeeId());
		// New records get inputflag 4, the same value appendExtraWheres filters on, so records
		// created here match the list's filter.
		placeandsupply.setInputflag(4L);
		
		placeandsupply.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		placeandsupply.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return placeandsupply;	
	}
	/**
	 * 弹出框
	 */
	public EOTForm getPropertyForm() {		
		// A new property form with an empty Placeandsupply is built on every call.
		return new PlaceandsupplyForm(new Placeandsupply(), "placeandsupply");
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds two equality conditions to the superclass's conditions, one on placepointid and one
		// on inputflag.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// 重点 该人属于哪个门店？
		RetailStore retailStoer = ErpClientUserManager.getRetailStore();
		if (retailStoer == null) {
			query.setProperties("placepointdtl.placepointid");
			query.setValue1(false);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else {
			// With a retail store, only documents whose placepointdtl has that store's
			// placepointid are listed.
			query.setProperties("placepointdtl.placepointid");
			query.setValue1(ErpClientUserManager.getRetailStore().getPlacepointid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		query = new HighQuery();
		// Only documents with inputflag 4 are listed, which is the value beforeNew assigns.
		query.setProperties("inputflag");
		query.setValue1(4L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	/**
	 * 配送调拨单总单是否可以修改，当至少其中一条从表的使用状态不是临时状态或者审批状态不是初始状态，则不能修改
	 */
	public boolean canModify() {
		// Details are read from the database, not from the child form. The method counts those
		// that are temporary and at the initial approval status, and allows modification only if
		// that count equals the number of details. For example, 2 matching out of 3 gives false,
		// and a document with no stored details gives 0 == 0, which is true.
		Placeandsupply placeandsupply = (Placeandsupply)this.getFormObject();
		Long placereturnid = placeandsupply.getPlacereturnid();
		
		String hql = "From PlaceandsupplyDtl as dtl where dtl.placereturnid="+placereturnid;
		List dtllist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, PlaceandsupplyDtl.class);
		int cnt = 0;
		if(dtllist.size() > 0){
			for(int i = 0;i<dtllist.size();i++){
				PlaceandsupplyDtl placeDtl = (PlaceandsupplyDtl)dtllist.get(i);
				if(placeDtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY) && 
						placeDtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
					cnt++;
				}
			}
		}
		if(cnt == dtllist.size()){
			return true;
		}
			return false;
	}
	
	/**
	 * 配送调拨单总单是否可以删除，当至少其中一条从表的使用状态不是临时状态或者审批状态不是初始状态，则不能删除
	 */
	public boolean canDelete(){
		// This uses the same rule as canModify, but when a detail blocks deletion it also tells
		// the user why.
		Placeandsupply placeandsupply = (Placeandsupply)this.getFormObject();
		Long placereturnid = placeandsupply.getPlacereturnid();
		
		String hql = "From PlaceandsupplyDtl as dtl where dtl.placereturnid="+placereturnid;
		List dtllist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, PlaceandsupplyDtl.class);
		int cnt =0;
		if(dtllist.size() > 0){
			for(int i = 0;i<dtllist.size();i++){
				PlaceandsupplyDtl placeDtl = (PlaceandsupplyDtl)dtllist.get(i);
				if(placeDtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY) 
						&& placeDtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
					cnt++;
				}
			}
		}
		if(cnt==dtllist.size())
			return true;
		else
			showMessage("提示", "配送调拨细单使用状态不是临时状态或者审批状态不是初始状态,不允许删除");
			return false;
	}
	
	private Logger logger = LoggerFactory
			.getLogger(PlaceandsupplyTableForm.class);
	      
	public boolean isMybatisQuery() {
		return true;
	}
}
