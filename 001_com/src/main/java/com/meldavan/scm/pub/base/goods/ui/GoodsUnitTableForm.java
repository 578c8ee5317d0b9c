/*
 * Table form for the packaging units of goods. It works either on its own, with no parent form, or
 * as the child of a goods table form, linked by goodsid. Whether a parent form exists decides
 * which commands are hidden, whether new rows are allowed, and where the Goods comes from: the
 * parent's selected row, or an HQL lookup by the row's goodsid. Each custom command checks the
 * selection on the client first, then hands the rows or parameters to sendToServer. beforeNew
 * saves any pending rows through the parent before it builds a new unit.
 */
package com.meldavan.scm.pub.base.goods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsUnitTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * The filter offers every column property of the table.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	public GoodsUnitTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsUnitTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Returns null, so no child table form is nested under this one.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {

		EOTDataStore tableDS = new EOTDataStore();

		return null;
	}

	/**
	 * On its own the form hides new and delete; as a child it hides query, save and delete. The
	 * base class then returns the collected vector.
	 */
	protected Vector<String> getUnVisibleCommand() {
		
		EOTTableForm parentForm = this.getParentForm();
		if(ObjectHelper.isNULL(parentForm)){
			this.addUnVisibleCommand(this.getNewFormObjectCommandId());
			this.addUnVisibleCommand(this.getDeleteCommandId());
		}else{
			this.addUnVisibleCommand(this.getQueryCommandId());
			this.addUnVisibleCommand(this.getSaveCommandId());
			this.addUnVisibleCommand(this.getDeleteCommandId());
		}
		
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		// These command ids are added before the base commands.
		addCommand("packageStart");
		addCommand("packageStop");
		addCommand("setOutPackage");
		addCommand("syncToWms");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("packageStart".equals(commandId)) {
			dtlChangeStatus(commandId, 1L);
		} else if ("packageStop".equals(commandId)) {
			dtlChangeStatus(commandId, 0L);
		} else if ("setOutPackage".equals(commandId)) {
			setOutPackage(commandId);
		} else if ("autoGoodsUnitVol".equals(commandId)) {
			autoGoodsUnitVol(commandId);
		} else if ("syncToWms".equals(commandId)) {
			syncToWms(commandId);
		}
	}

	/**
	 * Sends only the selected goods' goodsid. It does so only if the goods has an entry-goods
	 * record whose gspusestatus is exactly 1.
	 */
	private void syncToWms(String commandId) {
		Goods goods = (Goods) this.getParentForm().getSelectData();
		
		//判断首营
		EntryGoods entryGoods = goods.getEntryGoods();
		if(entryGoods == null){
			this.showMessage("提示", "当前货品未做首营，不能同步包装数据");
			return;
		}
		// The null test comes first, so a missing status is rejected instead of being compared.
		if(entryGoods.getGspusestatus() == null || !entryGoods.getGspusestatus().equals(1L)){
			this.showMessage("提示", "当前货品首营未通过，不能同步包装数据");
			return;
		}
		
		Map reqParamMap = new HashMap();
		reqParamMap.put("goodsid", goods.getGoodsid());
		sendToServer(commandId, reqParamMap);
	}

	private void autoGoodsUnitVol(String commandId) {
		// The selected rows are passed through without any check.
		sendToServer(commandId, this.getSelectDataList());
	}

	/**
	 * Finds the owning Goods, then checks the focused row. A base unit may become the outer
	 * package only if the goods has alonepackflag 1. A row that already has a goodsdtlid is
	 * refused.
	 */
	private void setOutPackage(String commandId) {
		List<GoodsUnit> goodsUnits = this.getSelectDataList();
		EOTTableForm parentForm = this.getParentForm();
		Goods goods = null;
		if(ObjectHelper.isNULL(parentForm)){
			
			// Standalone mode accepts at most one selected row, because the goods lookup uses that
			// row's goodsid.
			if(goodsUnits != null && goodsUnits.size() > 1){
				this.showMessage("提示", "当前操作只能选择一条数据");
				return;
			}
			GoodsUnit goodsUnit = goodsUnits.get(0);
			java.lang.Long goodsid = null;
			 {
					goodsid = goodsUnit.getGoodsid();
			}
			String hql = "from Goods as g where g.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List<Goods> goodsList = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);
			// Only the first HQL result is used.
			goods = goodsList.get(0);
		}else{
			goods = (Goods) parentForm.getSelectData();
		}
		EventList finalEventList = this.getFinalEventList();
		// The row checked here is the focused row in the filtered and sorted final list, not an
		// entry in the selection list.
		int index = this.getSelectedIndex();
		GoodsUnit goodsUnit = (GoodsUnit)finalEventList.get(index);
		if(ObjectHelper.isNULL(goodsUnit)){
			this.showMessage("提示", "当前操作只能选择一条数据");
			return;
		}
		java.lang.Long baseflag = goodsUnit.getBaseflag();
		// For example, baseflag 1 with alonepackflag null or 0 is refused. baseflag 0 skips this
		// check.
		if(baseflag != null && baseflag.equals(1L)){
			java.lang.Long alonepackflag = goods.getAlonepackflag();
			if(alonepackflag == null || !alonepackflag.equals(1L)){
				this.showMessage("提示", "基本单位，不是独立包装的不可以指定为外包装!");
				return;
			}
		}
		java.lang.Long goodsdtlid = goodsUnit.getGoodsdtlid();
		// A non-null goodsdtlid means the unit is already linked to a goods detail as its outer
		// package.
		if(goodsdtlid != null){
			this.showMessage("提示", "本记录已经是货品外包装!");
			return;
		}
		// The focused row is appended to the selection list, so the server gets the selection plus
		// that row.
		goodsUnits.add(goodsUnit);
		sendToServer(commandId, goodsUnits);
	}

	/**
	 * Every selected row must be saved and must have a goodsdtlflag. The first row that fails
	 * stops the whole command before anything is sent. Rows whose GoodsDetail usestatus already
	 * equals the target are dropped. For example, with target 1 and detail statuses 1, 0 and null,
	 * only the second and third rows are sent.
	 */
	private void dtlChangeStatus(String commandId, java.lang.Long tousestatus) {

		List<GoodsUnit> goodsUnits = this.getSelectDataList();
		if (ObjectHelper.isNULL(goodsUnits)) {
			this.showMessage("提示", "请选择一条货品明细数据！");
			return;
		}

		List<GoodsUnit> list = new ArrayList<GoodsUnit>();
		for (int i = 0; i < goodsUnits.size(); i++) {
			GoodsUnit goodsUnit = (GoodsUnit) goodsUnits.get(i);
			java.lang.Long goodsdtlflag = goodsUnit.getGoodsdtlflag();

			// Unsaved rows would have no stored detail row to look up, so the command stops at the
			// first one.
			if (goodsUnit.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "当前数据没有保存，请保存后再进行相应操作！");
				return;
			}
			if (ObjectHelper.isNULL(goodsdtlflag)) {
				this.showMessage("提示", "不是货品包装，不能修改货品明细状态！");
				return;
			}
			java.lang.Long goodsdtlid = goodsUnit.getGoodsdtlid();

			String hql = "from GoodsDetail as t where t.goodsdtlid =:goodsdtlid";
			Map params = new HashMap();
			params.put("goodsdtlid", goodsdtlid);
			List goodsdetailList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					GoodsDetail.class);
			GoodsDetail goodsdetail = null;
			java.lang.Long dtlusestatus = null;
			if (goodsdetailList != null && goodsdetailList.size() > 0
					&& goodsdetailList.get(0) != null) {
				goodsdetail = (GoodsDetail) goodsdetailList.get(0);
				dtlusestatus = goodsdetail.getUsestatus();
			}

			// A missing detail or a null status counts as different from the target, so that row
			// is still sent.
			if (dtlusestatus == null || !dtlusestatus.equals(tousestatus)) {
				list.add(goodsUnit);
			}
		}

		// tousestatus goes as a request parameter next to the filtered rows. If no rows are left,
		// the message says all rows already have that status.
		if (list != null && list.size() > 0) {
			Map reqParamMap = new HashMap();
			reqParamMap.put("tousestatus", tousestatus);
			sendToServer(commandId, reqParamMap, list);
		} else {
			if (tousestatus.equals(0L)) {
				this.showMessage("提示", "您选择的货品明细数据都已停用！");
			} else if (tousestatus.equals(1L)) {
				this.showMessage("提示", "您选择的货品明细数据都已启用！");
			}
		}
	}

	/**
	 * Builds the default row for a new packaging unit under the parent's selected goods. It needs
	 * a parent form; canNew permits new rows only when one is present.
	 */
	public EOTEntity beforeNew() {
		List list = this.getFinalEventList();
		// 有未保存的包装时先保存
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				GoodsUnit goodsUnit = (GoodsUnit) list.get(i);
				// saveSilent is called once for each unsaved row found, not once per call.
				if (goodsUnit.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
					this.getParentForm().saveSilent();
				}
			}
		}
		GoodsUnit goodsUnit = new GoodsUnit();
		goodsUnit.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The new unit starts as NEW and in use, with usestatus 1.
		goodsUnit.setUsestatus(1L);

		Goods goods = (Goods) this.getParentForm().getSelectData();
		goodsUnit.setGoods(goods);
		goodsUnit.setGoodsid(goods.getGoodsid());
		// The sub-unit defaults to the goods' base unit name. Its id is resolved from
		// pub_goods_unit_name below.
		goodsUnit.setSubgoodsunit(goods.getGoodsunit());
		// Single quotes in the unit name are doubled to keep the SQL literal closed.
		// String.valueOf turns a null unit into the text "null".
		String sql = "select * from pub_goods_unit_name where goodsunitname='"
				+ String.valueOf(goods.getGoodsunit()).replace("'", "''") + "'";

		List<GoodsUnitName> doQueryOnClient = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,
				GoodsUnitName.class);
		// Exactly one matching unit name is required. Zero or several matches throw EOTException.
		if(doQueryOnClient.size()!= 1){
			throw new EOTException("基本单位设置有误");
		}else{
			java.lang.Long unitid = doQueryOnClient.get(0).getGoodsunitid();
			goodsUnit.setSubgoodsunitid(unitid);
		}
		
		// goodsdtlflag 1 marks the row as a goods packaging row, which dtlChangeStatus requires
		// later.
		goodsUnit.setGoodsdtlflag(1L);
		return goodsUnit;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsUnitForm(new GoodsUnit(), "goodsUnit");
	}

	private Logger logger = LoggerFactory.getLogger(GoodsUnitTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public String getParentRelateName() {
		// Rows are tied to the parent goods through the goodsid property.
		return "goodsid";
	}
	@Override
	public boolean canNew() {
		EOTTableForm parentForm = this.getParentForm();
		if(ObjectHelper.isNULL(parentForm)){
			return false;
		}
		return true;
	}

	@Override
	public boolean canModify() {
		
		List<GoodsUnit> goodsUnits = this.getSelectDataList();
		EOTTableForm parentForm = this.getParentForm();
		Goods goods = null;
		if(ObjectHelper.isNULL(parentForm)){
			//查询出货品
			java.lang.Long goodsid = null;
			for (int i = 0; i < goodsUnits.size(); i++) {
				GoodsUnit goodsUnit = goodsUnits.get(i);
				java.lang.Long goodsid2 = goodsUnit.getGoodsid();
				// Row 0 is compared with itself, so only a null id fails there. For example,
				// goodsids 5, 5, 7 return false at the third row.
				if(i == 0){
					goodsid = goodsid2;
				}
				if(goodsid2 == null || !goodsid2.equals(goodsid)){
					return false;
				}
				goodsid = goodsid2;
			}
			String hql = "from Goods as g where g.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List<Goods> goodsList = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);
			goods = goodsList.get(0);
		}else{
			goods = (Goods) parentForm.getSelectData();
		}
		java.lang.Long usetatus = goods.getUsestatus();
		// A goods with no status counts as not yet in use, so it can be edited.
		if(usetatus == null){
			return true;
		}else{
			// 已启用的货品不可修改
			if(usetatus.equals(1L)){
				return false;
			}else{
				return true;
			}
		}
		
	}
}
