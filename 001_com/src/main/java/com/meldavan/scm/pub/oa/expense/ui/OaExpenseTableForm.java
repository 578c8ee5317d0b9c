/*
 * Drives the master list of expense claims. It builds new claims filled in from the logged-in user
 * and hangs two child table forms, detail lines and borrow records, under each claim. It routes
 * the confirm, invalid and optionamount commands. Confirm and invalid reach the server only when
 * no selected claim has status 2 or 3. Optionamount fetches a repayment split from the server,
 * lets the user edit it in a dialog and saves it once its parts add up to the refund amount.
 * Editing, deleting and the query filter depend on claim status and the user's oacheckexpense role
 * parameter.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtl;
import com.meldavan.scm.pub.oa.expense.domain.OaSetrepay;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * 报销单据与明细是全子表模式
 */
@SuppressWarnings("all")
public class OaExpenseTableForm extends EOTTableForm implements ApplicationListener {

	public OaExpenseTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	public boolean isMybatisQuery(){
    	return true;
    }

	public OaExpenseTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property of the table is offered for filtering.
	 */
	public String[] getFilterCols() {
		// 设置需要过滤的字段
		return this.getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList eventList) {
		 // Each child gets its own data store so detail rows and borrow rows stay apart; both are
		 // attached through addChildForm with this form as parent, rather than through the return
		 // value.
		 EOTDataStore dataStore = new EOTDataStore();
		    OaExpensedtlTableForm oaExpensedtlTableForm = new OaExpensedtlTableForm(dataStore, "oaExpensedtl");
			oaExpensedtlTableForm.setPropertyForm(new OaExpensedtlForm(new OaExpensedtl(), "oaExpensedtl"));
			oaExpensedtlTableForm.setParentForm(this);
			this.addChildForm(oaExpensedtlTableForm);
			
			 EOTDataStore repaydataStore = new EOTDataStore();
			    OaExpborrowTableForm oaExpborrowTableForm = new OaExpborrowTableForm(repaydataStore, "oaExpborrow");
			    oaExpborrowTableForm.setPropertyForm(new OaExpborrowForm(new OaExpborrow(), "oaExpborrow"));
			    oaExpborrowTableForm.setParentForm(this);
				this.addChildForm(oaExpborrowTableForm);
			
			return null;
	}

	protected List registerLocalCommands() {
		List lc = super.registerLocalCommands();
		return lc;
	}

	// 如果使用批量新增，在此设置主表和子表的默认传递字段
	@Override
	public EOTEntity beforeNew() {
		// The new claim is filled from the session: the input employee, department and entry come
		// from ErpClientUserManager, the creation date comes from the server, and the refund
		// amount starts at zero.
		OaExpense oaexpense = new OaExpense();//获取主表类
		oaexpense.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaexpense.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaexpense.setInputMan(ErpClientUserManager.getEmployee());
		oaexpense.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaexpense.setCredate(this.getServerSysdate());
		
		// This replaces the USESTATUS_INITIAL set above, so a new claim always starts at status 1,
		// which canModify and canDelete let through to the base rules.
		oaexpense.setUsestatus(1L);
		
		oaexpense.setRefundamount(BigDecimal.ZERO);
		oaexpense.setDeptid(ErpClientUserManager.getDept().getDeptId());
		oaexpense.setDept(ErpClientUserManager.getDept());
		oaexpense.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaexpense;
	}

	// 通常无需修改该方法
	@Override
	public EOTForm getPropertyForm() {
		return new OaExpenseForm(new OaExpense(), "oaExpense");
	}

	// 注册本模块内所有command

	@Override
	protected void registerCommands() {
		// These ids are the ones doExecuteCommand matches below; the base class registers its
		// standard commands after them.
		addCommand("optionamount");
		addCommand("confirm");
		addCommand("invalid");//作废
		super.registerCommands();
	}

