/*
 * Tests the sales core on a started test server with shared fixtures. These are a goods item, a
 * storage, a batch priced 6 with base price 8 and guide price 12, a 0.9 high-price discount rate
 * for CUSTOM with agent -1 in entry 1, and a project item. Each test builds its own documents on
 * them, drives them through server commands or direct service calls, and reads the results back
 * with find. Tests that need sub-system parameters set them on sub-system 1, then in a finally
 * block remove them before restoring the user's sub-system. Several tests add stock to the same
 * batch, so stock builds up across the class.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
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
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.item.domain.Item;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.highrate.domain.HighRate;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.sa.order.sabackdispose.domain.RgToSaBack;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeDtl;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;
import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.order.check.service.CheckDocService;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;

/**
 * 销售核心（SaCoreHelper）：销售发货单确定时为没有费用制度的货品预估费用制度（salesShipping_confirm -> genAfterSadoc）；WMS 销退验收按新批次入库（checkDocService.confirmImpl4WmsRetMerge，WMS 接口无界面）；配货后销售细单取批次价格（getBacthExamPrice）；确定高开销售政策生成费用制度（saHighSet_changeUsestatus）；销售细单取高开基价（salesShipping_getSaBasePrice）；销退单确定（salesBack_selfConfirm：
 * 批次价/毛利、自动结算、立项细单）与销退回退（saBackReturn_doreturns -> saInvalid），以及回退的拒绝情形；
 * 销退收货验收后生成销退单（saBackDispose_genSaback）
 */
public class SaCoreServerTest {

