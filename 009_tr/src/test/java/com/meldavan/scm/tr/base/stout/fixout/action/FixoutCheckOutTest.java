/*
 * Drives one dispatch line of a sales line against the test server through fix, two-step
 * check-out, take-back and whole-piece check, with stock counted at each step. It also checks,
 * under GSP control, the sales record a fix leaves and its voiding when the fix is taken back.
 * Setup rows and reads go straight through the fixoutDao bean inside TransactionTemplate calls.
 * Screen commands go through PubBaseServer with the detail held in trdtlOf as their entity.
 */
package com.meldavan.scm.tr.base.stout.fixout.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecord;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckStatus;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

/**
 * 库房配货 -> 复核出库 -> 回退出库记账 -> 整件复核（TrService getWaveno、doRecStOut、unkeepouttr、wholeOutCheck、
 * checkAndUpdateTr、autoRecStOut）：一条销售细单的调度细单经 fixout_doFix 配货（带波次号），recstout_doRecStOut 一复后
 * 由第二复核人出库记账扣库存，unrecstout_doUnrecstout 退回库存，wholeOutCheck_wholeOutCheck 复核其出库细单后自动出库记账；
 * 重复配货、二复人与一复人相同、重复记账、重复复核的出错；启用 GSP 时配货留下销售记录，回退配货（fixout_backdoFix）使其作废
 */
public class FixoutCheckOutTest {

