/*
 * Drives the invInddtl screen's commitInv command against a test server and checks the
 * invoice-requirement rows it writes. The refund rows it reads are created directly through the
 * invInddtl DAO. refundLine saves a refund header and one goods line in its own transaction, and
 * find reads entities back in a fresh one. The first test commits two lines of the same supplier
 * and goods and expects one requirement header whose single detail the second commit rewrote. The
 * second test commits a line whose refund has no supplier and expects a refusal.
 */
package com.meldavan.scm.su.base.invindustry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;

/**
 * 工业返利细单（invInddtl 界面）提交开票申请：供应商、货品还没有采购发票要求时先生成要求总单（genInvReqDoc）再记入细单，
 * 再次提交只改该细单；返利单没有供应商时的出错
 */
public class InvInddtlServerTest {

	/**
	 * DAO used both to save the fixture rows and, through findByProperty, to read InvReqDoc and
	 * InvReqDtl rows, since the generic finder takes the class as a parameter.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;
	/**
	 * Fixed ids: the first test looks the requirement up by SUPPLY, compares its goods with GOODS
	 * and its detail's invoicing company with COMP.
	 */
	private static final Long SUPPLY = 97501L, GOODS = 97502L, COMP = 97503L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("invInddtlDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	/** a refund of the supplier (null: none) with one goods line carrying its invoice details */
	private static InvInddtl refundLine(final Long supplyid, final String invnocont) {
		// tx.execute commits when the callback returns, so the refund and its line are stored
		// before commitInv reads them in a separate request.
		return (InvInddtl) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				InvInd doc = new InvInd();
				doc.setEntryid(1L);
				doc.setSupplyid(supplyid);
				doc.setCompid(COMP);
				doc.setUsestatus(1L);
				dao.save(doc);
				InvInddtl d = new InvInddtl();
				// The header's docid is read after dao.save, which is where the line gets the id
				// that links it to its refund.
				d.setDocid(doc.getDocid());
				d.setGoodsid(GOODS);
				d.setRecinvcompany("返利开票公司");
				d.setInvnocont(invnocont);
				d.setInvtype(1L);
				d.setTaxeunit(new BigDecimal("0.13"));
				dao.save(d);
				return d;
			}
		});
	}

	/**
	 * Raw List because findByProperty is generic over the entity class; callers cast the elements
	 * to the class they passed.
	 */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	@Test
	public void commitMakesTheRequirementOnceThenUpdatesIt() {
		// row(..., 0) takes the first result row of the command's response; eot_result 0 is
		// success, and eot_message is the assertion text when it is not.
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("invInddtl", "commitInv", null, refundLine(SUPPLY, "合同一")), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		List<InvReqDoc> docs = find(InvReqDoc.class, "supplyid", SUPPLY);
		assertEquals(1, docs.size());
		InvReqDoc req = docs.get(0);
		assertEquals(GOODS, req.getGoodsid());
		assertEquals(Long.valueOf(1L), req.getEntryid());
		assertEquals(Long.valueOf(1L), req.getUsestatus());
		// The test expects entry, status and input man all to be 1 on the generated requirement.
		assertEquals(Long.valueOf(1L), req.getInputmanid());
		List<InvReqDtl> dtls = find(InvReqDtl.class, "docid", req.getDocid());
		assertEquals(1, dtls.size());
		assertEquals(COMP, dtls.get(0).getInvnocomid());

		// another line of the same supplier and goods: the requirement is found, its detail rewritten
		row = PubBaseServer.row(PubBaseServer.command("invInddtl", "commitInv", null, refundLine(SUPPLY, "合同二")), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// Still one header for SUPPLY shows the second commit found the existing requirement
		// instead of generating another.
		assertEquals(1, find(InvReqDoc.class, "supplyid", SUPPLY).size());
		dtls = find(InvReqDtl.class, "docid", req.getDocid());
		assertEquals(1, dtls.size());
		assertEquals("合同二", dtls.get(0).getInvnocont());
	}

	@Test
	public void refundWithoutSupplierIsRefused() {
		// A refund saved with a null supplyid must come back with eot_result -1 and a message
		// saying supplier or goods is empty.
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("invInddtl", "commitInv", null, refundLine(null, "合同三")), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("供应商或货品为空"));
	}
}
