/*
 * Table of opening purchase detail lines shown under a parent purchase document (SuDoc) and linked
 * to it through sudocid. Edit and delete rights follow the parent's usestatus, and rows are read
 * through the default MyBatis namespace and the SuDtl query. The blendSuDoc action copies detail
 * lines chosen in a picker into new rows of the current document.
 */
package com.meldavan.scm.pub.init.suInit.ui;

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
 * 描述:采购期初细单表格面板
 *
 */
public class SuDtlInitTableForm extends EOTTableForm implements ApplicationListener
{
	/**
	 * Every table column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	public SuDtlInitTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public SuDtlInitTableForm(EOTDataStore datastore,String formId)
	{
		super(datastore,formId);
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList)
	{
		new EOTDataStore();
		return null;
	}
	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		// Rows added by hand start with USESTATUS_INITIAL, while rows copied in blendSuDoc get
		// usestatus 1.
		SuDtl suDtl = new SuDtl();
		suDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return suDtl;
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new SuDtlInitForm(new SuDtl(), "suDtlInit");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		/*-----------------------------------------------
		|	期初采购单明细子表的下查询按钮为非必须提供项目，屏蔽掉
		 -----------------------------------------------*/
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	
	@Override
	protected void registerCommands()
	{
		addCommand("invalid");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId)
	{
		// After blendSuDoc returns, the same command id still goes to the base class, so any base
		// handling for it also runs.
		if("blendSuDoc".equals(commandId)){
			blendSuDoc();
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * 描述:采购期初 勾兑采购单
	 * 
	 */
	public void blendSuDoc(){
		// Only the first selected parent document is used. With no selection, nothing happens.
		List<SuDoc> selectlist = this.getParentForm().getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			return;
		}
		SuDoc suDoc =selectlist.get(0);
		Long supplyid =suDoc.getSupplyid();
		Long entryid= suDoc.getEntryid() ;
		
		// The supplier is a required picker filter, so the action stops without it. The entryid is
		// passed on even when it is null.
		if (supplyid == null) {
			showMessage("提示","请先录入供应商！");
			return;
		}
		// A single row not in the DBSTATUS_SAVED state aborts the whole action, so copying only
		// starts once every existing row has been saved.
		List<SuDtl> dtlList =getFinalEventList();
		for (SuDtl suDtl : dtlList) {
			if (suDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示","有未保存的细单，请先进行保存！");
				return;
			}
		}
		/* 临时单据才能勾兑采购单 */
		Long usestatus = suDoc.getUsestatus();
		// A missing usestatus is treated as 0 before it is compared with TEMPORARY.
		usestatus = usestatus == null ? 0L : usestatus.longValue();
		if (!usestatus.equals(SuProSetmentUsestatus.TEMPORARY)) {
			showMessage("提示","不是临时状态，不能勾兑采购单!");
			return;
		}
		/* 采购期初，勾兑采购数据库期初单 */
		SuDtlPicker suDtlPicker = new SuDtlPicker();
		// The picker is limited to detail lines whose document has the same supplier and entry,
		// initflag 1, and sutypeid 1 or 3.
		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("suDoc.supplyid", supplyid));
		list.add(HighQuery.createHighQuery("suDoc.entryid", entryid));
		list.add(HighQuery.createHighQuery("suDoc.initflag", 1L));
		
		List typeList = new ArrayList<Long>();
		typeList.add(1L);
		typeList.add(3L);
		list.add(HighQuery.createHighQuery("suDoc.sutypeid", "in", typeList));
		suDtlPicker.appendExtraWheres(list);
		suDtlPicker.showView();
		/* 获取选择结果 */
		List result = suDtlPicker.getReultList();
		// The result is read as soon as showView returns. A null or empty result ends the action
		// without adding rows.
		if (result == null || result.size() == 0) {
			return;
		}
		/* 按选择结果逐条生成新细单 */
		for (int r = 0; r < result.size(); r++) {
			// Each chosen line becomes a new SuDtl under the current sudocid, copying goods,
			// storage, lot, batch, goods status and supplier fields. The source id goes into
			// oldsudtlid, and the source quantity fills both oldgoodsqty and newgoodsqty.
			SuDtl suDtl = new SuDtl();
			
			SuDtl suDtlSource =(SuDtl) result.get(r);
			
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
			
			suDtl.setUsestatus(1L);
			
			suDtl.setSupplyerMan(suDtlSource.getSupplyerMan());
			suDtl.setSupplyerid(suDtlSource.getSupplyerid());
			
			suDtl.setOldsudtlid(suDtlSource.getSudocdtlid());
			
			suDtl.setOldgoodsqty(suDtlSource.getGoodsqty());
			suDtl.setOldunitprice(suDtlSource.getUnitprice());
			
			suDtl.setNewgoodsqty(suDtlSource.getGoodsqty());
			
			handleNewObject(suDtl);
		}
	}

	/**

	 * 描述:订单明细的修改 是随着订单的状态的修改而修改

	
	 */
	@Override
	public boolean canModify(){
		// Editing is allowed only while the parent's usestatus equals
		// PubConstant.suDocUsestatus.TEMPORARY. A null status denies it.
		SuDoc suDoc =(SuDoc) this.getParentForm().getFormObject();
		if (suDoc.getUsestatus() != null) {
			if (suDoc.getUsestatus()
					.equals(PubConstant.suDocUsestatus.TEMPORARY)) {
				return true;
			}
		}
		return false;		
	}

	/**

	 * 描述:订单明细的删除 是随着订单的状态的修改而修改

	
	 */
	@Override
	public boolean canDelete(){
		// Deleting is allowed only when the parent's usestatus equals
		// PubConstant.suDocUsestatus.FORMAL. A null status denies it.
		SuDoc suDoc =(SuDoc) this.getParentForm().getFormObject();
		if (suDoc.getUsestatus() != null) {
			if (suDoc.getUsestatus()
					.equals(PubConstant.suDocUsestatus.FORMAL)) {
				return true;
			}
		}
		return false;		
	}
	public String getParentRelateName() {
		// Names the property on each row that holds the parent document's id.
		return "sudocid";
	}
	
	//查询语句是否从mybatis中获取
	public boolean isMybatisQuery(){
		return true;
	}
	//获取Namespace前缀
	public String getNamespace() {
		return super.getDefaultNamespace();
	}
	//得到queryId的后缀
	public String getQueryId() {
		return super.getDefaultQueryId("SuDtl");
	}
	private Logger logger = LoggerFactory.getLogger(SuDtlInitTableForm.class);

	
}
