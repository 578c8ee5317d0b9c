/*
 * Saves a new retail centre with one store row through the generic placepoint save. It then checks
 * in the database that the storage created during that save is the one linked on the store's row
 * after commit. The storage is found by the name the save gives it: the store name followed by the
 * storage-account suffix.
 */
package com.meldavan.scm.retail.base.placepoint.service;

import static com.meldavan.scm.retail.RetailProcDb.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

/**
 * 通用保存（placepoint_save）：保存后钩子里的过程写到同一行的值（新门店链到自动建的保管帐）在提交后仍在
 */
public class PlacepointSaveLinkTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void newStoreKeepsTheStorageItsSaveHookLinked() throws Exception {
		// b serves as both the centre id and the store id, and it is part of the store name that
		// the storage lookup matches on.
		long b = RetailProcDb.base();
		Placepoint center = PubBaseServer.fresh(new Placepoint());
		center.setRetailcenterid(b);
		center.setRetailcentername("链接测试中心");
		PlacepointDtl store = PubBaseServer.fresh(new PlacepointDtl());
		store.setPlacepointid(b);
		store.setEntryid(1L);
		store.setPlacepointname("链接测试门店" + b);
		store.setRetailcenterid(b);
		PubBaseServer.saveWithDetails("placepoint", center, "placepointDtl", "retailcenterid", store);
		try (Connection c = RetailProcDb.open()) {
			// max picks the highest storage id if several storages share that name.
			BigDecimal storageid = num(c, "select max(storageid) from bms_st_def where storagename = ?", "链接测试门店" + b + "保管帐");
			assertNotNull(storageid);
			assertEquals(storageid, num(c, "select storageid from gpcs_placepoint where placepointid = ?", b));
		}
	}
}
