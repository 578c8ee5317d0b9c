/*
 * Saves a purchase contract through the suContract screen requests and confirms it. It then checks
 * that the contract reads back with usestatus 1 and that exactly one suConDoc, whose memo names
 * the contract id, was generated. A second confirm is refused. asListed attaches the input-man and
 * supplier objects a table row carries, because the confirm reads the department and supplier name
 * from them.
 */
package com.meldavan.scm.su.base.sucontract;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;

/**
 * 采购 · 采购合同（suContract）：保存、查回；确认（SuContractAction 没有该命令，由服务的 Map confirm(EOTEntity, Map)
 * 承接）生成买进合同（采购订单）并转为正式；已确认的再确认被拒绝
 */
public class SuContractServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 表格里的行带着录入人和供应商（服务读录入人的部门、供应商名称） */
	private static SuContract asListed(SuContract c) {
		Employee inputMan = new Employee();
		inputMan.setEmployeeId(1L);
		inputMan.setDeptid(1L);
		c.setInputMan(inputMan);
		Supplyer supplyer = new Supplyer();
		supplyer.setSupplyid(1L);
		supplyer.setSupplyname("supplier 1");
		c.setSupplyer(supplyer);
		return c;
	}

	@Test
	public void confirmGeneratesThePurchaseOrder() {
		SuContract c = new SuContract();
		c.setUsestatus(0L);
		c.setSupplyid(1L);
		c.setEntryid(1L);
		c.setInputmanid(1L);
		c.setCredate(new Date());
		c.setMemo("contract 1");
		SuContract saved = save("suContract", c);
		assertNotNull(saved.getContractid());
		assertEquals(1, query("suContract", eq("memo", "contract 1")).size());

		commandOk("suContract", "confirm", asListed(saved));
		// Reread from the server so the status checked is the stored one, not the copy sent with
		// the command.
		SuContract confirmed = (SuContract) query("suContract", eq("contractid", saved.getContractid())).get(0);
		assertEquals(Long.valueOf(1L), confirmed.getUsestatus());
		// The generated order is found by its memo; for contract id 42 the memo would be
		// "由采购合同42生成".
		List orders = query("suConDoc", eq("memo", "由采购合同" + saved.getContractid() + "生成"));
		assertEquals(1, orders.size());

		// The reread copy already has usestatus 1, so confirming it is refused.
		assertEquals("此条数据不是临式状态", commandFails("suContract", "confirm", asListed(confirmed)));
	}
}
