/*
 * Runs the customer quality-data change flow on the test server. A customer is saved and copied
 * into a modify record holding the old values. That record is cloned and renamed, and the changed
 * columns and object computed by GspModifyUtil are attached. The customerDataModify command is
 * then sent with the original customer. Afterwards the customer carries the new name, a history
 * row keeps the old one, and exactly one approval record is in pass status, reached with no
 * approval step in the test itself.
 */
package com.meldavan.scm.pub.base.customermodify;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.util.GspModifyUtil;

/**
 * GSP 主档变更：客户界面的"客户质量信息修改"（customerDataModify）生成修改记录、历史记录和审批单，未开送审流程时自动审批通过并改写客户
 */
public class CustomerModifyServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void modifiesCustomerThroughApproval() throws Exception {
		Customer c = PubBaseServer.fresh(new Customer());
		c.setUsestatus(0L);
		c.setInitflag(0L);
		c.setGspflag(0L);
		c.setCustomopcode("KH-GSP");
		c.setCustomname("变更前客户");
		// The reference is reassigned to the saved instance so its generated customid is available
		// for the modify record and the later queries.
		c = PubBaseServer.save("customer", c);

		// as CustomerTableForm.doCustomerDataModify / showCustomerModifyForm
		CustomerModify old = (CustomerModify) GspModifyUtil.copyEntity(GspModifyUtil.CUSTOMER_TYPE, c);
		old.reSetCustomerInfos();
		// Set after reSetCustomerInfos, so the record carries the saved customer's id whatever
		// that call changed.
		old.setCustomid(c.getCustomid());
		// The deep clone lets the rename leave old untouched; both comparisons below need the two
		// versions side by side.
		CustomerModify changed = (CustomerModify) old.deepClone();
		changed.setCustomname("变更后客户");
		changed.setModifycolumns(GspModifyUtil.compareTwoEntityRetModifyColumn(GspModifyUtil.CUSTOMER_TYPE, old, changed));
		changed.setModifyobj(GspModifyUtil.compareTwoEntityRetModifyObject(GspModifyUtil.CUSTOMER_TYPE, old, changed));
		// sendToServerSilent("customerDataModify", {newCustomerModify}) with the selected customer
		Courier resp = PubBaseServer.command("customer", "customerDataModify", PubBaseServer.params("newCustomerModify", changed), c);
		// The result must equal the success text; on failure the message parameter is shown.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "客户质量信息修改成功", resp.getParamMap().get("result"));

		Customer after = (Customer) PubBaseServer.query("customer", HighQuery.createHighQuery("customid", c.getCustomid())).get(0);
		assertEquals("变更后客户", after.getCustomname());
		List his = PubBaseServer.query("customerHis", HighQuery.createHighQuery("customid", c.getCustomid()));
		// The first history row must hold the name from before the change.
		assertEquals("变更前客户", ((CustomerHis) his.get(0)).getCustomname());
		List approves = PubBaseServer.query("customerApprove", HighQuery.createHighQuery("customid", c.getCustomid()));
		assertEquals(1, approves.size());
		assertEquals(IGspConsts.APPROVE_STATUS_PASS, ((CustomerApprove) approves.get(0)).getApprovestatus());
	}
}
