/*
 * Shows and edits the detail lines of a retail return document, tied to whichever parent document
 * is selected in the parent form through the rsaid property. New, modify and delete are allowed
 * only while that parent's usestatus is 1, which the messages call the temporary state. The
 * genRetaillRet command checks the parent documents, opens a GenRetailRetDtlPicker and turns each
 * picked record into a new RetailReturnDtl on the selected document. Nested objects such as goods,
 * lot and counter are built fresh and hold only the names and codes copied from the picked record,
 * while the matching ids are set on the line itself.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.picker.GenRetailRetDtlPicker;
import com.meldavan.scm.retail.base.retailreturn.domain.GenRetailRetDtl;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailReturnDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public RetailReturnDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RetailReturnDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering covers every column the table shows, because it reuses the column property names.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueModel,
			EventList eventlist) {
		// Returning null means this table has no nested child table below it.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// A new line starts in the initial use status and the NEW entity status. Its rsaid comes
		// from the document currently selected in the parent form, which is what links the line to
		// that document.
		RetailReturnDtl retailReturnDtl = new RetailReturnDtl();
		retailReturnDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		RetailReturnDoc doc = (RetailReturnDoc) this.getParentForm()
				.getSelectData();
		retailReturnDtl.setRsaid(doc.getRsaid());
		retailReturnDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return retailReturnDtl;
	}

	public EOTForm getPropertyForm() {
		return new RetailReturnDtlForm(new RetailReturnDtl(), "retailReturnDtl");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public String getParentRelateName() throws Exception {
		// Names the line property that matches the parent document's key.
		return "rsaid";
	}

	@Override
	protected void registerCommands() {
		// This id must match the string tested in doExecuteCommand, or the command does nothing.
		addCommand("genRetaillRet");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The custom command runs first, and the same id is then always passed on to the base
		// class as well.
		if (commandId.equals("genRetaillRet")) {
			this.genRetaillRet(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void genRetaillRet(String commandId) {

		// Three checks run in order, and each stops with a message. Every document in the parent
		// list must already be saved. Exactly one document must be selected, so selecting two
		// gives size 2, which fails the check. That document must be in usestatus 1.
		List<RetailReturnDoc> dataList = this.getParentForm().getFinalEventList();
		for (RetailReturnDoc retailReturn : dataList) {
			int dbStatus = retailReturn.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "请先保存！");
				return;
			}
		}
		List<RetailReturnDoc> list = getParentForm().getSelectDataList();
		if (null == list || list.size() <= 0 || list.size() > 1) {
			showMessage("提示", "请选择一条单据进行勾兑零售单");
			return;
		}
		RetailReturnDoc retailReturnDoc = (RetailReturnDoc) list.get(0);
		Long usestatus = retailReturnDoc.getUsestatus();
		// usestatus is a boxed Long, so it is compared with equals(1L) rather than ==.
		if (!usestatus.equals(1L)) {
			showMessage("提示", "请选择临时的单据进行勾兑零售单");
			return;
		}
		Long rsaid = retailReturnDoc.getRsaid();

		// The picked records are read only after showView returns. A null or empty result means
		// nothing was picked, and the document is left unchanged.
		GenRetailRetDtlPicker picker = new GenRetailRetDtlPicker();
		picker.showView();
		List resultlist = picker.getReultList();
		if (null == resultlist || resultlist.size() < 1) {
			return;
		}
		for (int i = 0; i < resultlist.size(); i++) { //添加零售勾兑记录
			// 根据零售退货勾兑的记录，生成零售退货单明细
			GenRetailRetDtl genRetailRetDtl = (GenRetailRetDtl) resultlist.get(i);
			// Each picked record becomes one detail line on the selected document's rsaid, not on
			// the row that happens to be current in this table.
			RetailReturnDtl retailRetDtl = new RetailReturnDtl();
			retailRetDtl.setRsaid(rsaid);
			retailRetDtl.setGoodsid(genRetailRetDtl.getGoodsid()); //产品id
			// These objects are not loaded from storage. They carry only copied names and codes,
			// so their fields stay empty apart from the ones set here.
			Goods goods = new Goods();
			goods.setOpcode(genRetailRetDtl.getGoodsopcode()); //商品编码
			goods.setGoodsname(genRetailRetDtl.getGoodsname());//商品名称
			goods.setCurrencyname(genRetailRetDtl.getGoodsname());
			goods.setGoodstype(genRetailRetDtl.getGoodstype());//商品规格
			goods.setProdarea(genRetailRetDtl.getProdarea());//产地
			Factory factory = new Factory();
			factory.setFactoryname(genRetailRetDtl.getFactoryname());//厂家
			goods.setFactory(factory);
			retailRetDtl.setGoods(goods);
			retailRetDtl.setLotid(genRetailRetDtl.getLotid());
			LotNumber lotNumber = new LotNumber();//商品批号表
			lotNumber.setLotno(genRetailRetDtl.getLotno());//批号
			lotNumber.setApprovedocno(genRetailRetDtl.getApprovedocno());//批准文号
			lotNumber.setInvaliddate(genRetailRetDtl.getInvaliddate());//有效期至
			lotNumber.setProddate(genRetailRetDtl.getProddate());//生产日期
			retailRetDtl.setLotNumber(lotNumber);
			retailRetDtl.setCounterid(genRetailRetDtl.getCounterid());
			RetCounter counter = new RetCounter();
			counter.setCountername(genRetailRetDtl.getCountername());//营业排
			retailRetDtl.setRetCounter(counter);
			retailRetDtl.setStorageid(genRetailRetDtl.getStorageid());//仓位
			BatchNumber batchNumber = new BatchNumber();
			batchNumber.setBatchno(genRetailRetDtl.getBatchno()); //商品批次
			retailRetDtl.setBatchNumber(batchNumber);
			retailRetDtl.setBatchid(genRetailRetDtl.getBatchid());
			GoodsDetail goodsDetail = new GoodsDetail();
			goodsDetail.setPacksize(genRetailRetDtl.getPacksize());//包装数量
			goodsDetail.setPackname(genRetailRetDtl.getPackname());//包装单位
			retailRetDtl.setGoodsDetail(goodsDetail);
			retailRetDtl.setGoodsdtlid(genRetailRetDtl.getGoodsdtlid());
			retailRetDtl.setPriceid(genRetailRetDtl.getPriceid());
			PriceType priceType = new PriceType();
			priceType.setPricename(genRetailRetDtl.getPricename());//售价名称
			retailRetDtl.setPriceType(priceType);
			StPos stPos = new StPos();
			stPos.setPosno(genRetailRetDtl.getPosno());//销售柜台
			retailRetDtl.setStPos(stPos);
			retailRetDtl.setPosid(genRetailRetDtl.getPosid());
			GoodsStatus goodsStatus = new GoodsStatus();
			goodsStatus.setGoodsstatus(genRetailRetDtl.getGoodsstatus());//商品状态
			retailRetDtl.setGoodsstatusid(genRetailRetDtl.getGoodsstatusid());
			retailRetDtl.setGoodsStatus(goodsStatus);
			retailRetDtl.setUseprice(genRetailRetDtl.getUseprice());//单价
			retailRetDtl.setUnitprice(genRetailRetDtl.getUnitprice());//实际单价
			retailRetDtl.setTotal_line(genRetailRetDtl.getTotal_line());//金额
			retailRetDtl.setTaxrate(genRetailRetDtl.getTaxrate()); //税率
			retailRetDtl.setRecipeflag(genRetailRetDtl.getRecipeflag());//处方
			retailRetDtl.setNopromflag(genRetailRetDtl.getNopromflag());//促销
			retailRetDtl.setRealmoney(genRetailRetDtl.getRealmoney());//实际付款
			retailRetDtl.setGoodsqty(genRetailRetDtl.getGoodsqty());//退货数量
			retailRetDtl.setStorageid(genRetailRetDtl.getStorageid());//仓位
			// Keeps the source retail detail id, which links this return line to the retail line
			// it was matched against.
			retailRetDtl.setOrrsadtlid(genRetailRetDtl.getRsadtlid());//来源零售单明细ID，产生勾兑零售
			Employee clerker = new Employee();
			clerker.setEmployeeName(genRetailRetDtl.getClerkername());
			retailRetDtl.setClerkerid(genRetailRetDtl.getClerkerid());
			retailRetDtl.setClerker(clerker);
			//添加零售退货单明细
			this.getDataStore().clear();
			this.getDataStore().add(retailRetDtl);
			handleNewObject(retailRetDtl);
		}
	}

	@Override
	public boolean canNew() {
		RetailReturnDoc doc = (RetailReturnDoc) this.getParentForm()
				.getSelectData();
		// A null usestatus counts as not temporary, so adding is refused and a message is shown.
		if (doc.getUsestatus() != null && doc.getUsestatus().equals(1L)) {
			return true;
		}
		this.showMessage("提示", "总单不是临时状态，不允许新增细单！");
		return false;
	}

	@Override
	public boolean canModify() {
		RetailReturnDoc doc = (RetailReturnDoc) this.getParentForm()
				.getSelectData();
		// Uses the same test as canNew but refuses without showing a message.
		if (doc.getUsestatus() != null && doc.getUsestatus().equals(1L)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		RetailReturnDoc doc = (RetailReturnDoc) this.getParentForm()
				.getSelectData();
		// Uses the same temporary-state test. When it fails, the user is told to pick a temporary
		// document before deleting.
		if (doc.getUsestatus() != null && doc.getUsestatus().equals(1L)) {
			return true;
		}
		this.showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save, query and print are added to the hidden set before the base class returns the
		// vector.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
}
