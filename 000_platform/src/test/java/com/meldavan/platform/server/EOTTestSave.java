/*
 * Sends a one-master save and reads the reply. save nests the master, one detail relation and the
 * given details into the form's save-tree shape, and posts it as "<formId>_save". master and
 * details read the reply tree at fixed positions: the root's first child, and the children of that
 * master's first child. They therefore rely on the server returning the same shape.
 */
package com.meldavan.platform.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;

/**
 * 测试用：主从表格一次保存的请求（EOTTableForm 的保存树）：root(关联) -> 主记录 -> 子表格的关联节点
 * （relationMap {关联字段: 关联字段}，paramMap formId）-> 改动过的明细
 */
public class EOTTestSave {

	/** "<formId>_save"，master 带一个子表格 childFormId 的明细 */
	public static Courier save(String formId, EOTEntity master, String childFormId, String relateName, EOTEntity... dtls) {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new EOTEntityRelation());
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(master);
		root.add(node);
		EOTEntityRelation rel = new EOTEntityRelation();
		// The relation maps relateName to itself, for example testid to testid, and names the
		// detail form in paramMap.
		rel.getRelationMap().put(relateName, relateName);
		rel.getParamMap().put("formId", childFormId);
		DefaultMutableTreeNode relNode = new DefaultMutableTreeNode(rel);
		node.add(relNode);
		for (EOTEntity d : dtls)
			relNode.add(new DefaultMutableTreeNode(d));
		Courier req = new Courier();
		req.addObject("root", root);
		// Every save request built here carries an empty roleOpParams map.
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, formId + "_save");
	}

	/** 回复里保存后的主记录 */
	public static <T extends EOTEntity> T master(Courier resp) {
		DefaultMutableTreeNode back = (DefaultMutableTreeNode) resp.getParamMap().get("root");
		return (T) ((DefaultMutableTreeNode) back.getChildAt(0)).getUserObject();
	}

	/** 回复里保存后的明细 */
	public static <T extends EOTEntity> List<T> details(Courier resp) {
		DefaultMutableTreeNode back = (DefaultMutableTreeNode) resp.getParamMap().get("root");
		DefaultMutableTreeNode rel = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) back.getChildAt(0)).getChildAt(0);
		List<T> list = new ArrayList<T>();
		for (int i = 0; i < rel.getChildCount(); i++)
			list.add((T) ((DefaultMutableTreeNode) rel.getChildAt(i)).getUserObject());
		return list;
	}
}
