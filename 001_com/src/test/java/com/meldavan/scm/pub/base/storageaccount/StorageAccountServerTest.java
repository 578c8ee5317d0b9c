/*
 * Covers the storage-account screen. A storer is saved first, then sent again with one storage
 * line under the "storageAccountDtl" relation. The line is queried back by its storer and toggled
 * with stop and start. Each command is sent twice, the second time to check the refusal message on
 * the returned row. The line's status is expected to go from 1 to -1 on stop and back to 1 on
 * start.
 */
package com.meldavan.scm.pub.base.storageaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;

/**
 * 仓储：保管账（storageAccount 界面）的库房和它的保管账（子表 storageAccountDtl）保存、按库房查回、停用与启用；重复停用、重复启用的出错
 */
public class StorageAccountServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void savesStopsAndStartsStorage() {
		StorageStorer storer = PubBaseServer.fresh(new StorageStorer());
		storer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		storer.setStoreropcode("KF01");
		storer.setDeptid(1L);
		// Reassigned to the saved row because its generated storerid becomes the line's phystoreid
		// and drives the later query.
		storer = PubBaseServer.save("storageAccount", storer);
		assertNotNull(storer.getStorerid());

		// as StorageAccountDtlTableForm.beforeNew with the storer selected, entered in the detail grid
		Storage s = PubBaseServer.fresh(new Storage());
		s.setEntryid(1L);
		s.setUsestatus(1L);
		s.setGoodsdtlflag(1L);
		s.setAutocrtflag(0L);
		s.setWmsflag(0L);
		// Links the line to the storer; the detail query below searches by this field.
		s.setPhystoreid(storer.getStorerid());
		s.setDeptid(1L);
		s.setOpcode("BGZ01");
		s.setStoragename("保管账一");
		// The storer is passed again with the id from its first save, and the relation field
		// storerid ties the line to it.
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("storageAccount", storer, "storageAccountDtl", "storerid", s);
		// The saved line sits under the relation node, which is the root's first child.
		Storage storage = (Storage) ((DefaultMutableTreeNode) saved.getChildAt(0).getChildAt(0)).getUserObject();
		assertNotNull(storage.getStorageid());
		List back = PubBaseServer.query("storageAccountDtl", "selectStorageByExample", HighQuery.createHighQuery("phystoreid", storer.getStorerid()));
		assertEquals(1, back.size());

		Courier stop = PubBaseServer.command("storageAccountDtl", "stop", null, storage);
		assertEquals(String.valueOf(stop.getParamMap().get("message")), "success", stop.getParamMap().get("result"));
		assertEquals(Long.valueOf(-1), ((Storage) PubBaseServer.row(stop, 0)).getUsestatus());
		// Sent with the same local storage object; the stored line is already stopped, so this
		// stop is refused.
		assertEquals("非正式状态不允许停用", PubBaseServer.row(PubBaseServer.command("storageAccountDtl", "stop", null, storage), 0).getEot_message());

		Courier start = PubBaseServer.command("storageAccountDtl", "start", null, storage);
		assertEquals(Long.valueOf(1), ((Storage) PubBaseServer.row(start, 0)).getUsestatus());
		// A start on a line that is already in use is refused.
		assertEquals("此条数据已经是正式状态", PubBaseServer.row(PubBaseServer.command("storageAccountDtl", "start", null, storage), 0).getEot_message());
	}
}
