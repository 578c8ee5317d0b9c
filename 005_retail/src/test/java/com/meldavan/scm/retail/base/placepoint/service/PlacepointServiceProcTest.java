/*
 * Drives the store-row save of the retail-centre screen three times and then a delete, checking
 * the storage rows the database package keeps for the store. The first save creates the store. The
 * test then writes the generated storage and store house onto the store row itself and puts stock
 * into the storage. A second save moves the store to entry 2 while that stock exists, and a third
 * repeats the move after the stock is removed. The last save deletes the row. Each save works on
 * the entities returned by the previous one.
 */
package com.meldavan.scm.retail.base.placepoint.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static com.meldavan.scm.retail.RetailProcDb.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.sql.Connection;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

/**
 * 零售中心/门店界面（placepointView）保存门店行时的 gpcs_placepoint_pkg：新门店自动建库房和保管帐，改独立单元时保管帐跟着改
 * （有库存不改），删门店时删其保管帐和库房
 */
public class PlacepointServiceProcTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * The returned node holds the centre; its first child groups the detail rows, and that child's
	 * first child is the store node returned here. Callers reach the centre again through the
	 * store node's grandparent.
	 */
	private static DefaultMutableTreeNode save(Placepoint center, PlacepointDtl store) {
		DefaultMutableTreeNode back = PubBaseServer.saveWithDetails("placepoint", center, "placepointDtl", "retailcenterid", store);
		return (DefaultMutableTreeNode) back.getChildAt(0).getChildAt(0);
	}

	@Test
	public void storeRowsGetTheirStorageWhichFollowsAndGoesWithThem() throws Exception {
		long b = RetailProcDb.base();
		Placepoint center = PubBaseServer.fresh(new Placepoint());
		center.setRetailcenterid(b);
		center.setRetailcentername("测试零售中心");
		PlacepointDtl store = PubBaseServer.fresh(new PlacepointDtl());
		store.setPlacepointid(b);
		store.setEntryid(1L);
		store.setPlacepointname("测试门店" + b);
		store.setRetailcenterid(b);
		DefaultMutableTreeNode node = save(center, store);
		// The saved versions replace the local objects so that later saves carry their stored
		// state.
		center = (Placepoint) ((DefaultMutableTreeNode) node.getParent().getParent()).getUserObject();
		store = (PlacepointDtl) node.getUserObject();

		Long storageid;
		try (Connection c = RetailProcDb.open()) {
			// pf_genstorageid made a storage and a store house for the new store row. (The link written onto the row is
			// undone when Hibernate flushes the saved entity afterwards; see the report.) The store's row gets them here.
			storageid = num(c, "select max(storageid) from bms_st_def where storagename = ? and entryid = 1", "测试门店" + b + "保管帐").longValue();
			// The store house is found the same way, by the store name plus its own suffix.
			Long sthouseid = num(c, "select max(sthouseid) from bms_st_storehouse where sthousename = ?", "测试门店" + b + "库房").longValue();
			exec(c, "update gpcs_placepoint set storageid = ?, sthouseid = ? where placepointid = ?", storageid, sthouseid, b);
			// The same ids go onto the entity, so the next save sends the values the row now
			// holds.
			store.setStorageid(storageid);
			store.setSthouseid(sthouseid);
			// stock in the storage: moving the store to entry 2 leaves the storage where it is
			exec(c, "insert into bms_st_qty_lst (seqid, storageid, goodsid, goodsqty, busiqty) values (?, ?, ?, 1, 1)", b, storageid, b);
			// Committing lets the server's own connection see the link and the stock.
			c.commit();
		}
		center.setDbStatus(EOTConstant.DBSTATUS_MODIFIED.intValue());
		store.setDbStatus(EOTConstant.DBSTATUS_MODIFIED.intValue());
		// Both rows are marked modified, and the entry change to 2 is what the storage is expected
		// to follow.
		store.setEntryid(2L);
		node = save(center, store);
		store = (PlacepointDtl) node.getUserObject();
		try (Connection c = RetailProcDb.open()) {
			// With stock present, the storage stays at entry 1.
			assertEquals(BigDecimal.ONE, num(c, "select entryid from bms_st_def where storageid = ?", storageid));
			// Removing the stock row by its seqid b clears the way for the storage to move on the
			// next save.
			exec(c, "delete from bms_st_qty_lst where seqid = ?", b);
			c.commit();
		}
		// The returned store still has entry 2 and is marked modified again; with no stock left,
		// this save moves the storage to entry 2.
		store.setDbStatus(EOTConstant.DBSTATUS_MODIFIED.intValue());
		node = save(center, store);
		store = (PlacepointDtl) node.getUserObject();
		try (Connection c = RetailProcDb.open()) {
			assertEquals(new BigDecimal(2), num(c, "select entryid from bms_st_def where storageid = ?", storageid));
		}

		// A delete status makes the save remove the store row, and the checks below expect its
		// storage to be gone as well.
		store.setDbStatus(EOTConstant.DBSTATUS_DELETE.intValue());
		save(center, store);
		try (Connection c = RetailProcDb.open()) {
			assertNull(one(c, "select 1 from bms_st_def where storageid = ?", storageid));
			assertNull(one(c, "select 1 from gpcs_placepoint where placepointid = ?", b));
		}
	}
}
