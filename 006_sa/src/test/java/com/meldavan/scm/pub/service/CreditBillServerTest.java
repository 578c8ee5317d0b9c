/*
 * Checks the sales credit ledger on a started test server. An executed credit adjustment gives a
 * customer a level-3 limit with SALER. A confirmed sale then books a dated debt, the saler-credit
 * check reports the overrun, and receipts pay the debt down until they are unconfirmed. Both tests
 * share one goods item, storage, batch and settle type, but each makes its own customer so its
 * debt rows start clean. Results are read straight from bms_credit_level_3, bms_creditdays_level_3
 * and bms_credit_bill_tmp.
 */
package com.meldavan.scm.pub.service;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.Adjusttype;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 欠款流水（CreditBillTmpService -> bms_credit_pkg / bms_credit_days_pkg）：销售发货单确定记欠款、业务员信誉额度检查（salesShipping_checkSalerCredit）
 * 报超额、欠款日期；预收款与普通收款单（saReceiveMoney_confirm / unconfirm）冲减欠款、回退确定还原；销售发货单回退确定删除欠款
 */
public class CreditBillServerTest {

	/**
	 * Saler id put on every sale, receipt line and credit adjustment line here, and the salerid
	 * key of the level-3 credit queries.
	 */
	private static final Long SALER = 1L;
	/**
	 * The salesShippingDao bean, used as a general EOTDao to save fixtures of any type and to run
	 * native SQL.
	 */
	private static EOTDao dao;
	/**
	 * Wraps the server's transactionManager; saved and select each run in a transaction of their
	 * own, so their writes are committed before the server commands read them.
	 */
	private static TransactionTemplate tx;
	private static Long goodsid, storageid, batchid, settletypeid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("salesShippingDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		Goods g = new Goods();
		g.setGoodsname("信誉额度测试片");
		g.setGoodsunit("盒");
		g.setUsestatus(1L);
		goodsid = saved(g).getGoodsid();
		Storage st = new Storage();
		st.setStoragename("信誉额度测试保管帐");
		st.setEntryid(1L);
		st.setBatchflag(0L);
		st.setLotflag(0L);
		storageid = saved(st).getStorageid();
		BatchNumber b = new BatchNumber();
		b.setGoodsid(goodsid);
		b.setUnitprice(new BigDecimal("6"));
		batchid = saved(b).getBatchid();
		SettleType settle = new SettleType();
		settle.setAutorecflag(0L);
		settletypeid = saved(settle).getSettletypeid();
	}

