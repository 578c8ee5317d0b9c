/*
 * Detail grid of the operations granted to the work group selected in the parent
 * RfOpGrantTableForm. Besides the base commands it registers batchAddDtl, which opens an
 * RfOpPicker limited to operations the group lacks and turns each picked RfOp into a new
 * RfOpGrantDtl in the data store. beforeNew builds single rows tied to the parent's selected group
 * in the same way. Detail rows link to the master through groupid, and the new, modify, query and
 * save commands are hidden.
 */
package com.meldavan.scm.wms.base.rf.opgrant.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrant;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrantDtl;
import com.meldavan.scm.wms.picker.RfOpPicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 表RF_GROUP_OP对应的表格TableForm基类.<br/>
*/
public class RfOpGrantDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public RfOpGrantDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RfOpGrantDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		@SuppressWarnings("unused")
		EOTDataStore eotDataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected void registerCommands() {
		// Adds the batchAddDtl id so the command reaches doExecuteCommand.
		this.addCommand("batchAddDtl");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// There is no return after batchAddDtl, so the base handler also receives the same command
		// id.
		if ("batchAddDtl".equals(commandId)) {
			this.batchAddDtl();
		}
		super.doExecuteCommand(commandId);
	}

	private void batchAddDtl() {
		// A negative index means no group row is selected in the master grid.
		if (this.getParentForm().getSelectedIndex() < 0) {
			showMessage("提示", "请选择作业小组！");
			return;
		}
		@SuppressWarnings("rawtypes")
		List<RfOpGrantDtl> dtlList = getFinalEventList();
		// The picker filter below reads saved rf_group_op rows from the database, so unsaved rows
		// on screen would not be excluded; any row not in DBSTATUS_SAVED aborts the action.
		for (RfOpGrantDtl rfOpGrantDtl : dtlList) {
			if (rfOpGrantDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "存在尚未保存的细单，请先进行保存！");
				return;
			}
		}
		RfOpGrant rfOpGrant = (RfOpGrant) this.getParentForm().getSelectData();
		Long groupid = rfOpGrant.getGroupid();
		RfOpPicker rfOpPicker = new RfOpPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		// only offer operations not yet granted to this group
		query.setProperties("sql_wheres");
		// Example: with groupid 7 and operations 1 and 2 already granted to group 7, the
		// correlated subquery drops opid 1 and 2 and the picker lists only the rest.
		query.setValue1("not exists (select 1 from rf_group_op t where {alias}.opid = t.opid and t.groupid="
				+ groupid + ")");
		query.setSelect(true);
		querylist.add(query);
		rfOpPicker.appendExtraWheres(querylist);
		rfOpPicker.showView();
		// Read after showView, so it holds whatever the user picked in the dialog.
		List<RfOp> reultList = rfOpPicker.getReultList();
		// Each picked operation gets a row marked EOTSTATUS_NEW with both object references and
		// raw ids set. It is added to the data store and then passed to handleNewObject.
		for (Iterator<RfOp> iterator = reultList.iterator(); iterator.hasNext();) {
			RfOp op = (RfOp) iterator.next();
			RfOpGrantDtl rfOpGrantDtl = new RfOpGrantDtl();
			rfOpGrantDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			rfOpGrantDtl.setRfOpGrant(rfOpGrant);
			rfOpGrantDtl.setGroupid(rfOpGrant.getGroupid());
			rfOpGrantDtl.setRfOp(op);
			rfOpGrantDtl.setOpid(op.getOpid());
			this.getDataStore().add(rfOpGrantDtl);
			this.handleNewObject(rfOpGrantDtl);
		}
	}

	@Override
	public EOTEntity beforeNew() {
		RfOpGrantDtl rfOpGrantDtl = new RfOpGrantDtl();
		// setUsestatus here is the inherited EOTEntity setter, since RfOpGrantDtl declares none.
		rfOpGrantDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		rfOpGrantDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The group comes from the parent form's current selection, the same source batchAddDtl
		// uses.
		RfOpGrant rfOpGrant = (RfOpGrant) this.getParentForm().getSelectData();
		rfOpGrantDtl.setRfOpGrant(rfOpGrant);
		rfOpGrantDtl.setGroupid(rfOpGrant.getGroupid());
		return rfOpGrantDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new RfOpGrantDtlForm(new RfOpGrantDtl(), "rfOpGrantDtl");
	}

	/**
	 * Property name shared by RfOpGrant and RfOpGrantDtl that ties detail rows to the master row.
	 */
	public String getParentRelateName() throws Exception {
		return "groupid";
	}

	/**
	 * With new and modify hidden, rows are added through batchAddDtl; these ids are added before
	 * the base list is returned.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(RfOpGrantDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
}
