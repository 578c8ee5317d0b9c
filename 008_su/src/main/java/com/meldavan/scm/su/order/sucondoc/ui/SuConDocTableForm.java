/*
 * Drives the grid of purchase-order headers (SuConDoc) and its child grid of detail lines
 * (SuConDtl). Toolbar command ids arrive in doExecuteCommand, which routes them to handlers. Each
 * handler checks the selection and unsaved state, then either calls sendToServer or builds a
 * Courier request to an "eotserver" endpoint, and merges the reply back into the selected rows.
 * New rows get defaults in beforeNew from the server date, the current entry and role parameters.
 * Excel import reads a header-to-property mapping stored as JSON per entity class and employee.
 * The form keeps some state of its own: a cached WMS flag, a lazily loaded agent-hiding flag, and
 * a pricemap that the payment-info dialog fills for its caller.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.picker.ExcelSetUpWidget;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.excelinfo.ExcelInfo;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuContracttype;
import com.meldavan.scm.pub.picker.CreditLimitPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondoc.domain.AddTmsinfotmp;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;
import org.springframework.richclient.dialog.TitledWidgetApplicationDialog;

public class SuConDocTableForm extends EOTTableForm implements ApplicationListener {
	public SuConDocTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public SuConDocTableForm(EOTDataStore dataStora, String formId) {
		super(dataStora, formId);
	}

	/**
	 * Every visible column is offered for filtering, because the list comes straight from the
	 * column property names.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail grid with its own EOTDataStore and a SuConDtlForm for editing. It links
	 * the grid back to this form and registers it as a child, so that selecting a header can load
	 * its detail lines into it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
		SuConDtlTableForm dtlTableForm = new SuConDtlTableForm(dataStore, "suConDtl");
        dtlTableForm.setPropertyForm(new SuConDtlForm(new SuConDtl(), "suConDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        return dtlTableForm;
    }
	/**
	 * Commands are registered in a fixed order. signCon and leaderApprove are always added, and
	 * creditLimit is added last. The WMS, payment-info and sales/TMS commands depend on flags that
	 * are read per entry.
	 */
	@Override
    protected void registerCommands() {
    	addCommand("signCon");
    	addCommand("leaderApprove");
		// getWmsFlag caches its answer per entry id, so only the first form built for an entry
		// queries the configuration table.
		if(getWmsFlag()){
    		addCommand("docCancelToWms");
    		addCommand("againSendToWms");
		}
		
		// If the sub-system parameter lookup throws, the stack trace is printed and the optional
		// commands are not registered. The creditLimit command below is still added.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			String kjconcom = getSubSysParam(entryid, "kjconcom");
			if (kjconcom != null && kjconcom.equals("1")) {
				addCommand("modPayinfo");
			}
			String showHy = getSubSysParam(entryid, "showHy");
			
			if(showHy !=null && showHy.equals("1")){
				addCommand("genSa");
				addCommand("addTmsno");
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This sits outside the try block, so it is registered even when the parameter lookups
		// fail.
		addCommand("creditLimit");
    }
	
	/**
	 * Lets the user edit the TMS number, memo and date of exactly one selected order. The edits
	 * are then sent to the server as an AddTmsinfotmp under the "addTmsinfotmp" key.
	 */
	private void addTmsno(){
		List<SuConDoc> doc = this.getSelectDataList();
		if(doc == null || doc.size() < 1){
			this.showMessage("提示", "请选择单据进行操作");
			return;
		}
		if(doc.size() > 1){
			this.showMessage("提示", "请选择一条单据进行操作");
			return;
		}
		SuConDoc doc2 = doc.get(0);
		String tmsno = doc2.getTmsno();
		String tmsmemo = doc2.getTmsmemo();
		Date tmsdate = doc2.getTmsdate();
		// The dialog starts with the order's current TMS values, so the user edits them rather
		// than retyping all of them.
		AddTmsinfoDialog dlg = new AddTmsinfoDialog(tmsno, tmsmemo, tmsdate);
		dlg.showDialog();
		AddTmsinfotmp addTmsinfotmp = dlg.getAddTmsinfotmp();
		
		// A null result from the dialog means the user left without entering anything, so nothing
		// is saved or sent.
		if(addTmsinfotmp == null){
			return;
		}
		if(dlg.flag){
			// An unsaved row is saved silently first, so the server receives a persisted order and
			// not a pending client-side row.
			if(doc2.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				saveSilent();
			}
			// The selection is read again after saveSilent, so the list that is sent holds the
			// rows as they stand after the save.
			List<SuConDoc> list = this.getSelectDataList();
			Map reqParamMap = new HashMap();
			//将添加的tms信息 发送到后台
			reqParamMap.put("addTmsinfotmp", addTmsinfotmp);
			this.sendToServer("addTmsno", reqParamMap, list);
		}
	}
	
	/**
	 * Returns whether WMS integration is switched on for the current entry. The cache under key
	 * "StartWmsService" is checked first. On a miss, the sys_npbusi_config value for the entry is
	 * queried, and only the string "1" counts as true.
	 */
	public boolean getWmsFlag() {		
		Boolean flag = (Boolean) getCachedValue("StartWmsService", ErpClientUserManager.getEntry().getEntryid().toString());		
		// A null value means there was no cache entry, or it has expired, so the configuration is
		// read again from the database.
		if(flag == null) {			
			String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='StartWmsService' \n"			
					+ "and t.entryid="+ErpClientUserManager.getEntry().getEntryid();		
			Map params = new HashMap();
			List<Map<String, String>> list = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);		
			// The nvl in the SQL turns a null config value into 0. When a row exists its value is
			// never null, so the equals call is safe from a null value; a missing row also yields
			// false.
			if(list != null && list.size() > 0){			
				String value = list.get(0).get("value");   			    
				if(value.equals("1")){			
					flag = true;			
				}else{			
					flag = false;			
				}		
			}else{		
				flag = false;		
			}		
			// The Boolean is stored with the default expiry time. Later calls inside that window
			// skip the query.
			EOTCachedObject obj = new EOTCachedObject(EOTCachedObject.defExpireTime, flag);	
			putValueToCache("StartWmsService", ErpClientUserManager.getEntry().getEntryid().toString(), obj);		
		}		
		return flag;	
	}
    
    /**
     * leaderApprove and workflow start stay registered but are hidden from the toolbar. They are
     * added to the invisible list before the superclass builds its vector.
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(this.getActionCommandId("leaderApprove"));
        addUnVisibleCommand(this.getActionCommandId("wfstartWorkflow"));
        return super.getUnVisibleCommand();
    }

	/**
	 * Compares the command id with each local command name and runs the matching handler.
	 */
	@Override
	public void doExecuteCommand(final String commandId) {
		if ("signCon".equals(commandId)) {
			signCon();
		
		} else if ("leaderApprove".equals(commandId)) {
			return;
        }else if("genPay".equals(commandId)){
        	genPay();
        }
        else if ("leaderApprove".equals(commandId)) {
			this.leaderApprove(commandId);
		} else if("docCancelToWms".equals(commandId)){
			docCancelToWms(commandId);
		} else if("againSendToWms".equals(commandId)){
			againSendToWms(commandId);
		}else if("excelinput".equals(commandId)){
			this.excelinput(commandId);
		}else if("setExcel".equals(commandId)){
			this.setExcel(commandId);
		}else if("creditLimit".equals(commandId)){
			this.creditLimit();
		}else if("registertest".equals(commandId)){
			registertest(commandId);
		}  else if("modPayinfo".equals(commandId)){
			modPayinfo();
		}  else if("genSa".equals(commandId)){
			genSa(commandId);
		} else if("addTmsno".equals(commandId)){
			this.addTmsno();
		}
		
		 
		// Every id except leaderApprove reaches the superclass handler after any local handling
		// above. So commands handled here also get whatever the base class does for the same id.
		super.doExecuteCommand(commandId);
	}
	
	
	
	/**
	 * pricemap carries the payment values from the dialog in modPayinfo back to that method once
	 * the dialog closes.
	 */
	public Map getPricemap() {
		return pricemap;
	}

	public void setPricemap(Map pricemap) {
		this.pricemap = pricemap;
	}

	/**
	 * Checks that every selected order is ready for automatic sales generation, then sends the
	 * command. A null autosalestatus counts as 0. The values 0, 1 and 3 stop the whole request
	 * with a message, and any other value, for example 2, passes.
	 */
	private void genSa(final String commandId){
		List<SuConDoc> list = this.getSelectDataList();
		if(list == null || list.size() == 0){
			this.showMessage("提示", "请选中一条数据");
			return;
		}
		
		for(int i = 0; i < list.size(); i++){
			SuConDoc scd = list.get(i) ;
			Long autosalestatus =scd.getAutosalestatus() == null ? 0 : scd.getAutosalestatus();
			if(autosalestatus.equals(0L)){
				this.showMessage("提示", "选中数据中存在不需要自动销售的单据");
				return;
			}else if(autosalestatus.equals(1L)){
				this.showMessage("提示", "选中数据中存在未收货完毕的单据");
				return;
			}else if(autosalestatus.equals(3L)){
				this.showMessage("提示", "选中数据中存在已生成销售单的单据");
				return;
			}
		}
		// Only reached when no selected order hit one of the rejected statuses. The server gets
		// the command with its default payload.
		this.sendToServer(commandId);
	}
	/**
	 * A null value after the dialog closes means no payment values were accepted. See the reset
	 * just before dialog.showDialog() in modPayinfo.
	 */
	private Map pricemap;
	/**
	 * Sets the payment type and payment parameters on all selected orders through a modal dialog.
	 * The changes are made only on the client, marked as modified, and written by a later save.
	 */
	private void modPayinfo(){
		List<SuConDoc> list = this.getSelectDataList();
		if(list == null || list.size() == 0){
			this.showMessage("提示", "请选中一条数据");
			return;
		}
		for(int i = 0; i < list.size(); i++){
			SuConDoc scd = list.get(i) ;
			//单据的状态
			Long usestatus =scd.getUsestatus() == null ? 0 : scd.getUsestatus();

			Long paytype =scd.getPaytype() == null ? 0 : scd.getPaytype();
			
			// An order qualifies only when usestatus is 2 and paytype is still 0 or null. For
			// example, usestatus 2 with paytype 1 is rejected, and so is usestatus 1 with paytype
			// 0.
			if((usestatus != 2 ) || !paytype.equals(0L)){
				this.showMessage("提示", "政策非签订或已维护付款方式不允许再次维护");
				return;
			}
		}
		// The dialog works on a fresh SuConDoc that copies only the supplier name from the current
		// selection, so the selected row is not changed until the values are applied below.
		SuConDoc su = (SuConDoc)getSelectData();
		
		SuConDoc newsuConDoc = new SuConDoc();
		newsuConDoc.setSupplyname(su.getSupplyname());
		final SuConSetInfoForm  form= new SuConSetInfoForm(newsuConDoc,"suConDoc");
		form.setInitingFlag(false);
		// Spring Rich Client page dialog wrapped around SuConSetInfoForm. Its onFinish hands the
		// entered values back through pricemap.
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog()  {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				form.setInitingFlag(false);
                control.setBorder(BorderFactory.createEmptyBorder(10, 0,
                    0, 10));
               return control;
           }
           // Commits the form buffer first, so getFormObject returns the values the user typed.
           protected boolean onFinish() {
					form.commit();
	    			SuConDoc suConDoc = (SuConDoc)form.getFormObject();
	    			try {
	    				Long paytype = suConDoc.getPaytype(); //付款方式
	    				// Returning false keeps the dialog open, so a payment type is required
	    				// before the user can finish.
	    				if(paytype == null){
	    					showMessage("提示", "付款类型不能为空");
	    					return false;
	    				}
	    				BigDecimal payparams = suConDoc.getPayparams(); //付款参数
	    				String supplyname = suConDoc.getSupplyname(); // 供应商名称
	    				// A new map replaces the null set before the dialog opened. That is how
	    				// the caller can tell that the user finished the dialog.
	    				setPricemap(new HashMap()); 		
	    				pricemap.put("paytype", paytype);
		    			pricemap.put("payparams", payparams);
		    			pricemap.put("supplyname", supplyname);// 供应商名称
	    			} catch (Exception e) {
	    				e.printStackTrace();
	    			}
        		
	    			return true;
           }
			protected void onCancle() {
				
			}
			protected String getTitle() {
				return "请维护付款方式 ";
			}
        };
        // Cleared before the dialog opens, so a cancel leaves it null and the method returns
        // without touching any order.
        setPricemap(null);
        dialog.showDialog();
        // 取消维护时不修改单据
        if(pricemap == null){
        	return;
        }
		
		
		
    	// The values the dialog collected are applied to every selected order, not only the one
    	// whose supplier name seeded the dialog.
    	BigDecimal payparams = (BigDecimal)pricemap.get("payparams");
    	Long paytype =(Long) pricemap.get("paytype");
    	String supplyname = (String)pricemap.get("supplyname");
    	
    	for(int i = 0; i < list.size(); i++){
    		SuConDoc iSuConDoct = list.get(i) ;
    		Long selectsuconid = iSuConDoct.getSuconid();	
    		iSuConDoct.setPayparams(payparams);
    		iSuConDoct.setPaytype(paytype);
    		// Both status flags are set so that the grid and the save logic treat the row as
    		// changed.
    		iSuConDoct.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
			iSuConDoct.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
    	}
	}
	
	private void registertest(final String commandId){
		
		if(this.getUnSaveDatas()!=null && this.getUnSaveDatas().size()>0){
			this.showMessage("提示", "请先保存！");
			return;	
		}
		
		List<SuConDoc> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1 || selectlist.size() > 1) {
			this.showMessage("提示", "请选择一条采购订单进行XXXXX");
			return;
		}
		this.sendToServer(commandId);
		
	}
	
	/**
	 * Opens the credit-limit picker for the single selected order. The picker is filtered to that
	 * order's supplier, the current entry and usestatus 1, plus a raw SQL condition on payid.
	 */
	public void creditLimit() {
		List<SuConDoc> dataStoreList = this.getDataStore().getAllDatasList();
		// When the grid holds no rows at all, the method returns silently without asking the user
		// to select one.
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}

		List<SuConDoc> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			this.showMessage("提示", "请选择采购订单进行操作");
			return;
		}

		if (selectlist != null && selectlist.size() > 1) {
			this.showMessage("提示", "请选择单条采购订单进行操作");
			return;
		}

		SuConDoc suConDoc = (SuConDoc)selectlist.get(0);
		CreditLimitPicker picker = new CreditLimitPicker();
		
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		querylist.add(HighQuery.createHighQuery("model.supplyid", suConDoc.getSupplyid()));
		
		querylist.add(HighQuery.createHighQuery("model.entryid", ErpClientUserManager.getEntry().getEntryid()));
		
		HighQuery query = null;
		
		querylist.add(HighQuery.createHighQuery("model.usestatus", 1L));//此处应取字典数据
		
		// 构造 payid in (select ...) 子语句 start
		String wheres = "{alias}.payid in (select payid from bms_pay_doc where total_out > total_lines)";
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
		querylist.add(query);
		// 子语句 end
		
		picker.appendExtraWheres(querylist);
		picker.showView();
	}
	
	/**
	 * Signs one saved purchase order on the server and then refreshes it in place. The steps are:
	 * check details, optionally ask for a prepayment, send the request with the workflow role
	 * parameters, then merge the returned header and detail fields into the rows on screen.
	 */
	public void signCon(){	
		// Unsaved rows would not match the server state, so signing is refused until everything is
		// saved.
		if(this.getUnSaveDatas()!=null && this.getUnSaveDatas().size()>0){
			this.showMessage("提示", "请先保存！");
			return;	
		}
		
		List<SuConDoc> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1 || selectlist.size() > 1) {
			this.showMessage("提示", "请选择一条采购订单进行签订");
			return;
		}
		
		// Loads the order's detail lines from the database, not from the child grid. Signing stops
		// at the first line with no supplyerid, and the message names its header and line number
		// counted from 1.
		for(int i = 0; i < selectlist.size(); i++){	
			SuConDoc suConDoc = (SuConDoc) selectlist.get(i);
			String hql = "from SuConDtl as dtl where dtl.suconid=:suconid";
			Map params = new HashMap();
			params.put("suconid", suConDoc.getSuconid());
			List<SuConDtl> suConDtls = (List) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if (suConDtls != null && suConDtls.size() > 0) { 
				for(int j = 0; j < suConDtls.size(); j++){		
					SuConDtl suConDtl = suConDtls.get(j);
					Long supplyerid = suConDtl.getSupplyerid();
					if (supplyerid == null) {
						this.showMessage("提示", "总单第"+(i+1)+"行，细单第"+(j+1)+"行没有维护采购员/采购部门");
						return;
					}
				}
			}
		}
		
		//获取参数
		Boolean show = true;
		try {
			String noShowPay = getSubSysParam(getSubsystemid(),"noShowPay");
			if(noShowPay != null && noShowPay.equals("1")){
				show = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		SuConDoc doc = (SuConDoc) selectlist.get(0);
		BigDecimal prepay = doc.getPrepay();
		BigDecimal thisprepay = BigDecimal.ZERO;
		
		// The prepayment dialog opens only when the order has no prepayment yet. It is pre-filled
		// with the order total, and a cancelled dialog leaves thisprepay at zero.
		if(show  && (prepay == null || prepay.equals(BigDecimal.ZERO))){
			PrepayInfoDialog dialog = new PrepayInfoDialog();
			
			dialog.setSupplyid(doc.getSupplyid());
			dialog.setAgentid(doc.getAgentid());
			dialog.setThisprepay(doc.getTotal());
			dialog.showDialog();
			if (dialog.flag) {
				PrepayInfo prepayInfo = dialog.getPrepayInfo();
				thisprepay = prepayInfo.getThisprepay();
			}
			
		}
		
		
		// 取出wf_name的角色参数
		String wf_name = this.getRoleOpParams("wf_name");
		String wf_params = this.getRoleOpParams("wf_params");
		
		
		Map params = new HashMap();
		params.put("wf_name", wf_name);
		params.put("wf_params", wf_params);
		
		params.put("thisprepay", thisprepay);
		// 开始向服务器请求
		Courier reqCourier = new Courier();
		reqCourier.addObject("entitys", selectlist);
		reqCourier.addObject("params", params);

		EOTReqHelper reqHelper = new EOTReqHelper();
		// 发送签订请求
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", this.getId()+"_signCon");
		Map paramMap = respCourier.getParamMap();
		//处理后台返回的结果，用于刷新页面信息
		boolean result = (Boolean) paramMap.get("result");
		if (result) {
			String message = (String) paramMap.get("message");
			if (message != null && message.length() > 0) {
				this.showMessage("提示", message);
			}
			List newSuConDocs = (List) paramMap.get("entitys");
			Map<Long, Map> suConDtlsMap = (Map) paramMap.get("suConDtlsMap"); //用于单据下的明细的更新
			// Returned orders are matched to the selected rows by suconid. Only the result,
			// message, workflow status, sign date, usestatus, process instance id and sign man are
			// copied across.
			for(int i = 0; i < selectlist.size(); i++){
				SuConDoc suConDoc = selectlist.get(i);
				Long suconid = suConDoc.getSuconid();
				for(int m = 0; m < newSuConDocs.size(); m++){
					SuConDoc newSuConDoc = (SuConDoc) newSuConDocs.get(m);
					Long newsuconid = newSuConDoc.getSuconid();
					if(newsuconid.equals(suconid)){
						suConDoc.setEot_result(newSuConDoc.getEot_result()); //设置结果
						suConDoc.setEot_message(newSuConDoc.getEot_message());//设置结果信息
						suConDoc.setWf_status(newSuConDoc.getWf_status());//设置状态
						suConDoc.setSigndate(newSuConDoc.getSigndate()); //签订日期
						suConDoc.setUsestatus(newSuConDoc.getUsestatus());//设置采购订单的状态
						suConDoc.setProcessInstanceId(newSuConDoc.getProcessInstanceId()); //设置流程实例ID
						suConDoc.setSignman(newSuConDoc.getSignman());//设置签订人名称
						break;
					}
				}
				
				// suConDtlsMap is keyed by suconid, and each value maps sucondtlid to the updated
				// detail. The cached child lines for this header are found by its eot_tmpid in the
				// "suConDtl" entry of getChildsDataMap.
				Map newSuConDtls = suConDtlsMap.get(suconid);
				HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = getChildsDataMap();
				Map<Long, List<EOTEntity>> map = childsDataMap.get("suConDtl");
				List<EOTEntity> oldSuConDtls = map.get(suConDoc.getEot_tmpid());
				if(oldSuConDtls != null && oldSuConDtls != null  && oldSuConDtls.size() > 0 && newSuConDtls != null && newSuConDtls.size() > 0){
					for(int j = 0; j < oldSuConDtls.size(); j++){
						SuConDtl oldSuConDtl = (SuConDtl)oldSuConDtls.get(j);
						Long oldsucondtlid = oldSuConDtl.getSucondtlid();
						SuConDtl newSuConDtl = (SuConDtl)newSuConDtls.get(oldsucondtlid);
						oldSuConDtl.setApprovememo(newSuConDtl.getApprovememo());
						oldSuConDtl.setDtlapprovestatus(newSuConDtl.getDtlapprovestatus());
						oldSuConDtl.setSuccessMsg(newSuConDtl.getApprovememo());
						oldSuConDtl.setUsestatus(newSuConDtl.getUsestatus());
					}
				}
			}
			
			  //然后把子单先清空
		     int[] selectedRows = this.getTable().getSelectedRows();
		     for(int i = 0; i < selectedRows.length; i++){
		    	 clearChilds(selectedRows[i]);
		     }
		     //刷新子单
		     setSelectedIndex(getSelectedIndex());
			
		 }			
	} 
	
	/**
	 * Asks the server to create a payment document for one saved, selected order. It uses the same
	 * prepayment dialog and workflow parameters as signCon. The only feedback is the server's
	 * message, and the grid is not refreshed.
	 */
	public void genPay(){	
		if(this.getUnSaveDatas()!=null && this.getUnSaveDatas().size()>0){
			this.showMessage("提示", "请先保存！");
			return;	
		}
		
		List<SuConDoc> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1 || selectlist.size() > 1) {
			this.showMessage("提示", "请选择一条采购订单进行生成付款单");
			return;
		}
		
		SuConDoc doc = (SuConDoc) selectlist.get(0);
		BigDecimal prepay = doc.getPrepay();
		BigDecimal thisprepay = BigDecimal.ZERO;
		if(prepay == null || prepay.equals(BigDecimal.ZERO)){
			PrepayInfoDialog dialog = new PrepayInfoDialog();
			
			dialog.setSupplyid(doc.getSupplyid());
			dialog.setAgentid(doc.getAgentid());
			dialog.setThisprepay(doc.getTotal());
			dialog.showDialog();
			if (dialog.flag) {
				PrepayInfo prepayInfo = dialog.getPrepayInfo();
				thisprepay = prepayInfo.getThisprepay();
			}
			
		}
		
		// 取出wf_name的角色参数
		String wf_name = this.getRoleOpParams("wf_name");
		String wf_params = this.getRoleOpParams("wf_params");
		
		
		Map params = new HashMap();
		params.put("wf_name", wf_name);
		params.put("wf_params", wf_params);
		
		params.put("thisprepay", thisprepay);
		// 开始向服务器请求
		Courier reqCourier = new Courier();
		reqCourier.addObject("entitys", selectlist);
		reqCourier.addObject("params", params);

		EOTReqHelper reqHelper = new EOTReqHelper();
		// 发送生成付款单请求
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", this.getId()+"_dogenPay");
		Map paramMap = respCourier.getParamMap();
		boolean result = (Boolean) paramMap.get("result");
		if (result) {
			String message = (String) paramMap.get("message");
			if (message != null && message.length() > 0) {
				this.showMessage("提示", message);
			}
		}	
		
	}
	
	/**
	 * Builds the default row for a new order. Dates come from the server clock rather than the
	 * client clock, and the entry and input employee are the logged-in ones. Storer, settle type
	 * and agent are filled from role parameters when they are set.
	 */
	@Override
	public EOTEntity beforeNew() {
		SuConDoc  suConDoc = new SuConDoc();
		suConDoc.setUsestatus(SuConUsestatus.INITIAL);
		suConDoc.setEntry(ErpClientUserManager.getEntry());
		suConDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suConDoc.setInputMan(ErpClientUserManager.getEmployee());
		suConDoc.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		suConDoc.setCredate(serverSysDate);
		
		// Arrival date is the server date plus 7 days. Calendar carries across month and year
		// ends, so the 28th of a 30-day month becomes the 5th of the next month.
		Calendar cal = Calendar.getInstance();
		cal.setTime(serverSysDate);
		cal.add(Calendar.DATE, 7);
		suConDoc.setArrivedate(cal.getTime());
		
		
		suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suConDoc.setSourcetype(0L);
		suConDoc.setAgentflag(0L);
		suConDoc.setContracttype(SuContracttype.PLANNED_ORDER);
		suConDoc.setValidbegdate(serverSysDate);
		
		Date sysdate = serverSysDate;
		// The validity window ends one calendar month later. Calendar clamps the day, so a start
		// on the 31st of a month followed by a 30-day month ends on the 30th.
		Calendar calender = Calendar.getInstance();
		calender.setTime(sysdate);
		calender.add(Calendar.MONTH, 1);
		Date enddate = calender.getTime();
		suConDoc.setValidenddate(enddate);
		
		// fmid 0 with an exchange rate of 1 is the same default currency that beforeSave applies
		// to rows whose fmid is missing.
		suConDoc.setForMoney(new ForMoney(new EOTDefObj()));
		suConDoc.setFmid(0L);
		suConDoc.setExchange(BigDecimal.ONE);
		
		
		// def_storerid may hold a comma-separated list, and only the first entry is used. For
		// example, "12,15" loads storer 12.
		String storerids = this.getRoleOpParams("def_storerid");//货主
		String storerid = null;
		List<String> result = Arrays.asList(storerids.split(","));
		if (result!=null && result.size()!=0 ){
			storerid = result.get(0);
		}
		if(!ObjectHelper.isNULL(storerid)){
			String hql = " from Storer as storer where storer.storerid=:storerid";
			Map params = new HashMap();
			params.put("storerid", Long.valueOf(storerid));
			if(!ObjectHelper.isNULL(storerid)) {
				List list = (List) doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params , Storer.class);
				// The storer is set only when exactly one row matches. If none matches, the new
				// order is left without a storer.
				if(list != null && list.size() == 1){
					Storer storer = (Storer)list.get(0);
					if(storer != null ){
						suConDoc.setStorer(storer);
						suConDoc.setStorerid(storer.getStorerid());
					}
				}
			}
		}
		
		
		// Same first-entry rule as for the storer: for example, "3,4" loads settle type 3.
		String defaultSet = this.getRoleOpParams("defaultSet");//结算方式ID
		String settypeid = null;
		List<String> result1 = Arrays.asList(defaultSet.split(","));
		if (result1!=null && result1.size()!=0 ){
			settypeid = result1.get(0);
		}
		if(!ObjectHelper.isNULL(settypeid)){
			String hql = " from SettleType as storer where storer.settletypeid=:settletypeid";
			Map params = new HashMap();
			params.put("settletypeid", Long.valueOf(settypeid));
			if(!ObjectHelper.isNULL(settypeid)) {
				List list = (List) doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params , SettleType.class);
				if(list != null && list.size() == 1){
					SettleType settletype = (SettleType)list.get(0);
					if(settletype != null ){
						suConDoc.setSettletype(settletype);
						suConDoc.setSettletypeid(settletype.getSettletypeid());
					}
				}
			}
		}
		
		
		// The agent is set only when the agentid role parameter is present. Both the entity and
		// its id are set, with the id parsed from the parameter string.
		String agentid = getRoleOpParams("agentid");//联系人ID
		if(!ObjectHelper.isNULL(agentid)) {
			String agenthql = "from Agent as t where t.agentid = :agentid";
			Map agentparams = new HashMap();
			agentparams.put("agentid", Long.valueOf(agentid));
			List<Map<String,Object>> agentlist = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,agenthql,agentparams,Agent.class);
			Agent agent =(Agent)agentlist.get(0);
			suConDoc.setAgent(agent);
			suConDoc.setAgentid(Long.valueOf(agentid));
		}
        
		return suConDoc;

	}
	public EOTForm getPropertyForm() {
		return new SuConDocForm(new SuConDoc(), "suConDoc");
	}
	
	/**
	 * Adds an equality filter on model.entryid to the superclass conditions, so the grid only
	 * lists the current entry's orders. Returns null after showing a message when the role has no
	 * entry.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		Entry entry = ErpClientUserManager.getEntry();
		if(entry == null) {
			showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
			return null ;
		}
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = null;
		query = new HighQuery();
		query.setProperties("model.entryid");
		query.setValue1(entry.getEntryid());
		query.setClassType(Long.class);
		query.setSelect(true);
		query.setType("=");
		list.add(query);
		return list;
	}

	
	/**
	 * Before saving, each row whose fmid is null or negative gets the default currency and
	 * exchange rate 1. Rows with a valid fmid keep their own values.
	 */
	@Override
	public void beforeSave() {
		List list = getFinalEventList();
		for(int i=0;i<list.size();i++){
			SuConDoc sucondoc =(SuConDoc) list.get(i);
			Long fmid =sucondoc.getFmid();
			if(fmid == null || fmid < 0) {
				sucondoc.setForMoney(new ForMoney(new EOTDefObj()));
				sucondoc.setExchange(BigDecimal.ONE);
			}
			
		}
		super.beforeSave();
	}
	
	@Override
	public String getId() {
		return super.getId();
	}

	/**
	 * Declares the role parameters this form reads, such as def_storerid, agentid and defaultSet
	 * in beforeNew, so they can be set per role.
	 */
	@Override
	public void registRoleOpParams() {
		this.addRoleOpParam(new EOTRoleOpParam("def_storerid", "", "", "默认仓库ID"));
		this.addRoleOpParam(new EOTRoleOpParam("changevalidbegdate", "", "", "授权更改订单开始时间"));
		this.addRoleOpParam(new EOTRoleOpParam("changevalidenddate", "", "", "授权更改订单结束时间"));
		this.addRoleOpParam(new EOTRoleOpParam("agentNecessary", "", "", "采购订单代理人必填"));
		this.addRoleOpParam(new EOTRoleOpParam("agentid", "", "", "默认联系人ID"));
		this.addRoleOpParam(new EOTRoleOpParam("showCu", "", "", "显示销售医院"));
		this.addRoleOpParam(new EOTRoleOpParam("defaultSet", "", "", "默认结算方式ID"));
		super.registRoleOpParams();
	}
	
	/**
	 * Editing is allowed only while the order is in the INITIAL status, the workflow still allows
	 * editing, and hasdtldata returns true. Otherwise false is returned without a message.
	 */
	@Override
	public boolean canModify() {
		SuConDoc suConDoc = (SuConDoc) this.getSelectData(); 
		Long usestatus = suConDoc.getUsestatus();
		if(usestatus != null && usestatus.equals(SuConUsestatus.INITIAL) && this.isWfEditable(suConDoc) && hasdtldata(suConDoc)){
			return true;
		}else{
			return false;
		}
	}
	
	private boolean hasdtldata(SuConDoc suConDoc){
		Long suconid = suConDoc.getSuconid();
		String hql = " from SuConDtl as t where t.suconid = " + suconid;
		List<Map<String, Object>> list = (List) this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,null, SuConDtl.class);
		if(list !=null && list.size() > 0){
			return false;
		}else{
			return true;
		} 
	}

	/**
	 * Deleting requires the INITIAL status and a workflow that has not taken the order out of
	 * edit. Each refusal shows its own message.
	 */
	@Override
	public boolean canDelete() {
		SuConDoc suConDoc = (SuConDoc) this.getSelectData(); 
		Long usestatus = suConDoc.getUsestatus();
		if(usestatus != null && usestatus.equals(SuConUsestatus.INITIAL)){
			if(this.isWfEditable(suConDoc)){
				return true;
			}else{
				this.showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
			
		}else{
			this.showMessage("提示", "请选择未签状态的单据进行删除！");
			return false;
		}
	}

	private Logger logger = LoggerFactory.getLogger(SuConDocTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("SuConDoc");
	}

	/**
	 * Grid queries go through the MyBatis path, using the default namespace and the query id built
	 * from "SuConDoc".
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Only the total column is summed in the grid footer.
	 */
	protected Vector<String> getSumColumns() {
		Vector v = new Vector();
		v.add("total");
		return v;
	}
	
	/**
	 * Finds the column index of a header text in row 0 of the first sheet. The workbook is picked
	 * by file extension, xls or xlsx. Returns -1 when the header is not found, the extension is
	 * something else, or reading fails.
	 */
	private int getExcelcoloumNum(File file ,String columnName) throws IOException{
		int num = -1 ;
		String filename = getExtensionName(file.getName());
		try {
			if(filename.equals("xls")){
				InputStream is = new FileInputStream(file);
				HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
				 for (int numSheet = 0; numSheet < hssfWorkbook.getNumberOfSheets(); numSheet++) {
					 HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
				 }
				 HSSFSheet hssfSheets = hssfWorkbook.getSheetAt(0);
				 HSSFRow hssfRows = hssfSheets.getRow(0);
				int coloumNum = hssfRows.getPhysicalNumberOfCells();  
		        for(int i=0; i < coloumNum; i++){  
		        	HSSFCell xs = hssfRows.getCell(i);  
		        	if(xs != null){
		        		String value = getValue(xs); 
		        		// The loop does not stop at a match, so when a header appears twice the
		        		// later column wins. For example, "qty" in columns 1 and 4 gives 4.
		        		if(value.equals(columnName)){
		        			num = i;
		        		}
		        	}
		       }  
		        return num;
			}else if(filename.equals("xlsx")){
				InputStream is = new FileInputStream(file);  
				XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);  
				for (int numSheet = 0; numSheet < xssfWorkbook.getNumberOfSheets(); numSheet++) {
					 XSSFSheet hssfSheet = xssfWorkbook.getSheetAt(numSheet);
				 }
				XSSFSheet xssfSheets = xssfWorkbook.getSheetAt(0);
				XSSFRow xssfRows = xssfSheets.getRow(0); 
				int coloumNum = xssfRows.getPhysicalNumberOfCells();  
		        for(int i=0; i < coloumNum; i++){  
		        	XSSFCell xs = xssfRows.getCell(i);  
		        	if(xs != null){
		        		String value = getValue(xs); 
		        		if(value.equals(columnName)){
		        			num = i;
		        		}
		        	}
		       }  
		        return num;
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}
	/**
	 * Returns the 0-based index of the last row on the first sheet. Returns -1 after a message for
	 * an unsupported extension, or after a read error.
	 */
	private int getExcelRownum(File file){
		
		int rownum = -1;
		
		String filename = getExtensionName(file.getName());
		try {
			if(filename.equals("xls")){
				InputStream is = new FileInputStream(file);
				HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
				 for (int numSheet = 0; numSheet < hssfWorkbook.getNumberOfSheets(); numSheet++) {
					 HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
				 }
				 HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(0);
				 // getLastRowNum is 0-based, so a header row plus three data rows gives 3. That
				 // lets the import loops run k from 1 to 3 and cover exactly the data rows.
				 rownum = hssfSheet.getLastRowNum(); 
				 return rownum;
			}else if(filename.equals("xlsx")){
				InputStream is = new FileInputStream(file);  
				XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);  
				for (int numSheet = 0; numSheet < xssfWorkbook.getNumberOfSheets(); numSheet++) {
					 XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(numSheet);
				 }
				XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(0);
				rownum = xssfSheet.getLastRowNum();
				return rownum;
			}else{
				showMessage("提示", "文件格式无法读入请检查");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rownum;
		
	}
	/**
	 * Reads one cell of the first sheet as text by opening and parsing the whole workbook again.
	 * Returns null when the cell is empty or any exception is caught.
	 */
	private String getExcelValue(int rowNum,int num,File file){
		String filename = getExtensionName(file.getName());
		String value = null;
		try {
			if(filename.equals("xls")){
				InputStream is = new FileInputStream(file);
				HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);
				 for (int numSheet = 0; numSheet < hssfWorkbook.getNumberOfSheets(); numSheet++) {
					 HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
				 }
				 HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(0);
				 HSSFRow hssfRow = hssfSheet.getRow(rowNum);
				 HSSFCell hs =hssfRow.getCell(num);
				 if(hs != null){
					 value = getValue(hs);
				 }
				 return value;
			}else if(filename.equals("xlsx")){
				InputStream is = new FileInputStream(file);  
				XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);  
				for (int numSheet = 0; numSheet < xssfWorkbook.getNumberOfSheets(); numSheet++) {
					 XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(numSheet);
				 }
				XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(0);
				XSSFRow xssfRow = xssfSheet.getRow(rowNum);
				XSSFCell xs = xssfRow.getCell(num);
				if(xs != null){
					value = getValue(xs);
				}
				return value;
			}
		} catch (Exception e) {
		}
		return value;
		
	}
	/**
	 * Returns the header row of the first sheet as a map from column index to text, with the
	 * column count stored under the string key "coloumNum". The mapping widget uses this map to
	 * list the available Excel columns.
	 */
	private Map readXls(File file) throws IOException{
		InputStream is = new FileInputStream(file);  
		HSSFWorkbook hssfWorkbook = new HSSFWorkbook(is);  
		
		Map map = new HashMap();
		 HSSFSheet hssfSheets= hssfWorkbook.getSheetAt(0);
		 HSSFRow hssfRows = hssfSheets.getRow(0); 
      int coloumNum = hssfRows.getPhysicalNumberOfCells();  
      for(int i=0; i < coloumNum; i++){  
      	HSSFCell xs = hssfRows.getCell(i);  
      	if(xs != null){
      		String value = getValue(xs);  
      		map.put(i, value);
      	}
     }  
      // The count comes from getPhysicalNumberOfCells, so blank cells in the header are not
      // counted.
      map.put("coloumNum", coloumNum);
      return map;
	}
	
	private Map readXlsx(File file) throws IOException{

		InputStream is = new FileInputStream(file);  
		XSSFWorkbook xssfWorkbook = new XSSFWorkbook(is);  
	    Map map = new HashMap();
		XSSFSheet xssfSheets=  xssfWorkbook.getSheetAt(0);
		XSSFRow xssfRows = xssfSheets.getRow(0); 
	    int coloumNum = xssfRows.getPhysicalNumberOfCells();  
	    for(int i=0; i < coloumNum; i++){  
	    	XSSFCell xs = xssfRows.getCell(i);  
	    	if(xs != null){
	    		String value = getValue(xs);  
	    		map.put(i, value);
	    	}

	   }  
	    map.put("coloumNum", coloumNum);
	    return map;
	   }
	/**
	 * Turns a cell into text: booleans become "true" or "false", numbers come from a double, and
	 * every other type is read as a string.
	 */
	private  String getValue(XSSFCell xssfRow) {  
        if (xssfRow.getCellType() == xssfRow.CELL_TYPE_BOOLEAN) {  
            return String.valueOf(xssfRow.getBooleanCellValue());  
        } else if (xssfRow.getCellType() == xssfRow.CELL_TYPE_NUMERIC) {  
            // Numeric cells always show a decimal part, so a cell holding 12 reads as "12.0".
            return String.valueOf(xssfRow.getNumericCellValue());  
        } else {  
            return String.valueOf(xssfRow.getStringCellValue());  
        }  
    }
	private  String getValue(HSSFCell hssfRow) {  
        if (hssfRow.getCellType() == hssfRow.CELL_TYPE_BOOLEAN) {  
            return String.valueOf(hssfRow.getBooleanCellValue());  
        } else if (hssfRow.getCellType() == hssfRow.CELL_TYPE_NUMERIC) {  
            return String.valueOf(hssfRow.getNumericCellValue());  
        } else {  
            return String.valueOf(hssfRow.getStringCellValue());  
        }  
	}
    
    /**
     * Returns the text after the last dot, for example "orders.xlsx" gives "xlsx". A name with no
     * dot or ending in a dot is returned unchanged, so "data." is compared as "data." and fails
     * both extension checks.
     */
    public String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
    
	private void getRefPrice(Long goodsid, SuConDtl suConDtl, Long supplyid) {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			Courier reqCourier = new Courier();
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goodsid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDtl_getRefSuPrice");
			Map paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				BigDecimal[] refprice = (BigDecimal[]) paramMap.get("refprice");
				suConDtl.setLastprice(refprice[0]);
				suConDtl.setLastprice(refprice[1]);
				suConDtl.setSupplylastprice(refprice[2]);
				suConDtl.setWholesaleprice(refprice[3]);
				suConDtl.setRetailprice(refprice[4]);
				suConDtl.setCretailprice(refprice[5]);
			} else {
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
			}
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "查询货品对应价格参考信息时出错！~");
		}
	}
    
    private Map getSupplyerMan(Long goodsid, Long entryid ){
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("entryid", entryid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDtl_getSupplyerMan");
		Map paramMap = respCourier.getParamMap();
		boolean result = (Boolean) paramMap.get("result");
		if (result) {
			Map supplyerManMap = (Map) paramMap.get("supplyerManMap");
			return supplyerManMap;
		}
		return null;
	}
	
	/**
	 * Sends the command for the selected orders to the server. If the selection is empty, it stops
	 * with a message and sends nothing.
	 */
	private void docCancelToWms(String commandId){
		List<SuConDoc> docList = this.getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请先选择您要操作的总单！");
			return;
		}
		this.sendToServer(commandId);	
	}
	
	/**
	 * Same guard as docCancelToWms: a non-empty selection is required, then the command goes to
	 * the server.
	 */
	private void againSendToWms(String commandId){
		List<SuConDoc> docList = this.getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请先选择您要操作的总单！");
			return;
		}
		
		this.sendToServer(commandId);	
	}

    
    /**
     * Sends an approval result and memo for the selected orders. Every selected detail line in the
     * child grid must already be saved.
     */
    private void leaderApprove(String commandId){
    	List<SuConDoc> docList = this.getSelectDataList();
    	if(ObjectHelper.isNULL(docList)){
    		this.showMessage("提示", "请先选择总单货品信息！");
    		return;
    	}  
    	// Only the rows selected in the child grid are checked. Unselected detail lines are not
    	// looked at.
    	List<SuConDtl> dtlList = this.getChildForm().getSelectDataList();
    	for(SuConDtl suConDtl:dtlList){
    		if(suConDtl.getDbStatus() == EOTConstant.DBSTATUS_SAVED){
    			
    		}else{
    			this.showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
    			return;
    		}
    	}
    	
    	Long approveResult = null;
    	String approveMemo = null;
		// When the form runs inside a workflow task, the result and memo come from its wf_info.
		// Otherwise the user enters them in ApproveDialog, and closing it with no result ends the
		// method.
		if (this.getWf_info() != null) {
			approveResult = this.getWf_info().getWf_appresult();
			approveMemo = this.getWf_info().getWf_appmemo();
		} else {
			ApproveDialog dialog = new ApproveDialog();
			ApproveEntity approveEntity = dialog.showApproveDialog();
			if(ObjectHelper.isNULL(approveEntity)){
				return ;
			}
			approveResult = approveEntity.getApproveResult();
			approveMemo = approveEntity.getApproveMemo();
		}
    	Map reqParamMap = new HashMap();	
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
    	this.sendToServer(commandId,reqParamMap,docList);
    	
    }
    
    /**
     * Returns the default storage for the current entry. It uses the child form's def_storageid
     * role parameter when that is set, and otherwise any storage of storagetype 1. Returns null
     * when nothing matches.
     */
    public Storage getDefStorage() {
		String def_storageid = this.getChildForm().getRoleOpParams(
				"def_storageid");
		
		// 取进货库存类型的库存
		String hql = " from " + Storage.class.getName()
		+ " as storage where storage.entryid=:entryid ";
		Map params = new HashMap();
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
		
		
		if (!ObjectHelper.isNULL(def_storageid)) {
			hql += " and storage.storageid=:storageid ";
			params.put("storageid", Long.valueOf(def_storageid));
		} else {
			// nvl makes a null storagetype count as 0, so storages with no type never match the
			// value 1.
			hql += " and nvl(storage.storagetype,0)=:storagetype ";
			params.put("storagetype", 1L);
		}
		List<Storage> storageList = (List) this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
		// When several storages match, the first row the query returns is used.
		if(!ObjectHelper.isNULL(storageList)) {
			return storageList.get(0);
		}
		return null;
    }
    /**
     * Lets the user map Excel header columns to SuConDoc properties and saves that mapping on the
     * server as JSON. It does not import any rows.
     */
    private void setExcel(final String commandId){
    	JFileChooser dlg = new JFileChooser();
		dlg.setDialogTitle("Open JPEG file");
		dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);

		int result = dlg.showOpenDialog(this.getControl());
		File file = null;
		if (result == JFileChooser.APPROVE_OPTION) {
			file = dlg.getSelectedFile();
		}
		if (file == null) {
			return;
		}
		try {
			Map map = new HashMap();
			String filename = getExtensionName(file.getName());
			// The extension picks the POI reader: xlsx uses XSSF and xls uses HSSF. Any other
			// extension stops with a message.
			if(filename.equals("xlsx")){
				map = readXlsx(file);
			}else if(filename.equals("xls")){
				map = readXls(file);
			}else{
				this.showMessage("提示","格式错误");
				return;
			}
			//从数据库中读数据
			String jsonclassname  = this.getPropertyForm().getFormObject().getClass().getName();
			Long inputmanid =ErpClientUserManager.getEmployee().getEmployeeId();
			String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
			Map params = new HashMap();
			params.put("inputmanid", inputmanid);
			params.put("classname", jsonclassname);
			List list = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params, ExcelJson.class);
			ExcelSetUpWidget widget = null ;
			EOTForm form = this.getPropertyForm();
			// An existing mapping is decoded from JSON and handed to the widget, so the dialog
			// opens with the earlier choices filled in.
			if(list!=null && list.size()>0){
				ExcelJson excelJson = (ExcelJson) list.get(0);
				String content = excelJson.getContent();
				
				ObjectMapper mapper = new ObjectMapper();
				Map readmap  = mapper.readValue(content, Map.class);

				 widget = new ExcelSetUpWidget(form, this, map, readmap);
			}else{
				 widget = new ExcelSetUpWidget(form, this, map,null);
			}
			TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget, 1);
			dialog.setTitle("设置导入Excel对应关系");
			dialog.showDialog();
			Boolean isresult = (Boolean)dialog.getResult();
			if(isresult){
				List domainFields = this.getDomainFields(this.getPropertyForm().getFormObject().getClass());
				 ExcelSetUpWidget widgets = (ExcelSetUpWidget) dialog.getWidget();
				 JTable targetTable = widgets.getTargetTable();
				Map keymap = new HashMap();
				// Rows of the target table are read in step with the entity's declared fields.
				// Column 0 holds the display name, column 1 the property name and column 2 the
				// chosen Excel header; rows with no header chosen are skipped.
				for(int i = 0;i<domainFields.size();i++){
					
						Object  mapperName = targetTable.getModel().getValueAt(i, 2);
						if(mapperName==null || mapperName.equals("")){
							continue;
						}
						Object  property_CN_Name = targetTable.getModel().getValueAt(i, 0);
						Object  propertyName = targetTable.getModel().getValueAt(i, 1);
						ExcelInfo info = new ExcelInfo();
						info.setMapperName(mapperName.toString());
						info.setPropertyName(propertyName.toString());
						info.setProperty_CN_Name(property_CN_Name.toString());
						// The mapping is keyed by the Excel header text. A header chosen for two
						// properties keeps only the later row.
						keymap.put(mapperName.toString(), info);
				}
				 String classname = this.getPropertyForm().getFormObject().getClass().getName();
				
				 ObjectMapper mapper = new ObjectMapper();
				 String content  = mapper.writeValueAsString(keymap);
				
				ExcelJson excelJson = new ExcelJson();
				excelJson.setContent(content);
				excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
				excelJson.setCredate(EOTServerHelper.getServerSysDate());
				excelJson.setClassname(classname);
				// 开始向服务器请求
				Courier reqCourier = new Courier();
				reqCourier.addObject("excelJson",excelJson);
				EOTReqHelper reqHelper = new EOTReqHelper();
				// On save, success or failure is reported by the "result" flag in the reply. A
				// null reply map also counts as failure.
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_saveJson");
				Map<String, Object> paramMap = respCourier.getParamMap();
				if(paramMap!=null){
					boolean results = (Boolean) paramMap.get("result");
					if(results){
						this.showMessage("提示", "保存对应关系成功");
					}else{
						this.showMessage("提示", "保存对应关系失败");
					}
				}else{
					this.showMessage("提示", "保存对应关系失败");
				}
			}else{
				return ;
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
    
	
}
    
    /**
     * Returns only the non-static fields declared on the given class itself, not inherited ones, as a new
     * modifiable list (the rows of ExcelSetUpWidget). Passing EOTEntity itself returns null.
     */
    public List<Field> getDomainFields(Class objClass){
    	if(objClass.equals(EOTEntity.class)){
    		return null;
    	}
    	
    	Field[] declaredFields = objClass.getDeclaredFields();
    	List list = new ArrayList(Arrays.asList(declaredFields));
    	list.removeIf(f -> java.lang.reflect.Modifier.isStatic(((Field) f).getModifiers()));
    	return list;
    }
    
    
    
    /**
     * Imports orders from an Excel file. If a saved mapping exists, each data row becomes a new
     * SuConDoc in the grid. Otherwise the user first builds a mapping, it is saved, and then the
     * rows are imported.
     */
    private void excelinput(final String commandId){
    	
    	JFileChooser dlg = new JFileChooser();
		dlg.setDialogTitle("Open JPEG file");
		dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);

		int result = dlg.showOpenDialog(this.getControl());
		File file = null;
		if (result == JFileChooser.APPROVE_OPTION) {
			file = dlg.getSelectedFile();
		}
		if (file == null) {
			return;
		}
		try {
			Map map = new HashMap();
			String filename = getExtensionName(file.getName());
			if(filename.equals("xlsx")){
				map = readXlsx(file);
			}else if(filename.equals("xls")){
				map = readXls(file);
			}else{
				this.showMessage("提示","格式错误");
				return;
			}
			//从数据库中读数据
			String jsonclassname  = this.getPropertyForm().getFormObject().getClass().getName();
			Long inputmanid =ErpClientUserManager.getEmployee().getEmployeeId();
			String hql = "From  ExcelJson as  j where j.classname=:classname and j.inputmanid=:inputmanid";
			Map params = new HashMap();
			params.put("inputmanid", inputmanid);
			params.put("classname", jsonclassname);
			List list = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params, ExcelJson.class);

			// Saved-mapping path: the JSON decodes to a map keyed by Excel header, and each value
			// is a map holding at least "propertyName".
			if(list!=null && list.size()>0){
				ExcelJson excelJson = (ExcelJson) list.get(0);
				String content = excelJson.getContent();
				
				ObjectMapper mapper = new ObjectMapper();
				Map readmap  = mapper.readValue(content, Map.class);
				
				int rownum = getExcelRownum( file);
				// One new entity is created per data row, and its properties are set through a
				// Spring BeanWrapperImpl by property name.
				for(int k = 1;k <= rownum;k++){   //从第二行开始
					Class  cl = this.getPropertyForm().getFormObject().getClass();
					Set<String> key = readmap.keySet();
					Iterator<String> iter = key.iterator();
					EOTEntity newInstance = (EOTEntity) cl.newInstance();
					BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
					while (iter.hasNext()) { 
						String  mappername = iter.next();
						Map maps = (Map)readmap.get(mappername);
						String  propertyName = (String) maps.get("propertyName");
						// Each mapped cell reopens and parses the file twice, once for the column
						// index and once for the value. A file with 100 rows and 5 mapped headers
						// is parsed 1000 times.
						int num = getExcelcoloumNum( file,  mappername);
						String value = getExcelValue(k,num,file);
					    Object type = beanimp.getPropertyType(propertyName);
					    String name  = type.getClass().getSimpleName();
					    if(type instanceof Long ){
					    	beanimp.setPropertyValue(propertyName, Long.parseLong(value));
					    }else if(type instanceof BigDecimal){
					    	beanimp.setPropertyValue(propertyName, new BigDecimal(value));
					    }else if(type instanceof String){
					    	beanimp.setPropertyValue(propertyName, value);
					    }
				    }
					// Each entity is added to the data store, and handleNewObject is then called
					// on it so the grid treats it as a new row.
					getDataStore().add(newInstance);
				    handleNewObject(newInstance);
				}
			
			}else{
				// No saved mapping: the mapping dialog opens with no earlier choices, and the
				// import runs only if the user confirms it.
				EOTForm form = this.getPropertyForm();
				ExcelSetUpWidget widget = new ExcelSetUpWidget(form, this, map,null);
			
				TitledWidgetApplicationDialog dialog = new TitledWidgetApplicationDialog(widget, 1);
				dialog.setTitle("设置导入Excel对应关系");
				dialog.showDialog();
				Boolean isresult = (Boolean)dialog.getResult();
				if(isresult){
						List domainFields = this.getDomainFields(this.getPropertyForm().getFormObject().getClass());
						 ExcelSetUpWidget widgets = (ExcelSetUpWidget) dialog.getWidget();
						 JTable targetTable = widgets.getTargetTable();
						Map keymap = new HashMap();
						for(int i = 0;i<domainFields.size();i++){
								Object  mapperName = targetTable.getModel().getValueAt(i, 2);
								if(mapperName==null || mapperName.equals("")){
									continue;
								}
								Object  property_CN_Name = targetTable.getModel().getValueAt(i, 0);
								Object  propertyName = targetTable.getModel().getValueAt(i, 1);
								ExcelInfo info = new ExcelInfo();
								info.setMapperName(mapperName.toString());
								info.setPropertyName(propertyName.toString());
								info.setProperty_CN_Name(property_CN_Name.toString());
								keymap.put(mapperName.toString(), info);
						}
						 String classname = this.getPropertyForm().getFormObject().getClass().getName();
						
						 ObjectMapper mapper = new ObjectMapper();
						 String content  = mapper.writeValueAsString(keymap);
						
						ExcelJson excelJson = new ExcelJson();
						excelJson.setContent(content);
						excelJson.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
						excelJson.setCredate(EOTServerHelper.getServerSysDate());
						excelJson.setClassname(classname);
						// 开始向服务器请求
						Courier reqCourier = new Courier();
						reqCourier.addObject("excelJson",excelJson);
						EOTReqHelper reqHelper = new EOTReqHelper();
						Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_saveJson");
						Map<String, Object> paramMap = respCourier.getParamMap();
						if(paramMap!=null){
							// The rows are imported only when the server echoes back the saved
							// mapping as "newexcelJson". A null there shows the save-failed
							// message.
							excelJson = (ExcelJson) paramMap.get("newexcelJson");
							if(excelJson!=null){
								int rownum = getExcelRownum( file);
								
								for(int k = 1;k <= rownum;k++){   //从第二行开始
									Class  cl = this.getPropertyForm().getFormObject().getClass();
									EOTEntity newInstance = (EOTEntity) cl.newInstance();
									BeanWrapperImpl beanimp = new BeanWrapperImpl(newInstance);
									for(int i = 0;i<domainFields.size();i++){
										  Object  mapperName = targetTable.getModel().getValueAt(i, 2);
										  if(mapperName==null || mapperName.equals("")){
												continue;
										  }
										  Object  propertyName = targetTable.getModel().getValueAt(i, 1);
										   int num = getExcelcoloumNum( file,  mapperName.toString());
										   String value = getExcelValue(k,num,file);
										   beanimp.setPropertyValue(propertyName.toString(), Long.parseLong(value));
									}
									getDataStore().add(newInstance);
								    handleNewObject(newInstance);
								}
							}else{
								this.showMessage("提示", "保存对应关系失败");
							}
							
						}
					
				}else{
					return ;
				}
			}

		} catch (Exception e) {
			// An EOTException shows its own message. Any other exception prints its stack trace
			// and shows a generic import-failed message.
			if(e instanceof EOTException){
				this.showMessage("提示", e.getMessage());
			}else{
				e.printStackTrace();
				this.showMessage("提示", "导入订单失败");
			}
		}
		
		
	
   }
    
	/**
	 * Holds the HideSaAgent config value, either "1" or something else. It stays null until
	 * isHideField first needs it.
	 */
	private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
    
	/**
	 * Loads HideSaAgent from sys_npbusi_config, filtered by getSubsystemid. When no row exists it
	 * falls back to "0", so the field becomes non-null and the query runs at most once.
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =" + this.getSubsystemid();

		Map params = new HashMap();
		List<Map<String, String>> list = (List) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size() > 0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}

	/**
	 * When HideSaAgent is "1", the agent columns (agent.agentopcode, agent.agentid,
	 * agent.agentname and agentid) are hidden. All other fields go to the superclass rules.
	 */
	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideSaAgent)) {
			this.setHighValue();
		}
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field))){
			return true;
		}
		// 如果没有隐藏，调用父类方法进行正常处理
		return super.isHideField(field);
	}
	
	private void jintiantest(){
		
	}
	
}