	/**
	 * Saves in its own transaction and returns the same instance, now holding its generated key,
	 * so callers read goodsid, storageid and the like straight off the result.
	 */
	private static <T> T saved(final T entity) {
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				dao.save(entity);
				return null;
			}
		});
		return entity;
	}

	/**
	 * Runs a native select whose named parameters come as alternating key and value arguments, for
	 * example "s", SALER, "c", customid; PubBaseServer.params builds the map.
	 */
	private static List<Map> select(final String sql, final Object... kv) {
		return (List<Map>) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				try {
					return dao.executeSelect(sql, PubBaseServer.params(kv));
				} catch (Exception e) {
					// Wrapped because doInTransaction cannot throw a checked exception; as a
					// runtime exception it also makes TransactionTemplate roll back and rethrow,
					// failing the test.
					throw new RuntimeException(e);
				}
			}
		});
	}

	private static BigDecimal number(String sql, Object... kv) {
		// First column of the first row as a BigDecimal, or null for no row or a null value; every
		// query here selects one column, and toString accepts whatever numeric type comes back.
		List<Map> rows = select(sql, kv);
		if (rows.isEmpty())
			return null;
		Object v = rows.get(0).values().iterator().next();
		return v == null ? null : new BigDecimal(v.toString());
	}

	private static void ok(Courier resp) {
		// Uses eot_message as the failure text, so a refused command shows the server's reason.
		EOTEntity r = PubBaseServer.row(resp, 0);
		assertEquals(r.getEot_message(), 0, r.getEot_result());
	}

	private static Customer customer(String name) {
		Customer c = new Customer();
		c.setCustomname(name);
		return saved(c);
	}

	/** the saler's credit for the customer (level 3) of limit and days, set by an executed adjustment */
	private static void creditOf(Long customid, String credit, Long days) {
		// The limit and days are applied by the two commands below, confirm first and then exec,
		// both on the saved detail line.
		SaCreditAdj doc = PubBaseServer.fresh(new SaCreditAdj());
		doc.setEntryid(1L);
		doc.setAdjusttype(Adjusttype.FORMAL);
		SaCreditAdjDtl dtl = PubBaseServer.fresh(new SaCreditAdjDtl());
		dtl.setCustomid(customid);
		dtl.setSalerid(SALER);
		dtl.setCredit_level(3L);
		dtl.setAdjustitem(3L);
		dtl.setCredit(new BigDecimal(credit));
		dtl.setDays(days);
		dtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
		// Saves the header with its one detail and takes the saved detail, with its generated
		// keys, back out of the returned tree, so the commands act on the stored line.
		SaCreditAdjDtl saved = at(save("saCreditAdj", root("creditdocid", row(doc, child("saCreditAdjDtl", "creditdocid", row(dtl))))), 0, 0, 0);
		ok(PubBaseServer.command("saCreditAdjDtl", "confirm", null, saved));
		ok(PubBaseServer.command("saCreditAdjDtl", "exec", null, saved));
	}

	private static BigDecimal owemoney(Long customid) {
		// number gives null when no row exists, so the zero asserted right after creditOf shows
		// the adjustment has made the row.
		return number("select owemoney from bms_credit_level_3 where salerid = :s and customid = :c", "s", SALER, "c", customid);
	}

	private static Object owedate(Long customid) {
		// Takes rows.get(0) unchecked, so a missing row fails the test; the null asserted after
		// unconfirming means the row stays and its date is cleared.
		List<Map> rows = select("select owedate from bms_creditdays_level_3 where salerid = :s and customid = :c", "s", SALER, "c", customid);
		return rows.get(0).values().iterator().next();
	}

	/** what the sales form asks before saving (salesShipping_checkSalerCredit) */
	private static String salerCreditMessage(Long customid) {
		// Sends SALER, the customer and entry 1; the result flag must be TRUE, and the message is
		// empty while the debt stays within the limit.
		Courier req = new Courier();
		req.addObject("salerid", SALER);
		req.addObject("customid", customid);
		req.addObject("entryid", 1L);
		Courier resp = EOTTestServer.send(req, "salesShipping_checkSalerCredit");
		assertEquals(String.valueOf(resp.getParamMap().get("message")), Boolean.TRUE, resp.getParamMap().get("result"));
		return (String) resp.getParamMap().get("message");
	}

	/** a confirmed sale of 3 pieces at 10 by the saler to the customer */
	private static SalesShipping confirmedSale(Customer customer) throws Exception {
		// Stocks the fixture batch, goods status 1, through stinitService before each sale so
		// confirming has stock to take; both tests add to the same batch.
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setBatchid(batchid);
		key.setGoodsstatusid(1L);
		((PubService) EOTTestServer.start().getContext().getBean("stinitService")).updateQty(key,
				StockCoreHelper.modify(new BigDecimal(3), new BigDecimal(3), BigDecimal.ZERO), 3L);
		SalesShipping doc = PubBaseServer.fresh(new SalesShipping());
		doc.setCustomer(customer);
		doc.setCustomid(customer.getCustomid());
		doc.setSalerid(SALER);
		doc.setEntryid(1L);
		doc.setDeptid(1L);
		doc.setSa_mode(1L);
		doc.setSettletypeid(settletypeid);
		doc.setUsestatus(PubConstant.sashippingConstant.TMPED);
		SalesShippingDtl line = PubBaseServer.fresh(new SalesShippingDtl());
		line.setGoodsid(goodsid);
		line.setStorageid(storageid);
		line.setBatchid(batchid);
		line.setGoodsstatusid(1L);
		line.setGoodsqty(new BigDecimal(3));
		line.setUnitprice(new BigDecimal(10));
		line.setTotal_line(new BigDecimal(30));
		SalesShipping back = (SalesShipping) PubBaseServer.saveWithDetails("salesShipping", doc, "salesShippingDtl", "salesid", line).getUserObject();
		back = PubBaseServer.save("salesShipping", back);
		// checkPrice, autokeep and autoSaProSet are all 0; the debt booked is the line total, 3 ×
		// 10 = 30.
		ok(PubBaseServer.command("salesShipping", "confirm", PubBaseServer.params("checkPrice", 0L, "autokeep", 0L, "autoSaProSet", 0L), back));
		return back;
	}

	@Test
	public void saleOwesAndGoesOverTheSalersCreditUntilUnconfirmed() throws Exception {
		// Trace: limit 20; the sale books 30 as a BMS_SA_DOC bill row and as owemoney and sets an
		// owe date; unconfirming removes the bill row, so number finds none, and owemoney returns
		// to 0 with no owe date.
		Customer customer = customer("信誉额度测试客户一");
		Long c = customer.getCustomid();
		creditOf(c, "20", 10L);
		assertEquals(0, BigDecimal.ZERO.compareTo(owemoney(c)));
		assertEquals("", salerCreditMessage(c));

		SalesShipping sale = confirmedSale(customer);
		assertEquals(0, new BigDecimal(30).compareTo(number("select money from bms_credit_bill_tmp where sourcetable = 'BMS_SA_DOC' and sourceid = :id", "id", sale.getSalesid())));
		assertEquals(0, new BigDecimal(30).compareTo(owemoney(c)));
		assertNotNull(owedate(c));
		// 20 allowed, 30 owed: the sales form is told the saler is 10 over
		assertTrue(salerCreditMessage(c), salerCreditMessage(c).contains("超出业务员信誉额度-10"));

		ok(PubBaseServer.command("salesShipping", "unconfirm", null, sale));
		assertNull(number("select money from bms_credit_bill_tmp where sourcetable = 'BMS_SA_DOC' and sourceid = :id", "id", sale.getSalesid()));
		assertEquals(0, BigDecimal.ZERO.compareTo(owemoney(c)));
		assertNull(owedate(c));
	}

	private static SaReceiveMoney savedReceipt(Long customid, Long recmethod, String total, SaReceiveMoneyDtl... lines) {
		// Header total and premoney both take the given amount; with no lines the receipt is a
		// header alone, as the advance below is.
		SaReceiveMoney doc = PubBaseServer.fresh(new SaReceiveMoney());
		doc.setCustomid(customid);
		doc.setEntryid(1L);
		doc.setPresalerid(SALER);
		doc.setRecmethod(recmethod);
		doc.setRectypeid(settletypeid);
		doc.setTotal(new BigDecimal(total));
		doc.setPremoney(new BigDecimal(total));
		doc.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
		DefaultMutableTreeNode[] rows = new DefaultMutableTreeNode[lines.length];
		for (int i = 0; i < lines.length; i++)
			rows[i] = row(lines[i]);
		DefaultMutableTreeNode back = save("saReceiveMoney", root("sarecid", row(doc, child("saReceiveMoneyDtl", "sarecid", rows))));
		return at(back, 0);
	}

	@Test
	public void receiptsPayTheDebtAndUnconfirmTakesThePaymentBack() throws Exception {
		// Trace with limit 100: owed 30; the advance of 25 leaves 5, booked as -25 under
		// BMS_SA_REC_DOC; the ordinary receipt of 5 leaves 0 and clears the date; unconfirming the
		// receipt gives back 5, then the advance 25, back to 30.
		Customer customer = customer("信誉额度测试客户二");
		Long c = customer.getCustomid();
		creditOf(c, "100", 10L);
		SalesShipping sale = confirmedSale(customer);
		assertEquals(0, new BigDecimal(30).compareTo(owemoney(c)));

		// an advance receipt of 25 (recmethod 1) pays on the receipt
		SaReceiveMoney advance = savedReceipt(c, PubConstant.recmethod.ADVANCES_RECEIVED, "25");
		ok(PubBaseServer.command("saReceiveMoney", "confirm", null, advance));
		assertEquals(0, new BigDecimal(-25).compareTo(number("select money from bms_credit_bill_tmp where sourcetable = 'BMS_SA_REC_DOC' and sourceid = :id", "id", advance.getSarecid())));
		assertEquals(0, new BigDecimal(5).compareTo(owemoney(c)));
		assertNotNull(owedate(c));

		// an ordinary receipt (recmethod 3) pays 5 on its line of the saler (received against a settlement line): nothing is
		// owed any more
		SalesSettlementDtl settled = new SalesSettlementDtl();
		// Saved straight through the DAO with goods and a total of 5, to give the receipt line a
		// settlement line to point at.
		settled.setGoodsid(goodsid);
		settled.setTotal_line(new BigDecimal(5));
		saved(settled);
		SaReceiveMoneyDtl line = PubBaseServer.fresh(new SaReceiveMoneyDtl());
		line.setSalesSettlementDtl(settled);
		line.setGoodsid(goodsid);
		line.setSalerid(SALER);
		line.setGoodsqty(BigDecimal.ONE);
		line.setTotal_line(new BigDecimal(5));
		SaReceiveMoney receipt = savedReceipt(c, PubConstant.recmethod.RECEIVE_ARREARS, "5", line);
		ok(PubBaseServer.command("saReceiveMoney", "confirm", null, receipt));
		assertEquals(0, BigDecimal.ZERO.compareTo(owemoney(c)));
		assertNull(owedate(c));

		// confirmed receipts cannot be confirmed again; unconfirmed, their payments are taken back
		EOTEntity again = PubBaseServer.row(PubBaseServer.command("saReceiveMoney", "confirm", null, receipt), 0);
		assertEquals(-1, again.getEot_result());
		ok(PubBaseServer.command("saReceiveMoney", "unconfirm", null, receipt));
		assertEquals(0, new BigDecimal(5).compareTo(owemoney(c)));
		ok(PubBaseServer.command("saReceiveMoney", "unconfirm", null, advance));
		assertEquals(0, new BigDecimal(30).compareTo(owemoney(c)));
		assertNotNull(owedate(c));
		assertNotNull(sale.getSalesid());
	}
}
