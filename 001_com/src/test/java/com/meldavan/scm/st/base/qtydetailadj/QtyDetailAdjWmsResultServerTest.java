/*
 * Tests voiding a WMS-pushed stock adjustment through the qtyDetailAdj invalid command with the
 * WMS interface switched on. The class starts PubBaseServer and a WmsStandIn server. Each test
 * points the service's wms.url property at a port and sets the StartWmsService config row to 1;
 * the @After method undoes both. One test expects the WMS to record the invalid result and the
 * adjustment to become invalid. The other uses a port with no listener and expects a failure,
 * nothing recorded and the initial status kept.
 */
package com.meldavan.scm.st.base.qtydetailadj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.EOTServerServlet;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.standin.wms.WmsStandIn;

/**
 * 库存调整界面（qtyDetailAdj）作废 WMS 推来的调整单：WMS 接口开着时把结果 "invalid" 回执 WMS（PubService.stAdjFromErpResult），
 * 单据作废；WMS 连不上时作废失败、单据不变
 */
public class QtyDetailAdjWmsResultServerTest {

	private static WmsStandIn wms;
	/**
	 * Holds the wms.url value found at start, or null when it was unset, so restore can put it
	 * back or remove it.
	 */
	private static String oldUrl;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		wms = WmsStandIn.start(0);
		oldUrl = service().getProperties().getProperty("wms.url");
	}

	@AfterClass
	public static void stop() throws Exception {
		// Guarded because JUnit runs @AfterClass even when start failed before wms was assigned.
		if (wms != null)
			wms.stop();
	}

	@After
	public void restore() throws Exception {
		// Runs after every test, pass or fail, so the next test sees the interface off and the
		// property as it was.
		sql("update sys_npbusi_config set value = '0' where keyword = 'StartWmsService' and entryid = 1");
		if (oldUrl == null)
			service().getProperties().remove("wms.url");
		else
			service().getProperties().setProperty("wms.url", oldUrl);
	}

	private static PubService service() {
		return (PubService) EOTServerServlet.getApplicationContext().getBean("qtyDetailAdjService");
	}

	private static void wmsOn(String url) throws Exception {
		service().getProperties().setProperty("wms.url", url);
		sql("update sys_npbusi_config set value = '1' where keyword = 'StartWmsService' and entryid = 1");
	}

	/**
	 * Executes one statement on a connection taken from the dataSource bean, outside the Spring
	 * transactions; try-with-resources closes both.
	 */
	private static void sql(String sql) throws Exception {
		DataSource ds = EOTServerServlet.getApplicationContext().getBean("dataSource", DataSource.class);
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}

	/** a temporary adjustment the WMS pushed in (its id kept as wmsadjid) */
	private static Object inTx(TransactionCallback work) {
		// A new TransactionTemplate is built on each call from the transactionManager bean, so
		// every callback commits on its own.
		return new TransactionTemplate((PlatformTransactionManager) EOTServerServlet.getApplicationContext()
				.getBean("transactionManager")).execute(work);
	}

	private static EOTDao dao() {
		return (EOTDao) EOTServerServlet.getApplicationContext().getBean("qtyDetailAdjDao");
	}

	private static QtyDetailAdj pushed(final Long wmsadjid) {
		return (QtyDetailAdj) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				QtyDetailAdj adj = new QtyDetailAdj();
				adj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INITIAL);
				adj.setWmsadjid(wmsadjid);
				adj.setMemo("WMS推送");
				// The adjustment is committed in initial status with its WMS id before the command
				// is sent.
				dao().save(adj);
				return adj;
			}
		});
	}

	private static Long usestatus(final Long stadjustid) {
		return (Long) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return ((QtyDetailAdj) dao().findByPK(QtyDetailAdj.class, "stadjustid", stadjustid)).getUsestatus();
			}
		});
	}

	@Test
	public void voidingAPushedAdjustmentAnswersTheWms() throws Exception {
		wmsOn("http://localhost:" + wms.getPort() + WmsStandIn.PATH);
		QtyDetailAdj adj = pushed(88101L);
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("qtyDetailAdj", "invalid", null, adj), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// The WMS received the result "invalid" for id 88101.
		assertEquals("invalid", wms.adjResult(88101L));
		assertEquals(AdjustConstant.ST_ADJ_USESTATUS_INVALID, usestatus(adj.getStadjustid()));
	}

	@Test
	public void wmsNotReachableKeepsTheAdjustment() throws Exception {
		// Opening and then closing a ServerSocket on port 0 yields a free port with nothing
		// listening, so the WMS call cannot connect.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		wmsOn("http://localhost:" + port + WmsStandIn.PATH);
		QtyDetailAdj adj = pushed(88102L);
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("qtyDetailAdj", "invalid", null, adj), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("连接wms失败"));
		// Null means the WMS never heard of 88102, and the status read back is still initial.
		assertNull(wms.adjResult(88102L));
		assertEquals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL, usestatus(adj.getStadjustid()));
	}
}
