/*
 * Table of NewGoodsToHos rows with no child table and with the new and delete commands hidden. It
 * adds a confirm command that sends the selected rows to the server only when at least one is
 * selected. Every query is limited by appendExtraWheres to the logged-in user's entry, and one
 * entry gets its own filter. getPropertyForm supplies a NewGoodsToHosForm, and isMybatisQuery
 * reports true.
 */
package com.meldavan.scm.sa.base.newgoodstohos.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NewGoodsToHosTableForm extends EOTTableForm implements ApplicationListener{

	public NewGoodsToHosTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/**
	 *  构造函数
	 * @param dataStore eot信息存储器，本表格顶层使用此参数构造整个表格
	 * @param formId 本form关联的formid
	 */
	public NewGoodsToHosTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 *  获取filter的列
	 *  @return String[]
	 */
	public String[] getFilterCols() {
		// The filter offers every column property name.
		return this.getColumnPropertyNames();
	}

    /**
     *  子表单，本表单不显示子表单，返回null
     * @param parentFormModel     子列表对应的form model
     * @param valueHolder 子列表对应的valuemodel
     * @param masterList 子列表对应的eventlist
     * @return  EOTTableForm
     */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();

	}

	@Override
	public EOTEntity beforeNew() {
		// Builds a blank record in the initial use status and the new eot status.
		NewGoodsToHos newGoodsToHos = new NewGoodsToHos();
		newGoodsToHos.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newGoodsToHos.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return newGoodsToHos;
	}

	@Override
	protected void registerCommands() {
		// Registering confirm here is what lets doExecuteCommand receive the confirm id.
		addCommand("confirm");
		super.registerCommands();
	}

	@Override 
	public void doExecuteCommand(String commandId) {
		// Confirm runs its own handler first, then still falls through to the superclass like
		// every other command.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void confirm(String commandId) {
		List<NewGoodsToHos> list = getSelectDataList();

		// A null or empty selection returns silently, and nothing is sent to the server.
		if (list == null || list.size() == 0){
			return;
		}
		
		sendToServer(commandId);
	}
	
	public EOTForm getPropertyForm() {
		return new NewGoodsToHosForm(new NewGoodsToHos(), "newGoodsToHos"); 
	}

	public List<HighQuery> appendExtraWheres() {
		// Without an entry, the user sees a prompt and the method returns null instead of a filter
		// list.
		Entry entry =ErpClientUserManager.getEntry();
        if(null == entry){
            showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
            return null;
        }
       Long entryid = entry.getEntryid();
		
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		
		String wheres;
		query = new HighQuery();
		// One entry id uses its own rule: customer type 3 only, approvereason present, the
		// first-sale flag, listed agents and one excluded goods id. Other entries use customer
		// types 3 or 6, the listed departments and a unit price above 0.1. Both rules require
		// satypeid 1, usestatus 1, dtlstatus 0, the confirm-year floor, the excluded customer, and
		// goods outside category 2.
		if (entryid.equals(181l)) {
			 wheres =  " exists (select 1 from bms_sa_doc doc,pub_customer pc where doc.customid=pc.customid  and nvl(pc.customertype,0) in (3) and doc.salesid=model.salesid and doc.satypeid=1  and doc.usestatus=1 and model.approvereason is not null and nvl(model.dtlstatus,0)=0  and to_char(doc.confirmdate,'yyyy')>='2019' and doc.customid not in (7327) and doc.entryid="+entryid+")"+
					" and exists (select 1 from bms_sa_dtl dtl where dtl.salesdtlid=model.salesdtlid and dtl.goodsid not in (2456) "+
					" and nvl(model.firstsaflag,0)=1 and dtl.agentid in (912,1262))  "+
					" and not exists(select 1 from pub_goods w where w.goodsid=model.goodsid and nvl(w.category,0)=2 ) ";
		}
		else {
			 wheres =  " exists (select 1 from bms_sa_doc doc,pub_customer pc where doc.customid=pc.customid  and nvl(pc.customertype,0) in (3,6) and doc.salesid=model.salesid and doc.satypeid=1  and doc.usestatus=1 and doc.deptid in (4955,6975) and nvl(model.firstsaflag,0)=1 and nvl(model.dtlstatus,0)=0  and to_char(doc.confirmdate,'yyyy')>='2019' and doc.customid not in (7327)  and doc.entryid="+entryid+")"+
					" and exists (select 1 from bms_sa_dtl dtl where dtl.salesdtlid=model.salesdtlid and dtl.unitprice>0.1 ) "+
					" and not exists(select 1 from pub_goods w where w.goodsid=model.goodsid and nvl(w.category,0)=2 )";
		}
		 // This replaces the empty HighQuery created above, and the entry id is concatenated into
		 // the SQL text.
		 query = HighQuery.createHighQuery("sql_wheres",wheres);
		querylist.add(query);
		return querylist;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// New and delete are added to the hidden set before the superclass returns that set.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isMybatisQuery(){
		return true;
	}
}
