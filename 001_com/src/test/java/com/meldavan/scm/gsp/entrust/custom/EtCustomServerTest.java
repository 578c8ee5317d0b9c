/*
 * Grants customers on a goods license through the etCustom screen, then reads the license back to
 * check the customer summary the server keeps on it. A license is saved first to get its id. Each
 * grant is saved against that id, and the license is queried again after it.
 */
package com.meldavan.scm.gsp.entrust.custom;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.gsp.entrust.custom.domain.EtCustom;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;

/**
 * GSP · 证照授权客户（etCustom）：给货品证照登记授权客户、查回；每次保存后证照上的“控制客户”摘要（名称、id）随之更新
 */
public class EtCustomServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 EtCustomTableForm.beforeNew + 选客户：货品、证照、客户 */
	private static EtCustom grant(Long licenseid, long customid, String custom) {
		EtCustom c = new EtCustom();
		c.setUsestatus(0L);
		c.setGoodsid(1L);
		c.setLicenseid(licenseid);
		c.setCustomid(customid);
		c.setCustom(custom);
		return save("etCustom", c);
	}

	/**
	 * Requires exactly one license row for the id, then returns it so its summary fields can be
	 * read.
	 */
	private static GoodsLicenseInfo license(Long licenseid) {
		List rows = query("goodsLicenseInfo", eq("licenseid", licenseid));
		assertEquals(1, rows.size());
		return (GoodsLicenseInfo) rows.get(0);
	}

	@Test
	public void grantedCustomersAreSummedUpOnTheLicense() {
		GoodsLicenseInfo info = new GoodsLicenseInfo();
		info.setGoodsid(1L);
		// The server assigns licenseid on save, and the grants below need it.
		Long licenseid = save("goodsLicenseInfo", info).getLicenseid();
		assertNotNull(licenseid);

		EtCustom first = grant(licenseid, 11L, "hospital A");
		assertNotNull(first.getSeqid());
		assertEquals(1, query("etCustom", eq("licenseid", licenseid)).size());
		assertEquals("hospital A", license(licenseid).getControlcustom());
		// customid 11 appears in the summary as the text "11".
		assertEquals("11", license(licenseid).getControlcustomid());

		// The second grant is appended in save order: the names become "hospital A,hospital B" and
		// the ids "11,12", joined by commas with no spaces.
		grant(licenseid, 12L, "hospital B");
		assertEquals("hospital A,hospital B", license(licenseid).getControlcustom());
		assertEquals("11,12", license(licenseid).getControlcustomid());
	}
}