	/**
	 * The fixoutDao bean, used as a plain DAO for setup rows and for reading back what the
	 * commands wrote.
	 */
	private static EOTDao dao;
	/**
	 * Wraps each direct DAO call in a transaction of its own, apart from the commands.
	 */
	private static TransactionTemplate tx;
	/**
	 * goodsid is replaced by each allowedTrdtl call, while storageid is set once in start and
	 * shared by both tests.
	 */
	private static Long goodsid, storageid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("fixoutDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Storage st = new Storage();
				st.setStoragename("配货复核保管帐");
				st.setEntryid(1L);
				st.setBatchflag(1L);
				st.setLotflag(1L);
				dao.save(st);
				storageid = st.getStorageid();
				return null;
			}
		});
	}

	/**
	 * Reads rows by one property inside a transaction. Callers take get(0), so they expect at
	 * least one row.
	 */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	private static TrOrderDetail trdtl(Long trdtlid) {
		return (TrOrderDetail) find(TrOrderDetail.class, "trdtlid", trdtlid).get(0);
	}

	/**
	 * Sums goodsqty over every stock row of the current goods. For example, an opening stock of 10
	 * less a posted out of 3 gives 7.
	 */
	private static BigDecimal stock() {
		BigDecimal sum = BigDecimal.ZERO;
		for (Object o : find(StQtyLst.class, "goodsid", goodsid))
			sum = sum.add(((StQtyLst) o).getGoodsqty());
		return sum;
	}

	/**
	 * Splits the name at the underscore, so "recstout_doRecStOut" becomes form recstout and
	 * command doRecStOut. The params are name/value pairs, and the entity array holds trdtlOf, or
	 * is empty when trdtlOf is null.
	 */
	private static Courier send(String name, Object... params) {
		return PubBaseServer.command(name.split("_")[0], name.split("_")[1], PubBaseServer.params(params),
				trdtlOf == null ? new EOTEntity[0] : new EOTEntity[] { trdtlOf });
	}

	/**
	 * The dispatch detail sent with each command. Tests set it before calling send, and it keeps
	 * its value from one test to the next.
	 */
	private static TrOrderDetail trdtlOf;

	/** a fixed-out dispatch line of 3 of an opening stock of 10 (stinit screen), allowed for picking */
	private static Long allowedTrdtl() throws Exception {
		// New goods each time, so the stock rows and sales records found by goodsid belong to this
		// call alone.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("配货复核测试片");
				g.setGoodsunit("盒");
				g.setSupplytaxrate(new BigDecimal("0.13"));
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				return null;
			}
		});
		// Opening stock is 10 at unit price 11.3, with a lot made 30 days ago and valid for 700
		// days ahead (86400000 ms per day). The confirm must report success before that stock
		// counts.
		Stinit init = PubBaseServer.fresh(new Stinit());
		init.setStorageid(storageid);
		init.setGoodsid(goodsid);
		init.setGoodsqty(BigDecimal.TEN);
		init.setUnitprice(new BigDecimal("11.3"));
		init.setGoodsstatusid(1L);
		init.setSkinitflag(1L);
		LotNumber lot = new LotNumber();
		lot.setLotno("FX" + goodsid);
		lot.setProddate(new Date(System.currentTimeMillis() - 86400000L * 30));
		lot.setInvaliddate(new Date(System.currentTimeMillis() + 86400000L * 700));
		init.setLotNumber(lot);
		Stinit saved = PubBaseServer.save("stinit", init);
		Courier resp = PubBaseServer.command("stinit", "confirm", null, saved);
		assertEquals("success", resp.getParamMap().get("result"));
		final SalesShipping doc = new SalesShipping();
		final SalesShippingDtl dtl = new SalesShippingDtl();
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				doc.setCustomid(5L);
				doc.setCustomname("配货客户");
				doc.setEntryid(1L);
				dao.save(doc);
				dtl.setSalesid(doc.getSalesid());
				dtl.setGoodsid(goodsid);
				dtl.setStorageid(storageid);
				dtl.setGoodsqty(new BigDecimal(3));
				dtl.setUnitprice(BigDecimal.ONE);
				dao.save(dtl);
				return null;
			}
		});
		PubService service = (PubService) EOTTestServer.start().getContext().getBean("fixoutService");
		// aotufix and gentr turn the sales line of 3 into a dispatch order, and the test takes
		// that order's first detail.
		service.aotufix(doc, dtl);
		TrOrder tr = service.gentr(3L, doc.getSalesid(), null);
		final TrOrderDetail trdtl = (TrOrderDetail) find(TrOrderDetail.class, "trid", tr.getTrid()).get(0);
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				// Set to ALLOWFIX because fixout_doFix refuses a detail that is not allowed for
				// fixing, as the second fix below shows.
				trdtl.setPreparestatus(Preparestatus.ALLOWFIX);
				dao.update(trdtl);
				return null;
			}
		});
		return trdtl.getTrdtlid();
	}

	@Test
	public void fixesChecksOutAndTakesBack() throws Exception {
		Long trdtlid = allowedTrdtl();
		trdtlOf = trdtl(trdtlid);
		Courier resp = send("fixout_doFix");
		assertEquals("success", resp.getParamMap().get("result"));
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		TrOrderDetail fixed = trdtl(trdtlid);
		assertEquals(Preparestatus.FIXED, fixed.getPreparestatus());
		// getWaveno builds the number from the day as yyyymmdd and a sequence padded to 6 digits,
		// 14 digits in all.
		assertTrue(fixed.getWaveno(), fixed.getWaveno().matches("\\d{14}"));
		// fixing it again is refused
		trdtlOf = fixed;
		resp = send("fixout_doFix");
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("不是允许配货状态"));

		// first check by the user, then the same user as second checker is refused
		resp = send("recstout_doRecStOut", "haveUrgent", Boolean.FALSE);
		assertEquals("一复成功", PubBaseServer.row(resp, 0).getEot_message());
		assertEquals(Long.valueOf(1L), trdtl(trdtlid).getCheckmanid());
		// Sent again without a second checker, the user would be both checkers, so the request is
		// refused and stock stays at 10.
		resp = send("recstout_doRecStOut", "haveUrgent", Boolean.FALSE);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("二复人不能与一复人相同"));
		assertEquals(0, BigDecimal.TEN.compareTo(stock()));

		// the second checker posts the out record: stock 7
		Employee second = secondChecker();
		// With a distinct second checker the out record is posted: stock goes from 10 to 7, the
		// detail becomes CHECKEDOUT and checkmanid2 is the second checker.
		resp = send("recstout_doRecStOut", "haveUrgent", Boolean.FALSE, "secondCheckMan", second);
		assertEquals("出库记账成功", PubBaseServer.row(resp, 0).getEot_message());
		TrOrderDetail out = trdtl(trdtlid);
		assertEquals(Preparestatus.CHECKEDOUT, out.getPreparestatus());
		assertEquals(second.getEmployeeId(), out.getCheckmanid2());
		assertEquals(0, new BigDecimal(7).compareTo(stock()));
		// A detail that is already CHECKEDOUT is refused before any checker is compared.
		resp = send("recstout_doRecStOut", "haveUrgent", Boolean.FALSE, "secondCheckMan", second);
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("已经出库记账"));

		// taken back: stock 10, fixed again, the lines unchecked
		resp = send("unrecstout_doUnrecstout");
		assertEquals(0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Preparestatus.FIXED, trdtl(trdtlid).getPreparestatus());
		assertEquals(0, BigDecimal.TEN.compareTo(stock()));
		resp = send("unrecstout_doUnrecstout");
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());

		// whole-piece check of its out line: checked out at once, checking it again is refused
		IORecordTmp tmp = (IORecordTmp) find(IORecordTmp.class, "trdtlid", trdtlid).get(0);
		IORecordDetailTmp line = (IORecordDetailTmp) find(IORecordDetailTmp.class, "inoutid", tmp.getInoutid()).get(0);
		assertNull(line.getCheckmanid());
		trdtlOf = null;
		// The whole-piece check takes out lines as its entities, so this request is built directly
		// with the line and checkman2 rather than through send.
		Courier req = new Courier();
		req.addList("entitys", new java.util.ArrayList<EOTEntity>(java.util.Arrays.asList(line)), EOTEntity.class);
		req.getParamMap().put("checkman2", second);
		resp = EOTTestServer.send(req, "wholeOutCheck_wholeOutCheck");
		// One line checked and none failed. The message also serves as the assertion's failure
		// text.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "复核成功【1】条，失败【0】条！", resp.getParamMap().get("message"));
		line = (IORecordDetailTmp) find(IORecordDetailTmp.class, "iodtlid", line.getIodtlid()).get(0);
		assertEquals(CheckStatus.CHECKED, line.getCheckstatus());
		assertEquals(second.getEmployeeId(), line.getCheckmanid2());
		// With no unchecked out line left, the automatic check-out posts the detail straight away,
		// and stock is 7 again.
		assertEquals(Preparestatus.CHECKEDOUT, trdtl(trdtlid).getPreparestatus());
		assertEquals(0, new BigDecimal(7).compareTo(stock()));
		// Sending the same request again meets a line that is already CHECKED.
		resp = EOTTestServer.send(req, "wholeOutCheck_wholeOutCheck");
		assertTrue(String.valueOf(resp.getParamMap().get("message")).contains("已经复核"));
	}

	@Test
	public void underGspTakingTheFixBackVoidsItsSalesRecord() throws Exception {
		// The current user's subsystem is switched to 1, where gsp(null) turns GSP on. Both
		// changes are undone in finally, so the other test runs without GSP whatever the order.
		EmployeeOfPlat user = ClientUserinfo.getInstance().getUser();
		Long subsystemBefore = user.getSubsystemid();
		user.setSubsystemid(1L);
		EotSubsystem gspOn = gsp(null);
		try {
			Long trdtlid = allowedTrdtl();
			trdtlOf = trdtl(trdtlid);
			assertEquals(0, PubBaseServer.row(send("fixout_doFix"), 0).getEot_result());
			// Under GSP the fix leaves a sales record for the goods with usestatus 1.
			GoodsSaRecord record = (GoodsSaRecord) find(GoodsSaRecord.class, "goodsid", goodsid).get(0);
			assertEquals(Long.valueOf(1L), record.getUsestatus());
			trdtlOf = trdtl(trdtlid);
			Courier resp = send("fixout_backdoFix");
			assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
			assertEquals(Preparestatus.ALLOWFIX, trdtl(trdtlid).getPreparestatus());
			// The take-back returns the detail to ALLOWFIX and turns that same record, found again
			// by recordid, to usestatus 2.
			record = (GoodsSaRecord) find(GoodsSaRecord.class, "recordid", record.getRecordid()).get(0);
			assertEquals(Long.valueOf(2L), record.getUsestatus());
		} finally {
			gsp(gspOn);
			user.setSubsystemid(subsystemBefore);
		}
	}

	/** GSP control on for subsystem 1 (its GSPSTARTED parameter, the row returned) or off again (the row removed) */
	private static EotSubsystem gsp(final EotSubsystem on) {
		return (EotSubsystem) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				if (on != null) {
					dao.delete(dao.findByPK(EotSubsystem.class, "seqid", on.getSeqid()));
					return null;
				}
				EotSubsystem param = new EotSubsystem();
				param.setSubsystemid(1L);
				param.setKey("GSPSTARTED");
				param.setValue("1");
				param.setUsestatus(0L);
				dao.save(param);
				return param;
			}
		});
	}

	/**
	 * A new employee saved through the employee form. Its generated id differs from the user's,
	 * which the second check needs.
	 */
	private static Employee secondChecker() {
		Employee e = PubBaseServer.fresh(new Employee());
		e.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		e.setIskq(1L);
		e.setYinyang(1L);
		e.setDeptid(1L);
		e.setSelfflag(1L);
		e.setOpcode("fxchk2");
		e.setEmployeeName("二复人");
		Employee saved = PubBaseServer.save("employee", e);
		assertNotNull(saved.getEmployeeId());
		return saved;
	}
}
