/*
 * Exercises the fixed asset form together with its category screens. Each test makes its own
 * category with an opcode prefix (PC or FX) and registers assets under that detail category.
 * Confirm is expected to move an asset from userstate 1 to 2 and number it from the opcode and a
 * four-digit sequence within that category. Scrap moves a confirmed asset to 3. An asset with a
 * user set is refused both going back to temporary and being scrapped.
 */
package com.meldavan.scm.pub.oa.assets;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.astype.domain.Astype;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;

/**
 * 办公 · 固定资产（assests，类别 astype + astypeDtl）：建类别、登记两件资产、确认时按类别编号（PC-0001、PC-0002）、
 * 报废；重复确认、重复报废、有使用人的转临时都被拒绝
 */
public class AssestsServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 资产大类连一个明细类别（资产编号前缀 opcode），返回明细类别 id */
	private static Long newCategory(String opcode) {
		Astype type = new Astype();
		type.setAstypename("office equipment " + opcode);
		type.setUsestate(1L);
		type.setDbStatus(EOTConstant.DBSTATUS_NEW);
		AstypeDtl dtl = new AstypeDtl();
		dtl.setAstydtlname("computers");
		dtl.setAsdtlopcode(opcode);
		dtl.setUsestate(1L);
		dtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
		saveWithDetails("astype", type, "astypeDtl", "astypeid", dtl);
		// The detail id is not on the saved header, so it is looked up by opcode and taken from
		// the first matching detail row.
		return ((AstypeDtl) query("astypeDtl", eq("asdtlopcode", opcode)).get(0)).getAstypedtlid();
	}

	/** 登记一件临时状态（1）的资产 */
	private static Assests newAsset(Long astypedtlid, String name, Long userempid) {
		Assests a = new Assests();
		a.setAssetsname(name);
		a.setAstypedtlid(astypedtlid);
		a.setUserstate(1L);
		a.setUserempid(userempid);
		a.setPrice(new BigDecimal("3000"));
		a.setInputmanid(1L);
		a.setCredate(new Date());
		a.setEntryid(1L);
		// Nothing in this helper confirms the asset, so it stays at userstate 1 with no asset
		// number until confirm.
		return save("assests", a);
	}

	@Test
	public void confirmNumbersAssetsByCategoryAndScraps() {
		Long pc = newCategory("PC");
		Assests first = newAsset(pc, "laptop 1", null);
		assertNotNull(first.getAssetsid());
		assertEquals(1, query("assests", eq("assetsname", "laptop 1")).size());

		Assests c1 = (Assests) commandOk("assests", "confirm", first);
		assertEquals(Long.valueOf(2L), c1.getUserstate());
		// The first asset confirmed in a new category gets sequence 0001.
		assertEquals("PC-0001", c1.getAssetsno());
		// A second asset in the same category takes the next number, PC-0002.
		assertEquals("PC-0002", ((Assests) commandOk("assests", "confirm", newAsset(pc, "laptop 2", null))).getAssetsno());

		assertEquals(Long.valueOf(3L), ((Assests) commandOk("assests", "scrap", c1)).getUserstate());
	}

	@Test
	public void wrongStatesAreRefused() {
		Long fx = newCategory("FX");
		// userempid 1 marks the printer as in use, and the three refusals below depend on that.
		Assests inUse = (Assests) commandOk("assests", "confirm", newAsset(fx, "printer", 1L));
		assertEquals("此条数据已经是正式状态", commandFails("assests", "confirm", inUse));
		assertEquals("该资产已有使用人，不能转为临时", commandFails("assests", "temporary", inUse));
		assertEquals("该资产正在使用中  请归还后报废", commandFails("assests", "scrap", inUse));

		// Confirmed and then scrapped in one expression. The desk has no user, so scrap is
		// accepted.
		Assests scrapped = (Assests) commandOk("assests", "scrap", commandOk("assests", "confirm", newAsset(fx, "desk", null)));
		assertEquals("该资产已经报废", commandFails("assests", "scrap", scrapped));
	}
}
