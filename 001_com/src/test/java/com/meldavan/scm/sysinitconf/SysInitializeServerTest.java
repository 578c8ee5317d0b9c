/*
 * Confirms saved sysInitialize rows through PubBaseServer and checks the entries the confirm
 * creates. In the first test, confirming a uniquely named company must succeed, set usestatus 1
 * and create one entry carrying the given goods-owner id; a second confirm is refused. The second
 * test checks the refusal for a missing company name, and for a goods-owner id already used by an
 * entry made earlier in the same test. Names and owner ids come from System.nanoTime so repeated
 * runs do not meet earlier rows.
 */
package com.meldavan.scm.sysinitconf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.sysinitconf.domain.SysInitialize;

/**
 * 系统初始化（sysInitialize 界面的"确定"，存储过程 SP_EOT_SYS_INITIALIZE）：建出独立单元及其公司并记下 WMS 货主；
 * 再确定一次、公司名称为空、货主ID已被别的独立单元占用时出错
 */
public class SysInitializeServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Saves an initial-status row with warehouse 7. name and goodsowner may be null, which the
	 * refusal test uses for the missing-name case.
	 */
	private static SysInitialize saved(String name, Long goodsowner) {
		SysInitialize init = PubBaseServer.fresh(new SysInitialize());
		init.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		init.setCompanyname(name);
		init.setCompanyshortname("测试");
		init.setGoodsownerid(goodsowner);
		init.setWarehid(7L);
		return PubBaseServer.save("sysInitialize", init);
	}

	private static EOTEntity confirm(SysInitialize init) {
		return PubBaseServer.row(PubBaseServer.command("sysInitialize", "confirm", null, init), 0);
	}

	@Test
	public void confirmMakesTheEntryWithItsGoodsOwner() {
		String name = "初始化公司" + System.nanoTime();
		// The remainder keeps the owner id below 1,000,000,000, apart from the range used in the
		// other test.
		Long owner = System.nanoTime() % 1000000000L;
		SysInitialize done = (SysInitialize) confirm(saved(name, owner));
		assertEquals(0, done.getEot_result());
		assertEquals("处理成功", done.getEot_message());
		assertEquals(Long.valueOf(1), done.getUsestatus());
		List<Entry> entries = PubBaseServer.query("entry", HighQuery.createHighQuery("entryname", name));
		assertEquals(1, entries.size());
		assertEquals(owner, entries.get(0).getGoodsownerid());

		// done is the confirmed row returned by the first call, so this repeat must give the
		// already-confirmed message.
		assertEquals("此条数据已确定", confirm(done).getEot_message());
	}

	@Test
	public void refusesNoCompanyNameAndAGoodsOwnerOfAnotherEntry() {
		EOTEntity noName = confirm(saved(null, null));
		assertEquals(-1, noName.getEot_result());
		assertEquals("公司名称不能为空", noName.getEot_message());

		// Adding 1,000,000,000 puts these ids in [1,000,000,000, 2,000,000,000), so they cannot
		// equal the first test's owners; for example 123 becomes 1000000123.
		Long owner = System.nanoTime() % 1000000000L + 1000000000L;
		assertEquals("处理成功", confirm(saved("初始化公司" + System.nanoTime(), owner)).getEot_message());
		SysInitialize second = saved("初始化公司" + System.nanoTime(), owner);
		EOTEntity refused = confirm(second);
		assertEquals(-1, refused.getEot_result());
		// Only the prefix is checked because the message goes on with the name of the entry that
		// already holds the owner id.
		assertEquals(true, refused.getEot_message().startsWith("WMS货主ID" + owner + "已被独立单元初始化公司"));
	}
}