	// 系统将依次调用该方法，如果是本模块内的command，请进行下一步工作，如果不是本模块内的command，需要调用父类的方法
	@Override
	public void doExecuteCommand(String commandId) {
		// Local commands are handled first, then every id, local or not, is also passed on to the
		// base class.
		if(commandId.equals("confirm")){
			//审批
			changeuserstate(commandId);
			}
		if(commandId.equals("invalid")){
			//作废
			invalid(commandId);
			}
		if(commandId.equals("optionamount")){
			optionamount(commandId);
			}
		super.doExecuteCommand(commandId);
	}
	
	
	/**
	 * Works on exactly one selected claim that is not status 2; with nothing selected it returns
	 * silently.
	 */
	private void optionamount(final String commandId){
		List userstate = this.getSelectDataList();
		
		if (userstate == null || userstate.size() == 0) {
			return;
		}else{
			if (userstate.size() > 1) {
				this.showMessage("提示", "只能选择一条报销记录");
				return;
			}
			final OaExpense oaExpense = (OaExpense) userstate.get(0);
			Long usestate = oaExpense.getUsestatus();
			if(usestate.equals(2l)){
				this.showMessage("提示", "已选项中包括正式单据");
				return;
			}
			
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			reqCourier.addObject("oaExpense", oaExpense);

			// The oaExpense_setrepay request returns an OaSetrepay holding the current split,
			// which the dialog edits.
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"oaExpense_setrepay");

			OaSetrepay oaSetrepay = (OaSetrepay) resCourier.getParamMap().get("oaSetrepay");
			
			final OaSetrepayForm oaSetrepayForm = new OaSetrepayForm(oaSetrepay,
					"oaSetrepay");

			TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
				@Override
				protected JComponent createDialogContentPane() {

					JComponent control = oaSetrepayForm.getControl();
					control.setBorder(BorderFactory.createEmptyBorder(10, 00,
							00, 10));
					return control;
				}

				@Override
				protected boolean onFinish() {
					// commit copies the edited field values into the form object before they are
					// read below.
					oaSetrepayForm.commit();
					OaSetrepay oaSetrepay = (OaSetrepay)oaSetrepayForm.getFormObject();
					BigDecimal refundamount = oaSetrepay.getRefundamount();
					BigDecimal expensepay = oaSetrepay.getExpensepay();
					BigDecimal cashpay = oaSetrepay.getCashpay();
					if(cashpay == null){
						cashpay = BigDecimal.ZERO;
					}
					BigDecimal punchpay = oaSetrepay.getPunchpay();
					if(punchpay == null){
						punchpay = BigDecimal.ZERO;	
					}
					
					// Null cash and punch amounts count as zero, but expensepay is added as it is.
					// Example: refund 500 with cash 200, punch empty and expense 300 gives 200 + 0
					// + 300 = 500, so the dialog closes; with expense 250 the sum is 450 and it
					// stays open.
					BigDecimal testall = BigDecimal.ZERO;
					testall = cashpay.add(punchpay);
					testall = testall.add(expensepay);
					
					// compareTo ignores scale, so 500 and 500.00 match; returning false keeps the
					// dialog open for correction.
					if(refundamount.compareTo(testall)!=0  ){
						// 金额不符合 提示
						
						OaExpenseTableForm.this.showMessage("提示", "输入金额不符合，请重新输入");
						
						return false;
					}
					
					//保存
					oaExpense.setCashpay(cashpay);
					oaExpense.setPunchpay(punchpay);
					oaExpense.setExpensepay(expensepay);
					List sendList = new ArrayList();
					sendList.add(oaExpense);
					OaExpenseTableForm.this.sendToServer("saveexpense", sendList);
					return true;
				}

				protected void onCancle() {

				}

				protected String getTitle() {
					return "输入还款金额 ";
				}
			};
			dialog.showDialog();
			}
	}

	private void changeuserstate(String commandId) {
		List userstate = this.getSelectDataList();

		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		// The selection is sorted into claims with status 2 and claims with status 3.
		for(int i=0;i<userstate.size();i++){
			OaExpense oaexpense = (OaExpense)userstate.get(i);
			Long	usestate = oaexpense.getUsestatus();
			if(usestate.equals(2l))usestateList.add(oaexpense);
			else if (usestate.equals(3l))usestateListzf.add(oaexpense);
		
		}
		
		// A single status-2 or status-3 claim blocks the whole batch; status 2 is reported ahead
		// of status 3, and the request is sent only when both groups are empty.
		if(usestateList!=null&&usestateList.size()!=0){this.showMessage("提示", "已选项已经审批完成");
		}
		else if(usestateListzf!=null&&usestateListzf.size()!=0){this.showMessage("提示", "已选项已经作废");}
		else{
			//调用公共的方法
			this.sendToServer(commandId);
		}
		
	}

	/**
	 * Same gatekeeping as changeuserstate; when nothing blocks, the command id invalid is passed
	 * to sendToServer.
	 */
	public void invalid(String commandId) {
		List userstate = this.getSelectDataList();

		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaExpense oaexpense = (OaExpense)userstate.get(i);
			Long	usestate = oaexpense.getUsestatus();
			if(usestate.equals(2l))usestateList.add(oaexpense);
			else if (usestate.equals(3l))usestateListzf.add(oaexpense);
		
		}
		
		if(usestateList!=null&&usestateList.size()!=0){this.showMessage("提示", "已选项已经审批完成");
		}
		else if(usestateListzf!=null&&usestateListzf.size()!=0){this.showMessage("提示", "已选项已经作废");}
		else{
			this.sendToServer(commandId);
		}
		
	}
	
	/**
	 * 判断当前的信息是否可以修改
	 */

	@Override
	public boolean canModify() {
		OaExpense oaExpense = (OaExpense) this.getSelectData();
		// A missing status counts as 0. Statuses 0 and 2, or a claim that isWfEditable rejects,
		// block editing; for example, status 1 on a workflow-editable claim falls through to
		// super.canModify().
		Long userstate = oaExpense.getUsestatus() == null ? 0l: oaExpense.getUsestatus();
		if (userstate.equals(2l) || userstate.equals(0l) || !isWfEditable(oaExpense)) {
			return false;
		} else {
			return super.canModify();
		}
	}

	@Override
	public boolean canDelete() {
		OaExpense oaExpense = (OaExpense) this.getSelectData();
		Long userstate = oaExpense.getUsestatus() == null ? 0l: oaExpense.getUsestatus();
		// Same test as canModify; the refusal message is shown for status 0 and workflow-locked
		// claims as well.
		if (userstate.equals(2l) || userstate.equals(0l)|| !isWfEditable(oaExpense)) {
			this.showMessage("提示", "正式状态 不能删除");
			return false;
		} else {
			return super.canDelete();
		}
	}

	/**
	 * 在此注册本模块所需的权限号， 比如 审核，批准
	 */
	@Override
	public void registRoleOpParams() {
		// The value granted for oacheckexpense picks the range of visible claims in
		// appendExtraWheres.
		addRoleOpParam(new EOTRoleOpParam("oacheckexpense", "", "", "查看报销记录"));
		
	};
	
	/**
	 * Adds at most one equality filter to the inherited ones. Value 1 limits rows to the user's
	 * department and 2 to the user's entry. Any other non-empty value adds nothing, and a null or
	 * empty value limits rows to claims whose inputmanid is the current employee.
	 */
	public List<HighQuery> appendExtraWheres() {								
		List<HighQuery> querylist = super.appendExtraWheres();
		// All three ids are read first, so the session must have an employee, department and entry
		// even when only one filter is used.
		Long employeeid  = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid  = ErpClientUserManager.getDept().getDeptId();
		Long entryid =  ErpClientUserManager.getEntry().getEntryid();
		String oacheckexpense = this.getRoleOpParams("oacheckexpense");
		if ( oacheckexpense != null && !"".equals(oacheckexpense)) {
		
		if(oacheckexpense != null && "1".equals(oacheckexpense)){
			 HighQuery query6 = new HighQuery();
			   query6.setProperties("deptid");
			   query6.setValue1(deptid);
			   query6.setType("=");
			   query6.setSelect(true);
			   query6.setClassType(Long.class);
			   querylist.add(query6);
		}else if(oacheckexpense != null && "2".equals(oacheckexpense)){
			 HighQuery query3 = new HighQuery();
			   query3.setProperties("entryid");
			   query3.setValue1(entryid);
			   query3.setType("=");
			   query3.setSelect(true);
			   query3.setClassType(Long.class);
			   querylist.add(query3);
		}
		}else{//默认查看自己的
		 HighQuery query = new HighQuery();
		   query.setProperties("inputmanid");
		   query.setValue1(employeeid);
		   query.setType("=");
		   query.setSelect(true);
		   query.setClassType(Long.class);
		   querylist.add(query);
		}
	   return querylist;
	
	}
	
}
