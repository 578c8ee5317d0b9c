/*
 * Drives the detail grid of a purchase-return document, where new rows belong to the master
 * document currently selected in the parent form, and every generate, add, edit and delete action
 * first checks that master's status fields. Rows come either from returnable purchase detail lines
 * or from current stock, each chosen through a picker whose SQL filter is built from the master's
 * supplier, agent and entry unit. Picked rows are turned into SuBackDtl entities with negative
 * quantities and amounts and pushed into the data store. The invalid command sends the selected
 * rows to the server after master and row checks. A per-entry configuration value, read once and
 * cached, decides whether the high-price columns are hidden.
 */
package com.meldavan.scm.su.order.suback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.pub.picker.BlendStockForPricePicker;
import com.meldavan.scm.pub.picker.BlendSuDtlForBackPicker;
import com.meldavan.scm.su.order.suback.domain.StockForBack;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.suback.domain.SuDtlForBack;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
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
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 采购退货细单
 */
public class SuBackDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SuBackDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuBackDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Offers every displayed column as a filter column, so the filter set follows whatever
	 * getColumnPropertyNames returns.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		// Both command IDs must match the string branches in doExecuteCommand, which dispatch on
		// the same names.
		ActionCommand stBackblendCommand = createActionCommand("blendSuReceive");
		ActionCommand stBackblend2Command = createActionCommand("stockSuReceive");
		List registerLocalCommands = super.registerLocalCommands();

		// Each add at index 0 pushes earlier entries right, so the final order is stockSuReceive,
		// blendSuReceive, then the inherited commands.
		registerLocalCommands.add(0, stBackblendCommand);
		registerLocalCommands.add(0, stBackblend2Command);
		return registerLocalCommands;
	}

	@Override
	protected void registerCommands() {
		// The invalid command is still handled in doExecuteCommand even though getUnVisibleCommand
		// hides its button.
		addCommand("invalid");
		super.registerCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Reads the master currently selected in the parent form; the new row is attached to it at
		// the end so the detail points at that document.
		SuBackDoc sudoc = (SuBackDoc) getParentForm().getSelectData();
		SuBackDtl sudtl = new SuBackDtl();
		// A manually added row starts with usestatus 1 and all follow-up flags (receive state,
		// correction, invalidation, settlement) cleared, whereas generated rows take
		// USESTATUS_INITIAL.
		sudtl.setUsestatus(1L);
		sudtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// 附加信息
		sudtl.setRecst(0L);
		sudtl.setCorrectflag(0L);
		sudtl.setInvalidflag(Invalidflag.NO);
		sudtl.setSettleflag(0L);
		// 维护主实体
		sudtl.setSuBackDoc(sudoc);
		return sudtl;
	}

	public EOTForm getPropertyForm() {
		// Builds a fresh, empty SuBackDtlForm on each call rather than handing out a shared
		// instance.
		return new SuBackDtlForm(new SuBackDtl(), "suBackDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// New, save, query and invalid buttons are registered as hidden before the inherited
		// vector is returned, so the grid offers the two generate commands for creating rows
		// instead.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		// 隐藏作废按钮
		addUnVisibleCommand(getActionCommandId("invalid"));
		return super.getUnVisibleCommand();
	}

	@Override
	public void doExecuteCommand(String command) {
		// Dispatch is by command string; after any branch that completes, super.doExecuteCommand
		// also runs with the same command, but the early returns in the invalid branch skip it.
		if ("invalid".equals(command)) {
			List selectlist = this.getSelectDataList();
			if (selectlist == null || selectlist.size() <= 0) {
				this.showMessage("提示", "请选择采购退货细单进行作废");
				return;
			}
			// 校验总单状态
			EventList<SuBackDoc> sudocs = this.getParentForm().getFinalEventList();
			SuBackDoc sudoc = sudocs.get(this.getParentForm().getSelectedIndex());
			int dbstatus = sudoc.getDbStatus();
			// A master in any dbStatus other than DBSTATUS_SAVED, for example a new or edited one,
			// is refused, so this branch never invalidates rows against unsaved master changes.
			if (dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "总单没有保存不能作废,请先保存!");
				return;
			}

			Long wfusestatus = sudoc.getWfusestatus();
			// wfusestatus 1 blocks the action; null counts as not submitted.
			if (wfusestatus != null && wfusestatus.equals(1L)) {
				this.showMessage("提示", "已送审，不能进行此操作！");
				return;
			}

			Long usestatus = sudoc.getUsestatus();
			// usestatus 0 is the temporary state, so invalidation needs a confirmed master with
			// non-zero usestatus, the opposite of the generate commands, which require 0.
			if (usestatus.longValue() == 0) {
				this.showMessage("警告", "选择的退货单总单不是确定状态，不能作废");
				return;
			}
			Long comefrom = sudoc.getComefrom();
			// comefrom 9 marks a master produced by a factory price adjustment, and such a master
			// may not have rows invalidated.
			if (comefrom != null && comefrom.equals(9l)) {
				this.showMessage("提示", "该单据为厂家调价生成,不允许作废！");
				return;
			}

			// A single already invalidated row (invalidflag 1, with null treated as 0) aborts the
			// whole batch before anything is sent.
			for (int k = 0; k < selectlist.size(); k++) {
				SuBackDtl sudtl = (SuBackDtl) selectlist.get(k);
				Long invalidflag = sudtl.getInvalidflag();
				invalidflag = invalidflag == null ? 0L : invalidflag;
				if (invalidflag.longValue() == 1) {
					this.showMessage("警告", "选择的退货细单已经作废");
					return;
				}
			}
			// The full selected list goes to the server in one call under the invalid command
			// name.
			sendToServer(command, selectlist);
		} else if ("blendSuReceive".equals(command)) {
			// 由采购单生成细单
			this.blendSuReceive();
		} else if ("dtlCancelToWms".equals(command)) {
			this.dtlCancelToWms(command);
		} else if ("stockSuReceive".equals(command)) {
			// 由库存生成细单
			this.stockSuReceive();

		}

		super.doExecuteCommand(command);
	}

	/**
	 * Only checks that something is selected; unlike invalid, it sends just the command name
	 * without passing the selected list.
	 */
	private void dtlCancelToWms(String command) {
		List selectlist = this.getSelectDataList();
		if (ObjectHelper.isNULL(selectlist)) {
			this.showMessage("提示", "请先选择您要操作的细单！");
			return;
		}
		this.sendToServer(command);

	}

	/**
	 * Returns the fixed name sudocid, which ties these detail rows to their master.
	 */
	public String getParentRelateName() {
		return "sudocid";
	}

	/**
	 * 根据总单的供应商和独立单元，由可退货的采购细单生成采购退货细单
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void blendSuReceive() {
		// The parent's full list is checked before its selection, so an empty master grid returns
		// silently without a dialog.
		List<SuBackDoc> ds = this.getParentForm().getFinalEventList();
		List<SuBackDoc> selectlist = this.getParentForm().getSelectDataList();
		if (ds == null || ds.size() < 1) {
			return;
		}
		if (selectlist == null || selectlist.size() < 1) {
			MessageDialog messagedialog = new MessageDialog("警告", "请选择一条采购退货总单，再点由采购单生成");
			messagedialog.showDialog();
			return;
		}
		// Only the first selected master is used even if several are selected.
		SuBackDoc sudoc = selectlist.get(0);
		// 送审状态
		Long wfusestatus = sudoc.getWfusestatus();
		Long usestatus = sudoc.getUsestatus();

		// A null submission status is treated as 0; statuses 1 and 2 both count as submitted.
		if (wfusestatus == null) {
			wfusestatus = 0L;
		}
		if (wfusestatus.equals(2L) || wfusestatus.equals(1L)) {
			this.showMessage("警告", "已送审，不能再生成！");
			return;
		}
		// usestatus must be exactly 0, the temporary state.
		if (!usestatus.equals(0L)) {
			this.showMessage("警告", "该采购退货单为不是临时状态或已送审，不能再由采购单生成");
			return;
		}

		// isWfEditable adds a workflow check on top of the raw status fields; it shares its
		// message with the usestatus check.
		if (!this.isWfEditable(sudoc)) {
			this.showMessage("警告", "该采购退货单为不是临时状态或已送审，不能再由采购单生成");
			return;
		}
		// -1 is treated the same as null, meaning no supplier has been entered.
		Long supplyid = sudoc.getSupplyid();
		if (supplyid == null || supplyid.equals(-1L)) {
			this.showMessage("提示", "请先录入供应商！");
			return;
		}
		Long entryid = sudoc.getEntryid();
		if (entryid == null || entryid.equals(-1L)) {
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return;
		}
		BlendSuDtlForBackPicker sdpicker = new BlendSuDtlForBackPicker();
		Map pparams = new HashMap();
		pparams.put("supplyid", supplyid);
		Long agentid = sudoc.getAgentid();
		if (agentid != null) {
			pparams.put("agentid", agentid);
		}
		// A null agent becomes -1 so it matches the nvl(agentid,-1) term, which maps a null agent
		// on candidate rows to -1 too; a master without an agent therefore only sees rows without
		// one.
		agentid = agentid == null ? -1 : agentid;
		// Keeps rows of this supplier, agent and entry unit with recst 1, sutypeid 1 and a
		// positive returnable quantity limitQty; the ids are appended into the SQL text.
		String sql_wheres = new StringBuilder(" supplyid　= ").append(supplyid).append(" and nvl(agentid,-1)=")
				.append(agentid).append(" and recst = 1 and sutypeid = 1 and  nvl(limitQty,0) > 0 ")
				.append(" and entryid =").append(entryid).toString();
		String sql = new StringBuilder(
				"SELECT * FROM Sys_Npbusi_Config WHERE keyword='HideSaAgent' AND nvl(VALUE,0)=1 and entryid= ")
						.append(entryid).toString();
		// Any returned row means the HideSaAgent option is on (value 1) for this entry unit; the
		// row contents themselves are not read.
		List<Map> dtllist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(), null);
		// 配置了隐藏代理商时不按代理商过滤
		if (dtllist != null && dtllist.size() != 0) {
			// Same filter without the agent term, so purchase lines of every agent of the supplier
			// become candidates.
			sql_wheres = new StringBuilder(" supplyid　= ").append(supplyid).append(" and recst = 1 and sutypeid = 1 and  nvl(limitQty,0) > 0 ")
					.append(" and entryid =").append(entryid).toString();
		}
		List<HighQuery> highlist = new ArrayList<HighQuery>();
		highlist.add(HighQuery.createHighQuery("sql_wheres", sql_wheres));
		sdpicker.appendExtraWheres(highlist);
		// The result list is read right after showView returns; a null result ends the method with
		// no rows added.
		sdpicker.showView();

		List result = sdpicker.getReultList();
		if (result == null) {
			return;
		}
		SuBackDtlForm subackdtlform = (SuBackDtlForm) this.getPropertyForm();
		for (int r = 0; r < result.size(); r++) {
			// Each picked purchase line becomes one return line; the related goods, factory,
			// storage, employee, dept, batch, lot, position and status objects are new instances
			// filled only with the id and display fields the picker row carries, and each is
			// paired with its id column on the detail.
			SuDtlForBack sdfb = (SuDtlForBack) result.get(r);
			SuBackDtl subackdtl = new SuBackDtl();
			Goods goods = new Goods();
			goods.setGoodsname(sdfb.getGoodsname());
			goods.setOpcode(sdfb.getOpcode());
			goods.setCurrencyname(sdfb.getCurrencyname());
			goods.setGoodstype(sdfb.getGoodstype());
			goods.setGoodsid(sdfb.getGoodsid());
			goods.setGoodsunit(sdfb.getGoodsunit());
			goods.setProdarea(sdfb.getProdarea());
			goods.setFactoryid(sdfb.getFactoryid());
			Factory factory = new Factory();
			factory.setFactoryid(sdfb.getFactoryid());
			factory.setFactoryname(sdfb.getFactoryname());
			goods.setFactory(factory);

			GoodsDetail goodsDetail = new GoodsDetail();
			goodsDetail.setGoodsdtlid(sdfb.getGoodsdtlid());
			goodsDetail.setPackname(sdfb.getPackname());
			goodsDetail.setPacksize(sdfb.getPacksize());

			Storage storage = new Storage();
			storage.setStorageid(sdfb.getStorageid());
			storage.setStoragename(sdfb.getStoragename());

			Employee supplyerMan = new Employee();
			supplyerMan.setEmployeeId(sdfb.getSupplyerid());
			supplyerMan.setEmployeeName(sdfb.getSupplyername());
			supplyerMan.setOpcode(sdfb.getSupplyeropcode());

			Dept dept = new Dept();
			dept.setDeptId(sdfb.getDeptid());
			dept.setDeptName(sdfb.getDeptname());

			BatchNumber batchNumber = new BatchNumber();
			batchNumber.setBatchid(sdfb.getBatchid());
			batchNumber.setBatchno(sdfb.getBatchno());

			LotNumber lotNumber = new LotNumber();
			lotNumber.setLotid(sdfb.getLotid());
			lotNumber.setLotno(sdfb.getLotno());
			lotNumber.setProddate(sdfb.getProddate());
			lotNumber.setInvaliddate(sdfb.getInvaliddate());

			StPos stPos = new StPos();
			stPos.setPosid(sdfb.getPosid());
			stPos.setPosno(sdfb.getPosno());

			GoodsStatus goodsStatus = new GoodsStatus();
			goodsStatus.setGoodsstatusid(sdfb.getGoodsstatusid());
			goodsStatus.setGoodsstatus(sdfb.getGoodsstatus());

			subackdtl.setGoods(goods);
			subackdtl.setGoodsid(goods.getGoodsid());
			subackdtl.setGoodsDetail(goodsDetail);
			subackdtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
			subackdtl.setStorage(storage);
			subackdtl.setStorageid(storage.getStorageid());

			subackdtl.setDept(dept);
			subackdtl.setDeptid(dept.getDeptId());
			subackdtl.setSupplyerMan(supplyerMan);
			subackdtl.setSupplyerid(supplyerMan.getEmployeeId());

			subackdtl.setMatchname(sdfb.getMatchname());
			subackdtl.setMatchid(sdfb.getMatchid());
			subackdtl.setSucondtlid(sdfb.getSucondtlid());

			BigDecimal goodsqty = BigDecimal.ZERO;
			Long sudtlid = sdfb.getSudocdtlid();
			// The returned quantity defaults to the whole remaining limit, with null read as 0.
			// Example: limitQty 10 gives goodsqty1 10, limitQty 10 and a negated goodsqty of -10.
			BigDecimal returnQty = sdfb.getLimitQty() == null ? BigDecimal.ZERO : sdfb.getLimitQty();
			subackdtl.setGoodsqty1(returnQty);
			subackdtl.setLimitQty(returnQty);
			subackdtl.setGoodsqty(returnQty.multiply(new BigDecimal(-1)));

			// One base-unit lookup runs per picked row; when the goods has no base unit the
			// use-unit fields stay unset. Example: baseunitqty 5 and returnQty 10 give goodsuseqty
			// 2, and a null baseunitqty counts as 1.
			String hql = "From GoodsUnit as gu where nvl(gu.baseflag,0) =1 and gu.goodsid=:goodsid";
			Map unitmap = new HashMap();
			unitmap.put("goodsid", sdfb.getGoodsid());
			List lists = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, unitmap, GoodsUnit.class);
			if (lists != null && lists.size() > 0 && lists.get(0) != null) {
				GoodsUnit goodsUnit = (GoodsUnit) lists.get(0);
				String goodsunit = goodsUnit.getGoodsunit();
				BigDecimal baseunitqty = goodsUnit.getBaseunitqty() == null ? BigDecimal.ONE
						: goodsUnit.getBaseunitqty();
				subackdtl.setGoodsuseunit(goodsunit);
				subackdtl.setUsepacksize(baseunitqty);
				subackdtl.setGoodsuseqty(DecimalHelper.divide(returnQty, baseunitqty, 6));
			}
			BigDecimal unitprice = sdfb.getUnitprice();
			unitprice = unitprice == null ? BigDecimal.ZERO : unitprice;
			BigDecimal taxrate = sdfb.getTaxrate();
			taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
			subackdtl.setTaxrate(taxrate);
			subackdtl.setUnitprice(unitprice);
			BigDecimal costingmoney = sdfb.getCostingmoney();
			costingmoney = costingmoney == null ? BigDecimal.ZERO : costingmoney;

			subackdtl.setPaylimit(sdfb.getPaylimit());
			subackdtl.setResaleprice(sdfb.getResaleprice());
			subackdtl.setWholesaleprice(sdfb.getWholesaleprice());

			subackdtl.setBatchNumber(batchNumber);
			subackdtl.setBatchid(batchNumber.getBatchid());
			subackdtl.setLotNumber(lotNumber);
			subackdtl.setLotid(lotNumber.getLotid());

			subackdtl.setStPos(stPos);
			subackdtl.setPosid(stPos.getPosid());

			subackdtl.setGoodsStatus(goodsStatus);
			subackdtl.setGoodsstatusid(goodsStatus.getGoodsstatusid());

			subackdtl.setRecst(0L);
			subackdtl.setSettleflag(0L);
			subackdtl.setCorrectflag(0L);
			subackdtl.setInvalidflag(0L);
			subackdtl.setOldsudtlid(sdfb.getSudocdtlid());
			BigDecimal settledmoney = sdfb.getSettledmoney();

			settledmoney = settledmoney == null ? BigDecimal.ZERO : settledmoney;
			BigDecimal totalpaymoney = sdfb.getTotalpaymoney();

			totalpaymoney = totalpaymoney == null ? BigDecimal.ZERO : totalpaymoney;
			// Flags whether the source purchase line was already partly settled or paid: a
			// positive settled money or paid total sets the flag to 1, while zero or null leaves
			// 0.
			if (settledmoney.compareTo(BigDecimal.ZERO) > 0) {
				subackdtl.setOldissettle(1L);
			} else {
				subackdtl.setOldissettle(0L);
			}
			if (totalpaymoney.compareTo(BigDecimal.ZERO) > 0) {
				subackdtl.setOldispay(1L);
			} else {
				subackdtl.setOldispay(0L);
			}
			BigDecimal NOSETTLEsqty = BigDecimal.ZERO;
			BigDecimal NOSETTLEmoney = BigDecimal.ZERO;

			BigDecimal nosettlecost = BigDecimal.ZERO;
			BigDecimal sumsettlecost = BigDecimal.ZERO;
			BigDecimal settledqty = sdfb.getSettledqty();

			settledqty = settledqty == null ? BigDecimal.ZERO : settledqty;
			BigDecimal total_line = sdfb.getTotal_line();

			total_line = total_line == null ? BigDecimal.ZERO : total_line;
			taxrate = sdfb.getTaxrate();
			taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
			// The amount with tax is unit price times returned quantity; total_line1 is computed
			// in one multiply at 2 places, total_line at 10 places and then at 2. Example:
			// unitprice 11.3, returnQty 10, taxrate 0.13 give 113.00 for both, costmoney 100.00
			// and costingprice 10.
			BigDecimal total_line1 = DecimalHelper.multi(unitprice, returnQty, 2);
			total_line = DecimalHelper.multi(DecimalHelper.multi(unitprice, returnQty, 10), BigDecimal.ONE, 2);

			BigDecimal costmoney = this.Costmoney(total_line, taxrate);
			BigDecimal costmoney1 = this.Costmoney(total_line1, taxrate);

			BigDecimal costingprice = this.Costprice(costmoney1, returnQty);
			NOSETTLEsqty = DecimalHelper.multi(DecimalHelper.sub(goodsqty, settledqty, 10), BigDecimal.ONE, 6);
			NOSETTLEmoney = DecimalHelper.multi(DecimalHelper.sub(total_line, settledmoney, 10), BigDecimal.ONE, 2);
			// Unsettled and settled cost remove tax from money amounts. Example: total_line
			// 113.00, settledmoney 56.50 and taxrate 0.13 give nosettlemoney 56.50, nosettlecost
			// 50.00 and sumsettlecost 50.00.
			nosettlecost = DecimalHelper.divide(DecimalHelper.sub(total_line, settledmoney, 10),
					DecimalHelper.multi(DecimalHelper.add(new BigDecimal(1), taxrate, 10), BigDecimal.ONE, 10), 2);
			sumsettlecost = DecimalHelper.divide(settledmoney,
					DecimalHelper.multi(DecimalHelper.add(BigDecimal.ONE, taxrate, 10), BigDecimal.ONE, 10), 2);
			subackdtl.setCostingmoney1(costmoney1);
			subackdtl.setNosettlesqty(NOSETTLEsqty);
			subackdtl.setNosettlemoney(NOSETTLEmoney);
			subackdtl.setNosettlecost(nosettlecost);
			subackdtl.setSumsettlecost(sumsettlecost);
			subackdtl.setTotal_line1(total_line1);

			subackdtl.setCostingprice(costingprice);
			// Cost money and line amount are stored negated, -100.00 and -113.00 in the example
			// above, while costingmoney1, total_line1 and costingprice stay positive.
			subackdtl.setCostingmoney(costmoney.multiply(new BigDecimal(-1)));

			subackdtl.setTotal_line(total_line.multiply(new BigDecimal(-1)));
			subackdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			// The row starts as new, in the initial use state and not yet saved.
			subackdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			subackdtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
			/* 高定价处理 */
			BigDecimal baseprice = sdfb.getBaseprice() == null ? BigDecimal.ZERO : sdfb.getBaseprice();
			BigDecimal taxesunitprice = sdfb.getTaxesunitprice() == null ? BigDecimal.ZERO : sdfb.getTaxesunitprice();
			BigDecimal base_total_line = DecimalHelper.multi(baseprice, returnQty, 2);
			BigDecimal taxes_total_line = DecimalHelper.multi(taxesunitprice, returnQty, 2);
			subackdtl.setBaseprice(baseprice);
			subackdtl.setBase_total_line1(base_total_line);
			subackdtl.setBase_total_line(DecimalHelper.multi(base_total_line, new BigDecimal(-1), 2));
			subackdtl.setTaxesunitprice(taxesunitprice);
			subackdtl.setTaxes_total_line1(taxes_total_line);
			subackdtl.setTaxes_total_line(DecimalHelper.multi(taxes_total_line, new BigDecimal(-1), 2));
			subackdtl.setHighpriceflag(sdfb.getHighpriceflag());

			subackdtl.setSuBackDoc(sudoc);
			subackdtl.setSu_highid(sdfb.getSu_highid());
			subackdtl.setRefundprice(sdfb.getRefundprice());
			// Refund money multiplies the already negated goodsqty, so it comes out negative:
			// goodsqty -10 and refundprice 2 give -20.00. It stays unset when ObjectHelper.isNULL
			// reports either operand.
			if(!ObjectHelper.isNULL(subackdtl.getGoodsqty()) && !ObjectHelper.isNULL(sdfb.getRefundprice())) {
				subackdtl.setRefundmoney(DecimalHelper.multi(subackdtl.getGoodsqty(),sdfb.getRefundprice(),2));
			}
			// Each row is added and handled inside the loop, so rows built before a failure on a
			// later row remain in the store.
			this.getDataStore().add(subackdtl);
			this.handleNewObject(subackdtl);
		}
	}

	/**
	 * 由库存生成采购退货细单
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void stockSuReceive() {
		List<SuBackDoc> ds = this.getParentForm().getFinalEventList();
		List<SuBackDoc> selectlist = this.getParentForm().getSelectDataList();
		if (ds == null || ds.size() < 1) {
			return;
		}
		if (selectlist == null || selectlist.size() < 1) {
			MessageDialog messagedialog = new MessageDialog("警告", "请选择一条采购退货总单，再点由库存生成");
			messagedialog.showDialog();
			return;
		}
		// Same master checks as blendSuReceive, in the same order and with the same messages,
		// except that they name stock as the source.
		SuBackDoc sudoc = selectlist.get(0);
		// 送审状态
		Long wfusestatus = sudoc.getWfusestatus();
		Long usestatus = sudoc.getUsestatus();

		if (wfusestatus == null) {
			wfusestatus = 0L;
		}
		if (wfusestatus.equals(2L) || wfusestatus.equals(1L)) {
			this.showMessage("警告", "已送审，不能再生成！");
			return;
		}
		if (!usestatus.equals(0L)) {
			this.showMessage("警告", "该采购退货单为不是临时状态或已送审，不能再由库存生成");
			return;
		}

		if (!this.isWfEditable(sudoc)) {
			this.showMessage("警告", "该采购退货单为不是临时状态或已送审，不能再由库存生成");
			return;
		}
		Long supplyid = sudoc.getSupplyid();
		if (supplyid == null || supplyid.equals(-1L)) {
			this.showMessage("提示", "请先录入供应商！");
			return;
		}
		Long entryid = sudoc.getEntryid();
		if (entryid == null || entryid.equals(-1L)) {
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return;
		}
		BlendStockForPricePicker sfpicker = new BlendStockForPricePicker();
		Map pparams = new HashMap();
		pparams.put("supplyid", supplyid);
		Long agentid = sudoc.getAgentid();

		// A null agent becomes -1 before the filter is built, matching nvl(agentid,-1) on the
		// stock rows.
		agentid = agentid == null ? -1 : agentid;

		if (agentid != null) {
			pparams.put("agentid", agentid);
		}
		// Stock candidates need a positive business quantity busiqty for this supplier, agent and
		// entry unit; there is no recst or sutypeid condition here.
		String sql_wheres = new StringBuilder(" supplyid　= ").append(supplyid).append(" and nvl(agentid,-1)=")
				.append(agentid).append(" and  nvl(busiqty,0) > 0 ").append(" and entryid =").append(entryid).toString();
		String sql = new StringBuilder(
				"SELECT * FROM Sys_Npbusi_Config WHERE keyword='HideSaAgent' AND nvl(VALUE,0)=1 and entryid= ")
						.append(entryid).toString();
		List<Map> dtllist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(), null);
		// 配置了隐藏代理商时不按代理商过滤
		if (dtllist != null && dtllist.size() != 0) {
			sql_wheres = new StringBuilder(" supplyid　= ").append(supplyid).append(" and  nvl(busiqty,0) > 0 ")
					.append(" and entryid =").append(entryid).toString();
		}

		List<HighQuery> highlist = new ArrayList<HighQuery>();
		highlist.add(HighQuery.createHighQuery("sql_wheres", sql_wheres));
		sfpicker.appendExtraWheres(highlist);
		sfpicker.showView();
		List result = sfpicker.getReultList();
		if (result == null) {
			return;
		}

		SuBackDtlForm subackdtlform = (SuBackDtlForm) this.getPropertyForm();
		for (int r = 0; r < result.size(); r++) {
			// Each picked stock row becomes one return line; unlike the purchase path, storage,
			// base unit and supplier employee are each queried once per row.
			StockForBack sdfb = (StockForBack) result.get(r);
			SuBackDtl subackdtl = new SuBackDtl();
			Goods goods = new Goods();
			goods.setGoodsname(sdfb.getGoodsname());
			goods.setOpcode(sdfb.getOpcode());
			goods.setGoodstype(sdfb.getGoodstype());
			goods.setGoodsid(sdfb.getGoodsid());
			goods.setGoodsunit(sdfb.getGoodsunit());
			goods.setFactoryid(sdfb.getFactoryid());
			Factory factory = new Factory();
			factory.setFactoryid(sdfb.getFactoryid());
			factory.setFactoryname(sdfb.getFactoryname());
			goods.setFactory(factory);

			Storage storage = new Storage();
			storage.setStorageid(sdfb.getStorageid());
			storage.setStoragename(sdfb.getStoragename());

			String hqls = "From Storage as gu where gu.storageid=:storageid";
			Map unitmaps = new HashMap();
			unitmaps.put("storageid", sdfb.getStorageid());
			List listss = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hqls, unitmaps, Storage.class);
			String classes = listss.get(0).getClass().getSimpleName();

			BatchNumber batchNumber = new BatchNumber();
			batchNumber.setBatchid(sdfb.getBatchid());

			LotNumber lotNumber = new LotNumber();
			lotNumber.setLotid(sdfb.getLotid());
			lotNumber.setLotno(sdfb.getLotno());
			lotNumber.setProddate(sdfb.getProddate());
			lotNumber.setInvaliddate(sdfb.getInvaliddate());

			String hql = "From GoodsUnit as gu where nvl(gu.baseflag,0) =1 and gu.goodsid=:goodsid";
			Map unitmap = new HashMap();
			unitmap.put("goodsid", sdfb.getGoodsid());
			List lists = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, unitmap, GoodsUnit.class);
			Long suBackTypeid = 0L;
			if (lists != null && lists.size() > 0 && lists.get(0) != null) {
				GoodsUnit goodsUnit = (GoodsUnit) lists.get(0);
				String goodsunit = goodsUnit.getGoodsunit();
				BigDecimal baseunitqty = goodsUnit.getBaseunitqty() == null ? BigDecimal.ONE
						: goodsUnit.getBaseunitqty();
				subackdtl.setGoodsuseunit(goodsunit);
				subackdtl.setUsepacksize(baseunitqty);
				// Use quantity is busiqty divided by the base unit size, for example busiqty 20
				// and baseunitqty 4 give 5.
				subackdtl.setGoodsuseqty(DecimalHelper.divide(sdfb.getBusiqty(), baseunitqty, 6));
			}
			GoodsDetail goodsDetail = new GoodsDetail();
			goodsDetail.setPacksize(sdfb.getPacksize());
			goodsDetail.setGoodsdtlid(sdfb.getGoodsdetailid());

			GoodsStatus goodsStatus = new GoodsStatus();
			goodsStatus.setGoodsstatus(sdfb.getGoodsstatus());

			// The supplier employee is loaded by the stock row's inputmanid and the first result
			// is taken, so the query must return at least one employee or get(0) throws.
			String supplerhql = "From Employee gu where gu.employeeId=:employeeId";
			Map supplermap = new HashMap();
			supplermap.put("employeeId", sdfb.getInputmanid());

			List supplerlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, supplerhql, supplermap,
					Employee.class);
			Employee supplyerMan = (Employee) supplerlist.get(0);
			subackdtl.setSupplyerMan(supplyerMan);
			subackdtl.setSupplyerid(supplyerMan.getEmployeeId());

			subackdtl.setGoods(goods);
			subackdtl.setGoodsid(goods.getGoodsid());
			subackdtl.setGoodsDetail(goodsDetail);
			subackdtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
			subackdtl.setStorage(storage);
			subackdtl.setStorageid(storage.getStorageid());

			BigDecimal taxrate = sdfb.getTaxrate();
			taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
			BigDecimal NOSETTLEsqty = BigDecimal.ZERO;
			BigDecimal NOSETTLEmoney = BigDecimal.ZERO;

			BigDecimal nosettlecost = BigDecimal.ZERO;
			BigDecimal sumsettlecost = BigDecimal.ZERO;
			// settledqty here holds busiqty, the whole available stock quantity, and is the
			// quantity behind all amounts below.
			BigDecimal settledqty = sdfb.getBusiqty();

			settledqty = settledqty == null ? BigDecimal.ZERO : settledqty;
			BigDecimal guideprice1 = sdfb.getGuideprice1();
			// The price is guideprice1, falling back to unitprice when it is null.
			guideprice1 = guideprice1 == null ? sdfb.getUnitprice() : guideprice1;
			BigDecimal total_line = settledqty.multiply(guideprice1);

			total_line = total_line == null ? BigDecimal.ZERO : total_line;
			taxrate = sdfb.getTaxrate();
			taxrate = taxrate == null ? BigDecimal.ZERO : taxrate;
			// Example: busiqty 4, price 28.25 and taxrate 0.13 give total_line 113.00, costmoney
			// 100.00 and costingprice 25.
			BigDecimal total_line1 = DecimalHelper.multi(guideprice1, settledqty, 2);
			total_line = DecimalHelper.multi(DecimalHelper.multi(guideprice1, settledqty, 10), BigDecimal.ONE, 2);
			BigDecimal costmoney = this.Costmoney(total_line, taxrate);
			BigDecimal costmoney1 = this.Costmoney(total_line1, taxrate);

			BigDecimal costingprice = this.Costprice(costmoney1, settledqty);
			subackdtl.setCostingmoney1(costmoney1);
			// Unsettled and settled figures are all zero for stock-generated lines, which carry no
			// source purchase line id.
			subackdtl.setNosettlesqty(NOSETTLEsqty);
			subackdtl.setNosettlemoney(NOSETTLEmoney);
			subackdtl.setNosettlecost(nosettlecost);
			subackdtl.setSumsettlecost(sumsettlecost);
			subackdtl.setTotal_line1(total_line1);
			subackdtl.setTaxrate(taxrate);
			subackdtl.setUnitprice(guideprice1);
			// Resale, wholesale, base and taxes prices and totals are all set to zero for stock
			// rows.
			BigDecimal Resaleprice = BigDecimal.ZERO;
			subackdtl.setResaleprice(Resaleprice);

			subackdtl.setWholesaleprice(Resaleprice);
			subackdtl.setBatchNumber(batchNumber);
			subackdtl.setBatchid(batchNumber.getBatchid());
			subackdtl.setLotNumber(lotNumber);
			subackdtl.setLotid(lotNumber.getLotid());

			subackdtl.setGoodsStatus(goodsStatus);
			subackdtl.setRecst(0L);
			subackdtl.setSettleflag(0L);
			subackdtl.setCorrectflag(0L);
			subackdtl.setInvalidflag(0L);

			subackdtl.setCostingprice(costingprice);
			subackdtl.setCostingmoney(costmoney.multiply(new BigDecimal(-1)));

			subackdtl.setTotal_line(total_line.multiply(new BigDecimal(-1)));
			subackdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			subackdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			subackdtl.setDbStatus(EOTConstant.DBSTATUS_NEW);

			subackdtl.setBase_total_line(Resaleprice);
			subackdtl.setTaxes_total_line(Resaleprice);

			subackdtl.setSuBackDoc(sudoc);
			subackdtl.setTaxesunitprice(Resaleprice);
			subackdtl.setBaseprice(Resaleprice);
			subackdtl.setOldispay(0L);
			subackdtl.setOldissettle(0L);

			// posid, storageid and goodsstatusid come straight from the stock row; storageid
			// repeats the value already set from the Storage object.
			subackdtl.setPosid(sdfb.getPosid());
			subackdtl.setStorageid(sdfb.getStorageid());
			subackdtl.setGoodsstatusid(sdfb.getGoodsstatusid());
			// Quantities follow the same sign rule as the purchase path: busiqty 4 gives goodsqty1
			// 4, limitQty 4 and goodsqty -4.
			BigDecimal goodsqty = sdfb.getBusiqty();
			subackdtl.setGoodsqty1(goodsqty);
			subackdtl.setLimitQty(goodsqty);
			subackdtl.setGoodsqty(goodsqty.multiply(new BigDecimal(-1)));

			this.getDataStore().add(subackdtl);
			this.handleNewObject(subackdtl);
		}

	}

	/**
	 * Removes tax from an amount as total_line / (1 + rate) at 2 places; for example 113.00 at
	 * rate 0.13 gives 100.00.
	 */
	public BigDecimal Costmoney(BigDecimal total_line, BigDecimal rate) {// 计算不含税金额
		BigDecimal costmoney = DecimalHelper.divide(total_line, DecimalHelper.add(BigDecimal.ONE, rate, 10), 2);
		return costmoney;
	}

	/**
	 * Unit cost is costmoney / goodsqty at 10 places; null inputs or a zero quantity return 0
	 * instead of dividing, and for example 100.00 over 4 gives 25.
	 */
	public BigDecimal Costprice(BigDecimal costmoney, BigDecimal goodsqty) {// 计算不含税单价
		BigDecimal costprice = BigDecimal.ZERO;
		if (costmoney != null && goodsqty != null) {
			if (goodsqty.compareTo(BigDecimal.ZERO) != 0) {
				costprice = DecimalHelper.divide(costmoney, goodsqty, 10);
			}
		}
		return costprice;
	}

	/**
	 * 总单非临时状态或已送审时不允许新增
	 */
	@Override
	public boolean canNew() {
		// New rows are allowed only while the selected master has usestatus USESTATUS_INITIAL and
		// isWfEditable holds; a null usestatus counts as not initial.
		SuBackDoc sudoc = (SuBackDoc) this.getParentForm().getSelectData();
		if (sudoc.getUsestatus() == null || !sudoc.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
				|| !isWfEditable(sudoc)) {
			this.showMessage("提示", "总单不是临时状态或已送审，不允许新增细单！");
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 总单非临时状态或已送审时不允许修改
	 */
	@Override
	public boolean canModify() {
		// Same rule as canNew, but it refuses without showing a message.
		SuBackDoc sudoc = (SuBackDoc) this.getParentForm().getSelectData();
		if (sudoc.getUsestatus() == null || !sudoc.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
				|| !isWfEditable(sudoc)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 总单非临时状态或已送审时不允许删除
	 */
	@Override
	public boolean canDelete() {
		// Same rule as canNew, with its own delete message.
		SuBackDoc sudoc = (SuBackDoc) this.getParentForm().getSelectData();
		if (sudoc.getUsestatus() == null || !sudoc.getUsestatus().equals(EOTConstant.USESTATUS_INITIAL)
				|| !isWfEditable(sudoc)) {
			this.showMessage("提示", "单据不是临时状态或已送审，不能删除！");
			return false;
		} else {
			return true;
		}
	}
	private Logger logger = LoggerFactory.getLogger(SuBackDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Cache of the HideHighPrice setting: null until isHideField first needs it, then the
	 * configured value or "0".
	 */
	private String highPrice;
	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}

	private void setHighValue() {
		// The entry unit in the filter is getSubsystemid(); nvl turns a missing value into 0, and
		// an absent config row also stores "0", so later isHideField calls find a stored value.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid =").
				append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		if(list!=null && list.size()>0) {
			this.setHighPrice(list.get(0).get("value"));
		} else {
			this.setHighPrice("0");
		}
	}
	
	@Override	
	public Boolean isHideField(String field) {
		// Loads the setting lazily on the first field check rather than at construction.
		if(ObjectHelper.isNULL(this.highPrice)) {
			this.setHighValue();
		}
		// With the setting "1", the nine high-price and refund columns are hidden; any other
		// field, or any field when the setting is not "1", falls through to super.
		if("1".equals(this.highPrice) &&
				("baseprice".equals(field) ||
				"base_total_line".equals(field)||
				"taxesunitprice".equals(field)||
				"taxes_total_line".equals(field)||
				"highpriceflag".equals(field)||
				"base_total_line1".equals(field)||
				"taxes_total_line1".equals(field)||
				"refundprice".equals(field)||
				"refundmoney".equals(field))) {
			
			return true;
		}
		return super.isHideField(field);
	}
}
