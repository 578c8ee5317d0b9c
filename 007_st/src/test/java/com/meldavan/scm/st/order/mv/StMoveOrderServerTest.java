/*
 * Drives move orders and put-away tasks through the platform commands against seeded data. start
 * commits one goods with a ten-per-box detail, five storages and two positions in one transaction,
 * then gives the from-storage 10 sellable units of batch 7001 at fromPos. All tests share these
 * static ids and that stock, so the out-and-in test compares the from-storage quantities with
 * those it read before saving. saveMove stores an order and its single line as the screen's save
 * does, confirm sends the confirm command with the automatic stock-out and stock-in flags, and
 * find, qty and inRecordOf read the outcome back inside a transaction. The WMS test changes
 * configuration rows and a service property, and it restores them in finally.
 */
package com.meldavan.scm.st.order.mv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTServerServlet;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;
import com.meldavan.standin.wms.WmsStandIn;

/**
 * 移库单（stMoveOrder 界面）：只入库的移库单确定后自动入库记账，货品进入目标保管帐的目标货位（genMvStin + savePos）；
 * 一进一出（界面默认）自动出入库：可销库存只扣一次，WMS 关闭时不下发，WMS 开启时出、入库单下发到 WMS（替身），没有货主时被拒；
 * 再次确定、目标保管帐找不到货位时自动入库的出错，不自动入库时入库单待分配货位。上架任务（upTaskDoc 界面）的上架完成与回退：
 * 回退时货品已被占用、入库单尚未记账的出错（checkStiodocOther / checkStioStatus）
 */
public class StMoveOrderServerTest {

