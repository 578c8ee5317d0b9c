package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTServerServlet;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;
import com.meldavan.scm.pub.constant.SaRetRequestConstant;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.standin.wms.WmsStandIn;

/**
 * WMS interface (PubService send routines, WmsSendHelper): with the WMS switched off (seed StartWmsService 0) a goods
 * licence stop and a goods save run without any call; switched on, saving a goods sends it to the WMS stand-in and
 * records it as sent, then its packages follow; a sales return request on a WMS storage goes as an in-order (its
 * customer and goods first) and its line is marked sent; a sales dispatch line is sent again from the interface
 * exception screen as an out-order; a signed purchase order is sent again as an in-order and one line cancelled at
 * the WMS; the errors the code checks: the WMS refuses (packages of goods it was never sent), no goods owner for the
 * entry, WMS not reachable
 */
public class WmsSendServerTest {

	/**
	 * Started with 0 as its port in start; standInUrl asks it for the port it actually uses, and
	 * stop shuts it down.
	 */
	private static WmsStandIn wms;
	private static Long factoryid;
	/**
	 * wms.url as it was before the tests, put back by restore; null means the property was absent.
	 */
	private static String oldUrl;
	/**
	 * Counter appended to generated names, codes and ids so that rows made in one run do not
	 * collide.
	 */
	private static int seq;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// Saves the box unit only when no unit of that name exists, so repeated runs against the
		// same database add no duplicate.
		if (PubBaseServer.query("goodsUnitName", HighQuery.createHighQuery("goodsunitname", "盒")).isEmpty()) {
			GoodsUnitName u = PubBaseServer.fresh(new GoodsUnitName());
			u.setGoodsunitname("盒");
			PubBaseServer.save("goodsUnitName", u);
		}
		Factory f = PubBaseServer.fresh(new Factory());
		f.setUsestatus(1L);
		f.setFactoryname("WMS测试药厂");
		factoryid = PubBaseServer.save("factory", f).getFactoryid();
		wms = WmsStandIn.start(0);
		oldUrl = service().getProperties().getProperty("wms.url");
	}

	@AfterClass
	public static void stop() throws Exception {
		if (wms != null)
			wms.stop();
	}

	/** back to the seeded state: WMS off, entry 1 without goods owner, the setting as it was */
	@After
	public void restore() throws Exception {
		// The switch and the owner are database rows and are reset by SQL; wms.url is an in-memory
		// property and is restored or removed below.
		sql("update sys_npbusi_config set value = '0' where keyword = 'StartWmsService' and entryid = 1");
		sql("update pub_entry set goodsownerid = null where entryid = 1");
		if (oldUrl == null)
			service().getProperties().remove("wms.url");
		else
			service().getProperties().setProperty("wms.url", oldUrl);
	}

	private static PubService service() {
		// The properties read and written in this class are those of the goodsService bean.
		return (PubService) EOTServerServlet.getApplicationContext().getBean("goodsService");
	}

	/**
	 * Turns the WMS on for entry 1 by setting the address, setting the StartWmsService switch to 1
	 * and giving goods owner 9001; refusedUnownedAndUnreachable shows the refusal when the owner
	 * is cleared.
	 */
	private static void wmsOn(String url) throws Exception {
		service().getProperties().setProperty("wms.url", url);
		sql("update sys_npbusi_config set value = '1' where keyword = 'StartWmsService' and entryid = 1");
		sql("update pub_entry set goodsownerid = 9001 where entryid = 1");
	}

	private static String standInUrl() {
		return "http://localhost:" + wms.getPort() + WmsStandIn.PATH;
	}

	/** an address where nothing listens */
	private static String deadUrl() throws Exception {
		// Binds a free port, notes it and closes the socket, leaving an address where nothing
		// listens for the off and connection-failure cases.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return "http://localhost:" + port + WmsStandIn.PATH;
	}

	/**
	 * Runs one statement on a new connection with arguments bound from position 1. Updates return
	 * the affected row count, and selects return the int in the first column of the first row,
	 * which suits the count(*) queries here.
	 */
	private static int sql(String sql, Object... args) throws Exception {
		DataSource ds = EOTServerServlet.getApplicationContext().getBean("dataSource", DataSource.class);
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			// Any statement that does not start with select, after trimming and lower-casing, is
			// treated as an update.
			if (!sql.trim().toLowerCase().startsWith("select"))
				return ps.executeUpdate();
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}

	/** goods as GoodsTableForm.beforeNew makes them (GSP off); saving runs GoodsService.afterSaveEntity -> sendGoodsToWms */
	private static Goods saveGoods() {
		// A unique name per call (nanoTime plus seq) keeps each saved goods distinct; whether it
		// is sent depends on whether wmsOn ran before this save.
		Goods g = PubBaseServer.fresh(new Goods());
		g.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		g.setInputmanid(1L);
		g.setInitflag(0L);
		g.setSupplytaxrate(new BigDecimal("0.13"));
		g.setSalestaxrate(new BigDecimal("0.13"));
		g.setValidflag(1L);
		g.setGspflag(0L);
		g.setGoodsname("WMS测试片" + System.nanoTime() + (seq++));
		g.setGoodstype("0.1g*24片");
		g.setGoodsunit("盒");
		g.setFactoryid(factoryid);
		return PubBaseServer.save("goods", g);
	}

	private static int sentRecords(Long goodsid) throws Exception {
		// Counts GOODS rows in the sent-record table for one goods id: 0 means never sent, 1 means
		// one send.
		return sql("select count(*) from eot_towms_base_info where basetype = 'GOODS' and baseid = ?", goodsid);
	}

	@Test
	public void wmsOffSendsNothing() throws Exception {
		service().getProperties().setProperty("wms.url", deadUrl());
		Goods goods = saveGoods();
		GoodsLicenseInfo lic = PubBaseServer.fresh(new GoodsLicenseInfo());
		lic.setGoodsid(goods.getGoodsid());
		lic.setEntryid(1L);
		lic.setLicensetypeid(1L);
		lic.setLicensecode("WMS-LIC-1");
		lic.setUsestatus(1L);
		lic = PubBaseServer.save("goodsLicenseInfo", lic);

		Courier resp = PubBaseServer.command("goodsLicenseInfo", "stop", PubBaseServer.params("tousestatus", 0L, "stopreason", 1L), lic);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		List back = PubBaseServer.query("goodsLicenseInfo", HighQuery.createHighQuery("licenseid", lic.getLicenseid()));
		assertEquals(Long.valueOf(0), ((GoodsLicenseInfo) back.get(0)).getUsestatus());
		assertEquals(0, sentRecords(goods.getGoodsid()));
		assertNull(wms.master("goods", goods.getGoodsid()));
	}

	@Test
	public void wmsOnSendsGoodsAndPackages() throws Exception {
		// wmsOn runs before the save, so saving the goods sends it at once and writes exactly one
		// send record.
		wmsOn(standInUrl());
		Goods goods = saveGoods();
		assertNotNull(wms.master("goods", goods.getGoodsid()));
		assertEquals(1, sentRecords(goods.getGoodsid()));

		Courier resp = PubBaseServer.command("goodsUnit", "syncToWms", PubBaseServer.params("goodsid", goods.getGoodsid()));
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		assertEquals(1, ((List) wms.master("goodsunit", goods.getGoodsid())).size());
	}

	/** a storage the WMS keeps (storageAccount screen, wmsflag 1) */
	private static Long wmsStorage() {
		// The storer is saved first so that its generated storerid can be set as the storage's
		// phystoreid; then both are saved together, with the storage as a detail line.
		StorageStorer storer = PubBaseServer.fresh(new StorageStorer());
		storer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		storer.setStoreropcode("WMSKF" + (seq++));
		storer.setDeptid(1L);
		storer = PubBaseServer.save("storageAccount", storer);
		Storage s = PubBaseServer.fresh(new Storage());
		s.setEntryid(1L);
		s.setUsestatus(1L);
		s.setGoodsdtlflag(1L);
		s.setAutocrtflag(0L);
		s.setWmsflag(1L);
		s.setPhystoreid(storer.getStorerid());
		s.setDeptid(1L);
		s.setOpcode("WMSBGZ" + (seq++));
		s.setStoragename("WMS保管账");
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("storageAccount", storer, "storageAccountDtl", "storerid", s);
		// The saved storage is the user object of the first child of the first child of the
		// returned tree.
		return ((Storage) ((DefaultMutableTreeNode) saved.getChildAt(0).getChildAt(0)).getUserObject()).getStorageid();
	}

	@Test
	public void salesReturnRequestGoesAsInOrder() throws Exception {
		// Storage and goods are made before wmsOn, so the goods is not sent on save; confirming
		// the request must send customer 1 and the goods, then the in-order.
		Long storageid = wmsStorage();
		Goods goods = saveGoods();
		wmsOn(standInUrl());
		SaRetRequest doc = PubBaseServer.fresh(new SaRetRequest());
		doc.setEntryid(1L);
		doc.setCompanyid(1L);
		doc.setStorageid(storageid);
		doc.setUsestatus(SaRetRequestConstant.DOC_USESTATUS_TEMPORARY);
		SaRetRequestDtl dtl = PubBaseServer.fresh(new SaRetRequestDtl());
		dtl.setGoods(goods);
		dtl.setGoodsid(goods.getGoodsid());
		// The lot is built in memory with a fixed id and number and is only attached to the line.
		LotNumber lot = new LotNumber();
		lot.setLotid(990403L);
		lot.setLotno("W20261216");
		dtl.setLotNumber(lot);
		dtl.setBackwhyid(1L);
		dtl.setGoodsqty(new BigDecimal("2"));
		dtl.setUsestatus(1L);
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("saRetRequest", doc, "saRetRequestDtl", "fetchid", dtl);
		doc = (SaRetRequest) saved.getUserObject();
		Long fetchid = doc.getFetchid();

		Courier resp = PubBaseServer.command("saRetRequest", "confirm", null, doc);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		assertNotNull(wms.master("company", 1L));
		assertNotNull(wms.master("goods", goods.getGoodsid()));
		assertEquals(1, wms.order(7, fetchid).size());
		SaRetRequestDtl line = (SaRetRequestDtl) PubBaseServer.query("saRetRequestDtl", HighQuery.createHighQuery("fetchid", fetchid)).get(0);
		assertEquals(Long.valueOf(1), line.getSendflag());
		assertEquals(1, sql("select count(*) from eot_towms_info where comefrom = 4 and sourceid = ?", line.getFetchdtlid()));
		assertEquals(1, sql("select count(*) from eot_inorder_doc_inf_backup where srcno = ? and operationtype = 7", fetchid));
	}

	/** the seeded own company as a customer row of the customer screen */
	private static Customer customerOne() {
		// Only the id is set; syncToWms is given customer 1 so the WMS knows that customer before
		// orders refer to it.
		Customer c = new Customer();
		c.setCustomid(1L);
		return c;
	}

	@Test
	public void salesOutResentFromExceptionScreen() throws Exception {
		Long storageid = wmsStorage();
		wmsOn(standInUrl());
		Goods goods = saveGoods();
		Courier sync = PubBaseServer.command("customer", "syncToWms", null, customerOne());
		assertEquals(0, PubBaseServer.row(sync, 0).getEot_result());
		// what confirming a sale and dispatching it left: a dispatch line with the sale's temporary out record
		long id = 990400L + (seq++) * 10;
		sql("insert into pub_goods_detail (goodsdtlid, goodsid, packname, packsize, usestatus) values (?, ?, '盒', 1, 1)", id, goods.getGoodsid());
		sql("insert into bms_lot_def (lotid, goodsid, lotno, proddate, invaliddate) values (?, ?, 'WO1216', sysdate - 30, sysdate + 700)", id, goods.getGoodsid());
		sql("insert into bms_tr_doc (trid, comefrom, entryid, address, salerid, usestatus) values (?, 3, 1, '收货地址一', 1, 1)", id);
		sql("insert into bms_tr_dtl (trdtlid, trid, storageid) values (?, ?, ?)", id + 1, id, storageid);
		sql("insert into bms_st_io_doc_tmp (inoutid, trdtlid, comefrom, sourceid, sourcetable, companyid, companyname, entryid,"
				+ " storageid, goodsid, usestatus) values (?, ?, 3, ?, 2, 1, '本公司', 1, ?, ?, 1)", id + 2, id + 1, id + 3, storageid, goods.getGoodsid());
		sql("insert into bms_st_io_dtl_tmp (iodtlid, inoutid, lotid, goodsstatusid, goodsdtlid, dtlgoodsqty, fixflag) values (?, ?, ?, 1, ?, 5, 1)",
				id + 4, id + 2, id, id);
		// A failed send of operation type 11 whose jobid is the dispatch line, not yet dealt with
		// (dealflag 0); againHandle resends from it.
		OrderExcepHandle log = new OrderExcepHandle();
		log.setCredate(new Date());
		log.setOperationtype(11L);
		log.setFromwmsflag(0L);
		log.setJobid(id + 1);
		log.setEntryid(1L);
		log.setDealflag(0L);
		log.setMessage("send failed");
		log = PubBaseServer.save("orderExcepHandle", PubBaseServer.fresh(log));

		Courier resp = PubBaseServer.command("orderExcepHandle", "againHandle", null, log);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		// The resend shows up in four places: one type-11 order for the dispatch line, the line
		// flagged sendwmsflag 1, a send record for source id+3, and a backup detail keyed by the
		// detail line id as text.
		assertEquals(1, wms.order(11, id + 1).size());
		assertEquals(1, sql("select count(*) from bms_tr_dtl where trdtlid = ? and sendwmsflag = 1", id + 1));
		assertEquals(1, sql("select count(*) from eot_towms_info where comefrom = 3 and sourceid = ?", id + 3));
		assertEquals(1, sql("select count(*) from eot_outorder_dtl_inf_backup where srcexpdtlno = ?", String.valueOf(id + 4)));
	}

	@Test
	public void purchaseOrderResentThenLineCancelled() throws Exception {
		Long storageid = wmsStorage();
		wmsOn(standInUrl());
		Goods goods = saveGoods();
		assertEquals(0, PubBaseServer.row(PubBaseServer.command("customer", "syncToWms", null, customerOne()), 0).getEot_result());
		// a signed order whose lines were cancelled at the WMS before (sendflag 0)
		long id = 990500L + (seq++) * 10;
		sql("insert into bms_su_con_doc (suconid, entryid, supplyid, usestatus, credate) values (?, 1, 1, 2, sysdate)", id);
		sql("insert into bms_su_con_dtl (sucondtlid, suconid, goodsid, goodsqty, storageid, usestatus, sendflag) values (?, ?, ?, 10, ?, 2, 0)",
				id + 1, id, goods.getGoodsid(), storageid);
		SuConDoc doc = new SuConDoc();
		doc.setSuconid(id);
		// Only suconid is set on the document sent.
		Courier resent = PubBaseServer.command("suConDoc", "againSendToWms", null, doc);
		assertEquals(PubBaseServer.row(resent, 0).getEot_message(), 0, PubBaseServer.row(resent, 0).getEot_result());
		assertEquals(1, wms.order(1, id).size());
		assertEquals(1, sql("select count(*) from eot_towms_info where comefrom = 1 and sourceid = ?", id + 1));
		assertEquals(1, sql("select count(*) from bms_su_con_doc where suconid = ? and towmsflag = 1", id));

		SuConDtl line = new SuConDtl();
		line.setSucondtlid(id + 1);
		Courier cancelled = PubBaseServer.command("suConDtl", "dtlCancelToWms", null, line);
		assertEquals(PubBaseServer.row(cancelled, 0).getEot_message(), 0, PubBaseServer.row(cancelled, 0).getEot_result());
		assertTrue(wms.order(1, id).isEmpty());
	}

	@Test
	public void refusedUnownedAndUnreachable() throws Exception {
		// Saved before wmsOn, so the WMS never received this goods and must refuse its packages.
		Goods unsent = saveGoods();
		wmsOn(standInUrl());
		// the WMS answers CANCANCE false: packages of goods it was never sent
		Courier refused = PubBaseServer.command("goodsUnit", "syncToWms", PubBaseServer.params("goodsid", unsent.getGoodsid()));
		assertEquals("failed", refused.getParamMap().get("result"));
		assertEquals("WMS中没有货品" + unsent.getGoodsid() + "，请先下发货品", refused.getParamMap().get("message"));
		assertNull(wms.master("goodsunit", unsent.getGoodsid()));

		// the entry has no WMS goods owner
		sql("update pub_entry set goodsownerid = null where entryid = 1");
		Courier noOwner = PubBaseServer.command("goodsUnit", "syncToWms", PubBaseServer.params("goodsid", unsent.getGoodsid()));
		assertEquals("请设置独立单元1对应WMS货主ID", noOwner.getParamMap().get("message"));

		// nothing listens at the WMS address
		wmsOn(deadUrl());
		Courier dead = PubBaseServer.command("goodsUnit", "syncToWms", PubBaseServer.params("goodsid", unsent.getGoodsid()));
		assertEquals("failed", dead.getParamMap().get("result"));
		assertTrue(String.valueOf(dead.getParamMap().get("message")).startsWith("连接wms失败"));
		assertFalse(sentRecords(unsent.getGoodsid()) > 0);
	}
}
