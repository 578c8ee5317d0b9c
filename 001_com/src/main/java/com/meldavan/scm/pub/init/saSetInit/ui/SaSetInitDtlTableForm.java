/*
 * Maintains the detail rows of a sales settlement in the initial-setup screen, driven by the
 * single settlement selected in the parent form. Two extra commands build rows from a picker:
 * blendSales turns picked sales delivery lines into new temporary settlement lines for a normal
 * settlement, and redSales adds negated correction rows that mirror already-settled lines for a
 * red-reversal settlement. Both commands first check that the parent is temporary, has a customer
 * and sales mode, and that every existing row is saved. They then open a picker filtered by the
 * parent's customer, agent, entry and department. Editing and deleting are allowed only on
 * temporary, workflow-editable parents; negative rows are drawn in red and the tax columns are
 * summed.
 */
package com.meldavan.scm.pub.init.saSetInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.picker.BlendSaDtlTmpPicker;
import com.meldavan.scm.pub.picker.BlendSaRedDtlPicker;
import com.meldavan.scm.pub.service.CostHelper;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.BlendSaRedSetDtl;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaSetInitDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaSetInitDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaSetInitDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no further child table hangs below these detail rows.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	/**
	 * Adds the three commands this table understands; doExecuteCommand routes "blendSales" and
	 * "redSales", and "invalid" sends the selected rows to the server.
	 */
	@Override
	protected void registerCommands() {
		addCommand("blendSales");
		addCommand("redSales");
		addCommand("invalid");

		super.registerCommands();
	}

	/**
	 * New rows start in initial use status and new entity status; rows built by the two picker
	 * commands set their own statuses instead.
	 */
	@Override
	public EOTEntity beforeNew() {
		SalesSettlementDtl salesSettlementDtl = new SalesSettlementDtl();

		salesSettlementDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesSettlementDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return salesSettlementDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaSetInitDtlForm(new SalesSettlementDtl(),
				"salesSettlementDtl");
	}

	/**
	 * Hides the save, query and new commands on this table, then returns the superclass's list
	 * with those additions.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {

		addUnVisibleCommand(this.getSaveCommandId());

		addUnVisibleCommand(this.getQueryCommandId());

		addUnVisibleCommand(this.getNewFormObjectCommandId());

		return super.getUnVisibleCommand();
	}

	/**
	 * Names the property that links each detail to its parent settlement; redSales fills it
	 * explicitly with the parent's sasettleid.
	 */
	public String getParentRelateName() {
		return "sasettleid";
	}

	/**
	 * The custom commands run first, and every command, including these two, is still passed on to
	 * the superclass afterwards.
	 */
	@Override
	public void doExecuteCommand(String commandId) {

		if ("blendSales".equals(commandId)) {
			blendSales();
		} else if ("redSales".equals(commandId)) {
			redSales();
		} else if ("invalid".equals(commandId)) {
			sendToServer(commandId);
		}

		super.doExecuteCommand(commandId);
	}

	/**
	 * Stops silently when the parent list is empty or not exactly one settlement is selected. It
	 * stops with a message when the settlement type is not 1 (normal), the customer is missing or
	 * has a negative id, the status is not temporary, the sales mode is unset or any row is
	 * unsaved.
	 */
	public void blendSales() {
		List<SalesSettlement> dataStoreList = getParentForm()
				.getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}

		List<SalesSettlement> selectlist = getParentForm()
				.getSelectDataList();
		if (selectlist == null || selectlist.size() != 1) {
			return;
		}

		SalesSettlement salesSettlement = (SalesSettlement) selectlist.get(0);
		if (salesSettlement.getSasettype().longValue() != 1) {
			showMessage("提示", "请选择单据类型为正常的进行销售发货单生成！");
			return;
		}
		Customer customer = salesSettlement.getCustomer();
		Agent agent = salesSettlement.getAgent();
		Entry entry = salesSettlement.getEntry();

		if (customer == null || customer.getCustomid() < 0) {
			showMessage("提示", "请先录入客户信息！");
			return;
		}
		Long usestatus = salesSettlement.getUsestatus();
		// A null status is treated as 0 so that the Long comparison below works and the settlement
		// is rejected as non-temporary.
		usestatus = (usestatus == null) ? 0L : usestatus.longValue();
		if (!usestatus.equals(PubConstant.saSettlementUsestatus.TEMPORARY)) {
			showMessage("错误", "只有临时状态的总单记录才能由销售发货单生成！");
			return;
		}
		Long sa_mode = salesSettlement.getSa_mode();
		if (sa_mode == null) {
			showMessage("错误", "请设置销售模式后再由销售发货单生成！");
			return;
		}

		// The loop leaves taxrate holding the rate of the last existing row, or zero when the
		// table is empty; the picker and the rate check further down both use it.
		BigDecimal taxrate = BigDecimal.ZERO;
		List<SalesSettlementDtl> dtlList = getFinalEventList();
		for (SalesSettlementDtl salesSettlementDtl : dtlList) {

			taxrate = salesSettlementDtl.getTaxrate();

			if (salesSettlementDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "有尚未保存的细单，请先进行保存！");
				return;
			}

		}

		BlendSaDtlTmpPicker blendSaDtlTmpPicker = new BlendSaDtlTmpPicker(
				taxrate, "saSetInit");
		Long agentid = -1L;
		if (agent != null && agent.getAgentid() != null)
			agentid = agent.getAgentid();

		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("model.customid",
				customer.getCustomid()));
		// The nvl wraps the stored agent so that a settlement without an agent (agentid -1)
		// matches only sales lines that also have no agent.
		list.add(HighQuery.createHighQuery("nvl(model.agentid,-1)", agentid));
		list.add(HighQuery.createHighQuery("model.sa_mode",
				salesSettlement.getSa_mode()));
		list.add(HighQuery.createHighQuery("model.entryid",
				entry.getEntryid()));
		list.add(HighQuery.createHighQuery("model.deptid",
				salesSettlement.getSalesdetpid()));
		blendSaDtlTmpPicker.appendExtraWheres(list);
		blendSaDtlTmpPicker.showView();

		List result = blendSaDtlTmpPicker.getReultList();
		if (result == null || result.size() == 0) {
			return;
		}

		// Each picked line becomes one new settlement row, added to the data store and then handed
		// to handleNewObject.
		for (int r = 0; r < result.size(); r++) {
			BlendSaDtlTmp blendSaDtlTmp = (BlendSaDtlTmp) result.get(r);

			SalesDtl salesDtl = blendSaDtlTmp.getSalesDtl();
			SalesDoc salesDoc = blendSaDtlTmp.getSalesDoc();
			ForMoney forMoney = salesDoc.getForMoney();
			BigDecimal exchange = salesDoc.getExchange();
			// A missing exchange rate counts as 1, so an amount in local currency passes through
			// countmoney unchanged.
			exchange = (exchange == null) ? BigDecimal.ONE : exchange;

			// The parent's currency and exchange rate are overwritten on every pass, so the last
			// picked sales document decides them.
			salesSettlement.setForMoney(forMoney);
			salesSettlement.setExchange(exchange);

			// With no rate taken from the existing rows, the first picked line sets it; every
			// later line must then match. For example, an existing rate of 0.13 against a picked
			// line at 0.17 shows the message and returns. Rows added in earlier passes stay in the
			// table.
			taxrate = (taxrate.compareTo(BigDecimal.ZERO) == 0) ? salesDtl
					.getTaxrate() : taxrate;
			if (taxrate.compareTo(salesDtl.getTaxrate()) != 0) {
				showMessage("提示", "税率不同，不能一起勾兑！");
				return;
			}
			BigDecimal goodsqty = blendSaDtlTmp.getThisQty();// 结算数量

			SalesSettlementDtl salesSettlementDtl = new SalesSettlementDtl();

			Goods goods = salesDtl.getGoods();
			Employee saler = salesDoc.getSaler();
			Dept salesDept = salesDoc.getSalesDept();
			Long customid = salesDoc.getCustomid();

			Long goodsid = salesDtl.getGoodsid();

			salesSettlementDtl.setGoodsid(goodsid);
			salesSettlementDtl.setGoods(goods);
			salesSettlementDtl.setSalerid(salesDoc.getSalerid());
			salesSettlementDtl.setSaler(saler);
			salesSettlementDtl.setSalesdeptid(salesDoc.getSalesdeptid());
			salesSettlementDtl.setSaledate(salesDoc.getCredate());

			// Takes the department from the sales document when it has one. Otherwise it looks up
			// the salesperson's department through an HQL join of Employee to Dept; if both are
			// missing, the department id copied from the document remains.
			if (salesDept != null && salesDept.getDeptId() != null) {
				salesSettlementDtl.setSalesDept(salesDept);
				salesSettlementDtl.setSalesdeptid(salesDept.getDeptId());

			} else {
				// 按销售员所在部门填充销售部门
				if (saler != null && saler.getEmployeeId() != null) {
					String hql = "select dept from Dept as dept,"
							+ "Employee emp where emp.deptid = dept.deptId "
							+ "and emp.employeeId=:employeeid";

					Map params = new HashMap();
					params.put("employeeid", saler.getEmployeeId());

					List deptList = doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
							Dept.class);

					if (deptList != null && deptList.size() > 0
							&& deptList.get(0) != null) {
						Dept salesdept = (Dept) deptList.get(0);
						salesSettlementDtl.setSalesDept(salesdept);
						salesSettlementDtl.setSalesdeptid(salesdept.getDeptId());
					}
				}
			}

			salesSettlementDtl.setGoodsqty(goodsqty);
			salesSettlementDtl.setShoulesettlemoney(salesDtl.getTotal_line());

			salesSettlementDtl.setSalesDtl(salesDtl);

			salesSettlementDtl.setTaxrate(taxrate);
			salesSettlementDtl.setInvalidflag(0L);
			salesSettlementDtl.setRecfinflag(0L);
			salesSettlementDtl.setCorrectflag(0L);
			salesSettlementDtl.setTaxflag(0L);
			salesSettlementDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			salesSettlementDtl
					.setUsestatus(PubConstant.saSettlementUsestatus.TEMPORARY);
			salesSettlementDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
			salesSettlementDtl	.setSalesSettlement(salesSettlement);

			salesSettlementDtl.setHighpriceflag(salesDtl.getHighpriceflag());

			// The base and tax-inclusive line totals are unit price times settled quantity, with 2
			// passed as the last argument. For example, 12.5 × 4 = 50.
			if (salesDtl.getBaseprice() != null) {
				salesSettlementDtl.setBaseprice(salesDtl.getBaseprice());
				salesSettlementDtl.setBase_total_line(DecimalHelper.multi(
						salesDtl.getBaseprice(), goodsqty, 2));
			}
			if (salesDtl.getTaxesunitprice() != null) {
				salesSettlementDtl.setTaxesunitprice(salesDtl
						.getTaxesunitprice());
				salesSettlementDtl.setTaxes_total_line(DecimalHelper.multi(
						salesDtl.getTaxesunitprice(), goodsqty, 2));
			}

			BigDecimal sadtl_unitprice = salesDtl.getUnitprice();
			salesSettlementDtl.setSadtl_unitprice(sadtl_unitprice);
			// 计算折扣
			BigDecimal customdiscount = salesDtl.getCustomdiscount();
			BigDecimal unitprice = sadtl_unitprice;
			if (customdiscount != null) {
				salesSettlementDtl.setCustomdiscount(customdiscount);
				unitprice = DecimalHelper.sub(
						sadtl_unitprice,
						DecimalHelper.multi(sadtl_unitprice, customdiscount,
								10), 10);
			}
			salesSettlementDtl.setUnitprice(unitprice);
			salesSettlementDtl.setTotal_line(DecimalHelper.multi(unitprice,
					goodsqty, 2));
			salesSettlementDtl.setUnitprice(unitprice);
			salesSettlementDtl.setTotal_line(blendSaDtlTmp.getThistotal());

			// countmoney recomputes total_line as unit price × exchange × quantity and derives the
			// no-tax and tax amounts from it, so those values are what the row keeps.
			countmoney(salesSettlementDtl, goodsqty, exchange);

			getDataStore().add(salesSettlementDtl);

			this.handleNewObject(salesSettlementDtl);
		}

	}

	/**
	 * Works like blendSales but needs settlement type 2 (red reversal). Its picker offers
	 * already-settled rows of the same customer, agent, entry and department.
	 */
	private void redSales() {
		List<SalesSettlement> selectlist = getParentForm()
				.getSelectDataList();
		if (selectlist == null || selectlist.size() != 1) {
			return;
		}

		SalesSettlement salesSettlement = (SalesSettlement) selectlist.get(0);
		if (salesSettlement.getSasettype().longValue() != 2) {
			showMessage("提示", "请选择单据类型为冲红的的进行冲红操作！");
			return;
		}
		Customer customer = salesSettlement.getCustomer();
		Agent agent = salesSettlement.getAgent();
		Entry entry = salesSettlement.getEntry();

		if (customer == null || customer.getCustomid() < 0) {
			showMessage("提示", "请先录入客户信息！");
			return;
		}
		Long usestatus = salesSettlement.getUsestatus();
		usestatus = (usestatus == null) ? 0L : usestatus.longValue();
		if (!usestatus.equals(PubConstant.saSettlementUsestatus.TEMPORARY)) {
			showMessage("错误", "只有临时状态的总单记录才能冲红！");
			return;
		}
		Long sa_mode = salesSettlement.getSa_mode();
		if (sa_mode == null) {
			showMessage("错误", "请设置销售模式后再冲红！");
			return;
		}

		HashSet taxrateSet = new HashSet();
		List<SalesSettlementDtl> dtlList = getFinalEventList();
		for (SalesSettlementDtl salesSettlementDtl : dtlList) {
			taxrateSet.add(salesSettlementDtl.getTaxrate());

			if (salesSettlementDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "有尚未保存的细单，请先进行保存！");
				return;
			}

		}

		BlendSaRedDtlPicker blendSaRedDtlPicker = new BlendSaRedDtlPicker();
		Long agentid = -1L;
		if (agent != null && agent.getAgentid() != null)
			agentid = agent.getAgentid();

		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery
				.createHighQuery("model.customid", customer.getCustomid()));
		list.add(HighQuery.createHighQuery("nvl(model.agentid,-1)", agentid));
		list.add(HighQuery
				.createHighQuery("model.entryid", entry.getEntryid()));
		list.add(HighQuery.createHighQuery("model.salesdetpid", salesSettlement.getSalesdetpid()));
		blendSaRedDtlPicker.appendExtraWheres(list);
		blendSaRedDtlPicker.showView();

		List result = blendSaRedDtlPicker.getReultList();
		if (result == null || result.size() == 0) {
			return;
		}
		BigDecimal total = BigDecimal.ZERO;
		for (int r = 0; r < result.size(); r++) {
			BlendSaRedSetDtl blendSaRedSetDtl = (BlendSaRedSetDtl) result
					.get(r);

			SalesSettlementDtl selectDtl = blendSaRedSetDtl
					.getSalesSettlementDtl();
			BigDecimal thisQty = blendSaRedSetDtl.getThisQty();
			BigDecimal thistotal = blendSaRedSetDtl.getThistotal();
			// A picked row without a quantity or total to reverse is skipped rather than reported.
			if (ObjectHelper.isNULL(thisQty) || ObjectHelper.isNULL(thistotal)) {
				continue;
			}
			// Quantity, line total and amount due are all negated. For example, reversing 5 units
			// worth 50 adds a row with −5 and −50. correctflag 1 and oldsasettledtlid tie the row
			// to the one it reverses.
			BigDecimal goodsqty_add = thisQty.multiply(new BigDecimal(-1));
			BigDecimal total_add = thistotal.multiply(new BigDecimal(-1));

			BigDecimal unitprice = selectDtl.getUnitprice();
			// 新增冲红细单
			SalesSettlementDtl addDtl = new SalesSettlementDtl();
			addDtl.setCorrectflag(1L);
			addDtl.setOldsasettledtlid(selectDtl.getSasettledtlid());
			addDtl.setSasettleid(salesSettlement.getSasettleid());
			addDtl.setGoods(selectDtl.getGoods());
			addDtl.setGoodsid(selectDtl.getGoodsid());
			addDtl.setUnitprice(unitprice);
			addDtl.setGoodsqty(goodsqty_add);
			addDtl.setTotal_line(total_add);
			addDtl.setSadtl_unitprice(selectDtl.getSadtl_unitprice());
			addDtl.setHighpriceflag(selectDtl.getHighpriceflag());
			addDtl.setShoulesettlemoney(thistotal.multiply(new BigDecimal(-1)));
			addDtl.setTaxrate(selectDtl.getTaxrate());
			addDtl.setSaler(selectDtl.getSaler());

			addDtl.setSalerid(selectDtl.getSalerid());
			addDtl.setSalesDept(selectDtl.getSalesDept());
			addDtl.setSalesdeptid(selectDtl.getSalesdeptid());

			addDtl.setOldsasettledtlid(selectDtl.getSasettledtlid());
			MathContext mc1 = new MathContext(2, RoundingMode.HALF_UP);
			MathContext mc2 = new MathContext(10, RoundingMode.HALF_DOWN);
			// The no-tax part comes from CostHelper using the negated total and the original row's
			// tax rate, and the tax amount is whatever remains of the total.
			BigDecimal notaxmoney = CostHelper.getCostmoney(total_add, selectDtl.getTaxrate());
			addDtl.setNotaxmoney(notaxmoney);
			addDtl.setTaxmoney(total_add.subtract(notaxmoney));

			// The original sales line is found in two steps: the link table bms_sa_doctoset maps
			// the settled row to its salesdtlid, and bms_sa_dtl supplies that line. Each query
			// must return exactly one row, otherwise the command reports an error and stops,
			// leaving rows from earlier passes in place.
			String sql = " select salesdtlid from bms_sa_doctoset where sasettledtlid= "
					+ selectDtl.getSasettledtlid();
			List tmpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
					sql, null, null);
			if (tmpList == null || tmpList.size() != 1) {
				showMessage("错误", "销售结算单没有找到对应的bms_sa_doctoset数据！");
				return;
			}
			EOTMap eotmap = (EOTMap) (tmpList.get(0));
			Long salesdtlid = eotmap.getLong("salesdtlid");
			sql = " select * from bms_sa_dtl where salesdtlid=" + salesdtlid;
			List<SalesDtl> salesList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,
					SalesDtl.class);
			if (salesList == null || salesList.size() != 1) {
				showMessage("错误", "销售结算单没有找到对应的销售数据！");
				return;
			}
			addDtl.setSalesDtl(salesList.get(0));

			handleNewObject(addDtl);
		}
	}

	/**
	 * Nulls in unit price, quantity and tax rate count as zero. Example: price 10, exchange 1,
	 * quantity 3 gives a total of 30; with a tax rate of 0.13 the no-tax amount is 30 / 1.13 ≈
	 * 26.55 (2 passed as the scale) and the tax amount is 3.45.
	 */
	private void countmoney(SalesSettlementDtl salesSettlementdDtl,
			BigDecimal thistickqty, BigDecimal exchange) {

		if (ObjectHelper.isNULL(exchange))
			exchange = BigDecimal.ZERO;

		BigDecimal unitprice = salesSettlementdDtl.getUnitprice();
		unitprice = (unitprice == null) ? BigDecimal.ZERO : unitprice;
		BigDecimal goodsqty = thistickqty;
		goodsqty = (goodsqty == null) ? BigDecimal.ZERO : goodsqty;
		BigDecimal taxrate = salesSettlementdDtl.getTaxrate();
		taxrate = (taxrate == null) ? BigDecimal.ZERO : taxrate;

		BigDecimal total_line = DoubleArith.mul(DoubleArith.mul(unitprice, exchange), goodsqty);

		// The received quantity and money are read and written back as they are, so this method
		// changes only the total, no-tax and tax amounts.
		BigDecimal totalrecqty = salesSettlementdDtl.getTotalrecqty();
		BigDecimal totalrecmoney = salesSettlementdDtl.getTotalrecmoney();

		BigDecimal notaxmoney = DoubleArith.div(total_line, DoubleArith
				.add(BigDecimal.ONE, taxrate), 2);
		notaxmoney = ObjectHelper.isNULL(notaxmoney) ? BigDecimal.ZERO
				: notaxmoney;

		BigDecimal taxmoney = DoubleArith.sub(total_line, notaxmoney);
		taxmoney = ObjectHelper.isNULL(taxmoney) ? BigDecimal.ZERO : taxmoney;

		salesSettlementdDtl.setTotalrecmoney(totalrecmoney);
		salesSettlementdDtl.setTotalrecqty(totalrecqty);
		salesSettlementdDtl.setTotal_line(total_line);
		salesSettlementdDtl.setNotaxmoney(notaxmoney);
		salesSettlementdDtl.setTaxmoney(taxmoney);
	}

	/**
	 * Edits are allowed only while the selected parent settlement is temporary and its workflow
	 * still permits editing.
	 */
	@Override
	public boolean canModify() {
		SalesSettlement salesSettlement = (SalesSettlement) getParentForm()
				.getSelectData();
		if (salesSettlement.getUsestatus() != null
				&& salesSettlement.getUsestatus().equals(
						PubConstant.saSettlementUsestatus.TEMPORARY)
				&& isWfEditable(salesSettlement)) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the same check as canModify but also tells the user why a delete is refused.
	 */
	@Override
	public boolean canDelete() {

		SalesSettlement salesSettlement = (SalesSettlement) getParentForm()
				.getSelectData();
		if (salesSettlement.getUsestatus() != null
				&& salesSettlement.getUsestatus().equals(
						PubConstant.saSettlementUsestatus.TEMPORARY)
				&& isWfEditable(salesSettlement)) {
			return true;
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(SaSetInitDtlTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("SalesSettlementDtl");
	}

	/**
	 * Rows with a negative line total, such as the reversal rows redSales adds, are drawn in red;
	 * all others are drawn in black.
	 */
	@Override
	public Color getForeground(int row) {
		SalesSettlementDtl dtl = (SalesSettlementDtl)getFinalEventList().get(row);
		if (dtl.getTotal_line().compareTo(BigDecimal.ZERO)<0) {
			return Color.red;
		} else {
			return Color.black;
		}
	}
	
	/**
	 * Only the tax and no-tax amount columns get a summary total.
	 */
	protected Vector<String> getSumColumns() {
		Vector v = new Vector();
		v.add("taxmoney");
		v.add("notaxmoney");
		return v;
	}
	
}
