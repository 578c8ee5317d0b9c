/*
 * Checks that confirming a sales settlement writes one receipt-fee record when the subsystem
 * parameter genHosFee is 1. The test seeds a customer, its entry row with area 8 and, by raw SQL,
 * a receipt setting (seq 9304, discount 0.015, a saler name). It then points the logged-in user at
 * the subsystem carrying the parameter, saves a settlement, gives it a 333.33 line and total,
 * sends the confirm command and reads back the fee record. Each database step runs through inTx,
 * so it commits before the server command reads it. The user's subsystem and the parameter row are
 * put back in finally.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;
import com.meldavan.scm.sysinit.ERPLoginInitOnServer;

/**
 * 回款费用（PubService 的 genHosFee）：回款费用打开（子系统参数 genHosFee = 1）时，销售结算单界面"确定"按客户的回款费用设定
 * （结算总额的折扣，进位到分）记一条临时回款费用记录
 */
public class ReceiptFeeServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("sarecRecordDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	/**
	 * Runs the callback in its own transaction through the shared template and returns whatever
	 * the callback returns; start must have set the template first.
	 */
	private static Object inTx(TransactionCallback cb) {
		return tx.execute(cb);
	}

	/**
	 * Saves all given entities in one transaction; later code reads the generated ids, such as the
	 * customer id, from the objects after this returns.
	 */
	private static void save(final Object... entities) {
		inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				for (Object e : entities)
					dao.save(e);
				return null;
			}
		});
	}

	/**
	 * Reads the fee records whose sarecid equals the given id; the test passes the settlement id,
	 * since the fee record points back at its settlement.
	 */
	private static List records(final Long sarecid) {
		return (List) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(SarecRecord.class, "sarecid", sarecid);
			}
		});
	}

	/** the user's subsystem as the login works it out (entry of the user's department; the client's ErpSysInit sets it) */
	private static Long subsystemid() {
		return (Long) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return new ERPLoginInitOnServer().getEntryByCompanyID(dao, ClientUserinfo.getInstance().getUser().getDeptid())
						.getEntryid();
			}
		});
	}

	@Test
	public void settlementConfirmRecordsTheReceiptFee() throws Exception {
		final Customer c = new Customer();
		c.setCustomname("回款费用客户");
		save(c);
		EntryCustomer ec = new EntryCustomer();
		ec.setCustomid(c.getCustomid());
		ec.setEntryid(1L);
		ec.setArea(8L);
		save(ec);
		inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Map p = new HashMap();
				p.put("customid", c.getCustomid());
				try {
					// executeUpdate declares a checked exception that doInTransaction cannot
					// throw, so it is wrapped; the runtime exception also makes the template roll
					// the insert back.
					dao.executeUpdate("insert into bms_sarec_info (seqid, customid, entryid, typeid, discount, salername, settledays)"
							+ " values (9304, :customid, 1, 1, 0.015, '回款业务员', '30')", p);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return null;
			}
		});
		// The parameter is stored for the subsystem the login would derive, and the user is then
		// pointed at that same subsystem, so the confirm sees genHosFee = 1.
		final EotSubsystem on = new EotSubsystem();
		on.setSubsystemid(subsystemid());
		on.setKey("genHosFee");
		on.setValue("1");
		on.setUsestatus(0L);
		save(on);
		// The user returned by ClientUserinfo.getInstance() is shared across calls, so the old
		// subsystem is kept here and restored in finally; otherwise later tests would run under
		// the fee-enabled subsystem.
		final Long before = ClientUserinfo.getInstance().getUser().getSubsystemid();
		ClientUserinfo.getInstance().getUser().setSubsystemid(on.getSubsystemid());
		try {
			SalesSettlement set = PubBaseServer.fresh(new SalesSettlement());
			set.setCustomid(c.getCustomid());
			set.setCustomer(c);
			set.setEntryid(1L);
			set.setInputmanid(1L);
			set.setUsestatus(2L);
			set.setSettype(2L);
			set = PubBaseServer.save("salesSettlement", set);
			// a line of 333.33, entered as the settlement screen's picker would (the header total follows its lines)
			final Long sasettleid = set.getSasettleid();
			inTx(new TransactionCallback() {
				public Object doInTransaction(TransactionStatus s) {
					SalesSettlementDtl line = new SalesSettlementDtl();
					line.setSasettleid(sasettleid);
					line.setGoodsqty(BigDecimal.ONE);
					line.setUnitprice(new BigDecimal("333.33"));
					line.setTotal_line(new BigDecimal("333.33"));
					dao.save(line);
					SalesSettlement doc = (SalesSettlement) dao.findByPK(SalesSettlement.class, "sasettleid", sasettleid);
					doc.setTotal(new BigDecimal("333.33"));
					dao.update(doc);
					return null;
				}
			});
			// Confirm is sent with an empty saSetConfirms list; row 0 of the answer carries the
			// result, 0 meaning success, and its message is shown if the assertion fails.
			EOTEntity row = PubBaseServer.row(PubBaseServer.command("salesSettlement", "confirm",
					PubBaseServer.params("saSetConfirms", new ArrayList()), set), 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());

			// 333.33 x 0.015 rounded up, temporary, for the settlement (type 1), with the setting's saler and the customer's area
			List found = records(set.getSasettleid());
			assertEquals(1, found.size());
			SarecRecord r = (SarecRecord) found.get(0);
			assertEquals(Long.valueOf(1L), r.getTypeid());
			assertEquals(Long.valueOf(9304L), r.getSeqid());
			// compareTo ignores scale, so 5 and 5.00 both pass: 333.33 x 0.015 = 4.99995, which
			// rounds up to cents as 5.00.
			assertEquals(0, new BigDecimal("5.00").compareTo(r.getDistotal()));
			assertEquals(0, new BigDecimal("333.33").compareTo(r.getRectotal()));
			assertEquals(Long.valueOf(8L), r.getArea());
			assertEquals("回款业务员", r.getSalername());
			assertEquals(Long.valueOf(0L), r.getUsestatus());
		} finally {
			ClientUserinfo.getInstance().getUser().setSubsystemid(before);
			inTx(new TransactionCallback() {
				public Object doInTransaction(TransactionStatus s) {
					// The parameter row is deleted so the fee switch does not stay on for other
					// tests sharing the database.
					dao.delete(dao.findByPK(EotSubsystem.class, "seqid", on.getSeqid()));
					return null;
				}
			});
		}
	}
}
