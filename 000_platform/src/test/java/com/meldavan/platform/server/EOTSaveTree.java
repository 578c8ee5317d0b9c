/*
 * Builds save trees for server tests from three nesting pieces. root makes the top relation, row
 * wraps a record and hangs child relation nodes under it, and child makes a relation node for a
 * detail form and hangs its rows under it. save sends the tree as "<formId>_save", fails the test
 * unless the result is success, and returns the server's tree. at then reads records from that
 * tree by child indices.
 */
package com.meldavan.platform.server;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;

/**
 * 测试用：按 EOTTableForm.doSave 的形状搭主从保存树（根关联 -> 主记录 -> 每个子表格一个关联节点 -> 子记录 …）并发 "<formId>_save"
 */
public class EOTSaveTree {

	/** 根：子表格的关联属性（rel 为 null 时不带） */
	public static DefaultMutableTreeNode root(String rel, DefaultMutableTreeNode... rows) {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation(rel));
		for (DefaultMutableTreeNode r : rows)
			root.add(r);
		return root;
	}

	/** 一条记录（新记录标为 NEW，已存的标为 MODIFIED），其下挂子表格的关联节点 */
	public static DefaultMutableTreeNode row(EOTEntity e, DefaultMutableTreeNode... childRelations) {
		// A record with status SAVED is switched to MODIFIED. Any other status, NEW included, is
		// left as it is.
		if (e.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue())
			e.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(e);
		for (DefaultMutableTreeNode c : childRelations)
			node.add(c);
		return node;
	}

	/** 子表格 formId 的关联节点（关联属性 rel）及其记录 */
	public static DefaultMutableTreeNode child(String formId, String rel, DefaultMutableTreeNode... rows) {
		EOTEntityRelation relation = relation(rel);
		// The detail form id travels in the relation's paramMap under formId, next to the relation
		// property.
		relation.getParamMap().put("formId", formId);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(relation);
		for (DefaultMutableTreeNode r : rows)
			node.add(r);
		return node;
	}

	private static EOTEntityRelation relation(String rel) {
		EOTEntityRelation relation = new EOTEntityRelation();
		// The relation maps the property to itself, for example testid to testid. A null rel
		// leaves the map empty.
		if (rel != null)
			relation.getRelationMap().put(rel, rel);
		return relation;
	}

	public static Courier saveRequest(String formId, DefaultMutableTreeNode root) {
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, formId + "_save");
	}

	/** 保存并要求成功，返回服务端的保存树 */
	public static DefaultMutableTreeNode save(String formId, DefaultMutableTreeNode root) {
		Courier resp = saveRequest(formId, root);
		// The server's message is used as the assertion text, so a failed save shows the reason.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		return (DefaultMutableTreeNode) resp.getParamMap().get("root");
	}

	/** 保存树里按下标路径取记录：at(root, 0) 主记录，at(root, 0, 0, 1) 其第一个子表格的第二条 */
	public static <T extends EOTEntity> T at(DefaultMutableTreeNode root, int... path) {
		DefaultMutableTreeNode n = root;
		for (int i : path)
			n = (DefaultMutableTreeNode) n.getChildAt(i);
		return (T) n.getUserObject();
	}
}
