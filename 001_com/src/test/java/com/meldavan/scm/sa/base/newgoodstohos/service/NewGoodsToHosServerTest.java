/*
 * Checks that confirming a new-goods-to-hospital sales line that replaces an old goods stores the
 * customer's recent quantity and amount of the old goods in NewgoodstoReplace. Fixture rows are
 * written straight through the newGoodsToHos DAO inside a TransactionTemplate, not through screen
 * saves. The sales line is then marked as a replacement by a raw SQL update. The command goes
 * through PubBaseServer, and the stored replacement row is read back by salesdtlid. Before any of
 * this, the class setup deploys a one-task approval process under the expected key if none exists.
 */
package com.meldavan.scm.sa.base.newgoodstohos.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.activiti.engine.ProcessEngine;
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
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos;
import com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

/**
 * 新品进院确定（newGoodsToHos_confirm）：替换老品（类型2）时记下客户近六个月买老品的数量与金额
 * （get_nowgoods_to_fee6），并把费用制度的调整送审（费用政策调整审批流，此处部署一个单任务流程）。
 */
public class NewGoodsToHosServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("newGoodsToHosDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		ProcessEngine engine = EOTTestServer.start().getContext().getBean(ProcessEngine.class);
		// Deploys only when no definition with this key exists, so reruns on the same engine do
		// not add another version.
		if (engine.getRepositoryService().createProcessDefinitionQuery().processDefinitionKey("费用政策调整审批流").count() == 0) {
			engine.getRepositoryService().createDeployment().addString("feeRuleList.bpmn20.xml",
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?><definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\""
							+ " targetNamespace=\"eot\"><process id=\"费用政策调整审批流\" name=\"费用政策调整审批流\">"
							+ "<startEvent id=\"s\"/><sequenceFlow id=\"f1\" sourceRef=\"s\" targetRef=\"t\"/>"
							+ "<userTask id=\"t\" name=\"审批\"/><sequenceFlow id=\"f2\" sourceRef=\"t\" targetRef=\"e\"/>"
							+ "<endEvent id=\"e\"/></process></definitions>").deploy();
		}
	}

	/**
	 * Each save commits in its own transaction, and the same instance is returned so callers can
	 * read the ids the save assigned.
	 */
	private static <T> T saved(final T entity) {
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				dao.save(entity);
				return null;
			}
		});
		return entity;
	}

	private static Long sale(Long customid, Long goodsid, String qty, String total, int daysAgo) {
		SalesShipping doc = new SalesShipping();
		doc.setEntryid(1L);
		doc.setCustomid(customid);
		doc.setUsestatus(1L);
		// daysAgo times 86400000L is computed in long, so 240 days (over 2^31 milliseconds) does
		// not overflow.
		doc.setConfirmdate(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
		saved(doc);
		SalesShippingDtl line = new SalesShippingDtl();
		line.setSalesid(doc.getSalesid());
		line.setGoodsid(goodsid);
		line.setGoodsqty(new BigDecimal(qty));
		// Total is divided by qty with no rounding mode. This works because every fixture divides
		// exactly (40/4, 50/5, 1000/100 and 10/1 all give 10); a non-terminating quotient would
		// throw ArithmeticException.
		line.setUnitprice(new BigDecimal(total).divide(new BigDecimal(qty)));
		line.setTotal_line(new BigDecimal(total));
		return saved(line).getSalesdtlid();
	}

	@Test
	public void replacingOldGoodsRecordsItsRecentSales() {
		Customer c = new Customer();
		c.setCustomname("新品替换客户");
		saved(c);
		final Goods old = new Goods();
		old.setGoodsname("被替换的老品");
		saved(old);
		Goods fresh = new Goods();
		fresh.setGoodsname("进院新品");
		saved(fresh);
		// the old goods sold 4 for 40 last month and 5 for 50 two months ago; 100 eight months ago do not count
		sale(c.getCustomid(), old.getGoodsid(), "4", "40", 30);
		sale(c.getCustomid(), old.getGoodsid(), "5", "50", 60);
		sale(c.getCustomid(), old.getGoodsid(), "100", "1000", 240);
		FeeRule rule = new FeeRule();
		rule.setEntryid(1L);
		rule.setCustomid(c.getCustomid());
		rule.setGoodsid(fresh.getGoodsid());
		rule.setFh(new BigDecimal("2"));
		rule.setTc(new BigDecimal("0.05"));
		rule.setUsestatus(1L);
		rule.setAdjusestatus(0L);
		saved(rule);
		// The new goods' own sale of 1 for 10 yesterday is the line being confirmed; it is not an
		// old-goods sale, so it stays out of the 9 and 90.
		final Long salesdtlid = sale(c.getCustomid(), fresh.getGoodsid(), "1", "10", 1);
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				try {
					// Replacement type 2, the old goods id and dtlstatus 0 are written and
					// committed in their own transaction before the confirm command is sent.
					dao.executeUpdate("update bms_sa_dtl set newgoodstohos = 2, oldgoodsid = :old, dtlstatus = 0 where salesdtlid = :id",
							PubBaseServer.params("old", old.getGoodsid(), "id", salesdtlid));
				} catch (Exception e) {
					// doInTransaction cannot throw checked exceptions, so the failure is wrapped;
					// a RuntimeException also makes TransactionTemplate roll back.
					throw new RuntimeException(e);
				}
				return null;
			}
		});
		NewGoodsToHos row = new NewGoodsToHos();
		row.setSalesdtlid(salesdtlid);
		EOTEntity back = PubBaseServer.row(PubBaseServer.command("newGoodsToHos", "confirm", null, row), 0);
		// The message is the assertion text, so a refusal shows its reason.
		assertEquals(back.getEot_message(), 0, back.getEot_result());

		List found = (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(NewgoodstoReplace.class, "salesdtlid", salesdtlid);
			}
		});
		NewgoodstoReplace replace = (NewgoodstoReplace) found.get(0);
		// 9 = 4 + 5 and 90 = 40 + 50, the two sales inside six months.
		assertEquals(0, new BigDecimal("9").compareTo(replace.getSalesgoodsqty()));
		assertEquals(0, new BigDecimal("90").compareTo(replace.getSalestotal()));
	}
}
