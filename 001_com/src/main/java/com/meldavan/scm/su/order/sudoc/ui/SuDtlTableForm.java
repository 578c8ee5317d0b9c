/*
 * Backs the grid of detail rows (SuDtl) under a parent SuDoc form, where rows link to the parent
 * through sudocid. The query and new buttons are hidden. Rows enter instead through the added
 * blendSuDoc command, which opens a picker filtered by the parent's supplier, entry and agent,
 * then copies each picked row into a new detail of the current document. Edit, delete and blending
 * are all gated on the parent's usestatus being temporary and on isWfEditable.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.picker.SuDtlPicker;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 结算单明细
 */

public class SuDtlTableForm extends EOTTableForm  implements ApplicationListener
{
	public SuDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}
	
	public SuDtlTableForm(EOTDataStore eotDataStore, String property)
	{
		super(eotDataStore, property);
	}
	
    /**
     * Every visible column property can be used as a filter column.
     */
    public String[] getFilterCols(){
    	return getColumnPropertyNames();
    }
    
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
    	new EOTDataStore();
		return null;
	}
	
	@Override
	protected List registerLocalCommands()	{
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SuDtl suDtl = new SuDtl();
		suDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return suDtl;
	}	

	@Override
	public EOTForm getPropertyForm() {
		// A fresh SuDtl is built on every call, so the property form never shares an object with
		// the grid rows.
		return new SuDtlForm(new SuDtl(), "suDtl");
	}
		
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// 隐藏查询和新增按钮
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected  void registerCommands() {
		// blendSuDoc is added before the inherited registration runs.
		super.addCommand("blendSuDoc");
		super.registerCommands();
	}	
	
	@Override
	public void doExecuteCommand(String id) {
		// There is no else branch, so after blendSuDoc returns the id is still passed on to
		// super.doExecuteCommand.
		if ("blendSuDoc".equals(id))
			blendSuDoc();
		super.doExecuteCommand(id);
	}	
	
	/**
	 * Only the first selected SuDoc of the parent form is used, and an empty or null selection
	 * does nothing. Each guard below shows a message and stops, so the picker opens only when
	 * every check passes.
	 */
	public void blendSuDoc(){
		List<SuDoc> selectlist = this.getParentForm().getSelectDataList();
		if(selectlist == null||selectlist.size()<1){
			return;
		}
		SuDoc suDoc = selectlist.get(0);
		Long supplyid = suDoc.getSupplyid();
		Long entryid = suDoc.getEntryid();
		// A missing agent becomes -1 so it matches the nvl(suDoc.agentid,-1) filter below. For
		// example, a document without an agent only matches source documents that also have no
		// agent.
		Long agentid = suDoc.getAgentid() == null ? -1l : suDoc.getAgentid();
		if(supplyid == null){
			showMessage("提示", "请先录入供应商！");
			return;
		}
		//检查里面是否有没保存的细单。
		List<SuDtl> dtlList = getFinalEventList();
		for(SuDtl suDtl : dtlList){
			// A single row that is not DBSTATUS_SAVED blocks blending. An empty detail list passes
			// this check.
			if(suDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "有未保存的细单，请先进行保存！");
				return;
			}
		}
		//只有临时状态可以勾兑
		Long usestatus = suDoc.getUsestatus();
		// A null usestatus is treated as 0, so equals never runs on null and the document is
		// refused unless TEMPORARY is 0.
		usestatus = (usestatus == null ? 0l : usestatus);
		if (!usestatus.equals(SuProSetmentUsestatus.TEMPORARY)){
    		showMessage("提示","不是临时状态，不能勾兑采购单!");
    		return;
		}
		//单据流程
		if (!isWfEditable(suDoc)){
    		showMessage("提示","单据已经送审，不能删除！");
			return;
		}
		SuDtlPicker suDtlPicker = new SuDtlPicker();
		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("suDoc.supplyid", supplyid));
		list.add(HighQuery.createHighQuery("suDoc.entryid", entryid));
		list.add(HighQuery.createHighQuery("nvl(suDoc.agentid,-1)", agentid));
		List typeList = new ArrayList();
		// Long literals are used so the in-list holds the same type as sutypeid. Only types 1 and
		// 3 are offered.
		typeList.add(1l);
		typeList.add(3l);
		list.add(HighQuery.createHighQuery("suDoc.sutypeid", "in", typeList));
		suDtlPicker.appendExtraWheres(list);
		suDtlPicker.showView();
		// The result is read after showView returns. A null or empty result leaves the grid
		// unchanged.
		List result = suDtlPicker.getReultList();
		if (result == null || result.size() == 0)
			return;
		for (int r = 0; r < result.size(); r++) {
			// Each picked row is copied field by field into a new detail that belongs to this
			// document, with usestatus forced to 1.
			SuDtl suDtl = new SuDtl();
			SuDtl suDtlSource = (SuDtl) result.get(r);
			suDtl.setSudocid(suDoc.getSudocid());
			suDtl.setGoods(suDtlSource.getGoods());
			suDtl.setGoodsid(suDtlSource.getGoodsid());
			suDtl.setGoodsDetail(suDtlSource.getGoodsDetail());
			suDtl.setGoodsdtlid(suDtlSource.getGoodsdtlid());
			suDtl.setTaxrate(suDtlSource.getTaxrate());
			suDtl.setGoodsuseunit(suDtlSource.getGoodsuseunit());
			suDtl.setStorage(suDtlSource.getStorage());
			suDtl.setStorageid(suDtlSource.getStorageid());

			suDtl.setLotNumber(suDtlSource.getLotNumber());
			suDtl.setLotid(suDtlSource.getLotid());
			suDtl.setBatchid(suDtlSource.getBatchid());
			suDtl.setBatchNumber(suDtlSource.getBatchNumber());

			suDtl.setGoodsStatus(suDtlSource.getGoodsStatus());
			suDtl.setGoodsstatusid(suDtlSource.getGoodsstatusid());
			suDtl.setUsestatus(1l);
			suDtl.setSupplyerMan(suDtlSource.getSupplyerMan());
			suDtl.setSupplyerid(suDtlSource.getSupplyerid());

			// The old fields keep the source id, quantity and price. newgoodsqty starts equal to
			// the source quantity, so a source quantity of 10 gives old 10 and new 10.
			suDtl.setOldsudtlid(suDtlSource.getSudocdtlid());
			suDtl.setOldgoodsqty(suDtlSource.getGoodsqty());
			suDtl.setOldunitprice(suDtlSource.getUnitprice());
			suDtl.setNewgoodsqty(suDtlSource.getGoodsqty());
			this.handleNewObject(suDtl);
		}
	}

	/**
	 * 控制编辑按钮
	 */
	@Override
	public boolean canModify(){
		// Returns true only when the parent's usestatus is non-null, equals
		// PubConstant.suDocUsestatus.TEMPORARY, and isWfEditable allows it.
		SuDoc suDoc = (SuDoc) this.getParentForm().getFormObject();
		//只有临时状态可以编辑
		if (suDoc.getUsestatus()!=null &&suDoc.getUsestatus().equals(PubConstant.suDocUsestatus.TEMPORARY)){
			//是否是审批中单据
			if (!isWfEditable(suDoc))
				return false;
			return true;
		}
		return false;
	}
	
	/**
	 * 控制删除按钮
	 */
	@Override
	public boolean canDelete(){
		// Same rule as canModify. Here a workflow block shows a message, while a non-temporary
		// document returns false without one.
		SuDoc suDoc = (SuDoc) this.getParentForm().getFormObject();
		//只有临时状态可以删除
		if (suDoc.getUsestatus()!=null &&suDoc.getUsestatus().equals(PubConstant.suDocUsestatus.TEMPORARY)){
			//是否是审批中单据
			if (!isWfEditable(suDoc))			{
	    		showMessage("提示","单据已经送审，不能删除！");
				return false;
			}
			else
				return true;
		}

		return false;
	}	

	public String getParentRelateName() {
		return "sudocid";
	}
    private Logger logger = LoggerFactory.getLogger(SuDtlTableForm.class);
	public String getNamespace() {
	    return super.getDefaultNamespace();
	}
	
	public String getQueryId() {
		// The query id is derived from the "SuDtl" entity name.
		return super.getDefaultQueryId("SuDtl");
	}
}
