/*
 * Drives the detail grid of a new-shop supply request, where each row is an OpenNewshopDtl tied
 * through reqsupplyid to the OpenNewshop master selected in the parent form. Rows come from three
 * paths: the plain new command through beforeNew, fromSaGoods, which asks the server for another
 * shop's sales figures and turns one goods row into a quantity, and fromReqtype, which copies
 * every goods row defined for a chosen request type. All three paths give rows the same defaults
 * (temporary, new, separate delivery, changeable) and refuse a goods id already in the grid.
 * Adding, editing and deleting are allowed only while the master is temporary.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.DoubleArith;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.ReqSupplyDtlStatus;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.pub.constant.Reqsplitflag;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtype;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshopDtl;
import com.meldavan.scm.retail.base.opennewshop.domain.ReqtypeParam;
import com.meldavan.scm.retail.base.opennewshop.domain.SalesGoodsParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OpenNewshopDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public OpenNewshopDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OpenNewshopDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column of the grid is offered for filtering.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// Returns null, so no child form is created under this grid.
		return null;
	}

	protected List registerLocalCommands() {
		List ret = super.registerLocalCommands();
		return ret;
	}

	protected void registerCommands() {
		// These ids are dispatched in doExecuteCommand and are registered before the inherited
		// commands.
		addCommand("fromSaGoods");
		addCommand("fromReqtype");
		super.registerCommands();
	}

	/**
	 * Runs the handler for the two local commands and then always passes the id on to the base
	 * class, so every id, local or not, reaches super.doExecuteCommand.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("fromReqtype")) {
			this.fromReqtype(commandId);
		} else if (commandId.equals("fromSaGoods")) {
			this.fromSaGoods(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void fromSaGoods(String commandId)
	{
		// A master row must be selected in the parent form; its placepointid is sent to the server
		// as this shop.
		OpenNewshop openNewshop = (OpenNewshop) this.getParentForm()
				.getSelectData();
		if (openNewshop == null) {
			this.showMessage("提示", "请选择总单后进行操作");
			return;
		}
		Long usestatus = openNewshop.getUsestatus();
		// Only a temporary master may receive new rows.
		if (!usestatus.equals(ReqSupplyUsestatus.TEMPORARY)) {
			this.showMessage("提示",
					"请选择临时状态的总单后进行操作");
			return;
		}
		Long thisplaceponitid = openNewshop.getPlacepointid();
		Long placeponitid = null;
		Date startday = null;
	    Date endday = null;
	    Long days = null;
		// 弹出对话框录入
		SalesGoodsDialog dialog = new SalesGoodsDialog();
		dialog.showDialog();
		SalesGoodsParam saGoodsParm = dialog.getSaGoodsParam();
		// A null parameter object or any missing field ends the command silently, with no message.
		if (ObjectHelper.isNULL(saGoodsParm))
		{
			return;
		}
		placeponitid = saGoodsParm.getPlacepointid();
		startday = saGoodsParm.getStartday();
		endday = saGoodsParm.getEndday();
		days = saGoodsParm.getDays();
		if (ObjectHelper.isNULL(placeponitid))
			return;
		if (ObjectHelper.isNULL(startday))
			return;
		if (ObjectHelper.isNULL(endday))
			return;
		if (ObjectHelper.isNULL(days))
			return;
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("placepointid", placeponitid);
		reqCourier.addObject("thisplaceponitid", thisplaceponitid);
		reqCourier.addObject("startday", startday);
		reqCourier.addObject("endday", endday);
		reqCourier.addObject("days", days);
		// The server handler receives the source shop, this shop, the date range and the day
		// count, and answers with a list of maps keyed by upper-case column names.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","openNewshop_fromSaGoods");
		Map<String, Object> paramMap = respCourier.getParamMap();
		List list = (List) paramMap.get("list");

		if (list != null && list.size() >= 1) {
			// Only the first returned row is used; any further rows are ignored.
			Map map = (Map) list.get(0);
			Long goodsid = null;
			Long goodsdtlid = null;
			BigDecimal totalqty = null;
			BigDecimal avgqty = null;

			Goods goods = null;
			GoodsDetail goodsDtl = null;
			BigDecimal minreqgoodsqty = null;
			// Numeric columns arrive as BigDecimal, and the ids are narrowed to Long.
			BigDecimal goodid = (BigDecimal) map.get("GOODSID");
			if (goodid != null) {
				goodsid = goodid.longValue();
			}

			BigDecimal gooddtlid = (BigDecimal) map.get("GOODSDTLID");
			if (gooddtlid != null) {
				goodsdtlid = gooddtlid.longValue();
			}

			BigDecimal totalqtys = (BigDecimal) map.get("TOTALQTY");
			if (totalqtys != null) {
				totalqty = totalqtys;
			}
			
			BigDecimal minreqgoodsqtys = (BigDecimal) map.get("MINREQGOODSQTY");
			if (minreqgoodsqtys != null) {
				minreqgoodsqty = minreqgoodsqtys;
				// A zero or missing minimum request quantity becomes 1, so the division below
				// never divides by zero and the multiply-back leaves the quantity unchanged.
				if (minreqgoodsqty.compareTo(BigDecimal.ZERO)==0)
				{
					minreqgoodsqty = BigDecimal.ONE;
				}
			}
			else
			{
				minreqgoodsqty = BigDecimal.ONE;
			}

			BigDecimal avgqtys = (BigDecimal) map.get("AVGQTY");
			if (avgqtys != null) {
				avgqty = avgqtys;
			}

			// Goods and GoodsDetail are loaded by id on the client; each stays null when its id is
			// absent or no row matches.
			if (goodsid != null) {
				String hql = "From Goods as g where g.goodsid=:goodsid";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				List lists = this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
						Goods.class);
				if (lists.size() > 0) {
					goods = (Goods) lists.get(0);
				}
			}

			if (goodsdtlid != null) {
				String hql = "From GoodsDetail as g where g.goodsdtlid=:goodsdtlid";
				Map params = new HashMap();
				params.put("goodsdtlid", goodsdtlid);
				List lists = this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
						GoodsDetail.class);
				if (lists.size() > 0) {
					goodsDtl = (GoodsDetail) lists.get(0);
				}
			}

				String dayss = Long.toString(days.longValue());
				BigDecimal day = new BigDecimal(dayss);
				// placeqty is avgqty × days ÷ minreqgoodsqty, the number of minimum packs, and
				// goodsqty multiplies it back by the minimum; for example avgqty 3, days 10 and
				// minimum 5 give placeqty 6 and goodsqty 30.
				BigDecimal tmpgoodsqty = DoubleArith.div(DoubleArith.mul(avgqty, day),minreqgoodsqty);
				BigDecimal goodsqty = DoubleArith.mul(tmpgoodsqty,minreqgoodsqty);
				OpenNewshopDtl openNewshopDtl = new OpenNewshopDtl();
				openNewshopDtl.setUsestatus(ReqSupplyDtlStatus.TEMPORARY);
				openNewshopDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				openNewshopDtl.setReqsupplyid(openNewshop.getReqsupplyid());
				// 设定为单独配送
				openNewshopDtl.setReqsplitflag(Reqsplitflag.REFUSE);
				openNewshopDtl.setChangeable(1l);
				openNewshopDtl.setGoodsqty(goodsqty);
				openNewshopDtl.setGoodsDetail(goodsDtl);
				// The minimum used in the calculation is written back onto the loaded Goods, so
				// the row carries the value actually applied.
				goods.setMinreqgoodsqty(minreqgoodsqty);
				openNewshopDtl.setAvgqty(avgqty);
				openNewshopDtl.setGoods(goods);
				openNewshopDtl.setPlaceqty(tmpgoodsqty);
				openNewshopDtl.setGoodsid(goodsid);
				openNewshopDtl.setGoodsdtlid(goodsdtlid);

				// Duplicates are found through the goodsid of each row's Goods object, so every
				// existing row needs its Goods set.
				List<OpenNewshopDtl> dataList = this.getFinalEventList();
				
				List<Long> goodslist = new ArrayList<Long>();
				if (dataList.size() > 0) {
					for (OpenNewshopDtl dtl : dataList) {
						Goods good = dtl.getGoods();
						Long gooddsid = good.getGoodsid();
						goodslist.add(gooddsid);
					}
					// A goods id already in the grid only shows a message, and the new row is
					// discarded.
					if (goodslist.contains(goodsid)) {
						this.showMessage("提示", new StringBuilder("ID为").append(
								goodsid).append("的货品已经存在,无需重复勾选,请直接修改数量").toString());
					} else {
						// The row is added to the data store first and then passed to
						// handleNewObject.
						this.getDataStore().add(openNewshopDtl);
						this.handleNewObject(openNewshopDtl);
					}
				} else {
					this.getDataStore().add(openNewshopDtl);
					this.handleNewObject(openNewshopDtl);
				}

		} else {
			// A null or empty list from the server ends the command with this notice.
			showMessage("提示",
					"你选择的门店没有货品销售记录或者对于本门店为禁请货品");
			return;
		}
		
		
		
	}

	/**
	 * Copies every NewpointReqtype row for the chosen request type into the grid, using its reqqty
	 * as the goods quantity.
	 */
	private void fromReqtype(String commandId) {
		OpenNewshop openNewshop = (OpenNewshop) this.getParentForm()
				.getSelectData();
		if (openNewshop == null) {
			this.showMessage("提示", "请选择总单后进行操作");
			return;
		}
		Long usestatus = openNewshop.getUsestatus();
		if (!usestatus.equals(ReqSupplyUsestatus.TEMPORARY)) {
			this.showMessage("提示",
					"请选择新增状态的总单后进行操作");
			return;
		}
		
		ReqtypeDialog dialog = new ReqtypeDialog();
		dialog.showDialog();
		ReqtypeParam reqtypeParam = dialog.getRetypeParam();
		if (reqtypeParam==null)
			return;
		Long reqtype = reqtypeParam.getReqtype();
		if (reqtype==null)
			return;
		//直接查询 有则添加到 table里面去
		String hql = "From NewpointReqtype as gdtl where gdtl.reqtype=:reqtype";
		Map par = new HashMap();
		par.put("reqtype", reqtype);
		// Each matching row becomes one detail row; when none match, the user is told to maintain
		// the request type first.
		List lists = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, par, NewpointReqtype.class);
		if(lists.size()>0){
			for(int k=0;k<lists.size();k++){
				NewpointReqtype newpointReqtype = (NewpointReqtype)lists.get(k);
				Long goodsid= newpointReqtype.getGoodsid();
				BigDecimal qty = newpointReqtype.getReqqty();
				
				OpenNewshopDtl openNewshopDtl = new OpenNewshopDtl();
				openNewshopDtl.setUsestatus(ReqSupplyDtlStatus.TEMPORARY);
				openNewshopDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				openNewshopDtl.setReqsupplyid(openNewshop.getReqsupplyid());
				// 设定为单独配送
				openNewshopDtl.setReqsplitflag(Reqsplitflag.REFUSE);
				openNewshopDtl.setChangeable(1l);
				openNewshopDtl.setGoodsqty(qty);
				openNewshopDtl.setGoodsid(goodsid);
				
				hql = "from Goods as a where a.goodsid =:goodsid";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);
				// Takes the first Goods found for the id; this query runs once for each request
				// type row.
				Goods goods = (Goods)list.get(0);
				openNewshopDtl.setGoods(goods);
				
				// Here duplicates are compared by each row's own goodsid field, and the list is
				// rebuilt on every pass, so rows added earlier in this loop count as well.
				List<OpenNewshopDtl> dataList = this.getFinalEventList();
				
				List<Long> goodslist = new ArrayList<Long>();
				if (dataList.size() > 0) {
					for (OpenNewshopDtl dtl : dataList) {
						Long goodid = dtl.getGoodsid();
						goodslist.add(goodid);
					}
					if (goodslist.contains(goodsid)) {
						this.showMessage("提示", new StringBuilder("ID为").append(
								goodsid).append("的货品已经存在,无需重复勾选,请直接修改数量").toString());
						// Returning on a duplicate also ends the loop, so request type rows after
						// it are not added, while rows added before it stay.
						return;
					} else {
						this.getDataStore().add(openNewshopDtl);
						this.handleNewObject(openNewshopDtl);
					}
				} else {
					this.getDataStore().add(openNewshopDtl);
					this.handleNewObject(openNewshopDtl);
				}
			}
		}
		else{
			this.showMessage("提示",
					"没有查询到指定的请货类型信息,请在功能新店请货分类定义中维护货品信息！！");
			return;
		}

	}

	/**
	 * Hides the save and query commands for this grid before returning the inherited list.
	 */
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Builds the row for the plain new command with the same defaults as the two import commands,
	 * linked to the selected master through reqsupplyid; a master must be selected.
	 */
	public EOTEntity beforeNew() {
		OpenNewshopDtl openNewshopDtl = new OpenNewshopDtl();
		openNewshopDtl.setUsestatus(ReqSupplyDtlStatus.TEMPORARY);
		openNewshopDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// 设定总单号
		OpenNewshop openNewshop = (OpenNewshop) this.getParentForm()
				.getSelectData();
		openNewshopDtl.setReqsupplyid(openNewshop.getReqsupplyid());
		// 设定为单独配送
		openNewshopDtl.setReqsplitflag(Reqsplitflag.REFUSE);
		openNewshopDtl.setChangeable(1l);
		return openNewshopDtl;
	}

	/**
	 * The property editor is bound to a fresh OpenNewshopDtl under the id openNewshopDtl.
	 */
	public EOTForm getPropertyForm() {
		return new OpenNewshopDtlForm(new OpenNewshopDtl(),
				"openNewshopDtl");
	}

	public String getParentRelateName() throws Exception {
		// 与主单据或上级单据关联的属性名称
		return "reqsupplyid";
	}
	
	/**
	 * canNew, canModify and canDelete all require the selected master to have a non-null temporary
	 * usestatus; canModify refuses without a message, while the other two explain why.
	 */
	public boolean canNew() {
		OpenNewshop openNewshop = (OpenNewshop) this.getParentForm().getSelectData();
		if(openNewshop.getUsestatus() != null&& openNewshop.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)){
			return true;
		}
		else {
			showMessage("提示","总单不是临时状态，不允许新增细单！");
			return false;
		}
	}
	
	public boolean canModify() {
		OpenNewshop openNewshop = (OpenNewshop) this.getParentForm().getSelectData();
		if(openNewshop.getUsestatus() != null&& openNewshop.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)){
			return true;
		}
		
		return false;
	}

	@Override
	public boolean canDelete() {
		OpenNewshop openNewshop = (OpenNewshop) this.getParentForm().getSelectData();
		if(openNewshop.getUsestatus() != null&& openNewshop.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)){
			return true;
		}
		else {
			this.showMessage("提示","请选择临时状态的单据进行删除！");
			return false;
		}
	 
	}

	/**
	 * Always returns true for this grid.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory
			.getLogger(OpenNewshopDtlTableForm.class);

}
