/*
 * Tests the genSuInvno command, reached through the suSetInitDtl name, on two settlement lines
 * saved directly through the settlement detail DAO. One line is open, with invalidflag 0, and the
 * other has invalidflag 1. The command gets an InvoInfo that holds a date, a start number, an end
 * number and a code. The open line should come back with every number in the range, joined by
 * commas, and with the code. The flagged line is refused with result -1. The summary message
 * counts one success and one failure.
 */
package com.meldavan.scm.su.base.suprosetment.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate4.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

/**
 * 采购期初结算细单（suSetInitDtl，与 suProSetmentDtl 同一 Action）"录入发票信息"（genSuInvno，invoInfo）：细单记发票号码段、
 * 代码和日期；已作废的细单被拒
 */
public class SuProSetmentDtlActionTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("suProSetmentDtlDao");
		tx = new TransactionTemplate(EOTTestServer.start().getContext().getBean(HibernateTransactionManager.class));
	}

	/**
	 * Saves inside a transaction and returns the same instance, so the caller reads the id that
	 * save wrote onto the object.
	 */
	private static <T> T saved(final T entity) {
		tx.execute(s -> {
			dao.save(entity);
			return entity;
		});
		return entity;
	}

	/**
	 * Each line has quantity 10 under the given settlement; only the invalid flag differs between
	 * the two lines.
	 */
	private static SuProSetmentDtl line(Long susetdocid, Long invalidflag) {
		SuProSetmentDtl dtl = new SuProSetmentDtl();
		dtl.setSusetdocid(susetdocid);
		dtl.setGoodsqty(BigDecimal.TEN);
		dtl.setInvalidflag(invalidflag);
		return saved(dtl);
	}

	@Test
	public void invoiceRangeIsWrittenOnTheLines() {
		SuProSetment doc = new SuProSetment();
		doc.setUsestatus(1L);
		doc.setEntryid(1L);
		// The header is saved first so that its generated susetdocid can be put on both lines.
		doc = saved(doc);
		SuProSetmentDtl open = line(doc.getSusetdocid(), 0L);
		SuProSetmentDtl voided = line(doc.getSusetdocid(), 1L);

		InvoInfo invoInfo = new InvoInfo();
		Date date = new Date();
		invoInfo.setDateStr(date);
		invoInfo.setStartinvnoStr("0098");
		invoInfo.setEndinvnoStr("0100");
		invoInfo.setInvcodeStr("3300");
		// The rows are passed as open, then voided, and the assertions below expect them back at
		// positions 0 and 1 in that order.
		Courier resp = PubBaseServer.command("suSetInitDtl", "genSuInvno", PubBaseServer.params("invoInfo", invoInfo), open, voided);
		assertEquals("成功【1】条，失败【1】条！", resp.getParamMap().get("message"));
		SuProSetmentDtl back = (SuProSetmentDtl) PubBaseServer.row(resp, 0);
		// The range 0098 to 0100 becomes three numbers, with the leading zeros kept.
		assertEquals("0098,0099,0100", back.getInvno());
		assertEquals("3300", back.getInvcode());
		EOTEntity refused = PubBaseServer.row(resp, 1);
		assertEquals(-1, refused.getEot_result());
		// Only a part of the message is matched: the refusal must mention that the line is voided.
		assertTrue(refused.getEot_message(), refused.getEot_message().contains("已作废"));
	}
}
