/*
 * Swing table form for purchase agreements (SuAgreement) and the suHighSet detail table attached
 * under it. New rows get defaults from the logged-in employee and entry and the server date.
 * Custom commands are routed to handlers that check the selection and that every row is saved.
 * They then either send the work to the server or build rows locally and save them. Queries are
 * limited to the current entry. Confirm requests are vetted in beforeDoExecuteCommand against
 * duplicate formal agreements and empty detail data.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.querydialog.QueryDialog;
import com.meldavan.platform.gui.baseui.querydialog.QueryProperty;
import com.meldavan.platform.gui.baseui.querydialog.QueryValue;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.customer.ui.CustomerTableForm;
import com.meldavan.scm.pub.constant.SuAgreementUsestatus;
import com.meldavan.scm.pub.constant.SuAgreement_rebateclues;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SingleRebate;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.springframework.beans.BeanUtils;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuAgreementTableForm extends EOTTableForm implements
		ApplicationListener {

    public SuAgreementTableForm(HierarchicalFormModel parentFormModel,
                                String property,
                                String formId) {
        super(parentFormModel, property, formId);
    }


    public SuAgreementTableForm(EOTDataStore dataStore,
                                String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Builds a new suHighSet detail table over its own empty data store, with a property form for
     * editing one SuHighSet. It links the table to this form as parent and registers it through
     * addChildForm. The method returns null instead of the child it built, so callers get nothing
     * back.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
    	
    	
        EOTDataStore dataStore = new EOTDataStore();
            SuHighSetDtlTableForm suHighSetDtlTableForm = new SuHighSetDtlTableForm(
                    dataStore, "suHighSet");
            SuHighSetDtlForm suHighSetDtlForm = new SuHighSetDtlForm(
                    new SuHighSet(), "suHighSet");
            suHighSetDtlTableForm.setPropertyForm(suHighSetDtlForm);
            suHighSetDtlTableForm.setParentForm(this);
            addChildForm(suHighSetDtlTableForm);

        return null;
    }


    /**
     * Fills a new agreement with defaults. It starts as formal and new, with rebate clue SUCON,
     * and is stamped with the current employee and entry. getEmployee and getEntry are
     * dereferenced directly, so a logged-in employee and entry must exist. The server date is
     * fetched separately for each field that needs it.
     */
    @Override
    public EOTEntity beforeNew() {
        SuAgreement suAgreement = new SuAgreement();
        
        suAgreement.setUsestatus(SuAgreementUsestatus.FORMAL);//正式
        suAgreement.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        suAgreement.setRebateclues(SuAgreement_rebateclues.SUCON);
        suAgreement.setCredate(EOTServerHelper.getServerSysDate());//录单时间
        suAgreement.setInputMan(com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee());
    	suAgreement.setInputmanid(com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee().getEmployeeId());
    	suAgreement.setEntry(com.meldavan.scm.puberp.domain.ErpClientUserManager.getEntry());
    	suAgreement.setEntryid(com.meldavan.scm.puberp.domain.ErpClientUserManager.getEntry().getEntryid());
		DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		String todaystr =formatter.format(EOTServerHelper.getServerSysDate());
		
		// The name is "XY" followed by the eight-digit yyyyMMdd form of the server date.
		String agreementNumberStr ="XY" +todaystr ;
		suAgreement.setAgreementname(agreementNumberStr);
        suAgreement.setStartdate(EOTServerHelper.getServerSysDate());
        
        Calendar calendar = new GregorianCalendar();
		calendar.setTime(EOTServerHelper.getServerSysDate());
		// Field 1 is Calendar.YEAR, so the end date is one year after the server date.
		// GregorianCalendar moves Feb 29 to Feb 28 in a non-leap year.
		calendar.add(1,1);
		Date enddate = calendar.getTime();
        suAgreement.setEnddate(enddate);
        
        return suAgreement;
    }

    public EOTForm getPropertyForm() {
        return new SuAgreementForm(new SuAgreement(), "suAgreement");
    }

    @Override
    protected void registerCommands() {
    	addCommand("confirm");
    	super.registerCommands();
    }

    /*
     * 子类覆盖此方法可接管隐藏 TableCommand
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        return super.getUnVisibleCommand();
    }

    /**
     * Dispatches this form's own command ids to their handlers. super.doExecuteCommand is then
     * called for every id, including the ones already handled here.
     */
    @Override
    public void doExecuteCommand(String commandId) {
    	
    	if(commandId.equals("genMonthFinishReport")){
			sendToServer(commandId);
		}
    	else if(commandId.equals("confirm")){
    		this.confirm(commandId);
    	}else if(commandId.equals("marginTakeBack")){
    		this.marginTakeBack(commandId);
    	}else if(commandId.equals("marginaToDvancePayment")){
    		this.marginaToDvancePayment(commandId);
    	}else if(commandId.equals("test")){
    		// Builds a QueryDialog over a new customer table form. It offers two properties,
    		// customid and customname, each filled with the same two sample values repeated four
    		// times.
    		List list = new ArrayList();
    		QueryProperty queryProperty = new QueryProperty();
    		queryProperty.setPropertyName("customid");
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		list.add(queryProperty);
    		
    		queryProperty = new QueryProperty();
    		queryProperty.setPropertyName("customname");
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		queryProperty.addValue(new QueryValue("1", "示例商户"));
    		queryProperty.addValue(new QueryValue("2", "示例商户1"));
    		list.add(queryProperty);
    		
    		QueryDialog queryDialog = new QueryDialog(list,new CustomerTableForm(new EOTDataStore(),"customer"));;
    		queryDialog.showDialog();
    		
    	}else if(commandId.equals("changeAgreement")){
    		this.changeAgreement(commandId);
    	}else if(commandId.equals("copyAgreement")){
    		this.copyAgreement(commandId);
    	}
    		
    	
        super.doExecuteCommand(commandId);
    }
    
    /**
     * Replaces the selected agreement with a new temporary one, and only when every row in the
     * list is saved. The old agreement is set to STOP and marked modified. The new one is added to
     * the store and gets copies of the old SingleRebate rows as children. saveSilent then persists
     * both agreements in one step.
     */
    private void changeAgreement(String commandId) {
    	SuAgreement suAgreement = (SuAgreement)this.getSelectData();
    	
    	if(suAgreement==null){
    		this.showMessage("提示", "请选择采购协议进行操作！");
			return;
    	}
    	
		EventList finalEventList = this.getFinalEventList();
		for(int i=0;i<finalEventList.size();i++){
			SuAgreement finalSuAgreement = (SuAgreement)finalEventList.get(i);
			int dbstatus = finalSuAgreement.getDbStatus();
			if(dbstatus != EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "有尚未保存的单据，请先做保存！~");
				return;
			}
		}
		SuAgreement sNew = new SuAgreement();
		// Spring's copyProperties is shallow, so referenced objects such as the input man are
		// shared with the old agreement until reset below.
		BeanUtils.copyProperties(suAgreement, sNew);
		
		String hql = " from SuAgreementToplan as satp where satp.agreementid=:agreementid ";
		Map params = new HashMap();
		params.put("agreementid", suAgreement.getAgreementid());
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SuAgreementToplan.class);
		// The number of SuAgreementToplan rows sets the new term length in months.
		int count = list.size();
	
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date today = EOTServerHelper.getServerSysDate();
		sNew.setStartdate(today);
		String str = sdf.format(today);
		
		Calendar cal = Calendar.getInstance();   
		cal.setTime(today);  
		// The end date is the day before the same day, count months ahead. With 3 plan rows and a
		// start on the 10th, the term ends on the 9th three months later. With no plan rows, the
		// end date falls one day before the start.
		cal.add(Calendar.MONTH,count);
		cal.add(Calendar.DAY_OF_MONTH,-1);
		
		sNew.setEnddate(cal.getTime());
	
		sNew.setUsestatus(SuAgreementUsestatus.TEMPORARY);
		suAgreement.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		
		// Workflow state, the key, the completion rate and the taken-back amount are cleared. The
		// copy does not inherit the old agreement's approval, identity or margin history.
		sNew.setWf_status(null);
		sNew.setProcessInstanceId(null);
		sNew.setAgreementid(null);
		sNew.setCredate(today);
		sNew.setInputMan(com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee());
		sNew.setInputmanid(com.meldavan.scm.puberp.domain.ErpClientUserManager.getEmployee().getEmployeeId());
		sNew.setDbStatus(EOTConstant.DBSTATUS_NEW);
		
		sNew.setCompletionrate(null);
		sNew.setMargintakeback(null);
		
		suAgreement.setUsestatus(SuAgreementUsestatus.STOP);
	
		getDataStore().add(sNew);
		handleNewObject(sNew);
		
		handleUpdatedObject(suAgreement);
		
		String srhql = " from SingleRebate as sr where sr.agreementid=:agreementid ";
		Map srparams = new HashMap();
		srparams.put("agreementid", suAgreement.getAgreementid());
		List<SingleRebate> srlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, srhql, srparams, SingleRebate.class);
		
		List newList = new ArrayList();
		// The loaded rebate objects are reused in place. Each is marked new with a null seqid and
		// then appended as a child of sNew.
		for (SingleRebate sr : srlist) {
			sr.setDbStatus(EOTConstant.DBSTATUS_NEW);
			sr.setSeqid(null);
			
			newList.add(sr);
		}
		
		appendChildData(newList,"singleRebate",sNew);
		
		this.saveSilent();
	}
    
	/**
	 * Converts part of the margin of a formal agreement into advance payment. It requires a
	 * selected agreement, an all-saved list and a non-null margin. Cancelling the input dialog
	 * returns null and ends silently.
	 */
	private void marginaToDvancePayment(String commandId) {
		SuAgreement suAgreement = (SuAgreement)this.getSelectData();
    	
    	if(suAgreement==null){
    		this.showMessage("提示", "请选择采购协议进行操作！");
			return;
    	}
    	
    	EventList finalEventList = this.getFinalEventList();
		for(int i=0;i<finalEventList.size();i++){
			SuAgreement finalSuAgreement = (SuAgreement)finalEventList.get(i);
			int dbstatus = finalSuAgreement.getDbStatus();
			if(dbstatus != EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "有尚未保存的单据，请先做保存！~");
				return;
			}
		}
		
		if(suAgreement.getUsestatus()!=null&&suAgreement.getUsestatus().equals(SuAgreementUsestatus.FORMAL)){//正式
			BigDecimal margin = suAgreement.getMargin();//保证金
			Long receivableway =suAgreement.getReceivableway();
			
			if(margin==null){
				this.showMessage("提示", "此协议没有保证金，请检查后进行操作！");
				return;
			}
			
			String s_margintakeback =  JOptionPane.showInputDialog("请输入转预付款保证金金额");
			
			if(s_margintakeback==null){
				return;
			}
			
			try {
				// Non-numeric input throws NumberFormatException and lands in the catch below. Any
				// failure from sendToServer also lands there and shows the same bad-amount
				// message.
				double d_margintakeback = Double.parseDouble(s_margintakeback);
				BigDecimal margintakeback = BigDecimal.valueOf(d_margintakeback);
				
				BigDecimal old_margintakeback = suAgreement.getMargintakeback();
				BigDecimal thismargintakeback = margintakeback;
				
				if(old_margintakeback!=null){
					// The limit covers the running total, not just this entry. With a margin of
					// 1000 and 600 already taken back, an input of 500 gives 1100 and is rejected.
					// An input of 400 gives exactly 1000 and passes.
					margintakeback = margintakeback.add(old_margintakeback);
				}
				
				if(margin.compareTo(margintakeback)<0){
					this.showMessage("提示", "您输入的金额导致转预付款保证金的总金额大于协议保证金,请重新输入！");
					return;
				}
				
				Map params = new HashMap();
				// Only the amount entered this time is sent under "margintakeback", together with
				// the agreement as the object list. The cumulative sum is used only for the check.
				params.put("margintakeback",thismargintakeback);
				
				List list = new ArrayList();
				list.add(suAgreement);
				
				sendToServer(commandId,params,list);
				
			} catch (Exception e) {
				this.showMessage("提示", "您输入的金额不符合要求！");
				return;
			}
		}else{
			this.showMessage("提示", "请选择正式状态的采购协议！");
			return;
		}
		
	}

	/**
	 * Records a margin take-back on a formal agreement. It uses the same selection, saved-state,
	 * margin and running-total checks as marginaToDvancePayment, but sends its own command id.
	 */
	private void marginTakeBack(String commandId) {
    	SuAgreement suAgreement = (SuAgreement)this.getSelectData();
    	
    	if(suAgreement==null){
    		this.showMessage("提示", "请选择采购协议进行操作！");
			return;
    	}
    	
    	EventList finalEventList = this.getFinalEventList();
		for(int i=0;i<finalEventList.size();i++){
			SuAgreement finalSuAgreement = (SuAgreement)finalEventList.get(i);
			int dbstatus = finalSuAgreement.getDbStatus();
			if(dbstatus != EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "有尚未保存的单据，请先做保存！~");
				return;
			}
		}
		
		if(suAgreement.getUsestatus()!=null&&suAgreement.getUsestatus().equals(SuAgreementUsestatus.FORMAL)){//正式
			BigDecimal margin = suAgreement.getMargin();//保证金
			Long receivableway =suAgreement.getReceivableway();
			
			if(margin==null){
				this.showMessage("提示", "此协议没有保证金，请检查后进行操作！");
				return;
			}
			
			Date enddate = suAgreement.getEnddate();
			Date sysdate = EOTServerHelper.getServerSysDate();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				// Formatting and reparsing as yyyy-MM-dd cuts the server time down to the start of
				// the day. If the parse fails, only a stack trace is printed and the full
				// timestamp is kept.
				sysdate = sdf.parse(sdf.format(sysdate));
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
			
			String s_margintakeback =  JOptionPane.showInputDialog("请输入收回保证金金额");
			
			if(s_margintakeback==null){
				return;
			}
			
			try {
				double d_margintakeback = Double.parseDouble(s_margintakeback);
				BigDecimal margintakeback = BigDecimal.valueOf(d_margintakeback);
				
				BigDecimal old_margintakeback = suAgreement.getMargintakeback();
				BigDecimal thismargintakeback = margintakeback;
				
				if(old_margintakeback!=null){
					margintakeback = margintakeback.add(old_margintakeback);
				}
				
				if(margin.compareTo(margintakeback)<0){
					this.showMessage("提示", "您输入的收回金额，导致收回保证金的总金额大于协议保证金，不能收回！");
					return;
				}
				
				Map params = new HashMap();
				params.put("margintakeback",thismargintakeback);
				
				List list = new ArrayList();
				list.add(suAgreement);
				
				sendToServer(commandId,params,list);
				
			} catch (Exception e) {
				this.showMessage("提示", "您输入的金额不符合要求！");
				return;
			}
		}else{
			this.showMessage("提示", "请选择正式状态的采购协议！");
			return;
		}
		
	}
    
    /**
     * Confirms one or more selected agreements. It requires a selection, every row in the list to
     * be saved, and every selected agreement to be TEMPORARY. A null usestatus on a selected row
     * throws here. doAction runs only after all checks pass.
     */
    private void confirm(String commandId) {
    	List<SuAgreement> selectlist = (List<SuAgreement>) this.getSelectDataList();
    	
    	if(selectlist==null||selectlist.size()<1){
    		this.showMessage("提示", "请选择采购协议进行确定！");
			return;
    	}
    	
    	EventList finalEventList = this.getFinalEventList();
		for(int i=0;i<finalEventList.size();i++){
			SuAgreement suAgreement = (SuAgreement)finalEventList.get(i);
			int dbstatus = suAgreement.getDbStatus();
			if(dbstatus != EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "有尚未保存的单据，请先做保存！~");
				return;
			}
		}
		for(int i=0;i<selectlist.size();i++){
			SuAgreement suAgreement = selectlist.get(i);
			if(!suAgreement.getUsestatus().equals(SuAgreementUsestatus.TEMPORARY)){
				this.showMessage("提示", "选择临时状态的采购协议！");
				return;
			}
		}
			
		doAction(commandId);
	}
    
	/**
	 * Formal agreements are read-only. So is any agreement whose workflow status is set and is not
	 * rejected, which covers records in approval or already approved. Otherwise the base rule
	 * applies. This method assumes a row is selected.
	 */
	@Override
	public boolean canModify() {
		SuAgreement suAgreement = (SuAgreement)this.getSelectData();
		Long usestatus = suAgreement.getUsestatus();
		Long wf_status = suAgreement.getWf_status();
		
		if(usestatus!=null && usestatus.equals(SuAgreementUsestatus.FORMAL)){
			//正式
			return false;
		} 
		if(wf_status!=null && !wf_status.equals(EOTConstant.WF_STATUS_REJECTED)){
			//正在审批或已审批
			return false;
		}
		
		return super.canModify();
	}
    
	/**
	 * Blocks deletion of formal agreements and of agreements that isWfEditable reports as not
	 * editable. It assumes a row is selected.
	 */
	@Override
	public boolean canDelete() {
		SuAgreement suAgreement = (SuAgreement)this.getSelectData();
		Long usestatus = suAgreement.getUsestatus();
		
		if(usestatus!=null && usestatus.equals(SuAgreementUsestatus.FORMAL)){//正式
			return false;
		} 
		if(!isWfEditable(suAgreement)){
        	return false;
        }
		return super.canDelete();
	}

	/**
	 * Always returns true for this form.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	

	// 拷贝采购协议
	private void copyAgreement(String command) {

		SuAgreement suAgreement = (SuAgreement)this.getSelectData();
		Long agreementid = suAgreement.getAgreementid();
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("agreementid",agreementid );
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
		        "suAgreement_copyAgreement");
		boolean result = (Boolean) respCourier.getParamMap().get("result");
		if(result){
			SuAgreement newsu = (SuAgreement) respCourier.getParamMap().get("newsu");
			Long newAgreementid = newsu.getAgreementid();
			
			// super.appendExtraWheres is called rather than this class's override, so this reload
			// does not add the entryid filter.
			List<HighQuery> querylist = super.appendExtraWheres();
	
			HighQuery query = new HighQuery();
			query.setProperties("agreementid");
			query.setValue1(newAgreementid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
	
			doQuery(querylist);
			this.showMessage("提示", "拷贝成功");
		}else{
			String message = (String) respCourier.getParamMap().get("message");
	       this.showMessage("提示", message);
		}

	}
	
	/**
	 * Extra gate applied only to the "confirm" command. It checks only the row returned by
	 * getSelectData, not every selected row. It returns false after a message when a formal
	 * (usestatus 1) agreement already exists for the same supplier, goods and entry. It also
	 * returns false when the agreement has no SuHighSet detail rows. Every other command passes.
	 */
	@Override
	protected boolean beforeDoExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			SuAgreement suAgreement = (SuAgreement) this.getSelectData();
			Long supplyid = suAgreement.getSupplyid();
			Long goodsid = suAgreement.getGoodsid();
			Long entryid = suAgreement.getEntryid();
			// 判断供应商和商品是否在其他采购协议中已经存在
			String wsql = "  from SuAgreement as t where t.supplyid =" + supplyid + " and t.goodsid = " + goodsid +" and t.usestatus=1"+ " and t.entryid = "+entryid;
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, wsql,
					null, SuAgreement.class);
			if (list != null && list.size() > 0) {
				SuAgreement isu = (SuAgreement) list.get(0);
				showMessage("提示", "已经存在供应商【" + supplyid + "】和货品【" + goodsid
						+ "】对应的采购协议【" + isu.getAgreementid() + "】，不允许送审");
				return false;
			}
			// 检查二级细单
			String hql = " from SuHighSet as t where t.agreementid = "
					+ suAgreement.getAgreementid();
			List dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					hql, null, SuHighSet.class);
			if (dtllist == null || dtllist.size() == 0) {
				showMessage("提示", "二级细单没有数据");
				return false;
			}
		}
		return true;
	}

	
	/**
	 * For each selected table row, drops the suHighSet child data held by the form. It then
	 * reselects the current index before the base callback runs, so the detail table is filled
	 * again from the saved state.
	 */
	@Override
	public void saveCallBack(Courier respCourier) {
        // 清除从表因关闭窗口后产生的数据
		int[] selectedRows = this.getTable().getSelectedRows();

        for (int i = 0; i < selectedRows.length; i++) {
           clearChilds(selectedRows[i], "suHighSet");
        }
        setSelectedIndex(getSelectedIndex());
        super.saveCallBack(respCourier);
	}

	//按入驻方过滤查询
	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}

}