	/**
	 * The salesBackDao bean, used as a general EOTDao for saving fixtures of any type and for
	 * finds.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;
	private static Long goodsid, storageid, batchid, itemid;
	/**
	 * Customer key put directly on the rate, returns and checks; the fixture saves no Customer
	 * with it.
	 */
	private static final Long CUSTOM = 860001L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("salesBackDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// All fixtures are saved in one transaction; their keys are read from the entities right
		// after each save.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("销售核心测试片");
				g.setGoodsunit("盒");
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("销售核心测试保管帐");
				st.setEntryid(1L);
				st.setBatchflag(0L);
				st.setLotflag(0L);
				dao.save(st);
				storageid = st.getStorageid();
				BatchNumber b = new BatchNumber();
				b.setGoodsid(goodsid);
				b.setUnitprice(new BigDecimal("6"));
				// Base price 8 and guide price 12 are what the base-price and batch-price tests
				// expect back; unit price 6 becomes the lines' batchprice.
				b.setBaseprice(new BigDecimal("8"));
				b.setGuideprice(new BigDecimal("12"));
				dao.save(b);
				batchid = b.getBatchid();
				// Matches the customid, agentid -1 and entryid that basePrice sends, which is how
				// the 0.9 discount comes back.
				HighRate rate = new HighRate();
				rate.setCustomid(CUSTOM);
				rate.setGoodsid(goodsid);
				rate.setEntryid(1L);
				rate.setAgentid(-1L);
				rate.setDiscountrate(new BigDecimal("0.9"));
				rate.setUsestatus(1L);
				rate.setCredate(new Date());
				dao.save(rate);
				Item item = new Item();
				item.setItemno("XM-SA-1");
				item.setItemname("销售核心测试项目");
				item.setUsestatus(1L);
				dao.save(item);
				itemid = item.getItemid();
				return null;
			}
		});
	}

	/**
	 * Looks rows up in a transaction of its own, so what the server commands committed is read
	 * from the database.
	 */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	private static Map basePrice(Long bid) {
		// Sends the customer, agent -1, entry 1, the goods and the given batch, and returns the
		// resultMap of high-price figures.
		Courier req = new Courier();
		req.addObject("customid", CUSTOM);
		req.addObject("agentid", -1L);
		req.addObject("entryid", 1L);
		req.addObject("goodsid", goodsid);
		req.addObject("batchid", bid);
		Courier resp = EOTTestServer.send(req, "salesShipping_getSaBasePrice");
		// A FALSE result fails the test before the map is read.
		assertEquals(Boolean.TRUE, resp.getParamMap().get("result"));
		return (Map) resp.getParamMap().get("resultMap");
	}

	@Test
	public void salesLineTakesBasePriceOfBatch() {
		// 8 comes from the batch's base price and 0.9 from the fixture HighRate.
		Map m = basePrice(batchid);
		assertEquals(0, new BigDecimal("8").compareTo((BigDecimal) m.get("baseprice")));
		assertEquals(0, new BigDecimal("0.9").compareTo((BigDecimal) m.get("discountrate")));

		// a batch without a base price: no high-price figures for the line
		final BatchNumber plain = new BatchNumber();
		plain.setGoodsid(goodsid);
		plain.setUnitprice(new BigDecimal("6"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				dao.save(plain);
				return null;
			}
		});
		// A batch with unit price alone still gets a TRUE result, but with an empty map.
		assertTrue(basePrice(plain.getBatchid()).isEmpty());
	}

	/** salesBack screen: a return of 5 at 10 of the test goods (returns carry negative quantities), for the project */
	private static SalesBack savedReturn(Long item) {
		// Quantity -5 at 10 gives the -50 line total; item may be null for a return without a
		// project, as settlementFeeRecordsGoWhenUnconfirmed passes.
		SalesBack doc = PubBaseServer.fresh(new SalesBack());
		doc.setCustomid(CUSTOM);
		doc.setEntryid(1L);
		doc.setSa_mode(1L);
		doc.setCredate(new Date());
		doc.setUsestatus(PubConstant.salesBack.TMPED);
		doc.setItemid(item);
		SalesBackDtl dtl = PubBaseServer.fresh(new SalesBackDtl());
		dtl.setGoodsid(goodsid);
		dtl.setGoodsqty(new BigDecimal("-5"));
		dtl.setUnitprice(new BigDecimal("10"));
		dtl.setTotal_line(new BigDecimal("-50"));
		dtl.setStorageid(storageid);
		dtl.setBatchid(batchid);
		dtl.setGoodsstatusid(1L);
		DefaultMutableTreeNode node = PubBaseServer.saveWithDetails("salesBack", doc, "salesBackDtl", "salesid", dtl);
		// The saved header, with the salesid its detail was saved under.
		return (SalesBack) node.getUserObject();
	}

	private static Courier confirm(SalesBack doc, long autokeep) {
		// autoSaProSet is always 1 here, and each confirm is followed by a Sales2Settle link;
		// autokeep 1 is the variant whose rollback is refused.
		return PubBaseServer.command("salesBack", "selfConfirm", PubBaseServer.params("autokeep", autokeep, "autoSaProSet", 1L), doc);
	}

	private static Courier rollback(Long salesid) {
		// The rollback command gets a bare row carrying the return's salesid and usestatus 1.
		SaBackReturn row = new SaBackReturn();
		row.setSalesid(salesid);
		row.setUsestatus(1L);
		return PubBaseServer.command("saBackReturn", "doreturns", null, row);
	}

	private static SalesBackDtl line(Long salesid) {
		// First detail of the return; savedReturn and the one-line check each give one line.
		return (SalesBackDtl) find(SalesBackDtl.class, "salesid", salesid).get(0);
	}

	/** the in records of a return line */
	private static List stockIn(final Long salesdtlid) {
		// Stock-in records of a return line: comefrom SA_BACK with the detail's salesdtlid as
		// sourceid.
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByParamMaps(IORecord.class, PubBaseServer.params("comefrom", ComeFrom.SA_BACK, "sourceid", salesdtlid));
			}
		});
	}

	@Test
	public void returnConfirmedAndRolledBack() {
		// Trace: batchprice takes the batch unit price 6, so lotgross is -50 - (-5 × 6) = -20; one
		// settlement link, one project line and one stock-in appear and the item's sales_total is
		// -50, and the rollback removes them all.
		SalesBack doc = savedReturn(itemid);
		Courier resp = confirm(doc, 0L);
		EOTEntity row = PubBaseServer.row(resp, 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		SalesBackDtl dtl = line(doc.getSalesid());
		Long salesdtlid = dtl.getSalesdtlid();
		assertEquals(0, new BigDecimal("6").compareTo(dtl.getBatchprice()));
		assertEquals(0, new BigDecimal("-20").compareTo(dtl.getLotgross()));
		assertEquals(1, find(Sales2Settle.class, "salesdtlid", salesdtlid).size());
		assertEquals(1, find(ItemDtl.class, "salesdtlid", salesdtlid).size());
		assertEquals(0, new BigDecimal("-50").compareTo(((Item) find(Item.class, "itemid", itemid).get(0)).getSales_total()));
		List ins = stockIn(salesdtlid);
		assertEquals(1, ins.size());

		// confirming again is refused
		assertEquals(-1, PubBaseServer.row(confirm(doc, 0L), 0).getEot_result());

		// the return rollback screen takes it back to temporary: stock-in, settlement and project line gone
		row = PubBaseServer.row(rollback(doc.getSalesid()), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		assertEquals(PubConstant.salesBack.TMPED, ((SalesBack) find(SalesBack.class, "salesid", doc.getSalesid()).get(0)).getUsestatus());
		assertTrue(stockIn(salesdtlid).isEmpty());
		assertTrue(find(Sales2Settle.class, "salesdtlid", salesdtlid).isEmpty());
		assertTrue(find(ItemDtl.class, "salesdtlid", salesdtlid).isEmpty());
		// After the rollback the project total is null rather than 0.
		assertEquals(null, ((Item) find(Item.class, "itemid", itemid).get(0)).getSales_total());

		// confirmed again with the stock-in posted at once: the rollback is refused
		row = PubBaseServer.row(confirm(doc, 1L), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		Courier refused = rollback(doc.getSalesid());
		assertEquals(-1, PubBaseServer.row(refused, 0).getEot_result());
		assertTrue(String.valueOf(refused.getParamMap().get("message")).contains("已经记账"));
		// A refused rollback leaves the status and the settlement link as they were.
		assertEquals(PubConstant.salesBack.CONFIRMED, ((SalesBack) find(SalesBack.class, "salesid", doc.getSalesid()).get(0)).getUsestatus());
		assertNotNull(find(Sales2Settle.class, "salesdtlid", salesdtlid).get(0));
	}
	/**
	 * Saves in its own transaction and returns the same instance with its generated key, so chk =
	 * saved(chk) can go on to getRgid().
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

	@Test
	public void returnMadeFromArrivalCheck() {
		// a finished arrival check of 3 returned pieces at 10, and the stock-in record the check made
		SaBackDispose chk = new SaBackDispose();
		// The check is built by hand with rgtype 2 and usestatus 2, the state genSaback accepts in
		// this test.
		chk.setRgtype(2L);
		chk.setUsestatus(2L);
		chk.setCompanyid(CUSTOM);
		chk.setEntryid(1L);
		chk.setCredate(new Date());
		chk = saved(chk);
		SaBackDisposeDtl c = new SaBackDisposeDtl();
		c.setRgid(chk.getRgid());
		c.setGoodsid(goodsid);
		c.setGoodsqty(new BigDecimal("3"));
		c.setUnitprice(new BigDecimal("10"));
		c.setStorageid(storageid);
		c.setBatchid(batchid);
		c.setGoodsstatusid(1L);
		c = saved(c);
		// The stock-in is saved by the test under comefrom CHECK with the check line as both
		// sourceid and rgdtlid; genSaback re-points this same record, found again by its inoutid.
		IORecord in = new IORecord();
		in.setComefrom(ComeFrom.CHECK);
		in.setSourceid(c.getRgdtlid());
		in.setRgdtlid(c.getRgdtlid());
		in.setInoutflag(1L);
		in.setUsestatus(1L);
		in.setStorageid(storageid);
		in.setGoodsid(goodsid);
		in.setEntryid(1L);
		in = saved(in);

		// Trace: the return comes out CONFIRMED with total -30 (3 at 10, negated), the check's
		// upstatus becomes 3, the stock-in moves to SA_BACK under the return line, and an
		// RgToSaBack and a Sales2Settle link appear.
		Courier resp = PubBaseServer.command("saBackDispose", "genSaback", PubBaseServer.params("autokeep", 0L, "autoSaProSet", 1L), chk);
		EOTEntity row = PubBaseServer.row(resp, 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		assertEquals(Long.valueOf(3), ((SaBackDispose) find(SaBackDispose.class, "rgid", chk.getRgid()).get(0)).getUpstatus());
		SalesBack back = (SalesBack) find(SalesBack.class, "rgid", chk.getRgid()).get(0);
		assertEquals(PubConstant.salesBack.CONFIRMED, back.getUsestatus());
		SalesBackDtl dtl = line(back.getSalesid());
		assertEquals(0, new BigDecimal("-30").compareTo(dtl.getTotal_line()));
		IORecord taken = (IORecord) find(IORecord.class, "inoutid", in.getInoutid()).get(0);
		assertEquals(ComeFrom.SA_BACK, taken.getComefrom());
		assertEquals(dtl.getSalesdtlid(), taken.getSourceid());
		assertEquals(1, find(RgToSaBack.class, "rgdtlid", c.getRgdtlid()).size());
		assertEquals(1, find(Sales2Settle.class, "salesdtlid", dtl.getSalesdtlid()).size());
		// The return is on the rollback screen's list here and leaves it after the rollback.
		assertTrue(onRollbackList(back.getSalesid()));

		// a check has one return only
		assertEquals(-1, PubBaseServer.row(PubBaseServer.command("saBackDispose", "genSaback",
				PubBaseServer.params("autokeep", 0L, "autoSaProSet", 1L), chk), 0).getEot_result());

		// rolled back: the stock-in goes back to the check line
		row = PubBaseServer.row(rollback(back.getSalesid()), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// The rollback restores comefrom CHECK and the check line as sourceid, the reverse of what
		// genSaback did.
		taken = (IORecord) find(IORecord.class, "inoutid", in.getInoutid()).get(0);
		assertEquals(ComeFrom.CHECK, taken.getComefrom());
		assertEquals(c.getRgdtlid(), taken.getSourceid());
		assertTrue(!onRollbackList(back.getSalesid()));
	}

	/** the return rollback screen's list (SaBackReturnTableForm.appendExtraWheres) holds the return */
	private static boolean onRollbackList(Long salesid) {
		// The rollback list query: an exists filter on bms_sabk_strg_tmp plus entry 1 and
		// usestatus 1; the result is then scanned for the salesid.
		List rows = PubBaseServer.query("saBackReturn", "selectSaBackReturnByExample",
				HighQuery.createHighQuery("sql_wheres", "exists (select b.salesid from  bms_sabk_strg_tmp b where b.salesid={alias}.salesid )"),
				HighQuery.createHighQuery("entry.entryid", 1L), HighQuery.createHighQuery("usestatus", 1L));
		for (Object r : rows) {
			if (salesid.equals(((SaBackReturn) r).getSalesid()))
				return true;
		}
		return false;
	}
	/** sub-system parameter of the logged-in user's sub-system (null: removed) */
	private static void param(final String key, final String value) {
		// Read at call time, so callers set the user's sub-system before the first call and
		// restore it after the last one, or the delete would run under another sub-system.
		final Long subsystemid = ClientUserinfo.getInstance().getUser().getSubsystemid();
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				try {
					// Delete then insert leaves at most one row per key for the sub-system; a null
					// value just deletes.
					dao.executeUpdate("delete from eot_subsystem_param where subsystemid = :subsystemid and key = :key",
							PubBaseServer.params("subsystemid", subsystemid, "key", key));
				} catch (Exception e) {
					// Wrapped so the checked exception can leave doInTransaction and roll the
					// transaction back.
					throw new RuntimeException(e);
				}
				if (value != null) {
					EotSubsystem p = new EotSubsystem();
					p.setSubsystemid(subsystemid);
					p.setKey(key);
					p.setValue(value);
					dao.save(p);
				}
				return null;
			}
		});
	}

	@Test
	public void settlementFeeRecordsGoWhenUnconfirmed() {
		// Trace: savedReturn(null) gives a return without a project; after confirm its
		// Sales2Settle link leads to the settlement detail and from there to the settlement, which
		// confirm with an empty saSetConfirms list makes FORMAL.
		SalesBack doc = savedReturn(null);
		assertEquals(0, PubBaseServer.row(confirm(doc, 0L), 0).getEot_result());
		Long salesdtlid = line(doc.getSalesid()).getSalesdtlid();
		Sales2Settle link = (Sales2Settle) find(Sales2Settle.class, "salesdtlid", salesdtlid).get(0);
		final Long sasettleid = ((SalesSettlementDtl) find(SalesSettlementDtl.class, "sasettledtlid", link.getSasettledtlid()).get(0)).getSasettleid();
		SalesSettlement set = (SalesSettlement) find(SalesSettlement.class, "sasettleid", sasettleid).get(0);
		// the user's sub-system is its entry, as the client's ErpSysInit sets it after login
		Long subsystemBefore = ClientUserinfo.getInstance().getUser().getSubsystemid();
		ClientUserinfo.getInstance().getUser().setSubsystemid(1L);
		param("genHosFee", "1");
		try {
			Courier resp = PubBaseServer.command("salesSettlement", "confirm", PubBaseServer.params("saSetConfirms", new java.util.ArrayList()), set);
			EOTEntity row = PubBaseServer.row(resp, 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());
			assertEquals(SaSettlementUsestatus.FORMAL, ((SalesSettlement) find(SalesSettlement.class, "sasettleid", sasettleid).get(0)).getUsestatus());
			// the fee record the confirmation made for the settlement
			SarecRecord fee = new SarecRecord();
			// Keyed by sarecid equal to the settlement id, the same key the emptiness check below
			// uses.
			fee.setSarecid(sasettleid);
			fee.setTypeid(1L);
			fee.setUsestatus(0L);
			fee.setCustomid(CUSTOM);
			fee.setEntryid(1L);
			saved(fee);
			// Unconfirm with genHosFee 1 deletes the settlement's SarecRecord rows and returns it
			// to TEMPORARY.
			resp = PubBaseServer.command("salesSettlement", "unconfirm", null, set);
			row = PubBaseServer.row(resp, 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());
			assertTrue(find(SarecRecord.class, "sarecid", sasettleid).isEmpty());
			assertEquals(SaSettlementUsestatus.TEMPORARY, ((SalesSettlement) find(SalesSettlement.class, "sasettleid", sasettleid).get(0)).getUsestatus());
			// unconfirming it again is refused
			row = PubBaseServer.row(PubBaseServer.command("salesSettlement", "unconfirm", null, set), 0);
			assertEquals(-1, row.getEot_result());
			assertTrue(row.getEot_message(), row.getEot_message().contains("不是正式状态"));
		} finally {
			// Parameter removed before the sub-system is restored, since param deletes under the
			// user's current sub-system.
			param("genHosFee", null);
			ClientUserinfo.getInstance().getUser().setSubsystemid(subsystemBefore);
		}
	}
	@Test
	public void confirmedHighPricePolicyStartsFeeRule() {
		// An SuHighSet for agent 912 is saved first so the sale policy can carry its
		// suhighpriceid; the policy itself starts at usestatus 0 with fhunitprice 2.
		SuHighSet su = new SuHighSet();
		su.setGoodsid(goodsid);
		su.setEntryid(1L);
		su.setAgentid(912L);
		su.setUsestatus(1L);
		su = saved(su);
		SaHighSet policy = new SaHighSet();
		policy.setGoodsid(goodsid);
		policy.setCustomid(CUSTOM);
		policy.setEntryid(1L);
		policy.setAgentid(912L);
		policy.setSuhighpriceid(su.getSuhighpriceid());
		policy.setFhunitprice(new BigDecimal("2"));
		policy.setUsestatus(0L);
		policy.setInputmanid(1L);
		policy = saved(policy);
		Long subsystemBefore = ClientUserinfo.getInstance().getUser().getSubsystemid();
		ClientUserinfo.getInstance().getUser().setSubsystemid(1L);
		param("autoCreatefh", "1");
		try {
			// With autoCreatefh 1, confirm is expected to make one FeeRule for the policy at
			// usestatus 0, whose FeeRuleList carries newfhvalue 2, the policy's fhunitprice.
			Courier resp = PubBaseServer.command("saHighSet", "changeUsestatus", PubBaseServer.params("type", "confirm"), policy);
			EOTEntity row = PubBaseServer.row(resp, 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());
		} finally {
			param("autoCreatefh", null);
			ClientUserinfo.getInstance().getUser().setSubsystemid(subsystemBefore);
		}
		List rules = find(FeeRule.class, "sa_highid", policy.getSahighpriceid());
		assertEquals(1, rules.size());
		FeeRule rule = (FeeRule) rules.get(0);
		assertEquals(Long.valueOf(0), rule.getUsestatus());
		FeeRuleList change = (FeeRuleList) find(FeeRuleList.class, "feeid", rule.getFeeid()).get(0);
		assertEquals(0, new BigDecimal("2").compareTo(change.getNewfhvalue()));
	}
	@Test
	public void fixedSalesLineTakesBatchPrices() throws Exception {
		// 6 in stock of the test batch, a sales line of 4 at 10 (its stock fixed when saved)
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setBatchid(batchid);
		key.setGoodsstatusid(1L);
		((PubService) EOTTestServer.start().getContext().getBean("stinitService")).updateQty(key,
				StockCoreHelper.modify(new BigDecimal(6), new BigDecimal(6), BigDecimal.ZERO), 3L);
		// The Customer object is carried on the header and is not saved here.
		Customer c = new Customer();
		c.setCustomid(CUSTOM);
		c.setCustomname("销售核心客户");
		SalesShipping doc = PubBaseServer.fresh(new SalesShipping());
		doc.setCustomer(c);
		doc.setCustomid(CUSTOM);
		doc.setEntryid(1L);
		// Header left at usestatus 0 and never confirmed; the prices are taken on the saved line
		// alone.
		doc.setUsestatus(0L);
		SalesShippingDtl line = PubBaseServer.fresh(new SalesShippingDtl());
		line.setGoodsid(goodsid);
		line.setStorageid(storageid);
		line.setBatchid(batchid);
		line.setGoodsqty(new BigDecimal(4));
		line.setUnitprice(new BigDecimal(10));
		line.setTotal_line(new BigDecimal(40));
		SalesShipping savedDoc = (SalesShipping) PubBaseServer.saveWithDetails("salesShipping", doc, "salesShippingDtl", "salesid", line).getUserObject();
		final Long salesdtlid = ((SalesShippingDtl) find(SalesShippingDtl.class, "salesid", savedDoc.getSalesid()).get(0)).getSalesdtlid();
		// what fixout_doFix (FixoutService.reviseBacthExamPrice) runs once the dispatch line is fixed (FixoutCheckOutTest
		// runs that request itself)
		((PubService) EOTTestServer.start().getContext().getBean("fixoutService")).getBacthExamPrice(salesdtlid);
		// getBacthExamPrice filled batchprice 6 and guideprice 12 from the batch, and lotgross 40
		// - 4 × 6 = 16.
		SalesShippingDtl dtl = (SalesShippingDtl) find(SalesShippingDtl.class, "salesdtlid", salesdtlid).get(0);
		assertEquals(0, new BigDecimal("6").compareTo(dtl.getBatchprice()));
		assertEquals(0, new BigDecimal("12").compareTo(dtl.getGuideprice()));
		assertEquals(0, new BigDecimal("16").compareTo(dtl.getLotgross()));
	}
	@Test
	public void wmsReturnCheckGoesUnderNewBatch() throws Exception {
		// a returned line of 2 from the test batch, checked by the WMS into a batch-managed storage
		final Storage st = new Storage();
		st.setStoragename("销退批次保管帐");
		st.setEntryid(1L);
		// batchflag 1 here, unlike the fixture storage.
		st.setBatchflag(1L);
		st.setLotflag(0L);
		saved(st);
		LotNumber lot = new LotNumber();
		lot.setGoodsid(goodsid);
		lot.setLotno("SB01");
		lot.setProddate(new Date());
		// 700 days ahead: 86,400,000 ms a day × 700 = 60,480,000,000, beyond the int range, which
		// the long literal avoids.
		lot.setInvaliddate(new Date(System.currentTimeMillis() + 86400000L * 700));
		lot = saved(lot);
		WmsCheckDoc doc = new WmsCheckDoc();
		doc.setRgtype(2L);
		doc.setCompanyid(CUSTOM);
		doc.setEntryid(1L);
		doc.setUsestatus(1L);
		doc.setCredate(new Date());
		doc = saved(doc);
		WmsCheckDtl dtl = new WmsCheckDtl();
		dtl.setRgid(doc.getRgid());
		dtl.setStorageid(st.getStorageid());
		dtl.setGoodsid(goodsid);
		dtl.setBatchid(batchid);
		dtl.setLotid(lot.getLotid());
		// salerid 1 comes back as the new batch's saback_salerid.
		dtl.setSalerid(1L);
		dtl.setGoodsstatusid(1L);
		dtl.setGoodsqty(new BigDecimal("2"));
		dtl.setUnitprice(new BigDecimal("10"));
		dtl.setCheckmanid(1L);
		dtl = saved(dtl);
		((CheckDocService) EOTTestServer.start().getContext().getBean("checkDocService")).confirmImpl4WmsRetMerge(doc, null);

		// Trace: the line now points at a new batch whose oldbatchid is the fixture batch, with
		// CUSTOM and saler 1 as its return customer and saler and the base price 8 carried over.
		WmsCheckDtl back = (WmsCheckDtl) find(WmsCheckDtl.class, "rgdtlid", dtl.getRgdtlid()).get(0);
		assertTrue(!batchid.equals(back.getBatchid()));
		BatchNumber b = (BatchNumber) find(BatchNumber.class, "batchid", back.getBatchid()).get(0);
		assertEquals(batchid, b.getOldbatchid());
		assertEquals(CUSTOM, b.getSaback_customid());
		assertEquals(Long.valueOf(1L), b.getSaback_salerid());
		assertEquals(0, new BigDecimal("8").compareTo(b.getBaseprice()));
	}
	@Test
	public void confirmedSaleStartsFeeRuleOfItsGoods() throws Exception {
		// A customer saved fresh for this test, so the FeeRule lookup by its customid sees this
		// test's rules alone.
		final Customer c = new Customer();
		c.setCustomname("费用预估客户");
		saved(c);
		SettleType settle = new SettleType();
		settle.setAutorecflag(0L);
		saved(settle);
		// Confirmed policy (usestatus 1) with fhunitprice 3 and no agent, linked from the sales
		// line by sa_highid.
		SaHighSet policy = new SaHighSet();
		policy.setGoodsid(goodsid);
		policy.setCustomid(c.getCustomid());
		policy.setEntryid(1L);
		policy.setFhunitprice(new BigDecimal("3"));
		policy.setUsestatus(1L);
		policy = saved(policy);
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setBatchid(batchid);
		key.setGoodsstatusid(1L);
		((PubService) EOTTestServer.start().getContext().getBean("stinitService")).updateQty(key,
				StockCoreHelper.modify(new BigDecimal(5), new BigDecimal(5), BigDecimal.ZERO), 3L);
		SalesShipping doc = PubBaseServer.fresh(new SalesShipping());
		doc.setCustomer(c);
		doc.setCustomid(c.getCustomid());
		doc.setEntryid(1L);
		doc.setDeptid(1L);
		doc.setSa_mode(1L);
		doc.setSettletypeid(settle.getSettletypeid());
		doc.setUsestatus(PubConstant.sashippingConstant.TMPED);
		SalesShippingDtl line = PubBaseServer.fresh(new SalesShippingDtl());
		line.setGoodsid(goodsid);
		line.setStorageid(storageid);
		line.setBatchid(batchid);
		line.setGoodsstatusid(1L);
		line.setGoodsqty(new BigDecimal(3));
		line.setUnitprice(new BigDecimal(10));
		line.setTotal_line(new BigDecimal(30));
		line.setSa_highid(policy.getSahighpriceid());
		SalesShipping back = (SalesShipping) PubBaseServer.saveWithDetails("salesShipping", doc, "salesShippingDtl", "salesid", line).getUserObject();

		// saved once more, as after editing the header: its total now sums the saved line
		back = PubBaseServer.save("salesShipping", back);
		Long subsystemBefore = ClientUserinfo.getInstance().getUser().getSubsystemid();
		ClientUserinfo.getInstance().getUser().setSubsystemid(1L);
		// All three parameters are set before confirm and removed in the finally block before the
		// sub-system is restored.
		param("autoCreatefhDept", "1");
		param("autoCreatefh", "1");
		param("genSacrefeerule", "1");
		try {
			// Trace: 5 more pieces in stock, a line of 3 at 10 = 30 under the policy, confirmed
			// with checkPrice, autokeep and autoSaProSet 0.
			EOTEntity row = PubBaseServer.row(PubBaseServer.command("salesShipping", "confirm",
					PubBaseServer.params("checkPrice", 0L, "autokeep", 0L, "autoSaProSet", 0L), back), 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());
		} finally {
			param("autoCreatefhDept", null);
			param("autoCreatefh", null);
			param("genSacrefeerule", null);
			ClientUserinfo.getInstance().getUser().setSubsystemid(subsystemBefore);
		}
		// Expected: one FeeRule for the customer tied to the policy, whose FeeRuleList carries
		// newfhvalue 3, the policy's fhunitprice.
		List rules = find(FeeRule.class, "customid", c.getCustomid());
		assertEquals(1, rules.size());
		FeeRule rule = (FeeRule) rules.get(0);
		assertEquals(policy.getSahighpriceid(), rule.getSa_highid());
		FeeRuleList change = (FeeRuleList) find(FeeRuleList.class, "feeid", rule.getFeeid()).get(0);
		assertEquals(0, new BigDecimal("3").compareTo(change.getNewfhvalue()));
	}
}
