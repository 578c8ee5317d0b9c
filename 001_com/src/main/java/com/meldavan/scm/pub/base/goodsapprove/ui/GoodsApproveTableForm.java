/*
 * Drives the goods-approval list: it hides new, modify, delete and save, adds an approve command,
 * and limits loaded rows to the current user's entry or to rows with no entry. Approving checks
 * every selected row, asks for a result and a memo in a dialog, and sends both with the rows to
 * the server under the command name. New rows and the property form are built from GoodsApprove.
 */
package com.meldavan.scm.pub.base.goodsapprove.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsApproveTableForm extends EOTTableForm implements ApplicationListener {
	public GoodsApproveTableForm(HierarchicalFormModel parentFormModel, String property, String formName) {
		super(parentFormModel, property, formName);
	}

	public GoodsApproveTableForm(EOTDataStore dataStore, String formName) {
		super(dataStore, formName);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * 创建联动子表单对象（无子表单，返回null）
	 *
	 * @param parentFormModel
	 *            父表单对象
	 * @param valueHolder
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore cds = new EOTDataStore();
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four commands are added to the hidden set before the base list is returned.
		addUnVisibleCommand(getNewFormObjectCommandId());// 新增
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());// 删除
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	// 审批按钮
	@Override
	protected void registerCommands() {
		super.registerCommands();
		addCommand("approve");
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public void doExecuteCommand(String command) {
		// The selection check runs before the command is matched, so with nothing selected every
		// command, not only approve, stops here and the base handler is never reached.
		List<GoodsApprove> goodsApproves = getSelectDataList();
		if (ObjectHelper.isNULL(goodsApproves)) {
			this.showMessage("提示", "请选择您要审批的单据！");
			return;
		}
		if ("approve".equals(command)) {
			// Validation is all-or-nothing: the first row that is unsaved or not pending aborts
			// the whole batch before any dialog is shown.
			for (GoodsApprove goodsApprove : goodsApproves) {
				if (goodsApprove.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
					this.showMessage("提示", "有尚未保存的单据，请先做保存！");
					return;
				}
				Long approveid = goodsApprove.getApproveid();
				// A null approvestatus counts as 0, so such a row passes only if 0 equals the
				// pending constant.
				Long approvestatus = goodsApprove.getApprovestatus()==null?0L:goodsApprove.getApprovestatus().longValue();
				if (!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)) {
					this.showMessage("提示", "ID为（" + approveid + "）的单据已经审批，不能再次进行审批");
					return;
				}
			}
			ApproveEntity approveEntity = (new ApproveDialog()).showApproveDialog();
			// Nothing is sent when the dialog returns no entity.
			if (!ObjectHelper.isNULL(approveEntity)) {
				Long approveResult = approveEntity.getApproveResult();
				String approveMemo = approveEntity.getApproveMemo();
				Map reqParamMap = new HashMap();
				reqParamMap.put("approveResult", approveResult);
				reqParamMap.put("approveMemo", approveMemo);
				sendToServer(command, reqParamMap, goodsApproves);
			}

		}
		// Reached for every command once a selection exists, including approve after the server
		// call.
		super.doExecuteCommand(command);
	}

	@Override
	public EOTEntity beforeNew() {
		GoodsApprove eoteo = new GoodsApprove();
		eoteo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		eoteo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return eoteo;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsApproveForm(new GoodsApprove(), "goodsApprove");
	}

	private Logger logger = LoggerFactory.getLogger(GoodsApproveTableForm.class);
	
	// 只显示当前用户所属主体或未指定主体的数据
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		HighQuery query = new HighQuery();
		// With entryid 5 this yields ( {alias}.entryid = 5 or {alias}.entryid is null ); the
		// {alias} placeholder is kept as written, and the whole fragment travels as the value of
		// the sql_wheres property.
		String wheres = " ( {alias}.entryid = "+entryid +" or {alias}.entryid is null ) ";
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		return querylist;
	}
}
