/*
 * Master table of sales-return headers that drives the rollback from the client. Its query is
 * narrowed to headers present in bms_sabk_strg_tmp that belong to the logged-in entry and have
 * usestatus 1. Each header gets a SaBackReturnDtlTableForm as its child. The doreturns command
 * checks that rows are saved and that the selected header is usable, then sends the selection to
 * the server under the same name as SaBackReturnAction.doreturns.
 */
package com.meldavan.scm.sa.order.sabackreturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturnDtl;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 销售退货单编辑类。
 */
public class SaBackReturnTableForm extends EOTTableForm implements
		ApplicationListener {

	/**构造方法
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public SaBackReturnTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**构造方法
	 * @param dataStore
	 * @param formId
	 */
	public SaBackReturnTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
			EOTDataStore dataStore = new EOTDataStore();
			// The child uses model id saBackReturnDtl, the same key doreturn later reads from
			// getChildsDataMap.
			SaBackReturnDtlTableForm grandForm = new SaBackReturnDtlTableForm(dataStore,"saBackReturnDtl");
			grandForm.setPropertyForm(new SaBackReturnDtlForm(new SaBackReturnDtl(),"saBackReturnDtl"));
			grandForm.setParentForm(this);
			this.addChildForm(grandForm);
			return grandForm;
	}

	
	/**
	 * 注册本地命令
	 * @return
	 */
	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}
	
	/**
	 * 注册自定义命令ID
	 */
	@Override
	protected void registerCommands() {
		// Registers the doreturns command id that doExecuteCommand dispatches on.
		addCommand("doreturns");
		super.registerCommands();
	}
	
	
	/**
	 * 执行自定义按钮命令
	 */
	@Override
	public void doExecuteCommand(final String commandId) {
		if(commandId.equals("doreturns")) {
			// 回退
			this.doreturn(commandId);
		}
		// super also receives doreturns after the local handling, since every command id is passed
		// on.
		super.doExecuteCommand(commandId);
	}

	/**
	 * doreturn 回退
	 * @param commandId
	 */
	private void doreturn(String commandId) {
		// Every row in the list must be saved, not just the selected ones; the first unsaved row
		// stops the rollback with a message.
		List<SaBackReturn> dataList =this.getFinalEventList();
		int dbStatus;
		for(SaBackReturn saReturnDoc:dataList) {
			dbStatus = saReturnDoc.getDbStatus();
			if(dbStatus == EOTConstant.DBSTATUS_SAVED){
				continue;
			}else{
				this.showMessage("","请先保存！");
				return;
			}
		}
		// Only the first selected header has its use status and details checked, but the whole
		// selection is sent.
		List list = this.getSelectDataList();
		if(list != null && list.size() > 0) {
			SaBackReturn saReturnDoc = (SaBackReturn)list.get(0);
			Long usestatus = saReturnDoc.getUsestatus();//获取单据的使用状态
			// A usestatus of 0 marks a voided document, and such a header is refused.
			if(usestatus.equals(0L)){//判断使用状态 状态为0时 则重复回退
				this.showMessage("提示","选择的进货单已作废，不能回退!~");
				return;
			}
			//查询子表的集合数据
			Map map = (Map) this.getChildsDataMap().get("saBackReturnDtl");
			// 根据tmpid获取临时ID的明细表数据
			List lists = (List)map.get(saReturnDoc.getEot_tmpid());
			int cnt = 0;
			// Detail rows are keyed by the header's eot_tmpid in the map under saBackReturnDtl;
			// any unsaved detail stops the rollback.
			if(lists.size()>0){
				for (int i = 0; i < lists.size() ; i++ ){
					SaBackReturnDtl saReturnDtl = (SaBackReturnDtl)lists.get(i);//获取子表数据
					int dbStatus1 = saReturnDtl.getDbStatus();//获取单据间状态是否提交成功
					if(dbStatus1 == EOTConstant.DBSTATUS_SAVED){
						continue;
					}else{
						this.showMessage("提示","请先保存！");
						return;
					}
				}
			}else {
				// With no detail rows only a notice is shown; control still falls through to
				// sendToServer.
				this.showMessage("提示","该总单没有细单");
			}
			// The selected headers go to the server under the doreturns command id.
			this.sendToServer(commandId, list);
			return;
		} else {
			this.showMessage("提示","请选择单据进行回退！");
			return;
		}
	}
	
	/**
	 * 获取一个新的销货总单实例对象
	 */
	@Override
	public EOTEntity beforeNew() {
		SaBackReturn saBackReturn = new SaBackReturn();
		saBackReturn.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saBackReturn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saBackReturn;
	}

	/**
	 * 获取对应主表编辑器
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SaBackReturnForm(new SaBackReturn(), "saBackReturn");
	}

	@Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
		String wheres = null;
		HighQuery query = null;
        //只查询销退临时表中存在的单据
		wheres = "exists (select b.salesid from  bms_sabk_strg_tmp b where b.salesid={alias}.salesid )";
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
		querylist.add(query);

		//加当前登录公司的条件
		query = new HighQuery();
		query.setProperties("entry.entryid");
		// Restricts results to the entry of the logged-in user, as returned by
		// ErpClientUserManager.
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		query = new HighQuery();
		query.setProperties("usestatus");
		// Only headers with usestatus 1 are listed, so voided headers with usestatus 0 do not
		// normally reach the check in doreturn.
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
        return querylist;
    }
	/**
	 * 不需要显示的命令
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Query stays visible here, unlike in the detail table; new, modify, delete and save are
		// hidden.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());

		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(SaBackReturnTableForm.class);

    @Override
    public boolean isMybatisQuery() {
        return true;
    }
}
