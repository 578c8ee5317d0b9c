/*
 * Client table for the whole-out check screen. It lists detail rows limited to the current entry,
 * whole-unit positions, a checkstatus other than 1 and a pickdocid of at least 0. It lets the user
 * pick a second checker and sends the selected rows to the server command wholeOutCheck.
 * secondLogin must run before wholeOutCheck for a second checker to be sent, and the chosen
 * Employee stays in SecondCheckMan for later checks until another login replaces it. The new,
 * modify, delete and save commands are hidden and canModify returns false, so the table offers no
 * editing.
 */
package com.meldavan.scm.tr.base.stout.wholeoutcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.GoodsUnitFlag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmpQuery;
import com.meldavan.scm.tr.order.check.ui.SecondCheckDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class WholeOutCheckTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Second reviewer chosen through the login dialog; sent to the server with the check.
	 */
	public Employee SecondCheckMan;

	public WholeOutCheckTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public WholeOutCheckTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		String[] cols = this.getColumnPropertyNames();
		return cols;
	};

	/**
	 * Returning null means this table builds no child table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List localCommandNames = super.registerLocalCommands();
		return localCommandNames;
	}

	@Override
	protected void registerCommands() {
		// 覆盖基类commands，则需重写
		addCommand("wholeOutCheck");
		addCommand("secondCheckmanlogin");
		// Base commands are registered after the two local ones.
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The check is refused with a message when nothing is selected, or when any selected row
		// has checkstatus 1L; in that case nothing is sent, not even the other rows.
		if (commandId.equals("wholeOutCheck")) {
			List list = this.getSelectDataList();
			if (list == null || list.size() <= 0) {
				showMessage("提示", "请选择单据进行复核！");
				return;
			}
		
			for (int i = 0; i < list.size(); i++) {
				IORecordDetailTmp iodtltmp = (IORecordDetailTmp) list.get(i);
                if(iodtltmp.getCheckstatus().equals(1L))
                {
                	showMessage("提示", "出库细单ID为"+iodtltmp.getIodtlid()+"的记录已经出库复核！");
                	return;
                }
				
			}
			// With a second checker, the params map carries it under checkman2, the key the server
			// action reads; without one the rows go alone and the server passes null to the
			// service.
			if(this.SecondCheckMan!=null)
			{
				Map params = new HashMap();
				params.put("checkman2", SecondCheckMan);
				this.sendToServer(commandId, params, list);
			    
			}
			else{
			sendToServer(commandId, list);
			}

		} else if ("secondCheckmanlogin".equals(commandId)) {
			secondLogin();
		}

		// The base handler runs for every command id, including the two handled above.
		super.doExecuteCommand(commandId);

	}

	/**
	 * Shows the approval dialog and stores its result in SecondCheckMan; a null result leaves the
	 * field null with no message. If the chosen employee id equals the logged-in employee's id, a
	 * warning is shown and the choice is discarded. Otherwise the checker is written onto the form
	 * object and onto every row selected at this moment.
	 */
	public void secondLogin() {
		SecondCheckMan = new SecondCheckDialog()
				.showApproveDialog();
		Long employeeId = ErpClientUserManager.getEmployee().getEmployeeId();
		if(this.SecondCheckMan!=null){
		Long secondCheckManId = this.SecondCheckMan.getEmployeeId();
		// Long.equals compares values, so two separate Long objects holding the same id still
		// match.
		if (secondCheckManId.equals(employeeId)) {
			showMessage("提示", "第二复核人和第一复核人不可相同");
			this.SecondCheckMan=null;
			return;
		}
		// The cast requires the form to be bound to an IORecordDetailTmp.
		IORecordDetailTmp ioRecordDetailTmp = (IORecordDetailTmp) this
				.getFormObject();
		ioRecordDetailTmp.setCheckMan2(this.SecondCheckMan);
		List<IORecordDetailTmp> selectDataList = this.getSelectDataList();
		// Only rows selected now receive checkMan2; the server action sets it again from checkman2
		// after each successful check.
		for (IORecordDetailTmp IORecordDetailTmp : selectDataList) {
			IORecordDetailTmp.setCheckMan2(this.SecondCheckMan);
		}
	}
	}

	public EOTEntity beforeNew() {
		IORecordDetailTmp wholeOutCheck = new IORecordDetailTmp();
		wholeOutCheck.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		wholeOutCheck.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return wholeOutCheck;
	}

	public EOTForm getPropertyForm() {
		return new WholeOutCheckForm(new IORecordDetailTmp(), "wholeOutCheck");
	}

	/**
	 * Uses model id iORecordDetailTmp, whereas the view's createQueryForm passes wholeOutCheck.
	 */
	public EOTForm createQueryForm() {
		return new WholeOutCheckQueryForm(new IORecordDetailTmpQuery(), "iORecordDetailTmp");
	}

	private Logger logger = LoggerFactory
			.getLogger(WholeOutCheckTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hiding these four leaves wholeOutCheck, secondCheckmanlogin and the remaining base
		// commands visible.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());		
		return super.getUnVisibleCommand();
	}
	
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> appendExtraWheres = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("iORecordTmp.entryid");
		// Read each time the conditions are built, so a change of the client's entry changes the
		// rows listed.
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);
		
		query = new HighQuery();
		query.setProperties("stPos.goodsunitflag");
		query.setValue1(GoodsUnitFlag.WHOLE);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);
		
		query = new HighQuery();
		query.setProperties("checkstatus");
		query.setValue1(1L);
		query.setType("<>");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);	
		
		query = new HighQuery();
		query.setProperties("pickOrder.pickdocid");
		query.setValue1(0L);
		query.setType(">=");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);
		
		
		
		return appendExtraWheres;
		   
	}
	
	@Override
	public boolean canModify() {
		// canmodify is true, so the method returns false on every call and the base canModify is
		// never reached.
		boolean canmodify = true;
		if(canmodify)
			return false;
		return super.canModify();
	}
}
