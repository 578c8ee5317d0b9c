/*
 * What a sales document fills in when the user picks a customer or an agent (PubService
 * getCustomerSaInfo, getLastAgentSaInfo): the customer's settings in the entry (pub_entry_customer
 * with the customer, its currency and the settlement type), the salesmen kept for the customer
 * (pub_custom_to_saler) and its delivery positions (bms_tr_pos_def), or the latest sales of an
 * agent; and the link of a sales return request line to the stock-out line it returns
 * (bms_fetch_to_saio); the fee rule change records (BMS_FEE_RULE_RECORD) sales raise; and the figures a sales line gets before it is saved. One instance works for one PubService call, through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.saretrequest.domain.SalesToSaRetreq;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaInfoHelper {

	/** tranpostype of a customer's delivery position */
	static final Long TRANPOS_CUSTOMER = 1L;

	/** rows of an agent's latest sales handed to the screen */
	static final int LAST_AGENT_ROWS = 50;

	private final PubService service;

	public SaInfoHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	/**
	 * Map "entryCustomerList" (maps entryCustomer, customer, forMoney, settleType),
	 * "customSalerList" (maps customSaler, saler, dept) and "customerTrPosList" (CustomerTrPos).
	 * The agent does not narrow them: the screens use the salesmen only when no agent is given.
	 */
	public Map getCustomerSaInfo(Long customid, Long agentid, Long entryid) throws Exception {
		Map result = new HashMap();
		Map keys = new HashMap();
		keys.put("customid", customid);
		keys.put("entryid", entryid);

		List entryCustomerList = new ArrayList();
		List<EntryCustomer> entryCustomers = dao().findByParamMaps(EntryCustomer.class, keys);
		Customer customer = customid == null ? null : (Customer) dao().findByPK(Customer.class, "customid", customid);
		for (EntryCustomer entryCustomer : entryCustomers) {
			Map row = new HashMap();
			row.put("entryCustomer", entryCustomer);
			row.put("customer", customer);
			row.put("forMoney", customer == null || customer.getFmid() == null ? null
					: dao().findByPK(ForMoney.class, "fmid", customer.getFmid()));
			row.put("settleType", entryCustomer.getSettletypeid() == null ? null
					: dao().findByPK(SettleType.class, "settletypeid", entryCustomer.getSettletypeid()));
			entryCustomerList.add(row);
		}
		result.put("entryCustomerList", entryCustomerList);

		List customSalerList = new ArrayList();
		List<CustomSaler> salers = dao().findByParamMaps(CustomSaler.class, keys);
		for (CustomSaler customSaler : salers) {
			Employee saler = customSaler.getSalerid() == null ? null
					: (Employee) dao().findByPK(Employee.class, "employeeId", customSaler.getSalerid());
			Dept dept = customSaler.getSalerdeptid() == null ? null
					: (Dept) dao().findByPK(Dept.class, "deptId", customSaler.getSalerdeptid());
			customSaler.setSaler(saler);
			customSaler.setSalerDept(dept);
			Map row = new HashMap();
			row.put("customSaler", customSaler);
			row.put("saler", saler);
			row.put("dept", dept);
			customSalerList.add(row);
		}
		result.put("customSalerList", customSalerList);

		Map posKeys = new HashMap();
		posKeys.put("companyid", customid);
		posKeys.put("tranpostype", TRANPOS_CUSTOMER);
		List<CustomerTrPos> positions = dao().findByParamMaps(CustomerTrPos.class, posKeys);
		result.put("customerTrPosList", new ArrayList(positions));
		return result;
	}

	/**
	 * The agent's sales, newest first: customid, salerid, salername, saleropcode, deptid,
	 * deptname, consigneeid, consignee, address, phone.
	 */
	public List<Map<String, Object>> getLastAgentSaInfo(Long agentid) throws Exception {
		Map params = new HashMap();
		params.put("agentid", agentid);
		params.put("maxrows", Long.valueOf(LAST_AGENT_ROWS));
		return dao().executeSelect("select * from (select d.customid, d.salerid, e.employeename salername,"
				+ " e.opcode saleropcode, d.salesdeptid deptid, c.companyname deptname, d.consigneeid,"
				+ " a.consignee, a.address, a.phone"
				+ " from bms_sa_doc d left join pub_employee e on e.employeeid = d.salerid"
				+ " left join pub_company c on c.companyid = d.salesdeptid"
				+ " left join bms_agent_to_consignee a on a.seqid = d.consigneeid"
				+ " where d.agentid = :agentid order by d.credate desc, d.salesid desc) where rownum <= :maxrows", params);
	}

	/**
	 * Links a saved return request line (bms_tr_fetch_dtl) to the stock-out line it returns
	 * (iodtlid) and to the sales line that stock-out was made for (the out record's sourceid, comefrom
	 * SA), with the requested quantity. Lines without a stock-out line and deleted lines get none;
	 * the services remove the old links of a changed line before saving it.
	 */
	public void updaterelate(EOTEntity dtl) throws Exception {
		if (!(dtl instanceof SaRetRequestDtl) || dtl.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
			return;
		}
		SaRetRequestDtl fetchDtl = (SaRetRequestDtl) dtl;
		if (fetchDtl.getIodtlid() == null || fetchDtl.getFetchdtlid() == null) {
			return;
		}
		Map params = new HashMap();
		params.put("iodtlid", fetchDtl.getIodtlid());
		params.put("comefrom", ComeFrom.SA);
		List list = dao().executeSelect("select b.sourceid from bms_st_io_dtl c, bms_st_io_doc b"
				+ " where c.iodtlid = :iodtlid and b.inoutid = c.inoutid and b.comefrom = :comefrom", params);
		SalesToSaRetreq link = new SalesToSaRetreq();
		link.setFetchdtlid(fetchDtl.getFetchdtlid());
		link.setIodtlid(fetchDtl.getIodtlid());
		link.setSalesdtlid(list == null || list.isEmpty() ? null : new EOTMap((Map) list.get(0)).getLong("sourceid"));
		link.setGoodsqty(fetchDtl.getGoodsqty());
		dao().save(link);
	}

	/**
	 * Figures of a sales line before it is saved, as the group sales bill works them out for its
	 * lines: line total in the home currency and without tax, discount against the original price,
	 * batch gross profit and rate, checked price and the profit over it. Nothing for a deleted line.
	 */
	public void checkSalesdtl(SalesShippingDtl dtl) throws Exception {
		if (dtl == null || dtl.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
			return;
		}
		SalesShipping doc = dtl.getSalesid() == null ? dtl.getSalesShipping()
				: (SalesShipping) dao().findByPK(SalesShipping.class, "salesid", dtl.getSalesid());
		if (doc == null) {
			throw new EOTException("找不到销售总单");
		}
		BigDecimal unitprice = dtl.getUnitprice() == null ? BigDecimal.ZERO : dtl.getUnitprice();
		BigDecimal goodsqty = dtl.getGoodsqty() == null ? BigDecimal.ZERO : dtl.getGoodsqty();
		BigDecimal exchange = doc.getExchange() == null ? BigDecimal.ONE : doc.getExchange();
		BigDecimal taxrate = dtl.getTaxrate() == null ? BigDecimal.ZERO : dtl.getTaxrate();
		BigDecimal homeprice = exchange.signum() != 0 ? DoubleArith.mul(unitprice, exchange) : unitprice;
		BigDecimal total_line = DoubleArith.mul(homeprice, goodsqty);
		dtl.setTotal_line(total_line);
		dtl.setNotaxmoney(DoubleArith.div(total_line, DoubleArith.add(BigDecimal.ONE, taxrate), 2));

		BigDecimal oldunitprice = dtl.getOldunitprice() == null ? unitprice : dtl.getOldunitprice();
		if (oldunitprice.signum() != 0) {
			dtl.setDiscount(DoubleArith.div(unitprice, oldunitprice, 4));
		}

		Long batchid = dtl.getBatchid();
		if (batchid != null) {
			BigDecimal batchprice = unitprice;
			if (batchid.longValue() != 0L) {
				BatchNumber batch = (BatchNumber) dao().findByPK(BatchNumber.class, "batchid", batchid);
				batchprice = batch == null || batch.getUnitprice() == null ? BigDecimal.ZERO : batch.getUnitprice();
			}
			BigDecimal lotgross = DoubleArith.mul(DoubleArith.sub(unitprice, batchprice), goodsqty);
			dtl.setLotgross(lotgross);
			if (total_line.signum() != 0) {
				dtl.setLotgrossrate(DoubleArith.div(lotgross, total_line, 6));
			}
		}

		Long goodsid = dtl.getGoodsid() != null ? dtl.getGoodsid() : dtl.getGoods() == null ? null : dtl.getGoods().getGoodsid();
		BigDecimal examprice = new PriceLookupHelper(service).getExamprice(goodsid, 0L, doc.getEntryid());
		dtl.setExamprice(examprice);
		dtl.setExamprofit(service.getExamprofit(examprice, unitprice, goodsqty));
	}

	/**
	 * A fee rule change record waiting for approval (usestatus 0, as the fee rule change screen
	 * makes it), made by the user: old and new delivery fee (fh) and commission (tc), profit rate,
	 * sales date, task quantity and reward fee, the rule's task quantity and reward fee before the
	 * change, its margin (zsml) and return cost (hkfy), and whether the general manager approves.
	 */
	public FeeRuleList genFeeRuleList(Date credate, BigDecimal oldfh, BigDecimal fh, BigDecimal tc, BigDecimal newtc,
			Long entryid, Long customid, Long goodsid, Long feeid, BigDecimal lrl, Date salesdate, BigDecimal taskqty,
			BigDecimal rewardfh, String memo, Long mangerapproveflag, BigDecimal zsml, BigDecimal hkfy) throws Exception {
		FeeRuleList record = new FeeRuleList();
		record.setCredate(credate == null ? service.getServerDate() : credate);
		record.setFhvalue(oldfh);
		record.setNewfhvalue(fh);
		record.setTcvalue(tc);
		record.setNewtcvalue(newtc);
		record.setEntryid(entryid);
		record.setCustomid(customid);
		record.setGoodsid(goodsid);
		record.setFeeid(feeid);
		record.setLrl(lrl);
		record.setSalesdate(salesdate);
		record.setTaskqty(taskqty);
		record.setRewardfh(rewardfh);
		record.setMemo(memo);
		record.setMangerapproveflag(mangerapproveflag);
		record.setZsml(zsml);
		record.setHkfy(hkfy);
		FeeRule rule = feeid == null ? null : (FeeRule) dao().findByPK(FeeRule.class, "feeid", feeid);
		if (rule != null) {
			record.setOldtaskqty(rule.getTaskqty());
			record.setOldrewardfh(rule.getRewardfh());
		}
		record.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		record.setInputmanid(service.getServerUserid());
		dao().save(record);
		return record;
	}
}
