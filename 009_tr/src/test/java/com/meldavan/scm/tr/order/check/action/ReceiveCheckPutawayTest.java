/*
 * Drives receipts through checking and put-away on a running server: screen commands go through
 * PubBaseServer.command and queries, and the assertions read rows back through the DAO. The setup
 * saves one goods and one position, three storer/storage pairs, and one shared purchase order line
 * of 100. The pairs differ only in whether put-away is prepared at once, whether it is done by the
 * storer itself, and whether the storage has a default position. Each test receives goods with
 * receive(), finds the check made for that receipt, sends checkFinish, and follows the in records,
 * tasks, stock rows, order quantities or sales order that result. The order line is shared between
 * tests, so its inqty builds up across them; tests read it before a step and compare against that
 * reading rather than against fixed totals.
 */
package com.meldavan.scm.tr.order.check.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecord;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;

/**
 * 收货 -> 验收 -> 上架（PubService genCheckDoc/genCheckDtl、confirm(CheckDoc)、updateSuConDtl、rg2sj、doSj）：收货完成生成待验收的
 * 验收单，验收完成生成等待配位的入库单（批次、采购订单行已进货数），自动准备上架的仓库给出货位和上架任务，上架完成记入库存，
 * 自动上架的仓库验收即入库；已配位的不能再配位、
 * 重复验收、没有默认货位不能配位、不合格事项未填不能验收，验收回退撤回入库单和订单行数量；为采购商采购的订单验收齐后生成其销售单（genSa）一次；
 * 启用 GSP 时验收留下质量验收记录和拒收记录，验收回退作废/删除它们
 */
public class ReceiveCheckPutawayTest {

