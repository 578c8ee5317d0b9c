/*
 * Sends the rfOp and rfOpGrant screen requests through ScreenRequests after a login. The test
 * saves an RF operation with an assigned id and queries it back by command and finished flag. It
 * then saves a group together with one grant of that operation in a single master-detail save,
 * reads the grant back by the group id, and deletes it through a save request.
 */
package com.meldavan.scm.wms.base.rf;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrant;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrantDtl;

/**
 * WMS/RF · RF 操作（rfOp）与作业组授权（rfOpGrant + 明细 rfOpGrantDtl）：定义操作、保存作业组连同授权明细（主从一次保存，
 * 明细取得组 id）、查回明细、删除明细
 */
public class RfOpGrantServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	@Test
	public void savesGroupWithGrantedOpsAndDeletesOne() {
		// RF operations carry assigned ids (the rfOp screen hides new/save: the operations are a fixed list)
		RfOp op = new RfOp();
		op.setOpid(101L);
		op.setUsestatus(0L);
		op.setOpname("picking");
		op.setCommand("PICK");
		op.setDevelopfinshflag(1L);
		op = save("rfOp", op);
		assertNotNull(op.getOpid());
		// Two eq filters together; only the operation saved here is expected to match both.
		assertEquals(1, query("rfOp", eq("command", "PICK"), eq("developfinshflag", 1L)).size());

		RfOpGrant group = new RfOpGrant();
		group.setUsestatus(0L);
		group.setGroupno("G1");
		group.setGroupname("pickers");
		// Group and grant are both marked new so the single save inserts both.
		group.setDbStatus(EOTConstant.DBSTATUS_NEW);
		RfOpGrantDtl grant = new RfOpGrantDtl();
		grant.setOpid(op.getOpid());
		grant.setDbStatus(EOTConstant.DBSTATUS_NEW);
		// The link property groupid makes the save put the new group's id on the grant; the
		// returned node's user object is the saved group.
		DefaultMutableTreeNode saved = saveWithDetails("rfOpGrant", group, "rfOpGrantDtl", "groupid", grant);
		Long groupid = ((RfOpGrant) saved.getUserObject()).getGroupid();
		assertNotNull(groupid);

		List rows = query("rfOpGrantDtl", eq("groupid", groupid));
		assertEquals(1, rows.size());
		RfOpGrantDtl back = (RfOpGrantDtl) rows.get(0);
		// The grant read back must point at the operation saved above.
		assertEquals(op.getOpid(), back.getOpid());

		// the table form's delete: the row goes back in the save tree marked deleted
		back.setDbStatus(EOTConstant.DBSTATUS_DELETE);
		// The response map's message is the assertion text; result must be "success".
		Map resp = saveRequest("rfOpGrantDtl", back).getParamMap();
		assertEquals(String.valueOf(resp.get("message")), "success", resp.get("result"));
		assertEquals(0, query("rfOpGrantDtl", eq("groupid", groupid)).size());
	}
}