	private static EOTDao dao;
	private static PubService service;
	private static TransactionTemplate tx;
	/**
	 * Ids of the seeded rows, written once by start and read by the tests and helpers.
	 */
	private static Long goodsid, goodsdtlid, from, to, toNoPos, upStorage, fromPos, targetPos, toBoth;
	/**
	 * Fixed batch and lot ids put on stock rows and move lines; the WMS test also writes a
	 * bms_lot_def row for LOT.
	 */
	private static final Long BATCH = 7001L, LOT = 7002L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("stMoveOrderDao");
		service = (PubService) EOTTestServer.start().getContext().getBean("stMoveOrderService");
		// Used by find and task, so reads and seeded writes run in their own committed
		// transactions.
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// The goods, detail, storages and positions are saved together, so the stock call below
		// can refer to their ids.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("移库测试片");
				g.setGoodsunit("盒");
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				GoodsDetail d = new GoodsDetail();
				d.setGoodsid(goodsid);
				d.setPacksize(BigDecimal.TEN);
				d.setPackname("箱");
				d.setUsestatus(1L);
				dao.save(d);
				goodsdtlid = d.getGoodsdtlid();
				from = storage("移库来源保管帐");
				to = storage("移库目标保管帐");
				toNoPos = storage("移库无货位保管帐");
				toBoth = storage("移库进出目标保管帐");
				upStorage = storage("上架测试保管帐");
				fromPos = pos("MV-FROM");
				targetPos = pos("MV-TO");
				return null;
			}
		});
		// Runs after the seeding transaction and gives the from-storage 10 goods and 10 sellable
		// units at fromPos.
		stock(from, fromPos, BATCH, new BigDecimal(10), new BigDecimal(10));
	}

	private static Long storage(String name) {
		Storage st = new Storage();
		st.setStoragename(name);
		st.setEntryid(1L);
		st.setDeptid(1L);
		dao.save(st);
		return st.getStorageid();
	}

	private static Long pos(String no) {
		StPos p = new StPos();
		p.setPosno(no);
		p.setUsestatus(1L);
		dao.save(p);
		return p.getPosid();
	}

	/**
	 * Changes one stock row by deltas. The key names the row by storage, goods, detail, batch,
	 * lot, position and status 1, and ModifyQty carries the amounts added to goodsqty and busiqty.
	 * The amounts may be negative, which the put-away test uses to take sellable units away and
	 * give them back.
	 */
	private static void stock(Long storageid, Long posid, Long batchid, BigDecimal goodsqty, BigDecimal busiqty) throws Exception {
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setGoodsdetailid(goodsdtlid);
		key.setBatchid(batchid);
		key.setLotid(LOT);
		key.setPosid(posid);
		key.setGoodsstatusid(1L);
		ModifyQty m = new ModifyQty();
		m.setModifygoodsqty(goodsqty);
		m.setModifybusiqty(busiqty);
		service.updateQty(key, m, 3L);
	}

	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	/**
	 * Returns the first stock row of the storage, or null when it has none; assertions on it
	 * assume the storage holds a single row.
	 */
	private static StQtyLst qty(Long storageid) {
		for (Object o : find(StQtyLst.class, "storageid", storageid))
			return (StQtyLst) o;
		return null;
	}

	/** the move screen's save: a temporary order (usestatus 2) from -> to with one line of qty taken from the from-storage */
	private static StMoveOrder saveMove(Long tostorageid, Long targetposid, int qty) {
		// Uses mvdir 2, the in-only direction, and always moves from the seeded from-storage.
		return saveMove(2L, from, tostorageid, targetposid, qty);
	}

	/**
	 * Fills the header and its line the way the screen does, setting both the referenced objects
	 * and their plain id columns, and takes qty of batch 7001, lot 7002 from fromPos. Saving
	 * already takes that qty from the from-storage's busiqty, as the out-and-in test checks.
	 */
	private static StMoveOrder saveMove(Long mvdir, Long fromid, Long tostorageid, Long targetposid, int qty) {
		StMoveOrder move = PubBaseServer.fresh(new StMoveOrder());
		move.setUsestatus(2L);
		move.setMvdir(mvdir);
		move.setCredate(new Date());
		move.setInputmanid(1L);
		Storage f = new Storage();
		f.setStorageid(fromid);
		move.setFromStorage(f);
		move.setFromstorageid(fromid);
		move.setTostorageid(tostorageid);
		move.setTargetposid(targetposid);
		StMoveItem line = PubBaseServer.fresh(new StMoveItem());
		line.setUsestatus(2L);
		line.setCostcalcflag(1L);
		line.setStMoveOrder(move);
		line.setGoods(new Goods());
		line.getGoods().setGoodsid(goodsid);
		line.setGoodsDetail(new GoodsDetail(goodsdtlid));
		BatchNumber b = new BatchNumber();
		b.setBatchid(BATCH);
		line.setBatchNumber(b);
		LotNumber l = new LotNumber();
		l.setLotid(LOT);
		line.setLotNumber(l);
		StPos p = new StPos();
		p.setPosid(fromPos);
		line.setStPos(p);
		GoodsStatus gs = new GoodsStatus();
		gs.setGoodsstatusid(1L);
		line.setGoodsStatus(gs);
		line.setGoodsid(goodsid);
		line.setGoodsdtlid(goodsdtlid);
		line.setBatchid(BATCH);
		line.setLotid(LOT);
		line.setPosid(fromPos);
		line.setGoodsstatusid(1L);
		line.setGoodsqty(new BigDecimal(qty));
		// Header and line are saved in one request, with the line linked to the header through
		// moveid; the returned tree node carries the saved header.
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("stMoveOrder", move, "stMoveItem", "moveid", line);
		return (StMoveOrder) saved.getUserObject();
	}

	private static Courier confirm(StMoveOrder move, Long autoStin) {
		// The short form never stocks out automatically; only autoStin varies.
		return confirm(move, 0L, autoStin);
	}

	private static Courier confirm(StMoveOrder move, Long autoStout, Long autoStin) {
		// The move passed in is the object returned by saveMove, so a second confirm sends the
		// same state again.
		return PubBaseServer.command("stMoveOrder", "confirm", PubBaseServer.params("auto_stout", autoStout, "auto_stin", autoStin), move);
	}

	/**
	 * Follows the first line's movedtlid to the IORecord made from it with comefrom 5, or returns
	 * null when confirm made none.
	 */
	private static IORecord inRecordOf(StMoveOrder move) {
		StMoveItem line = (StMoveItem) find(StMoveItem.class, "moveid", move.getMoveid()).get(0);
		for (Object o : find(IORecord.class, "sourceid", line.getMovedtlid()))
			if (Long.valueOf(5L).equals(((IORecord) o).getComefrom()))
				return (IORecord) o;
		return null;
	}

	@Test
	public void confirmedMovePutsGoodsIntoTargetPosition() {
		// An in-only move of 4 into the to-storage at the target position, with automatic
		// stock-in.
		StMoveOrder move = saveMove(to, targetPos, 4);
		Courier resp = confirm(move, 1L);
		EOTEntity row = PubBaseServer.row(resp, 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());

		IORecord in = inRecordOf(move);
		// The in record is posted (usestatus 2) with upstatus 3, and its detail carries the target
		// position and the source batch.
		assertEquals(Long.valueOf(2L), in.getUsestatus());
		assertEquals(Long.valueOf(3L), in.getUpstatus());
		assertEquals(to, in.getStorageid());
		IORecordDetail dtl = (IORecordDetail) find(IORecordDetail.class, "inoutid", in.getInoutid()).get(0);
		assertEquals(targetPos, dtl.getPosid());
		assertEquals(BATCH, dtl.getBatchid());
		// The stock in the to-storage sits at the target position with 4 goods and 4 sellable
		// units.
		StQtyLst q = qty(to);
		assertEquals(targetPos, q.getPosid());
		assertEquals(0, new BigDecimal(4).compareTo(q.getGoodsqty()));
		assertEquals(0, new BigDecimal(4).compareTo(q.getBusiqty()));

		// Confirming the already confirmed order again returns -1 with the message that someone
		// else has handled it.
		row = PubBaseServer.row(confirm(move, 1L), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("已被别人操作"));
	}

	/**
	 * the screen's default move (mvdir 0, out and in) confirmed with automatic stock-out and stock-in, the WMS off (seed):
	 * the sellable stock the saved line took is taken once (not again when the out record is made), the goods leave the
	 * from-storage and enter the target position, nothing is sent to the WMS
	 */
	@Test
	public void outAndInMoveWithAutoStockOutTakesStockOnce() {
		// Read before saving, because the save itself lowers busiqty by 3. With the from-storage
		// at 10 and 10, saving leaves busiqty 7; after confirm, goodsqty is 7 and busiqty is still
		// 7, not 4.
		StQtyLst before = qty(from);
		StMoveOrder move = saveMove(0L, from, toBoth, targetPos, 3);
		assertEquals(0, before.getBusiqty().subtract(new BigDecimal(3)).compareTo(qty(from).getBusiqty()));

		EOTEntity row = PubBaseServer.row(confirm(move, 1L, 1L), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		StQtyLst after = qty(from);
		assertEquals(0, before.getGoodsqty().subtract(new BigDecimal(3)).compareTo(after.getGoodsqty()));
		assertEquals(0, before.getBusiqty().subtract(new BigDecimal(3)).compareTo(after.getBusiqty()));
		// A null outwaitqty counts as zero.
		assertEquals(0, BigDecimal.ZERO.compareTo(after.getOutwaitqty() == null ? BigDecimal.ZERO : after.getOutwaitqty()));
		assertEquals(0, new BigDecimal(3).compareTo(qty(toBoth).getGoodsqty()));
		assertEquals(0, new BigDecimal(3).compareTo(qty(toBoth).getBusiqty()));
		StMoveItem line = (StMoveItem) find(StMoveItem.class, "moveid", move.getMoveid()).get(0);
		// A sendflag of null or 0 means the line was not sent to the WMS.
		assertTrue(line.getSendflag() == null || line.getSendflag() == 0L);
		// Any out record made from the line (comefrom 6) must be posted; when none is found, the
		// loop asserts nothing.
		for (Object o : find(IORecord.class, "sourceid", line.getMovedtlid()))
			if (Long.valueOf(6L).equals(((IORecord) o).getComefrom()))
				assertEquals(Long.valueOf(2L), ((IORecord) o).getUsestatus());
	}

	/**
	 * Runs one JDBC statement on the dataSource bean, with args bound by position. Statements not
	 * starting with select return the update count. Selects return the first column of their first
	 * row as an int, so they must yield a row, as count(*) does.
	 */
	private static int sql(String sql, Object... args) throws Exception {
		DataSource ds = EOTServerServlet.getApplicationContext().getBean("dataSource", DataSource.class);
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			if (!sql.trim().toLowerCase().startsWith("select"))
				return ps.executeUpdate();
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}

	/**
	 * the same move with the WMS on for the entry and both storages kept by the WMS (stand-in): the dispatch line goes
	 * to the WMS as a move-out order (eot_moveout_inf_v, operationtype 18) and the line as a move-in order
	 * (EOT_MOVEIN_INF_V, operationtype 8), both marked sent
	 */
	@Test
	public void outAndInMoveSentToWmsWhenOn() throws Exception {
		// The WMS server runs for this test only and is stopped in finally; its port goes into
		// wms.url.
		WmsStandIn wms = WmsStandIn.start(0);
		String oldUrl = service.getProperties().getProperty("wms.url");
		// Two fresh storages are marked wmsflag 1, so both sides of the move are kept by the WMS.
		Long[] st = (Long[]) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Long[] ids = { storage("移库WMS来源保管帐"), storage("移库WMS目标保管帐") };
				for (Long id : ids) {
					Storage w = (Storage) dao.findByPK(Storage.class, "storageid", id);
					w.setWmsflag(1L);
					dao.update(w);
				}
				return ids;
			}
		});
		// Source stock of 10 goods and 10 sellable units for the move.
		stock(st[0], fromPos, BATCH, new BigDecimal(10), new BigDecimal(10));
		// Gives LOT a lot row with a production date 30 days back and an expiry 700 days ahead.
		sql("merge into bms_lot_def (lotid, goodsid, lotno, proddate, invaliddate) key (lotid) values (?, ?, 'MV7002', sysdate - 30, sysdate + 700)",
				LOT, goodsid);
		// company 1 recorded as sent to the WMS by this test only: taken back at the end (other tests send it themselves)
		boolean companySent = sql("select count(*) from eot_towms_base_info where basetype = 'COMPANY' and baseid = 1") > 0;
		try {
			// The settings below switch the WMS on for entry 1 with goods owner 9001; goods and
			// customer 1 are synced first, and each sync is expected to succeed.
			service.getProperties().setProperty("wms.url", "http://localhost:" + wms.getPort() + WmsStandIn.PATH);
			sql("update sys_npbusi_config set value = '1' where keyword = 'StartWmsService' and entryid = 1");
			sql("update pub_entry set goodsownerid = 9001 where entryid = 1");
			Goods g = new Goods();
			g.setGoodsid(goodsid);
			assertEquals(0, PubBaseServer.row(PubBaseServer.command("goods", "syncToWms", null, g), 0).getEot_result());
			Customer c = new Customer();
			c.setCustomid(1L);
			assertEquals(0, PubBaseServer.row(PubBaseServer.command("customer", "syncToWms", null, c), 0).getEot_result());

			// The move is saved while the owner is set, and the owner is cleared before confirm.
			StMoveOrder move = saveMove(0L, st[0], st[1], targetPos, 2);
			// the entry without a WMS goods owner: refused, nothing confirmed
			sql("update pub_entry set goodsownerid = null where entryid = 1");
			EOTEntity row = PubBaseServer.row(confirm(move, 1L, 1L), 0);
			assertEquals(-1, row.getEot_result());
			assertTrue(row.getEot_message(), row.getEot_message().contains("请设置独立单元1对应WMS货主ID"));
			// The refused confirm leaves the order at usestatus 2, so the same object can be
			// confirmed again below.
			assertEquals(Long.valueOf(2L), ((StMoveOrder) find(StMoveOrder.class, "moveid", move.getMoveid()).get(0)).getUsestatus());

			sql("update pub_entry set goodsownerid = 9001 where entryid = 1");
			// With the owner restored, the confirm succeeds.
			row = PubBaseServer.row(confirm(move, 1L, 1L), 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());
			// Finds the dispatch detail whose document has sourcetable 3 and the move as source.
			// The WMS received one order of type 18 keyed by that trdtlid and one of type 8 keyed
			// by the moveid.
			int trdtlid = sql("select d.trdtlid from bms_tr_dtl d, bms_tr_doc r where d.trid = r.trid and r.sourcetable = 3 and r.sourceid = ?",
					move.getMoveid());
			assertEquals(1, wms.order(18, (long) trdtlid).size());
			assertEquals(1, wms.order(8, move.getMoveid()).size());
			StMoveItem line = (StMoveItem) find(StMoveItem.class, "moveid", move.getMoveid()).get(0);
			// Both sides are marked sent: the line's sendflag, the dispatch detail's sendwmsflag,
			// and two eot_towms_info rows for the line, with comefrom 5 and 6.
			assertEquals(Long.valueOf(1L), line.getSendflag());
			assertEquals(1, sql("select count(*) from bms_tr_dtl where trdtlid = ? and sendwmsflag = 1", trdtlid));
			assertEquals(2, sql("select count(*) from eot_towms_info where comefrom in (5, 6) and sourceid = ?", line.getMovedtlid()));
		} finally {
			// Restores the WMS switch and goods owner whether or not the asserts passed. It
			// removes company 1's base-info row only when this test added it, puts wms.url back or
			// removes it, and stops the server.
			sql("update sys_npbusi_config set value = '0' where keyword = 'StartWmsService' and entryid = 1");
			sql("update pub_entry set goodsownerid = null where entryid = 1");
			if (!companySent)
				sql("delete from eot_towms_base_info where basetype = 'COMPANY' and baseid = 1");
			if (oldUrl == null)
				service.getProperties().remove("wms.url");
			else
				service.getProperties().setProperty("wms.url", oldUrl);
			wms.stop();
		}
	}

	@Test
	public void targetWithoutPositionRefusesAutoStockIn() {
		// A move of 1 into a storage without a position, with no target position given.
		StMoveOrder move = saveMove(toNoPos, null, 1);
		// Automatic stock-in is refused with the no-default-position message, which leaves no in
		// record and the order at usestatus 2.
		EOTEntity row = PubBaseServer.row(confirm(move, 1L), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("没有默认货位"));
		assertNull(inRecordOf(move));
		assertEquals(Long.valueOf(2L), ((StMoveOrder) find(StMoveOrder.class, "moveid", move.getMoveid()).get(0)).getUsestatus());

		// without automatic stock-in the in record waits for its position, nothing enters the storage
		row = PubBaseServer.row(confirm(move, 0L), 0);
		// Confirming the same order without automatic stock-in succeeds, and the in record stays
		// unposted at usestatus 1 and upstatus 1.
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		IORecord in = inRecordOf(move);
		assertEquals(Long.valueOf(1L), in.getUsestatus());
		assertEquals(Long.valueOf(1L), in.getUpstatus());
		// No stock row is created in that storage.
		assertNull(qty(toNoPos));
	}

	/** a purchase stock-in of the put-away task: lines of 5 (and 3), the first put away already when given */
	private static UpTaskDoc task(final Long batchid, final boolean twoLinesFirstUp) {
		// Saves, in one transaction, a task and an unposted (usestatus 1) purchase in record in
		// upStorage with upstatus 2. The record gets either one line of 5 or two lines of 5 and 3
		// at targetPos, tied to the task by taskid. With twoLinesFirstUp, only the first line has
		// putawayflag 1.
		return (UpTaskDoc) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				UpTaskDoc doc = new UpTaskDoc();
				doc.setUsestatus(1L);
				dao.save(doc);
				IORecord in = new IORecord();
				in.setComefrom(1L);
				in.setSourcetable(1L);
				in.setInoutflag(1L);
				in.setUsestatus(1L);
				in.setUpstatus(2L);
				in.setStorageid(upStorage);
				in.setGoodsid(goodsid);
				in.setEntryid(1L);
				dao.save(in);
				for (int i = 0; i < (twoLinesFirstUp ? 2 : 1); i++) {
					IORecordDetail d = new IORecordDetail();
					d.setInoutid(in.getInoutid());
					d.setTaskid(doc.getTaskid());
					d.setGoodsdtlid(goodsdtlid);
					d.setBatchid(batchid);
					d.setLotid(LOT);
					d.setPosid(targetPos);
					d.setGoodsstatusid(1L);
					d.setDtlgoodsqty(new BigDecimal(i == 0 ? 5 : 3));
					d.setPutawayflag(twoLinesFirstUp && i == 0 ? 1L : 0L);
					dao.save(d);
				}
				return doc;
			}
		});
	}

	/**
	 * Returns upStorage's stock row for the batch, or null when there is none.
	 */
	private static StQtyLst upQty(Long batchid) {
		for (Object o : find(StQtyLst.class, "storageid", upStorage))
			if (batchid.equals(((StQtyLst) o).getBatchid()))
				return (StQtyLst) o;
		return null;
	}

	@Test
	public void putAwayTakenBackOnlyWhileGoodsUnusedAndPosted() throws Exception {
		UpTaskDoc doc = task(7101L, false);
		// finishUp puts the task's 5 units into upStorage as batch 7101.
		assertEquals(0, PubBaseServer.row(PubBaseServer.command("upTaskDoc", "finishUp", null, doc), 0).getEot_result());
		assertEquals(0, new BigDecimal(5).compareTo(upQty(7101L).getGoodsqty()));

		// 2 of the 5 fixed meanwhile by another document: refused, stock kept
		stock(upStorage, targetPos, 7101L, BigDecimal.ZERO, new BigDecimal(-2));
		// After the busiqty of -2 above, 2 of the 5 units are no longer sellable. The take-back is
		// therefore refused with the used-by-another-document message, and goodsqty stays 5.
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("upTaskDoc", "backfinishUp", null, doc), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("已被其他单据使用"));
		assertEquals(0, new BigDecimal(5).compareTo(upQty(7101L).getGoodsqty()));

		// Gives the 2 back, so all 5 units are sellable again.
		stock(upStorage, targetPos, 7101L, BigDecimal.ZERO, new BigDecimal(2));
		row = PubBaseServer.row(PubBaseServer.command("upTaskDoc", "backfinishUp", null, doc), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// The take-back removes the stock row and returns the in record to usestatus 1 and
		// upstatus 2, the values task gave it.
		assertNull(upQty(7101L));
		IORecordDetail dtl = (IORecordDetail) find(IORecordDetail.class, "taskid", doc.getTaskid()).get(0);
		IORecord in = (IORecord) find(IORecord.class, "inoutid", dtl.getInoutid()).get(0);
		assertEquals(Long.valueOf(1L), in.getUsestatus());
		assertEquals(Long.valueOf(2L), in.getUpstatus());

		// one of two lines put away, the record not posted yet: taking it back is refused
		UpTaskDoc half = task(7201L, true);
		// The half-put-away task's record was never posted, so its take-back is refused with the
		// not-posted message.
		row = PubBaseServer.row(PubBaseServer.command("upTaskDoc", "backfinishUp", null, half), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("还没有记账"));
	}
}
