/*
 * Builds a JIDE CheckBoxTree from flat EOTTreeDomain rows linked by getID/getParentID, checks the
 * rows listed as already chosen, and turns checked tree nodes back into row objects. Rows that are
 * not EOTTreeDomain or have no ID are skipped. Rows with no parent, a missing parent or a parent
 * that would close a loop hang under the root, so the built tree has no cycles. convertResult
 * reverses the node wrapping, including the node lists that EOTCheckTreeDialog returns.
 */
package com.meldavan.platform.gui.baseui;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import com.jidesoft.swing.CheckBoxTree;

/**
 * 勾选树工具：由 EOTTreeDomain 数据（getID/getParentID）建树并勾上已选数据
 */
public class EOTCheckBoxTree {

	/**
	 * @param rootId       根节点 ID；为 null 时上级不在数据中的节点都作为第一层
	 * @param checkedNodes 已勾选的数据
	 * @param allNodes     全部数据
	 */
	public static CheckBoxTree initCheckBoxTree(Long rootId, List checkedNodes, List allNodes) {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("全部");
		Map<Long, DefaultMutableTreeNode> nodes = new HashMap<Long, DefaultMutableTreeNode>();
		List<EOTTreeDomain> domains = new ArrayList<EOTTreeDomain>();
		if (allNodes != null) {
			for (Object o : allNodes) {
				if (o instanceof EOTTreeDomain) {
					EOTTreeDomain d = (EOTTreeDomain) o;
					domains.add(d);
					// Only the first row for an ID gets a node. Later rows with the same ID are
					// skipped when linking, because that node already has a parent.
					if (d.getID() != null && !nodes.containsKey(d.getID())) {
						nodes.put(d.getID(), new DefaultMutableTreeNode(d));
					}
				}
			}
		}
		// An unknown or null rootId leaves the synthetic label node as the root.
		if (rootId != null && nodes.containsKey(rootId)) {
			root = nodes.get(rootId);
		}
		for (EOTTreeDomain d : domains) {
			DefaultMutableTreeNode node = nodes.get(d.getID());
			// Skips rows without a node, the chosen root itself, and nodes already attached.
			if (node == null || node == root || node.getParent() != null) {
				continue;
			}
			Long parentId = d.getParentID();
			DefaultMutableTreeNode parent = parentId == null ? null : nodes.get(parentId);
			// Example: with A's parent B and B's parent A, A first goes under B. B would then go
			// under its own descendant A, so it goes under root instead.
			if (parent == null || parent == node || isAncestor(node, parent)) {
				parent = root;
			}
			parent.add(node);
		}
		CheckBoxTree tree = new CheckBoxTree(new DefaultTreeModel(root));
		tree.setRootVisible(true);
		tree.setShowsRootHandles(true);

		Set<Long> checked = new HashSet<Long>();
		if (checkedNodes != null) {
			for (Object o : checkedNodes) {
				if (o instanceof EOTTreeDomain && ((EOTTreeDomain) o).getID() != null) {
					checked.add(((EOTTreeDomain) o).getID());
				}
			}
		}
		// 叶子直接勾选；上级只在其下没有勾选数据时勾选（勾上整枝）
		for (Map.Entry<Long, DefaultMutableTreeNode> e : nodes.entrySet()) {
			// Only nodes in the tree rooted at root are checked.
			if (!checked.contains(e.getKey()) || e.getValue().getRoot() != root) {
				continue;
			}
			DefaultMutableTreeNode node = e.getValue();
			// Example: with parent P and child C both chosen, only C is added. With P alone
			// chosen, P is added and the whole branch shows as checked.
			if (node.isLeaf() || !hasCheckedDescendant(node, checked)) {
				tree.getCheckBoxTreeSelectionModel().addSelectionPath(new TreePath(node.getPath()));
			}
		}
		// getRowCount grows as rows expand, so the loop also reaches rows revealed by earlier
		// expansions and leaves the whole tree open.
		for (int i = 0; i < tree.getRowCount(); i++) {
			tree.expandRow(i);
		}
		return tree;
	}

	private static boolean isAncestor(DefaultMutableTreeNode node, DefaultMutableTreeNode candidate) {
		// True when node lies on the path from candidate up to its root, so that attaching node
		// under candidate would form a loop.
		return candidate.isNodeAncestor(node);
	}

	private static boolean hasCheckedDescendant(DefaultMutableTreeNode node, Set<Long> checked) {
		// depthFirstEnumeration includes node itself, so node is excluded by identity.
		Enumeration e = node.depthFirstEnumeration();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			if (n != node && n.getUserObject() instanceof EOTTreeDomain
					&& checked.contains(((EOTTreeDomain) n.getUserObject()).getID())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 勾选的节点（EOTCheckTreeDialog 的结果）转成数据对象
	 */
	public static List convertResult(List checkedTreeNodes) {
		List result = new ArrayList();
		if (checkedTreeNodes == null) {
			return result;
		}
		for (Object o : checkedTreeNodes) {
			// Accepts TreePaths, tree nodes or row objects alike. The contains check drops
			// duplicates by equals, for example a row reached both as a node and through its path.
			Object node = o instanceof TreePath ? ((TreePath) o).getLastPathComponent() : o;
			Object user = node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) node).getUserObject() : node;
			if (user instanceof EOTTreeDomain && !result.contains(user)) {
				result.add(user);
			}
		}
		return result;
	}
}
