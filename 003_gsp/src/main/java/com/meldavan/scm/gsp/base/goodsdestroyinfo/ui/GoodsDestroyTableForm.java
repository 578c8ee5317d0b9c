/*
 * Lists goods destruction documents for the current user's entry and runs a batch "excute" command
 * on them. New rows come from beforeNew, pre-filled with initial status, the logged-in entry and
 * employee, and the server date. Every query gets an extra entry id condition from
 * appendExtraWheres. createChildForm hangs a GoodsDestroyDetailTableForm under this form as its
 * detail list. Use status 0 marks a document still awaiting destruction: excute sends only saved
 * rows in that status to the server, and canDelete and canModify refuse rows in any other status.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroy;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetail;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 商品销毁管理列表界面
 */
public class GoodsDestroyTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsDestroyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public GoodsDestroyTableForm( EOTDataStore dataStore,
			String formId) {
		super(  dataStore,formId);
	}
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	@SuppressWarnings("rawtypes")
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail table gets its own new data store and is attached through setParentForm and
		// addChildForm; the caller receives null rather than the child form.
		EOTDataStore dataStore = new EOTDataStore();
		GoodsDestroyDetailTableForm goodsDestroyDetailTableForm = new GoodsDestroyDetailTableForm(
				dataStore, "goodsDestroyDetail");
		goodsDestroyDetailTableForm.setPropertyForm(new GoodsDestroyDetailForm(
				new GoodsDestroyDetail(), "goodsDestroyDetail"));
		goodsDestroyDetailTableForm.setParentForm(this);
		this.addChildForm(goodsDestroyDetailTableForm);
		return null;
	}
	@Override
	public EOTEntity beforeNew() {
		GoodsDestroy goodsdestroy=new GoodsDestroy();
		goodsdestroy.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsdestroy.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The entry is read twice from ErpClientUserManager, once as the object and once for its
		// id, so both the relation and the plain id field are set.
		goodsdestroy.setEntry(ErpClientUserManager.getEntry());
		goodsdestroy.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		goodsdestroy.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		goodsdestroy.setInputMan(ErpClientUserManager.getEmployee());
		goodsdestroy.setCredate(EOTServerHelper.getServerSysDate());
		return goodsdestroy;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The print command id is added to the hidden set on every call before the parent's vector
		// is returned, so the returned vector includes it.
		this.addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * 增加按钮命令
	 */
	@Override
	protected void registerCommands() {
		super.registerCommands();
		this.addCommand("excute");
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The parent runs for every command id, including "excute"; the extra branch then performs
		// the batch destruction.
		super.doExecuteCommand(commandId);
		if ("excute".equals(commandId)) {
			excute(commandId);
		}
	}
	
	public void excute(String commandId) {
		// The whole selection is rejected, with a single message, as soon as any row is unsaved or
		// not in status 0; nothing is sent unless every row passes. Example: selecting a saved
		// status-0 row and a saved status-1 row shows the not-pending message and sends neither.
		List<GoodsDestroy> selectlist=getSelectDataList();
		if(selectlist == null || selectlist.size() <1){
			showMessage("提示", "请选择单据");
			return;
		}else{
			for(GoodsDestroy goodsDestroy:selectlist){
				if(goodsDestroy.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){					
					showMessage("提示","没有保存的数据，请先进行保存！");
					return;
				}
				Long usestatus=goodsDestroy.getUsestatus();	
					// A missing use status counts as 0, so such a row is treated as awaiting
					// destruction.
					if(usestatus==null)usestatus=0L;
					// 只有待销毁状态(0)的单据才能执行销毁
					if(!usestatus.equals(0L)){
						showMessage("提示","非待销毁状态 不能执行销毁");
						return;
					}
			}
		}
		// The command id is passed to the server together with the checked selection.
		sendToServer(commandId, selectlist);
	}
		
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsDestroyForm(new GoodsDestroy(), "goodsDestroy");
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist=super.appendExtraWheres();
		HighQuery query=new HighQuery();
		// Restricts every query to rows whose entry.entryid equals the logged-in user's entry id,
		// compared as a Long; the condition is appended to the list the parent returned.
		query.setProperties("entry.entryid");
		query.setType("=");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	public boolean canDelete() {
		GoodsDestroy goodsDestroy=(GoodsDestroy) getSelectData();
		// Any status other than 0 blocks deletion with a message before the parent's own checks
		// run.
		if(goodsDestroy.getUsestatus().longValue()!=0L){
			showMessage("提示", "已经执行,不允许删除");
			return false;
		}
		return super.canDelete();
	}
	@Override
	public boolean canModify(){
		GoodsDestroy goodsDestroy=(GoodsDestroy) getSelectData();
		// Modification is refused without a message for any status other than 0; only status-0
		// rows reach the parent's check.
		if(goodsDestroy.getUsestatus().longValue()!=0L){
			return false;
		}
		return super.canModify();
	}
	private Logger logger = LoggerFactory.getLogger(GoodsDestroyTableForm.class);


}
