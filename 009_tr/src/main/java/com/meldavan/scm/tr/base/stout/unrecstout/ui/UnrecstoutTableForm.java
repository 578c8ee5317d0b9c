/*
 * Main table of the undo screen, listing TrOrderDetail rows through the MyBatis query path,
 * limited to the current entry's storage and to preparestatus CHECKEDOUT or SENDED. The
 * doUnrecstout command sends the selected rows to the server and merges each returned result into
 * the matching selected row, then hands the response to updateUIAfterSave. Below it, one
 * UnrecstoutDtlTableForm shows the related IORecordDetail rows. Editing commands are hidden, so
 * rows change only through the server call.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.tr.base.stout.recstout.ui.RecstoutQueryForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetailQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @Title		: 取消出库记账TableForm
 */
public class UnrecstoutTableForm extends EOTTableForm implements ApplicationListener{

	public UnrecstoutTableForm(
			HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public UnrecstoutTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Creates the detail table and attaches it through setParentForm and addChildForm, not through
	 * the return value, which is null.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		UnrecstoutDtlTableForm unrecstoutDtlTableForm = new UnrecstoutDtlTableForm(dataStore,"unrecstoutDtl");
		unrecstoutDtlTableForm.setPropertyForm( new UnrecstoutDtlForm(new IORecordDetail(), "unrecstoutDtl") );
		unrecstoutDtlTableForm.setParentForm(this);
		this.addChildForm(unrecstoutDtlTableForm);

		return null;
	}

	/**
	 * New, modify, delete and save are hidden; unlike on the detail table, query stays visible.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		TrOrderDetail unrecstout = new TrOrderDetail();
		unrecstout.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		unrecstout.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return unrecstout;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new UnrecstoutForm(new TrOrderDetail(), "unrecstout");
	}

	/**
	 * This table queries through RecstoutQueryForm with model id trOrderDetail, not through the
	 * UnrecstoutQueryForm that UnrecstoutView creates.
	 */
	@Override
	public EOTForm createQueryForm() {
		return new RecstoutQueryForm(new TrOrderDetailQuery(), "trOrderDetail");
	}

	@Override
	protected void registerCommands() {
		addCommand("doUnrecstout");
		super.registerCommands();
	}

	/**
	 * Every command id, including doUnrecstout, still reaches the inherited handler after the
	 * custom one runs.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("doUnrecstout")) {
			doUnrecstout(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * With no selection nothing is sent, and a prompt asks the user to select dispatch details.
	 */
	private void doUnrecstout(String commandId) {
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {
			Courier reqCourier = new Courier();
			reqCourier.addObject("entitys", list);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver", "unrecstout_doUnrecstout");
			// Results are paired with the selected rows by trdtlid, comparing the Long values with
			// equals; a returned detail with no matching selection is ignored.
			List resultList = (List) respCourier.getParamMap().get("entitys");
			for (int i = 0; i < resultList.size(); i++) {
				TrOrderDetail trOrderDetail = (TrOrderDetail) resultList.get(i);
				for (int j = 0; j < list.size(); j++) {
					TrOrderDetail oldTrOrderDetail = (TrOrderDetail) list
							.get(j);
					if (trOrderDetail.getTrdtlid().equals(
							oldTrOrderDetail.getTrdtlid())) {
						// A result of 0 flags the selected row for deletion, and every result
						// copies its code and message onto the row. For example, with rows 7 and 9
						// selected and a response holding 9 with result 0, row 9 becomes
						// EOTSTATUS_DELETE and row 7 stays unchanged.
						if (trOrderDetail.getEot_result() == 0) {
							oldTrOrderDetail
									.setEotstatus(EOTConstant.EOTSTATUS_DELETE);
						}
						oldTrOrderDetail.setEot_result(trOrderDetail
								.getEot_result());
						oldTrOrderDetail.setEot_message(trOrderDetail
								.getEot_message());
						break;
					}
				}
			}
			updateUIAfterSave(respCourier);
		}else{
			showMessage("提示", "请多选调度细单，进行取消出库记帐!");
		}
	}

	/**
	 * Adds two conditions to whatever the superclass supplies: storage.entryid must equal the
	 * entry id of ErpClientUserManager.getEntry(), and preparestatus must be in the list of
	 * CHECKEDOUT and SENDED, both typed as Long.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> appendExtraWheres = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("storage.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);
		
		query = new HighQuery();
		query.setProperties("preparestatus");
		List list = new ArrayList();
		list.add(Preparestatus.CHECKEDOUT);
		list.add(Preparestatus.SENDED);
		query.setValue1(list);
		query.setType("in");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);
		
		return appendExtraWheres;
	}

	private Logger logger = LoggerFactory
			.getLogger(UnrecstoutTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
