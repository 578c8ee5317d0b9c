/*
 * Records WMS exchange exceptions as unhandled rows (dealflag 0) and reprocesses them with the
 * againHandle command. The handled row is expected back with dealflag 1 and a deal date. The query
 * on jobid and dealflag 0 then no longer finds it. A second againHandle on a row already handled
 * is expected to fail with the already-processed message.
 */
package com.meldavan.scm.pub.inf.order.exception;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;

/**
 * WMS 接口 · 交互异常处理（orderExcepHandle）：记一条异常、查回、重新处理（入库反馈从备份表重抄、批次调整从备份重插），
 * 已处理的再处理被拒绝
 */
public class OrderExcepHandleServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/**
	 * operationtype and fromwmsflag choose what kind of exception is logged; the tests use 1 with
	 * flag 1 and 80 with flag 0. Every row starts at dealflag 0, so againHandle has something to
	 * do.
	 */
	private static OrderExcepHandle newLog(long operationtype, long fromwmsflag, long jobid) {
		OrderExcepHandle e = new OrderExcepHandle();
		e.setCredate(new Date());
		e.setOperationtype(operationtype);
		e.setFromwmsflag(fromwmsflag);
		e.setJobid(jobid);
		e.setEntryid(1L);
		e.setDealflag(0L);
		e.setMessage("wms feedback failed");
		return save("orderExcepHandle", e);
	}

	@Test
	public void recordsQueriesAndHandlesAgain() {
		OrderExcepHandle log = newLog(1L, 1L, 7001L);
		assertNotNull(log.getPkid());
		List rows = query("orderExcepHandle", eq("jobid", 7001L), eq("dealflag", 0L));
		assertEquals(1, rows.size());

		OrderExcepHandle handled = (OrderExcepHandle) commandOk("orderExcepHandle", "againHandle", log);
		assertEquals(Long.valueOf(1L), handled.getDealflag());
		assertNotNull(handled.getDealdate());
		// The unhandled-row query that found one row before now finds none for the same job.
		assertEquals(0, query("orderExcepHandle", eq("jobid", 7001L), eq("dealflag", 0L)).size());
	}

	@Test
	public void handledTwiceFails() {
		OrderExcepHandle lotAdj = newLog(80L, 0L, 7002L);
		assertEquals(Long.valueOf(1L), ((OrderExcepHandle) commandOk("orderExcepHandle", "againHandle", lotAdj)).getDealflag());
		// A row that has already reached dealflag 1 must not be handled a second time.
		assertEquals("处理失败，原因：已经处理完毕！", commandFails("orderExcepHandle", "againHandle", lotAdj));
	}
}
