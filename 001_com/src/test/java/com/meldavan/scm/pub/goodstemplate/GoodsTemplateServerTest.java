/*
 * Drives the goods template form through the shared screen request helpers after one login in the
 * class setup. It saves a header together with one detail line, reads both back, then sends
 * confirm and unconfirm and checks that usestatus moves from 0 to 1 and back to 0. The second test
 * checks the refusals in order: unconfirm on a fresh template, then a second confirm after a
 * successful one.
 */
package com.meldavan.scm.pub.goodstemplate;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplate;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateDtl;

/**
 * 模板 · 货品模板（goodsTemplate + 明细 goodsTemplateDtl，无专门 Action，命令经通用 Action 到服务）：
 * 连明细保存、查回、确认与回退；重复确认、临时的回退被拒绝
 */
public class GoodsTemplateServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/**
	 * Builds a temporary header (usestatus 0) and one line of 3 units of goods 1, both marked new,
	 * and saves them in one request. The line is linked to the header through templateid, which is
	 * what the first test's line query filters on.
	 */
	private static GoodsTemplate newTemplate(String code) {
		GoodsTemplate t = new GoodsTemplate();
		t.setUsestatus(0L);
		t.setEntryid(1L);
		t.setInputmanid(1L);
		t.setCredate(new Date());
		t.setTemplatecode(code);
		t.setTemplatename("template " + code);
		t.setDbStatus(EOTConstant.DBSTATUS_NEW);
		GoodsTemplateDtl d = new GoodsTemplateDtl();
		d.setGoodsid(1L);
		d.setGoodsqty(new BigDecimal("3"));
		d.setDbStatus(EOTConstant.DBSTATUS_NEW);
		return (GoodsTemplate) saveWithDetails("goodsTemplate", t, "goodsTemplateDtl", "templateid", d).getUserObject();
	}

	@Test
	public void savesWithLinesConfirmsAndUnconfirms() {
		GoodsTemplate t = newTemplate("T1");
		assertNotNull(t.getTemplateid());
		assertEquals(1, query("goodsTemplate", eq("templatecode", "T1")).size());
		List lines = query("goodsTemplateDtl", eq("templateid", t.getTemplateid()));
		assertEquals(1, lines.size());
		// compareTo is used instead of equals, so 3 and 3.00 still match whatever scale the stored
		// quantity comes back with.
		assertEquals(0, new BigDecimal("3").compareTo(((GoodsTemplateDtl) lines.get(0)).getGoodsqty()));

		assertEquals(Long.valueOf(1L), ((GoodsTemplate) commandOk("goodsTemplate", "confirm", t)).getUsestatus());
		assertEquals(Long.valueOf(0L), ((GoodsTemplate) commandOk("goodsTemplate", "unconfirm", t)).getUsestatus());
	}

	@Test
	public void confirmTwiceOrUnconfirmATemporaryFails() {
		GoodsTemplate t = newTemplate("T2");
		// The template is still at usestatus 0 here, so the unconfirm refusal is expected before
		// any confirm.
		assertEquals("非正式状态不允许回退", commandFails("goodsTemplate", "unconfirm", t));
		commandOk("goodsTemplate", "confirm", t);
		assertEquals("此条数据已经是正式状态", commandFails("goodsTemplate", "confirm", t));
	}
}
