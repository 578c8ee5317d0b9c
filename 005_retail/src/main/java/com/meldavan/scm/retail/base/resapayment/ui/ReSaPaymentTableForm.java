/*
 * Lists ReSaPayment records and adds a payment command. Rows load through the MyBatis query path
 * with an extra condition that hides every row whose handinflag is 1. Before payment, every
 * selected row is checked: a nonzero handinflag or a missing or zero contributes amount rejects
 * the whole batch. Only when all rows pass is the selection sent to the server. New and delete
 * commands are hidden and deleting is refused, while editing is blocked once a record's handinflag
 * is 1.
 */
package com.meldavan.scm.retail.base.resapayment.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPayment;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReSaPaymentTableForm extends EOTTableForm implements ApplicationListener {
	
	public ReSaPaymentTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ReSaPaymentTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Filtering is offered on every column the table displays.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentForm, ValueModel listHolder, EventList selectionModel) {
		EOTDataStore datastore = new EOTDataStore();
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A new payment starts with the initial use status and the new eot status. It leaves
		// handinflag null, which the payment check treats as unpaid.
		ReSaPayment reSaPayment = new ReSaPayment();
		reSaPayment.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		reSaPayment.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return reSaPayment;
	}

	public EOTForm getPropertyForm() {
		return new ReSaPaymentForm(new ReSaPayment(), "reSaPayment");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	protected void registerCommands() {
		// The payment command is registered before the base commands.
		addCommand("payment");
		
		super.registerCommands();
	}
	
	@Override
	public  void  doExecuteCommand(String  commandId){
		// The payment check runs first, but the base handler is called unconditionally afterwards
		// with the same id, even when validation stopped early.
		if(commandId.equals("payment")){
			payment(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Validation is all-or-nothing: the first failing row shows a message and returns, so nothing
	 * is sent. For example, if row 2 of 3 has handinflag 1, row 3 is never checked and no request
	 * goes out.
	 */
	private void payment(String  commandId){
		List list = getSelectDataList();
		if(list != null&&list.size()>0){
			for(int i=0; i<list.size(); i++){
				ReSaPayment reSaPayment = (ReSaPayment) list.get(i);
//				已缴款的单据不能再缴款
				Long handinflag = reSaPayment.getHandinflag();
				// A null flag counts as 0, meaning not yet paid.
				if(handinflag==null){
					handinflag=0L;
				}
				if(!handinflag.equals(0L)){
					showMessage("提示", "该单据已经缴款！");
					return;
				}
				BigDecimal contributes = reSaPayment.getContributes();
				// compareTo is used instead of equals because BigDecimal.equals also compares
				// scale, so 0.00 would otherwise slip past as nonzero.
				if(contributes==null||contributes.compareTo(BigDecimal.ZERO)==0){
					showMessage("提示", "请填写缴款金额！");
					return;
				}
			}
			// The whole selection list is sent under the "payment" command id in one call.
			sendToServer(commandId, list);
		}else{
			showMessage("提示", "请选择单据进行缴款！");
		}
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Appends handinflag <> 1 to the base conditions, so rows with flag 0 or 2 stay visible
		// and only flag 1 is filtered out.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("handinflag");
		query.setValue1(1L);
		query.setType("<>");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	@Override
	public void handleUpdatedObject(EOTEntity object) {
			super.handleUpdatedObject(object);
		// After the base update handling, both the db status and the eot status are set to saved.
		object.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			object.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
	}
	@Override
	public boolean canModify() {
		// Only flag 1 blocks editing, so a null, 0 or 2 flag stays editable; a flag of 2 still
		// cannot be paid.
		ReSaPayment reSaPayment = (ReSaPayment) getFormObject();
		Long handinflag = reSaPayment.getHandinflag();
		if(handinflag!=null&&handinflag.equals(1L)){
			return false;
		}
		return true;
	}
	@Override
	public  boolean  canDelete(){
		return false;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands go into the hidden set before the base list is returned.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
}
