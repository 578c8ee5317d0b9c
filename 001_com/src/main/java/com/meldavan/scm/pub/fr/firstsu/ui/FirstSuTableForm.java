/*
 * Master table of FirstSu records. It limits rows to the user's entry, hides the new and delete
 * commands, and allows editing only in use status 0 or 1. Its three custom commands work in two
 * ways. confirm and suconfirm pass their command id to sendToServer when rows are selected.
 * genSucon fills in a default SuConDoc for one selected record, shows it in a dialog, and sends
 * both records to the eotserver firstSu_genSucon request. The dialog's onFinish passes the new
 * order id back through the dqsuconid field, and genSucon reads that field once showDialog returns
 * and opens the order.
 */
package com.meldavan.scm.pub.fr.firstsu.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuContracttype;
import com.meldavan.scm.pub.fr.firstsu.domain.FirstSu;
import com.meldavan.scm.pub.fr.ui.SuConDocForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class FirstSuTableForm extends EOTTableForm implements ApplicationListener{
    
	/**
	 * Carries the new order id from the genSucon dialog's onFinish back to genSucon. It is null
	 * when no order was created, and genSucon resets it after reading it so that a later cancelled
	 * dialog cannot reopen an old order.
	 */
	private Long dqsuconid;
	
	public FirstSuTableForm(HierarchicalFormModel formModel,String formPageKey, String formPath){
		super(formModel, formPageKey, formPath);
	}
	public FirstSuTableForm(EOTDataStore store,String resourceName){
		super(store,resourceName);
	}
    
	@Override
	public String[] getFilterCols() {
		// Every column is filterable, because the filter list is simply the table's own column
		// property names.
		return this.getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel formModel,
			ValueModel masterObject, EventList eventList) {
		// 自查询条件子表    null不绑定主表数据
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		// 明细界面Command设置
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// 新增一条对象时，默认值的预定义
		FirstSu firstSu =new FirstSu();
		firstSu.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		firstSu.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return firstSu;
	}	
	@Override
	protected void registerCommands() {
		//自定义command
		addCommand("suconfirm");
		addCommand("confirm");
		addCommand("genSucon");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		//执行当前自定义command
		if(commandId.equals("confirm")){
			confirm(commandId);
		}else if(commandId.equals("suconfirm")){
			suconfirm(commandId);
		}else if(commandId.equals("genSucon")){
			genSucon(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void unconfirm(String commandId) {
		List<FirstSu> list = this.getSelectDataList();
		if(list == null || list.size() == 0) {
			return;
		}
		
    	this.sendToServer(commandId);
	}

	/*确认*/
	private void confirm(String commandId) {
		// Does nothing with no selected rows; otherwise only the command id is handed to
		// sendToServer, not the list.
		List<FirstSu> list = this.getSelectDataList();
		if(list == null || list.size() == 0){
			return;
		}
    	this.sendToServer(commandId);
	}
	
	/*采购合同*/
	private void suconfirm(String commandId) {
		List<FirstSu> list = this.getSelectDataList();
		if(list == null || list.size() == 0){
			return;
		}
    	this.sendToServer(commandId);
	}
	
	@Override
	public boolean canModify() {
		FirstSu cdSadoc=(FirstSu)this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Editing is allowed only while the use status is 0 or 1; for example, status 2 returns
		// false.
		if(!usestatus.equals(0L) && !usestatus.equals(1L)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canDelete() {
		FirstSu cdSadoc=(FirstSu)this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
	    // Deletion needs a non-null initial use status and isWfEditable returning true for the
	    // record; anything else returns false.
	    if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
	    	return true;
	    }
		return false;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds an entryid equality condition for the logged-in entry to the inherited conditions,
		// restricting the rows to that entry.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);	
		return list;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	protected Vector<String> getUnVisibleCommand() {
		// Marks the new and delete commands as hidden before the parent builds its list.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the id "firstSu", the same model id that FirstSuView uses.
		return new FirstSuForm(new FirstSu(), "firstSu");
	}
	
	
	private void genSucon(String commandId) {
		List selectDataList = getSelectDataList();
		// Needs exactly one selected row: with none it returns silently, and with more than one it
		// asks for a single record.
		if(selectDataList == null || selectDataList.size() <= 0) {
			return;
		}else if(selectDataList != null && selectDataList.size() > 1){
			showMessage("提示", "请选择一条记录");
			return;
		}
		
		//firstsu
		FirstSu firstSu=(FirstSu) selectDataList.get(0);//当前
		Long applyid = firstSu.getApplyid();//首营申请id
		Long goodsid = firstSu.getGoodsid();//商品id
		// A record without a goods id is rejected, because the order form is built around that
		// goods id.
		if(ObjectHelper.isNULL(goodsid)) {
			showMessage("提示", "没有商品信息，请核实！");
			return;
		}
		
		//检查独家采购计划是否存在
		String frsql=" select t.suconid from FR_SU_APPLY t where t.applyid=:applyid";
		EOTMap paramap = new EOTMap();
		paramap.put("applyid", applyid);
		List frlist = BusiHelper.doSelectBySql(frsql, paramap);
		if(frlist==null || frlist.size() <=0 ) {
			showMessage("提示", "没有找到独家采购计划，请核实！");
			return;
		}
		EOTMap frmap =(EOTMap) frlist.get(0);
		Long oldsuconid =frmap.getLong("suconid"); 
		if(!ObjectHelper.isNULL( oldsuconid )) {
			showMessage("提示", "当前选中行已经生成采购订单，请核实！");
			return;
		}
		
		//生成采购订单
		SuConDoc suConDoc = new SuConDoc();
		// Default order header: initial status, the record's entry, the current employee as input
		// man, and the server date as creation date.
		suConDoc.setUsestatus(SuConUsestatus.INITIAL);
		suConDoc.setEntryid(firstSu.getEntryid());
		suConDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		suConDoc.setCredate(serverSysDate);
		
		// The arrival date is the server date plus 7 days; for example, the 28th of a 30-day month
		// gives the 5th of the next month.
		Calendar cal = Calendar.getInstance();
		cal.setTime(serverSysDate);
		cal.add(Calendar.DAY_OF_MONTH, 7);
		suConDoc.setArrivedate(cal.getTime());
		suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suConDoc.setSourcetype(0L);
		suConDoc.setAgentflag(0L);
		suConDoc.setContracttype(SuContracttype.PLANNED_ORDER);

		// Validity runs from the server date to one month later; Calendar clamps to the month's
		// end, so 31 January gives the last day of February.
		suConDoc.setValidbegdate(serverSysDate);
		Date sysdate = serverSysDate;
		  Calendar calender = Calendar.getInstance(); 
		  calender.setTime(sysdate);
		  calender.add(Calendar.MONTH, 1); 
		  Date enddate =calender.getTime();
		suConDoc.setValidenddate(enddate);
		// The currency is set to fmid 0 with an exchange rate of 1, on a ForMoney built from a new
		// EOTDefObj.
		suConDoc.setForMoney(new ForMoney(new EOTDefObj()));
		suConDoc.setFmid(0L);//本位币
		suConDoc.setExchange(BigDecimal.ONE);
		
		final SuConDocForm suConDocForm = new SuConDocForm(suConDoc,
				"suConDoc", goodsid);

		suConDocForm.setInitingFlag(false);

		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = suConDocForm.getControl();
				// The dialog body is the order form's own control, padded with an empty border.
				control.setBorder(BorderFactory.createEmptyBorder(50, 20, 0, 50));
				return control;
			}
			
			// The dialog closes only when canFinish, onCheck and the server result are all true;
			// any false return keeps it open.
			protected boolean onFinish() {
				boolean canFinish = suConDocForm.canFinish();
				if(canFinish) {
					boolean onCheck = suConDocForm.onCheck();
					if(onCheck) {
						// commit writes the form's edits into its form object before that object
						// is read back and sent.
						suConDocForm.commit();
						
						SuConDoc suConDoc=(SuConDoc)suConDocForm.getFormObject();
						
					   	Courier courier = new Courier();	   	
						// firstSu is captured from the enclosing method, so the server receives
						// the same selected record that was checked above.
						courier.addObject("firstSu", firstSu);
						courier.addObject("suConDoc", suConDoc);
					   	
					   	EOTReqHelper reqHelper = new EOTReqHelper();
					   	Courier respCourier = reqHelper.sendRequest(courier, "eotserver", "firstSu_genSucon");
					   	
					   	Map paramMap = respCourier.getParamMap();
					   	// The response must hold a Boolean under result; when it is true,
					   	// newsuConDoc carries the created order, whose id is parked in dqsuconid
					   	// for genSucon.
					   	boolean result = (Boolean)paramMap.get("result");
					   	if(result) {
					   		SuConDoc newsuConDoc=(SuConDoc) paramMap.get("newsuConDoc");
					   		Long suconid = newsuConDoc.getSuconid();
					   		dqsuconid=suconid;
					   		return true;
					   	}else {
					   		// On failure the server's message is shown, and the dialog stays open
					   		// for correction.
					   		String message=(String) paramMap.get("message");
					   		FirstSuTableForm.this.showMessage("提示", message);
					   		return false;
					   	}
					}else {
						return false;
					}
				}else {
					return false;
				}
			}

			protected String getTitle() {
				return "请维护采购订单";
			}
		};
		
		dialog.showDialog();
		// dqsuconid is set only by a successful onFinish; copying and then clearing it makes the
		// next genSucon call start from null.
		if(dqsuconid != null){
			Long suconid = dqsuconid;
			
			dqsuconid = null;

			// 打开新生成的采购订单
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			// Builds a single selected condition, suconid = new id, typed as Long.
			HighQuery query = new HighQuery();
			query.setProperties("suconid");
			query.setValue1(suconid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			// Opens the suConDocView page in the active window, filtered to the new order, with an
			// empty parameter map.
			Application.instance().getWindowManager().getActiveWindow().showPage("suConDocView", querylist,new HashMap<String, Object>());
		} 
	}
}
