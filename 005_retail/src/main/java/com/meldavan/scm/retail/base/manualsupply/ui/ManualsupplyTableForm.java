/*
 * Grid form for Manualsupply headers, with a ManualsupplyDtl child grid keyed as
 * "manualsupplyDtl". New headers are seeded with the distribution centre granted by the
 * "setCenter" role parameter, the current employee and the server date. Queries are limited to
 * manual placement. The custom commands "confirm" and "invalid" first validate every selected
 * header on the client and then send the whole selection to the server. The TEMPORARY use status
 * gates modifying and deleting.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.Delivermethod;
import com.meldavan.scm.pub.constant.GpcsUsestatus;
import com.meldavan.scm.pub.constant.Placemethod;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;

import java.math.BigDecimal;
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

/**
 * 手工调配单GridForm
*/
public class ManualsupplyTableForm extends EOTTableForm implements ApplicationListener {
	private Logger logger = LoggerFactory.getLogger(ManualsupplyTableForm.class);

	public ManualsupplyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ManualsupplyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds the detail grid with its own data store and property form, and registers it both as
	 * this form's child and as a form whose parent is this one. Its id "manualsupplyDtl" is the
	 * key that confirm and invalid later look up in getChildsDataMap.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ManualsupplyDtlTableForm manualsupplydtlTableForm = new ManualsupplyDtlTableForm(dataStore, "manualsupplyDtl");
		manualsupplydtlTableForm.setPropertyForm(new ManualsupplyDtlForm(new ManualsupplyDtl(),"manualsupplyDtl"));
		//设置父Form
		manualsupplydtlTableForm.setParentForm(this);
		this.addChildForm(manualsupplydtlTableForm);
		return manualsupplydtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新增之前需要赋的属性
	 */
	@Override
	public EOTEntity beforeNew() {
		// The centre lookup runs only when the "setCenter" role parameter is non-empty. In every
		// failure case the header is still returned, with a null distribution centre.
		Manualsupply manualsupply= new Manualsupply();
		manualsupply.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//得到调配中心对象的
		DistributCenter  distributCenter = null;
		//得到授权的调配中心
		 String setCenter = getRoleOpParams("setCenter");
		if(setCenter != null && !setCenter.equals("")){
			// The parameter must hold a numeric id; for example "12" gives 12L, while non-numeric
			// text makes parseLong throw a NumberFormatException.
			Long placecenterid = Long.parseLong(setCenter);
			String hql ="From DistributCenter as d where d.placecenterid=:placecenterid";
			Map parameters = new HashMap();
			parameters.put("placecenterid", placecenterid);
			// Runs the HQL query on the client, binding the named parameter placecenterid.
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, parameters, DistributCenter.class);
			if(list.size() ==0 ){
				showMessage("\u63d0\u793a", "\u672a\u67e5\u8be2\u5230\u6388\u6743\u7684\u8c03\u914d\u4e2d\u5fc3\uff0c\u8bf7\u68c0\u67e5!");
				canNew();
			}else{
				 // If several centres match, the first one is used.
				 distributCenter = (DistributCenter) list.get(0);
				 manualsupply.setPlacecenterid(distributCenter.getPlacecenterid());
			}
		}else{
			showMessage("\u63d0\u793a", "\u6ca1\u6709\u6388\u6743\u8c03\u914d\u4e2d\u5fc3\uff0c\u8bf7\u68c0\u67e5!");
			canNew();
		}
		// distributCenter stays null here whenever the parameter is missing or no centre matched.
		manualsupply.setDistributCenter(distributCenter);//设置调配中心
		// The document discount defaults to one.
		manualsupply.setDocdiscount(BigDecimal.ONE);
		manualsupply.setUsestatus(GpcsUsestatus.TEMPORARY);//使用状态 临时
		manualsupply.setDelivermethod(Delivermethod.SELF);//配送方式 自提
		manualsupply.setPlacemethod(Placemethod.MANUALPLACE);//调配方式 手工调配
		Employee employee = ErpClientUserManager.getEmployee();
		manualsupply.setPlaceMan(employee);
		manualsupply.setPlacemanid(employee.getEmployeeId());
		// The placement date comes from the server's clock, not the client's.
		manualsupply.setPlacedate(EOTServerHelper.getServerSysDate());
		return manualsupply;
	}

	public EOTForm getPropertyForm() {
		return new ManualsupplyForm(new Manualsupply(),"manualsupply");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * 注册授权的调配中心和自动标志配置项
	 */
	@Override
	public void registRoleOpParams()
	{
		// Both parameters are registered before super, so that getRoleOpParams can read them in
		// beforeNew and confirm.
		this.addRoleOpParam(new EOTRoleOpParam("setCenter","","",""));
		this.addRoleOpParam(new EOTRoleOpParam("setAutoflag","","",""));
		super.registRoleOpParams();
	}
	
	
	/**
	 * 注册命令
	 */
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// Runs the local handler for "confirm" or "invalid", then always passes the command on to
		// super as well.
		if (commandId.equals("confirm")) {
			 confirm(commandId);
		}else if (commandId.equals("invalid")){
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * 设置查询条件，只显示手工配送的资料
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Appends the condition placemethod = MANUALPLACE to the inherited conditions, typed as
		// Long, so the grid lists only manually placed headers.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("placemethod");
		query.setValue1(Placemethod.MANUALPLACE);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	
	
	/**
	 *  作废
	 */
	private void invalid(String commandId) {
		//业务逻辑,只有配送状态为确定，而且配送原因是手工配送的才可以作废
		List<Manualsupply> dataList = this.getSelectDataList();
		// Validates every selected header before anything is sent, and any failure aborts the
		// whole batch. Every header must first be saved. Each one must then be FORMAL, use manual
		// placement and have at least one detail row. For example, with three headers where the
		// second is TEMPORARY, a message is shown and nothing is sent, including the first.
		int dbStatus;
		for(Manualsupply manualsupply:dataList){
			dbStatus = manualsupply.getDbStatus();
			if(dbStatus == EOTConstant.DBSTATUS_SAVED){
				
			}else{
				showMessage("", "\u8bf7\u5148\u4fdd\u5b58\uff01");
				return ;
			}
		}
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			for (Iterator s1 = dataList.iterator(); s1.hasNext();) {
				Manualsupply m = (Manualsupply) s1.next();
				Long usestatus = m.getUsestatus();
				if (!(usestatus.equals(GpcsUsestatus.FORMAL))) {
					showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u786e\u5b9a\u7684\u5355\u636e\u8fdb\u884c\u4f5c\u5e9f\uff01");
					return;
				}else{
					Long placemethod = m.getPlacemethod();
					if(!(placemethod.equals(Placemethod.MANUALPLACE))){
						showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u624b\u5de5\u914d\u9001\u7684\u5355\u636e\u8fdb\u884c\u4f5c\u5e9f\uff01");
						return;
					}else{
						// Child rows are grouped first by the child form id and then by the
						// header's eot_tmpid.
						Map childDataMap = (Map) this.getChildsDataMap().get("manualsupplyDtl");
						List childDataList = (List) childDataMap.get(m.getEot_tmpid());
						if (childDataList.size() > 0) {
						} else {
							showMessage("\u8b66\u544a", "\u8be5\u603b\u5355\u6ca1\u6709\u7ec6\u5355");
							return;
						}
					}
				}
			}

		} else {
			showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u5355\u636e\u8fdb\u884c\u4f5c\u5e9f\uff01");
			return;
		}
		// 将选中的总单List传到服务器作废
				sendToServer(commandId, list);
	}
	
	/**
	 * 确定按钮：生成请货单
	 */
	private void confirm(String commandId){
		//业务逻辑,只有临时状态的单据才可以进行确定
		List<Manualsupply> dataList = this.getSelectDataList();//选中的单据可以是多行
		// Uses the same all-or-nothing checks as invalid: every header must be saved, TEMPORARY
		// and have detail rows. An empty selection gets its own message and sends nothing.
		int dbStatus;
		for(Manualsupply manualsupply:dataList){
			dbStatus = manualsupply.getDbStatus();
			if(dbStatus == EOTConstant.DBSTATUS_SAVED){
				
			}else{
				showMessage("", "\u8bf7\u5148\u4fdd\u5b58\uff01");
				return ;
			}
		}
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			for (Iterator s1 = dataList.iterator(); s1.hasNext();) {
				Manualsupply m = (Manualsupply) s1.next();
				Long usestatus = m.getUsestatus();
				if (!(usestatus.equals(GpcsUsestatus.TEMPORARY))) {
					showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u4e34\u65f6\u7684\u5355\u636e\u8fdb\u884c\u786e\u5b9a\uff01");
					return;
				}else{
					Map childDataMap = (Map) this.getChildsDataMap().get("manualsupplyDtl");
					List childDataList = (List) childDataMap.get(m.getEot_tmpid());
					if (childDataList.size() > 0) {
					} else {
						showMessage("\u8b66\u544a", "\u8be5\u603b\u5355\u6ca1\u6709\u7ec6\u5355");
						return;
					}
				}
			}

		}else {
			showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u5355\u636e\u8fdb\u884c\u751f\u6210\u8bf7\u8d27\u5355\uff01");
			return;
		}
		//读取配置项的值
		String antoflag = getRoleOpParams("setAutoflag");
		// The "setAutoflag" role parameter goes to the server under the key "antoflag", together
		// with the selected headers.
		Map map = new HashMap();
		map.put("antoflag", antoflag);
		// 将选中的总单List传到服务器生成请货单
		sendToServer(commandId,map, list);
	}
		
	/**
	 * 只有临时状态的单据才可以修改
	 */
	@Override
	public boolean canModify() {
		// Reads this form's own current object, unlike the detail forms, which look up the header
		// through their parent forms. A null use status refuses modification without a message.
		Manualsupply  manualsupply = (Manualsupply) this.getFormObject();
		if( manualsupply.getUsestatus()!=null && manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)){
			return true;
		}
		return false;
		
	}
	
	/**
	 * 只有临时状态的单据才可以删除
	 */
	@Override
	public boolean canDelete() {
		// Uses the same TEMPORARY check as canModify, but shows a message when deletion is
		// refused.
		Manualsupply  manualsupply = (Manualsupply) this.getFormObject();
		if( manualsupply.getUsestatus()!=null && manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)){
			return true;
		}
		showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u4e34\u65f6\u72b6\u6001\u7684\u5355\u636e\u8fdb\u884c\u5220\u9664\uff01");
		return false;
		
	}
	
}