	/**
	 * Taken from the checkDocDao bean and used for every direct save and lookup in this class.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;
	/**
	 * posid is the only position the setup makes, and it is the default position of the auto and
	 * self storages.
	 */
	private static Long goodsid, sucondtlid, posid;
	/** storer/storage preparing put-away at once (with a default position), and one without either */
	private static Long autoStorer, autoStorage, plainStorer, plainStorage;
	/** storer/storage putting away by itself as well */
	private static Long selfStorer, selfStorage;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("checkDocDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("验收上架测试品");
				g.setGoodsunit("盒");
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				StPos pos = new StPos();
				pos.setPosno("YS-01");
				pos.setUsestatus(1L);
				dao.save(pos);
				posid = pos.getPosid();
				// Prepare-in flag 1, and its storage defaults to posid, so checking a receipt here
				// prepares the put-away at once.
				autoStorer = storer("验收自动上架仓", 1L);
				autoStorage = storage("验收自动上架保管帐", autoStorer, posid);
				// Made like the others with auto put-away 0, then switched to 1 on the entity
				// loaded in this same transaction.
				selfStorer = storer("验收自动入库仓", 1L);
				((Storer) dao.findByPK(Storer.class, "storerid", selfStorer)).setAutoputawayflag(1L);
				selfStorage = storage("验收自动入库保管帐", selfStorer, posid);
				// Prepare-in flag 0 and no default position; this is what makes prepareIn fail
				// later with "没有默认货位".
				plainStorer = storer("验收手工上架仓", 0L);
				plainStorage = storage("验收手工上架保管帐", plainStorer, null);
				return null;
			}
		});
		// the purchase order line the receipts come from
		sucondtlid = order(null, null, "100").getSucondtlid();
	}

	/** suConDoc screen: a purchase order of one line of qty at 2 */
	private static SuConDtl order(Long salescom, Long autosalestatus, String qty) {
		SuConDoc order = PubBaseServer.fresh(new SuConDoc());
		order.setEntryid(1L);
		order.setUsestatus(1L);
		order.setSalescom(salescom);
		order.setAutosalestatus(autosalestatus);
		SuConDtl line = PubBaseServer.fresh(new SuConDtl());
		line.setGoodsid(goodsid);
		line.setGoodsqty(new BigDecimal(qty));
		line.setUnitprice(new BigDecimal("2"));
		// The line total is qty × unit price 2; for "4" that gives 8, which the sales order total
		// checks later.
		line.setTotal_line(new BigDecimal(qty).multiply(new BigDecimal("2")));
		line.setUsestatus(1L);
		// The path 0,0,0 reaches the first suConDtl row under the saved order, which now carries
		// its generated ids.
		return at(save("suConDoc", root("suconid", row(order, child("suConDtl", "suconid", row(line))))), 0, 0, 0);
	}

	/**
	 * Saves a storer with the given prepare-in flag and auto put-away off, and returns its id.
	 */
	private static Long storer(String name, Long autoprepare) {
		Storer st = new Storer();
		st.setStorerno(name);
		st.setUsestatus(1L);
		st.setAutoprepareinflag(autoprepare);
		st.setAutoputawayflag(0L);
		dao.save(st);
		return st.getStorerid();
	}

	/**
	 * Saves a storage that keeps batches and belongs to the given storer. defposid may be null,
	 * leaving it with no default position.
	 */
	private static Long storage(String name, Long storerid, Long defposid) {
		Storage st = new Storage();
		st.setStoragename(name);
		st.setEntryid(1L);
		st.setBatchflag(1L);
		st.setPhystoreid(storerid);
		st.setDefposid(defposid);
		dao.save(st);
		return st.getStorageid();
	}

	/** receiveDoc screen: a receipt of one line from the order line, saved and finished */
	private static ReceiveDoc receive(Long storerid, Long storageid, String qty, String unqualified) {
		// Receives against the shared order line made in setup.
		return receive(sucondtlid, storerid, storageid, qty, unqualified);
	}

	/**
	 * Builds a one-line receipt against orderLine, saves it, and finishes receiving it, which
	 * makes the check that the tests then use.
	 */
	private static ReceiveDoc receive(Long orderLine, Long storerid, Long storageid, String qty, String unqualified) {
		ReceiveDoc doc = PubBaseServer.fresh(new ReceiveDoc());
		doc.setEntryid(1L);
		doc.setCompanyid(1L);
		doc.setStorerid(storerid);
		doc.setUsestatus(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		doc.setRetype(ReceiveDocConstant.RE_TYPE_SU);
		ReceiveDtl dtl = PubBaseServer.fresh(new ReceiveDtl());
		dtl.setGoodsid(goodsid);
		dtl.setStorageid(storageid);
		dtl.setGoodsqty(new BigDecimal(qty));
		// With null the unqualified quantity stays unset, so the check needs no unqualified
		// reason.
		dtl.setUnqualifiedqty(unqualified == null ? null : new BigDecimal(unqualified));
		dtl.setGoodsstatusid(1L);
		dtl.setSucondtlid(orderLine);
		dtl.setUnitprice(new BigDecimal("2"));
		LotNumber lot = new LotNumber();
		// nanoTime in the lot number gives each receipt its own new lot, valid for two years from
		// today.
		lot.setLotno("YS" + System.nanoTime());
		Calendar c = Calendar.getInstance();
		lot.setProddate(c.getTime());
		c.add(Calendar.YEAR, 2);
		lot.setInvaliddate(c.getTime());
		dtl.setLotNumber(lot);
		ReceiveDoc saved = at(save("receiveDoc", root("reid", row(doc, child("receiveDtl", "reid", row(dtl))))), 0);
		Courier resp = PubBaseServer.command("receiveDoc", "receiveFinish", null, saved);
		// If receiving does not finish, the test stops here instead of failing later at the check.
		assertEquals("收货完成", PubBaseServer.row(resp, 0).getEot_message());
		return saved;
	}

	/** checkDoc screen: the check made from the receipt */
	private static CheckDoc check(Long reid) {
		// Exactly one check is expected for each receipt id.
		List found = PubBaseServer.query("checkDoc", HighQuery.createHighQuery("reid", reid));
		assertEquals(1, found.size());
		return (CheckDoc) found.get(0);
	}

	/**
	 * Every DAO read in this class goes through here, each one inside its own transaction.
	 */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	private static CheckDtl line(Long rgid) {
		return (CheckDtl) find(CheckDtl.class, "rgid", rgid).get(0);
	}

	private static List<IORecord> inRecords(Long rgdtlid) {
		return find(IORecord.class, "rgdtlid", rgdtlid);
	}

	private static SuConDtl orderLine() {
		return (SuConDtl) find(SuConDtl.class, "sucondtlid", sucondtlid).get(0);
	}

	private static SuConDoc orderOf(SuConDtl line) {
		return (SuConDoc) find(SuConDoc.class, "suconid", line.getSuconid()).get(0);
	}

	/**
	 * A null inqty counts as 0, so the first check on a fresh order line compares against zero.
	 */
	private static BigDecimal inqty() {
		BigDecimal q = orderLine().getInqty();
		return q == null ? BigDecimal.ZERO : q;
	}

	@Test
	public void receiptCheckedPreparedAndPutAwayIntoStock() {
		// Read first because other tests also add to this shared order line.
		BigDecimal inBefore = inqty();
		ReceiveDoc receipt = receive(autoStorer, autoStorage, "10", null);
		CheckDoc check = check(receipt.getReid());
		assertEquals(Long.valueOf(1L), check.getUsestatus());
		assertEquals(0, new BigDecimal("10").compareTo(line(check.getRgid()).getGoodsqty()));

		// checking it: the storer prepares put-away at once (position, task)
		Courier resp = PubBaseServer.command("checkDoc", "checkFinish", null, check);
		// The auto storer prepares the put-away while the check is being finished.
		assertEquals("自动准备上架完成！", PubBaseServer.row(resp, 0).getEot_message());
		check = check(receipt.getReid());
		// The check's status goes from 1 (waiting) to 2 (checked).
		assertEquals(Long.valueOf(2L), check.getUsestatus());
		CheckDtl dtl = line(check.getRgid());
		assertEquals(Long.valueOf(1L), dtl.getRginflag());
		assertTrue(dtl.getBatchid() > 0); // the storage keeps batches: a new one
		SuConDtl order = orderLine();
		assertEquals(Long.valueOf(3L), order.getUsestatus());
		// Checking adds exactly the 10 received to the order line's in quantity.
		assertEquals(0, inBefore.add(BigDecimal.TEN).compareTo(inqty()));
		List<IORecord> recs = inRecords(dtl.getRgdtlid());
		assertEquals(1, recs.size());
		// One in record for the check line, with comefrom 27 and upstatus 2 once it has been
		// prepared.
		assertEquals(Long.valueOf(27L), recs.get(0).getComefrom());
		assertEquals(Long.valueOf(2L), recs.get(0).getUpstatus());
		IORecordDetail iodtl = (IORecordDetail) find(IORecordDetail.class, "inoutid", recs.get(0).getInoutid()).get(0);
		// The in record's detail takes the storage's default position and gets a put-away task.
		assertEquals(posid, iodtl.getPosid());
		assertNotNull(iodtl.getTaskid());
		// fixPosIn screen: a record already prepared is not prepared again
		resp = PubBaseServer.command("fixPosIn", "prepareIn", null, recs.get(0));
		// prepareIn only accepts records that are waiting for a position; the message names the in
		// record's id.
		assertEquals("ID为" + recs.get(0).getInoutid() + "的入库单不是等待配位状态，不能准备上架！", PubBaseServer.row(resp, 0).getEot_message());

		// upTaskDoc screen: finishing the put-away task keeps the goods in stock
		UpTaskDoc task = (UpTaskDoc) PubBaseServer.query("upTaskDoc", HighQuery.createHighQuery("rgid", check.getRgid())).get(0);
		assertEquals(iodtl.getTaskid(), task.getTaskid());
		resp = PubBaseServer.command("upTaskDoc", "finishUp", null, task);
		assertEquals("入库上架成功", PubBaseServer.row(resp, 0).getEot_message());
		assertEquals(Long.valueOf(2L), ((IORecord) inRecords(dtl.getRgdtlid()).get(0)).getUsestatus());
		// Only this test stocks autoStorage, so its first stock row is this put-away: 10 in both
		// goods and business quantity at posid.
		StQtyLst stock = (StQtyLst) find(StQtyLst.class, "storageid", autoStorage).get(0);
		assertEquals(goodsid, stock.getGoodsid());
		assertEquals(posid, stock.getPosid());
		assertEquals(0, BigDecimal.TEN.compareTo(stock.getGoodsqty()));
		assertEquals(0, BigDecimal.TEN.compareTo(stock.getBusiqty()));
	}

	@Test
	public void storerPuttingAwayByItselfHasTheGoodsInStockOnChecking() {
		// The self storer puts goods away by itself, so checkFinish alone brings them into stock
		// without a finishUp.
		ReceiveDoc receipt = receive(selfStorer, selfStorage, "3", null);
		Courier resp = PubBaseServer.command("checkDoc", "checkFinish", null, check(receipt.getReid()));
		assertEquals("自动准备上架完成！", PubBaseServer.row(resp, 0).getEot_message());
		IORecord rec = inRecords(line(check(receipt.getReid()).getRgid()).getRgdtlid()).get(0);
		assertEquals(Long.valueOf(2L), rec.getUsestatus());
		// Compared with the auto storer: in-record status 2 and upstatus 3, the detail flagged as
		// put away, and its task already at status 2.
		assertEquals(Long.valueOf(3L), rec.getUpstatus());
		IORecordDetail iodtl = (IORecordDetail) find(IORecordDetail.class, "inoutid", rec.getInoutid()).get(0);
		assertEquals(Long.valueOf(1L), iodtl.getPutawayflag());
		assertEquals(Long.valueOf(2L), ((UpTaskDoc) find(UpTaskDoc.class, "taskid", iodtl.getTaskid()).get(0)).getUsestatus());
		StQtyLst stock = (StQtyLst) find(StQtyLst.class, "storageid", selfStorage).get(0);
		// The 3 received are already in stock.
		assertEquals(0, new BigDecimal("3").compareTo(stock.getGoodsqty()));
	}

	@Test
	public void refusesRecheckPositionlessPrepareAndUnexplainedUnqualifiedThenTakesTheCheckBack() {
		// The plain storer prepares nothing: checking gives "验收成功" and leaves the in record
		// waiting for a position.
		ReceiveDoc receipt = receive(plainStorer, plainStorage, "5", null);
		CheckDoc check = check(receipt.getReid());
		BigDecimal inBefore = inqty();
		Courier resp = PubBaseServer.command("checkDoc", "checkFinish", null, check);
		assertEquals("验收成功", PubBaseServer.row(resp, 0).getEot_message());
		// The 5 received are added to the order line when the check is finished.
		assertEquals(0, inBefore.add(new BigDecimal("5")).compareTo(inqty()));
		Long rgdtlid = line(check.getRgid()).getRgdtlid();
		IORecord rec = inRecords(rgdtlid).get(0);
		assertEquals(Long.valueOf(1L), rec.getUpstatus()); // waiting for positions

		resp = PubBaseServer.command("checkDoc", "checkFinish", null, check(receipt.getReid()));
		// A check that is no longer at status 1 cannot be finished again; the message names the
		// check id.
		assertEquals("验收单" + check.getRgid() + "不是待验收状态，不能重复验收！", PubBaseServer.row(resp, 0).getEot_message());
		// fixPosIn screen: neither the goods nor the storage has a default position
		resp = PubBaseServer.command("fixPosIn", "prepareIn", null, rec);
		assertEquals("货品" + goodsid + "在保管帐" + plainStorage + "没有默认货位，不能配位！", PubBaseServer.row(resp, 0).getEot_message());

		// taking the check back removes its in record and the order line's quantity
		resp = PubBaseServer.command("checkDoc", "uncheckFinish", null, check(receipt.getReid()));
		assertEquals(0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1L), check(receipt.getReid()).getUsestatus());
		assertTrue(inRecords(rgdtlid).isEmpty());
		assertEquals(0, inBefore.compareTo(inqty()));

		// an unqualified quantity needs its reason
		CheckDoc unqualified = check(receive(plainStorer, plainStorage, "3", "1").getReid());
		resp = PubBaseServer.command("checkDoc", "checkFinish", null, unqualified);
		assertEquals("验收细单(" + line(unqualified.getRgid()).getRgdtlid() + ")有不合格品，不合格事项必填",
				PubBaseServer.row(resp, 0).getEot_message());
	}

	@Test
	public void orderForAPurchasingCustomerCheckedInFullMakesItsSalesOrderOnce() {
		final Customer customer = new Customer();
		// The customer is saved in its own transaction so that its generated id can be put on the
		// order.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				customer.setCustomname("验收采购商");
				customer.setUsestatus(1L);
				dao.save(customer);
				return null;
			}
		});
		// The order is for this customer, with autosalestatus 1 and a quantity of 4.
		SuConDtl line = order(customer.getCustomid(), 1L, "4");
		Courier resp = PubBaseServer.command("suConDoc", "genSa", null, orderOf(line));
		// Before anything is received, the order is not yet waiting for its sales order, so genSa
		// refuses it.
		assertEquals("采购订单" + line.getSuconid() + "不是收货完毕待自动销售的单据，不能生成销售单！", PubBaseServer.row(resp, 0).getEot_message());

		// received and checked in full: the order is ready for its sales order
		ReceiveDoc receipt = receive(line.getSucondtlid(), plainStorer, plainStorage, "4", null);
		resp = PubBaseServer.command("checkDoc", "checkFinish", null, check(receipt.getReid()));
		assertEquals("验收成功", PubBaseServer.row(resp, 0).getEot_message());
		// Checking in all 4 moves the order's autosalestatus from 1 to 2.
		assertEquals(Long.valueOf(2L), orderOf(line).getAutosalestatus());

		resp = PubBaseServer.command("suConDoc", "genSa", null, orderOf(line));
		assertEquals("生成成功", PubBaseServer.row(resp, 0).getEot_message());
		// genSa moves the status to 3 and saves one sales order for the customer.
		assertEquals(Long.valueOf(3L), orderOf(line).getAutosalestatus());
		SalesShipping sa = (SalesShipping) find(SalesShipping.class, "customid", customer.getCustomid()).get(0);
		assertEquals(Long.valueOf(2L), sa.getUsestatus()); // waiting for confirmation
		SalesShippingDtl saLine = (SalesShippingDtl) find(SalesShippingDtl.class, "salesid", sa.getSalesid()).get(0);
		assertEquals(goodsid, saLine.getGoodsid());
		assertEquals(0, new BigDecimal("4").compareTo(saLine.getGoodsqty()));
		// 4 × unit price 2 = 8.
		assertEquals(0, new BigDecimal("8").compareTo(sa.getTotal()));

		resp = PubBaseServer.command("suConDoc", "genSa", null, orderOf(line));
		// A second genSa is refused because the sales order already exists.
		assertEquals("采购订单" + line.getSuconid() + "已经生成销售单！", PubBaseServer.row(resp, 0).getEot_message());
	}

	/** GSP control on for a subsystem (its GSPSTARTED parameter 1, the row returned) or off again (the row removed) */
	private static EotSubsystem gsp(final Long subsystemid, final EotSubsystem on) {
		return (EotSubsystem) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				// Given the row returned by an earlier call, it deletes that row; given null, it
				// inserts a GSPSTARTED row set to "1".
				if (on != null) {
					dao.delete(dao.findByPK(EotSubsystem.class, "seqid", on.getSeqid()));
					return null;
				}
				EotSubsystem param = new EotSubsystem();
				param.setSubsystemid(subsystemid);
				param.setKey("GSPSTARTED");
				param.setValue("1");
				param.setUsestatus(0L);
				dao.save(param);
				return param;
			}
		});
	}

	@Test
	public void underGspTheCheckLeavesQualityAndRejectRecordsWhichTakingItBackUndoes() {
		// the user's subsystem is its entry, as the client's ErpSysInit sets it after login
		EmployeeOfPlat user = ClientUserinfo.getInstance().getUser();
		// The user's subsystem is changed for this test and put back in finally, together with the
		// GSP row.
		Long subsystemBefore = user.getSubsystemid();
		user.setSubsystemid(1L);
		EotSubsystem gspOn = gsp(1L, null);
		try {
			// Built inline rather than with receive(), because this line needs a refused quantity
			// of 1 and its reason.
			ReceiveDoc doc = PubBaseServer.fresh(new ReceiveDoc());
			doc.setEntryid(1L);
			doc.setCompanyid(1L);
			doc.setStorerid(plainStorer);
			doc.setUsestatus(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
			doc.setRetype(ReceiveDocConstant.RE_TYPE_SU);
			ReceiveDtl dtl = PubBaseServer.fresh(new ReceiveDtl());
			dtl.setGoodsid(goodsid);
			dtl.setStorageid(plainStorage);
			dtl.setGoodsqty(new BigDecimal("6"));
			dtl.setUnrefuseqty(BigDecimal.ONE);
			dtl.setUnqualtfiedmemo("外包装破损");
			dtl.setGoodsstatusid(1L);
			dtl.setSucondtlid(sucondtlid);
			LotNumber lot = new LotNumber();
			lot.setLotno("GSP" + System.nanoTime());
			Calendar c = Calendar.getInstance();
			lot.setProddate(c.getTime());
			c.add(Calendar.YEAR, 2);
			lot.setInvaliddate(c.getTime());
			dtl.setLotNumber(lot);
			ReceiveDoc receipt = at(save("receiveDoc", root("reid", row(doc, child("receiveDtl", "reid", row(dtl))))), 0);
			assertEquals("收货完成", PubBaseServer.row(PubBaseServer.command("receiveDoc", "receiveFinish", null, receipt), 0).getEot_message());
			CheckDoc check = check(receipt.getReid());
			assertEquals("验收成功", PubBaseServer.row(PubBaseServer.command("checkDoc", "checkFinish", null, check), 0).getEot_message());
			Long rgdtlid = line(check.getRgid()).getRgdtlid();

			// The quality record for the check line: comefrom 1, the whole 6, status 1, and
			// checker name "系统管理员".
			PhyQuaCheckRecord quality = (PhyQuaCheckRecord) find(PhyQuaCheckRecord.class, "sourceid", rgdtlid).get(0);
			assertEquals(Long.valueOf(1L), quality.getComefrom());
			assertEquals(check.getRgid(), quality.getRgid());
			assertEquals(0, new BigDecimal("6").compareTo(quality.getGoodsqty()));
			assertEquals(Long.valueOf(1L), quality.getUsestatus());
			assertEquals("系统管理员", quality.getCheckname());
			MedicineReject reject = null;
			// Keeps the reject whose sourcetable is 1; its quantity is the 1 refused on the
			// receipt line.
			for (Object o : find(MedicineReject.class, "sourceid", rgdtlid))
				if (Long.valueOf(1L).equals(((MedicineReject) o).getSourcetable()))
					reject = (MedicineReject) o;
			assertEquals(0, BigDecimal.ONE.compareTo(reject.getGoodsqty()));

			assertEquals("回退成功", PubBaseServer.row(PubBaseServer.command("checkDoc", "uncheckFinish", null, check(receipt.getReid())), 0).getEot_message());
			// Taking the check back sets the quality record to status 2.
			assertEquals(Long.valueOf(2L), ((PhyQuaCheckRecord) find(PhyQuaCheckRecord.class, "sourceid", rgdtlid).get(0)).getUsestatus());
			// After the rollback, any rejects left for this line have sourcetable 0; the one with
			// 1 is gone.
			for (Object o : find(MedicineReject.class, "sourceid", rgdtlid))
				assertEquals(Long.valueOf(0L), ((MedicineReject) o).getSourcetable()); // only the receipt's own
		} finally {
			gsp(1L, gspOn);
			user.setSubsystemid(subsystemBefore);
		}
	}
}
