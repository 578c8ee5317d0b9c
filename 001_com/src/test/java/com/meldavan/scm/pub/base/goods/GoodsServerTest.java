/*
 * Covers goods master data on the test server. Setup makes sure the unit names 盒 and 件 exist and
 * saves a factory whose id every goods item uses. One test saves goods, checks the base unit row
 * created by the save, sees confirm refused without a package, then adds a 10-box package and an
 * all-goods subscription rule for entry 1. After that it confirms and expects one entry goods row.
 * The other tests run the goods quality-change flow and check that a second save of the same name,
 * spec and factory is refused.
 */
package com.meldavan.scm.pub.base.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.util.GspModifyUtil;

/**
 * 商品：单位名称、生产厂家、货品（goods 界面，保存时建基本单位）、查回；确认缺包装、同品重复保存的出错；加包装（子表 goodsUnit）
 * 和全部订阅规则后确认，独立单元货品随之生成
 */
public class GoodsServerTest {

	/**
	 * Saved once in setup and shared by every goods item built by goods().
	 */
	private static Long factoryid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// 盒 is the base unit of each goods item, and 件 is the package unit added later.
		for (String unit : new String[] { "盒", "件" }) {
			// 共用的测试库里别的测试可能已建过这个包装名称
			if (!PubBaseServer.query("goodsUnitName", HighQuery.createHighQuery("goodsunitname", unit)).isEmpty())
				continue;
			GoodsUnitName u = PubBaseServer.fresh(new GoodsUnitName());
			u.setGoodsunitname(unit);
			PubBaseServer.save("goodsUnitName", u);
		}
		// A new factory is saved on each run of the class, and only its id is kept.
		Factory f = PubBaseServer.fresh(new Factory());
		f.setUsestatus(1L);
		f.setFactoryname("制药厂甲");
		factoryid = PubBaseServer.save("factory", f).getFactoryid();
		assertNotNull(factoryid);
	}

	/** as GoodsTableForm.beforeNew (GSP control off), with the fields the user fills */
	private static Goods goods(String name) {
		Goods g = PubBaseServer.fresh(new Goods());
		g.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		g.setInputmanid(1L);
		g.setInitflag(0L);
		g.setSupplytaxrate(new BigDecimal("0.13"));
		g.setSalestaxrate(new BigDecimal("0.13"));
		g.setValidflag(1L);
		g.setGspflag(0L);
		g.setGoodsname(name);
		g.setGoodstype("10mg*12片");
		// The base unit 盒 is what the save turns into the single goodsUnit row checked in the
		// first test.
		g.setGoodsunit("盒");
		g.setFactoryid(factoryid);
		return g;
	}

	@Test
	public void savesQueriesPacksAndConfirms() {
		String name = "阿司匹林肠溶片" + System.nanoTime() % 100000; // other tests use the same name
		Goods saved = PubBaseServer.save("goods", goods(name));
		assertNotNull(saved.getGoodsid());
		List back = PubBaseServer.query("goods", "selectGoodsByExample", HighQuery.createHighQuery("goodsname", name),
				HighQuery.createHighQuery("model.entryid", 1L)); // the screen adds the entry (appendExtraWheres)
		assertEquals(1, back.size());
		List units = PubBaseServer.query("goodsUnit", HighQuery.createHighQuery("goodsid", saved.getGoodsid()));
		// The save itself must have created exactly one unit row, the base unit.
		assertEquals(1, units.size());
		assertEquals("盒", ((GoodsUnit) units.get(0)).getGoodsunit());

		// Confirm is tried before any package exists, and the row message carries the refusal.
		Courier noPack = PubBaseServer.command("goods", "confirm", null, saved);
		assertEquals("此货品没有货品包装！", PubBaseServer.row(noPack, 0).getEot_message());

		// a package of 10 boxes, entered in the goods screen's goodsUnit grid
		GoodsUnit pack = PubBaseServer.fresh(new GoodsUnit());
		pack.setGoodsunit("件");
		pack.setSubgoodsunit("盒");
		// One 件 holds 10 盒.
		pack.setBaseunitqty(BigDecimal.TEN);
		pack.setGoodsdtlflag(1L);
		pack.setUsestatus(1L);
		// Saves the header again, with the package as a goodsUnit detail linked by goodsid.
		PubBaseServer.saveWithDetails("goods", saved, "goodsUnit", "goodsid", pack);
		// subscription of all goods for entry 1 (entrySubscribeRule screen)
		EntrySubscribeRule rule = PubBaseServer.fresh(new EntrySubscribeRule());
		rule.setEntryid(1L);
		rule.setDatatype(1L);
		rule.setSubscribetype(1L);
		rule.setUsestatus(1L);
		PubBaseServer.save("entrySubscribeRule", rule);

		Courier resp = PubBaseServer.command("goods", "confirm", null, saved);
		// The row message is the assertion text, so a failed confirm shows its reason.
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1), ((Goods) PubBaseServer.query("goods", HighQuery.createHighQuery("goodsid", saved.getGoodsid())).get(0)).getUsestatus());
		// One entry goods row means that confirming created the entry-1 goods through the
		// subscription rule.
		assertEquals(1, PubBaseServer.query("entryGoods", HighQuery.createHighQuery("goodsid", saved.getGoodsid())).size());
	}

	/** GSP 主档变更：货品界面的 goodsDataModify 生成修改、历史和审批记录，自动审批通过后改写货品 */
	@Test
	public void modifiesGoodsThroughApproval() throws Exception {
		Goods saved = PubBaseServer.save("goods", goods("维生素C片"));
		// as GoodsTableForm.doGoodsDataModify / showModifyForm
		GoodsModify old = (GoodsModify) GspModifyUtil.copyEntity(GspModifyUtil.GOODS_TYPE, saved);
		old.reSetGoodsInfos();
		// The deep clone leaves old unchanged for the two comparisons below.
		GoodsModify changed = (GoodsModify) old.deepClone();
		changed.setGoodsname("维生素C咀嚼片");
		changed.setModifycolumns(GspModifyUtil.compareTwoEntityRetModifyColumn(GspModifyUtil.GOODS_TYPE, old, changed));
		changed.setModifyobj(GspModifyUtil.compareTwoEntityRetModifyObject(GspModifyUtil.GOODS_TYPE, old, changed));
		Courier resp = PubBaseServer.command("goods", "goodsDataModify", PubBaseServer.params("newGoodsModify", changed), saved);
		// This command reports "goodsDataModifySuccess" rather than "success".
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "goodsDataModifySuccess", resp.getParamMap().get("result"));
		Goods after = (Goods) PubBaseServer.query("goods", HighQuery.createHighQuery("goodsid", saved.getGoodsid())).get(0);
		assertEquals("维生素C咀嚼片", after.getGoodsname());
		// One history row is expected for this newly saved goods item.
		assertEquals(1, PubBaseServer.query("goodsHis", HighQuery.createHighQuery("goodsid", saved.getGoodsid())).size());
	}

	@Test
	public void refusesSameGoodsTwice() {
		PubBaseServer.save("goods", goods("布洛芬缓释胶囊"));
		// A new object with the same name, spec 10mg*12片 and factory as the first triggers the
		// duplicate check.
		Courier again = PubBaseServer.saveRequest("goods", goods("布洛芬缓释胶囊"));
		assertEquals("failed", again.getParamMap().get("result"));
		assertTrue(String.valueOf(again.getParamMap().get("message")).startsWith("存在同品，同规格，同厂家"));
	}
}
