/*
 * Drives the stock-in reversal paths end to end against a started test server. One goods and one
 * storage account are created once in start, and all three tests share them through static fields.
 * Each test calls PubService directly or sends a screen command, then reloads the touched rows in
 * their own transactions to check the stored state.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

/**
 * 入库的回退：准备上架的入库单回退（fixPosIn 界面 unPrepareIn），记账后上架完成（updateStiodocInfo）再取消记账
 * （unkeepin）还回库存，重复回退的出错；销退验收确定（operationWithDtlsWhenConfirm）累计到销退申请细单；采购单回退
 * （suReturnDoc 界面 doreturn -> suReturnInvalid）作废细单，入库单还给验收细单，再回退的出错
 */
public class StockReversalServerTest {

	/**
	 * Set once in start and used by the helpers and tests; each dao call below runs inside tx so
	 * it has a transaction to work in.
	 */
	private static EOTDao dao;
	private static PubService service;
	private static TransactionTemplate tx;
	/**
	 * Ids of the goods and storage account created in start; every test works with this one goods.
	 */
	private static Long goodsid, storageid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("stinitDao");
		service = (PubService) EOTTestServer.start().getContext().getBean("stinitService");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// Creates the fixtures in one transaction; save fills in the generated ids, which are then
		// copied into the static fields.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("回退测试片");
				g.setGoodsunit("盒");
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("回退测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				storageid = st.getStorageid();
				return null;
			}
		});
	}

	/**
	 * Reads a row by primary key in its own transaction, so assertions check the stored row rather
	 * than an object the test built.
	 */
	private static Object load(final Class cls, final String pk, final Long id) {
		return tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByPK(cls, pk, id);
			}
		});
	}

	/**
	 * Returns the first stock row for the shared goods, or null when there is none, for example
	 * after the posting is taken back.
	 */
	private static StQtyLst qty() {
		List list = (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(StQtyLst.class, "goodsid", goodsid);
			}
		});
		return list.isEmpty() ? null : (StQtyLst) list.get(0);
	}

	/**
	 * Only the inoutid is set on the entity sent, and the outcome for that row comes back in the
	 * entitys list of the response.
	 */
	private static Courier unPrepareIn(Long inoutid) {
		IORecord rec = new IORecord();
		rec.setInoutid(inoutid);
		List<IORecord> list = new ArrayList<IORecord>();
		list.add(rec);
		Courier req = new Courier();
		req.addObject("entitys", list);
		return EOTTestServer.send(req, "fixPosIn_unPrepareIn");
	}

	@Test
	public void unprepareUnkeepin() throws Exception {
		// an in record of 5 (arrival check line as source), ready for put-away
		final IORecord in = service.genstin(new StinInfo(27L, 1L, goodsid, storageid, goodsid, null, "盒", null, null,
				null, null, 1L, new BigDecimal(5)));
		// Moves the record to upstatus 2, which the test treats as ready for put-away; unPrepareIn
		// refuses a record in any other state, as the second call shows.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				IORecord r = (IORecord) dao.findByPK(IORecord.class, "inoutid", in.getInoutid());
				r.setUpstatus(2L);
				dao.update(r);
				return null;
			}
		});

		// fixPosIn screen: back to waiting for positions; a second time is refused
		EOTEntity row = (EOTEntity) ((List) unPrepareIn(in.getInoutid()).getParamMap().get("entitys")).get(0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		assertEquals(Long.valueOf(1L), ((IORecord) load(IORecord.class, "inoutid", in.getInoutid())).getUpstatus());
		// The first call left upstatus at 1, so repeating it must fail with result -1 and the
		// refusal message.
		row = (EOTEntity) ((List) unPrepareIn(in.getInoutid()).getParamMap().get("entitys")).get(0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("不是准备上架状态"));

		// kept and put away: stock 5, record put away; taken back: stock gone, record unposted and ready again
		service.keepin(in, false, null);
		// keepin posts the record and updateStiodocInfo(true) marks it put away: busy quantity 5,
		// upstatus 3, and putawayflag 1 on the detail.
		service.updateStiodocInfo(true, in, null);
		// compareTo ignores scale, so 5 and 5.00 compare equal where equals would not.
		assertEquals(0, new BigDecimal(5).compareTo(qty().getBusiqty()));
		IORecord kept = (IORecord) load(IORecord.class, "inoutid", in.getInoutid());
		assertEquals(Long.valueOf(3L), kept.getUpstatus());
		List dtls = (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(IORecordDetail.class, "inoutid", in.getInoutid());
			}
		});
		assertEquals(Long.valueOf(1L), ((IORecordDetail) dtls.get(0)).getPutawayflag());
		// The reversal runs the same two steps in the opposite direction: unkeepin takes the
		// posting back, then updateStiodocInfo(false) returns the record to upstatus 2 with
		// usestatus 1.
		service.unkeepin(in.getInoutid());
		service.updateStiodocInfo(false, in, null);
		StQtyLst q = qty();
		// The stock row may be removed or left at zero; either outcome passes.
		assertTrue(q == null || q.getGoodsqty().signum() == 0);
		IORecord back = (IORecord) load(IORecord.class, "inoutid", in.getInoutid());
		assertEquals(Long.valueOf(1L), back.getUsestatus());
		assertEquals(Long.valueOf(2L), back.getUpstatus());
		// A second unkeepin on an unposted record must throw EOTException with the not-yet-posted
		// message; reaching fail means it did not throw.
		try {
			service.unkeepin(in.getInoutid());
			fail("unposted twice");
		} catch (EOTException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("还没有记账"));
		}
		// with nothing posted the record can be deleted
		service.delstin(27L, goodsid);
	}

	/**
	 * Check quantities accumulate onto the request line. 6 accepted plus 1 unqualified give inqty
	 * 7, and the 3 refused go to refuseqty. Since 7 + 3 covers the requested 10, the request line
	 * reaches usestatus 2.
	 */
	@Test
	public void saReturnCheckConfirm() throws Exception {
		// a return request line of 10; a check line receiving 6 + 1 unqualified, 3 refused: finished
		final SaRetRequestDtl req = new SaRetRequestDtl();
		// The request line is saved first so that save assigns the fetchdtlid the check line
		// points back to.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				req.setGoodsid(goodsid);
				req.setGoodsqty(BigDecimal.TEN);
				req.setUsestatus(1L);
				dao.save(req);
				return null;
			}
		});
		assertNotNull(req.getFetchdtlid());
		CheckDtl dtl = new CheckDtl();
		dtl.setRgid(-1L);
		dtl.setFetchdtlid(req.getFetchdtlid());
		dtl.setGoodsid(goodsid);
		dtl.setGoodsqty(new BigDecimal(6));
		dtl.setUnqualifiedqty(BigDecimal.ONE);
		dtl.setUnrefuseqty(new BigDecimal(3));
		List<CheckDtl> dtls = new ArrayList<CheckDtl>();
		dtls.add(dtl);
		// With the sales-return type, confirmation adds the check line's quantities to the request
		// line named by its fetchdtlid.
		service.operationWithDtlsWhenConfirm(dtls, CheckDocConstant.RE_TYPE_SA_RETURN);
		SaRetRequestDtl after = (SaRetRequestDtl) load(SaRetRequestDtl.class, "fetchdtlid", req.getFetchdtlid());
		assertEquals(0, new BigDecimal(7).compareTo(after.getInqty()));
		assertEquals(0, new BigDecimal(3).compareTo(after.getRefuseqty()));
		assertEquals(Long.valueOf(2L), after.getUsestatus());
	}

	/**
	 * The setup is a confirmed purchase line of 4 with a temporary row and an unposted in record
	 * whose source is that line. doreturn must hand the in record to the check line, void the
	 * purchase line, reset the document to usestatus 0 and delete the temporary rows.
	 */
	@Test
	public void suReturnDocInvalid() throws Exception {
		// a confirmed purchase line of 4 whose unposted stock-in was taken over from check line rgdtl
		final SuDoc doc = new SuDoc();
		final SuDtl dtl = new SuDtl();
		final IORecord io = new IORecord();
		// A negative value derived from the goods id, stored as rgdtlid and expected later as the
		// in record's sourceid.
		final Long rgdtlid = -goodsid;
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				doc.setEntryid(1L);
				doc.setSupplyid(1L);
				doc.setUsestatus(1L);
				dao.save(doc);
				dtl.setSudocid(doc.getSudocid());
				dtl.setGoodsid(goodsid);
				dtl.setStorageid(storageid);
				dtl.setGoodsqty(new BigDecimal(4));
				dtl.setInvalidflag(0L);
				dao.save(dtl);
				SuDtlTmp tmp = new SuDtlTmp();
				tmp.setSudocdtlid(dtl.getSudocdtlid());
				tmp.setEotstatus(0L);
				dao.save(tmp);
				io.setComefrom(1L);
				io.setSourcetable(1L);
				io.setSourceid(dtl.getSudocdtlid());
				io.setRgdtlid(rgdtlid);
				io.setGoodsid(goodsid);
				io.setStorageid(storageid);
				io.setInoutflag(1L);
				io.setInqty(new BigDecimal(4));
				io.setUsestatus(1L);
				dao.save(io);
				return null;
			}
		});
		// Only sudocid is set on the row; the command is identified by the document id.
		SuReturnDoc row = new SuReturnDoc();
		row.setSudocid(doc.getSudocid());
		Courier resp = PubBaseServer.command("suReturnDoc", "doreturn", null, row);
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		IORecord back = (IORecord) load(IORecord.class, "inoutid", io.getInoutid());
		// After the return, the in record's source changes from the purchase line (comefrom 1,
		// sourceid of that line) to comefrom 27 with sourceid equal to rgdtlid.
		assertEquals(Long.valueOf(27L), back.getComefrom());
		assertEquals(rgdtlid, back.getSourceid());
		assertEquals(Long.valueOf(1L), ((SuDtl) load(SuDtl.class, "sudocdtlid", dtl.getSudocdtlid())).getInvalidflag());
		assertEquals(Long.valueOf(0L), ((SuDoc) load(SuDoc.class, "sudocid", doc.getSudocid())).getUsestatus());
		assertTrue(((List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(SuDtlTmp.class, "sudocdtlid", dtl.getSudocdtlid());
			}
		})).isEmpty());
		// rolled back twice: the line is void already
		resp = PubBaseServer.command("suReturnDoc", "doreturn", null, row);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		String tips = String.valueOf(resp.getParamMap().get("message"));
		assertTrue(tips, tips.contains("已经作废"));
	}
}
