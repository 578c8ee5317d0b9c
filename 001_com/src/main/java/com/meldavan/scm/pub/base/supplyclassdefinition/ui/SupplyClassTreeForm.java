/*
 * Shows the supply classes of one class type as a single-selection checkbox tree, and keeps one
 * tree model and one selected path per class type so that switching between types restores what
 * was shown before. createFormControl builds the tree with a placeholder root, the toolbar and the
 * command key bindings. Afterwards doQueryByParent, given a SupplyClassType, runs initTreeModel.
 * That method saves the outgoing type's model and selection into two maps keyed by the type id as
 * a string. It then either reuses a cached model or queries the classes over HQL and builds the
 * nodes recursively through initTreeNode. The tree field is only created in createFormControl, so
 * that must run before any initTreeModel call.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeForm;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassType;
import com.jidesoft.swing.CheckBoxTree;
import com.jidesoft.swing.SearchableUtils;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.form.binding.swing.SwingBindingFactory;
import org.springframework.richclient.form.builder.TableFormBuilder;

public class SupplyClassTreeForm extends EOTTreeForm implements ApplicationListener {
	/**
	 * Model currently shown in the tree; on each type switch it is replaced by either a cached
	 * model or a newly built one.
	 */
	DefaultTreeModel treeModel;
	/**
	 * Created in createFormControl and null until then; initTreeModel dereferences it on every
	 * call.
	 */
	CheckBoxTree tree;


	public DefaultTreeModel getTreeModel() {
		return treeModel;
	}
	public void setTreeModel(DefaultTreeModel treeModel) {
		this.treeModel = treeModel;
	}
	public CheckBoxTree getTree() {
		return tree;
	}
	public void setTree(CheckBoxTree tree) {
		this.tree = tree;
	}
	public Map getCachedmap() {
		return cachedmap;
	}
	public void setCachedmap(Map cachedmap) {
		this.cachedmap = cachedmap;
	}
	public Map getCachedSelectPathMap() {
		return cachedSelectPathMap;
	}
	public void setCachedSelectPathMap(Map cachedSelectPathMap) {
		this.cachedSelectPathMap = cachedSelectPathMap;
	}
	public Long getClasstypeid() {
		return classtypeid;
	}
	public void setClasstypeid(Long classtypeid) {
		this.classtypeid = classtypeid;
	}
	public SupplyClassTreeForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SupplyClassTreeForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	/**
	 * No child table form is created, so this tree has no detail forms of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	protected java.util.List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * @return 新建一个系统分类
	 */
	public EOTEntity beforeNew() {
		// Only the use status and the eot status are set; every other field of the new class is
		// left at its default.
		SupplyClass supplyClass = new SupplyClass();
		supplyClass.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyClass.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyClass;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SupplyClassForm(new SupplyClass(), "supplyClass");
	}
	/**
	 * Maps the class type id as a string (type 7 gives key "7") to the DefaultTreeModel last shown
	 * for that type; the shown code only ever adds entries, so a cached type is not queried again.
	 */
	Map cachedmap = new HashMap();
	/**
	 * Same keys as cachedmap, holding the TreePath that was selected when that type was left; the
	 * value is null if nothing was selected.
	 */
	Map cachedSelectPathMap = new HashMap();
	/**
	 * Id of the type currently displayed; null before the first load, which tells initTreeModel
	 * there is no outgoing state to save.
	 */
	Long classtypeid = null;
	public void initTreeModel(EOTEntity parentEntity) {
		// Stores the outgoing type's model and selection before the tree is switched, so that
		// coming back to that type restores both.
		if(classtypeid!=null){
			TreeModel oldTreeModel = tree.getModel();
			TreePath selectionPath = tree.getCheckBoxTreeSelectionModel().getSelectionPath();
			cachedSelectPathMap.put(classtypeid+"",selectionPath);
			cachedmap.put(classtypeid+"",oldTreeModel);
		}
		// parentEntity must be a non-null SupplyClassType: any other type fails on the cast, and
		// null fails on the next line.
		SupplyClassType classtype = (SupplyClassType)parentEntity;
		Object object = cachedmap.get(classtype.getClasstypeid()+"");
		TreePath treePath = (TreePath)cachedSelectPathMap.get(classtype.getClasstypeid()+"");
		// A fresh root labelled with the type name is built on every call, but it is only used
		// when no cached model exists; a cached model keeps its own root.
		SupplyClassNode root = new SupplyClassNode();
		SupplyClass supplyclass = new SupplyClass();
		supplyclass.setClassname(classtype.getClasstype());
		root.setGoodsclass(supplyclass);
		if(object!=null){
			treeModel = (DefaultTreeModel)object;
		}else{//第一次判断初始化操作
			// Loads every class of this type in one query; initTreeNode then arranges the flat
			// list into the tree using the parent ids.
			String hql = "from SupplyClass as supplyClass where supplyClass.supplyClassType.classtypeid=:classtypeid";
			Map params = new HashMap();
			params.put("classtypeid", classtype.getClasstypeid());
			List<EOTEntity> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SupplyClass.class);
			// 将分类类型设为每个分类的父实体
			if (parentEntity != null && list!=null) {
				for (int i = 0; i < list.size(); i++) {
					EOTEntity eotEntity = (EOTEntity) list.get(i);
					eotEntity.setParentEntity(parentEntity);
				}
			}
			// A null parent id starts the build with the top-level classes, which hang directly
			// under the type root.
			initTreeNode(list, null, root);
			treeModel = new DefaultTreeModel(root);
			cachedmap.put(classtype.getClasstypeid()+"",treeModel);
			System.out.println("");
			tree.setModel(treeModel);
			// These settings match the ones applied in createFormControl: checking a node does not
			// cascade to its children, and only one path can be selected.
			tree.getCheckBoxTreeSelectionModel().setDigIn(false);
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		tree.setModel(treeModel);
		// Restores the saved selection and pushes the selected node's SupplyClass into the form
		// model. The last path component must be a SupplyClassNode holding a SupplyClass.
		if(treePath!=null){
			tree.getCheckBoxTreeSelectionModel().setSelectionPath(treePath);
			SupplyClassNode lastPathComponent = (SupplyClassNode)treePath.getLastPathComponent();
			SupplyClass userObject = (SupplyClass)lastPathComponent.getUserObject();
			getFormModel().setFormObject(userObject);
		}
		// Recorded last so that the next call saves its state under this type's id.
		classtypeid = classtype.getClasstypeid();
	}
	
	/**
	 * Adds under parentNode every class whose parentclassid equals parentId (both null means top
	 * level), then recurses with that class's id. For example, with A(1, none), B(2, parent 1) and
	 * C(3, parent 1), A goes under the root and B and C go under A. Each call scans the whole
	 * list. The data store is cleared and refilled with the full list on every call, so after the
	 * build it holds all loaded classes.
	 */
	public void initTreeNode(List<EOTEntity>list,Long parentId,SupplyClassNode parentNode) {
		this.getDataStore().clear();
		this.getDataStore().addAll(list);
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			SupplyClass eotEntity = (SupplyClass) iterator.next();
			EOTEntity parentEntity = eotEntity.getParentEntity();
			if(parentEntity==null){
				continue;
			}else{
				Long eotId = eotEntity.getClassid();//SupplyClass的id
				Long parentEOTId = eotEntity.getParentclassid();//SupplyClass的parentid
				// Two ids match if both are null, or if both are non-null and their numeric
				// difference is zero.
				if ((parentId == null && parentEOTId == null)|| ( (parentId != null && parentEOTId != null)&& (parentId.longValue() - parentEOTId.longValue()) == 0)) {
					SupplyClassNode node = new SupplyClassNode(eotEntity);
					parentNode.add(node);
					this.initTreeNode(list,eotId,node);
				}
			}
		}
	}
	@Override
	protected JComponent createFormControl() {
		this.configure();
		// A placeholder root with class id 0 and a fixed label; it is shown until initTreeModel
		// installs a real model.
		SupplyClassNode node = new SupplyClassNode();
		SupplyClass supplyclass = new SupplyClass();
		supplyclass.setClassid(0L);
		supplyclass.setClassname("分类类型"); 
		node.setGoodsclass(supplyclass);
		treeModel = new DefaultTreeModel(node);
		tree = new CheckBoxTree(treeModel);
		tree.getCheckBoxTreeSelectionModel().setDigIn(false);
		tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Adds type-to-search on the tree's node labels.
		SearchableUtils.installSearchable(tree);
		JScrollPane sp = getComponentFactory().createScrollPane(tree);
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		JPanel northPanel = new JPanel(new BorderLayout());
		JComponent createToolBar = getCommandGroup().createToolBar();
		northPanel.add(createToolBar,BorderLayout.WEST);
		panel.add(northPanel,BorderLayout.NORTH);
		panel.add(sp,BorderLayout.CENTER);
		
		final JSplitPane splitter = getSplitter();
		splitter.setBorder(BorderFactory.createEmptyBorder());
		JComponent pane = createChildsControl();
		JComponent form = null;
		// With no child forms, only the tree panel is laid out. Otherwise the splitter holding the
		// tree panel and the child forms is laid out.
		if(getChildsFormMap() == null||getChildsFormMap().size() <= 0){
			final SwingBindingFactory sbf = (SwingBindingFactory) getBindingFactory();
			final TableFormBuilder formBuilder = new TableFormBuilder(sbf);
			formBuilder.getLayoutBuilder().cell(panel, "align=default,default rowSpec=fill:default:g");
			this.updateControlsForState();
			form = formBuilder.getForm();
		} else {
			configureSplitter(splitter, panel, pane);
			
			final SwingBindingFactory sbf = (SwingBindingFactory) getBindingFactory();
			final TableFormBuilder formBuilder = new TableFormBuilder(sbf);
			formBuilder.getLayoutBuilder().cell(splitter, "align=default,default rowSpec=fill:default:g");
			this.updateControlsForState();
			form = formBuilder.getForm();
		}
		// Binds each local command's accelerator to its id, and the id to the command, so that the
		// key works whenever focus is anywhere inside the form.
		InputMap inputMap = form.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		ActionMap actionMap = form.getActionMap();
		java.util.List<ActionCommand> list = this.registerLocalCommands();
		for (int i = 0; i < list.size(); i++) {
			ActionCommand command = list.get(i);
			inputMap.put(command.getAccelerator(), command.getId());
			actionMap.put(command.getId(), command);
		}
		return form;
	}
	/**
	 * No server query happens when the type's model is already cached.
	 */
	public void doQueryByParent(EOTEntity parentEntity) {
		this.initTreeModel(parentEntity);
	}
    protected Vector<String> getUnVisibleCommand(){
    	/**
	     * add unVisibleCommands be command ids
	     */
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		// Marks the editing, save, query, print and reload commands as not visible, then returns
		// the vector collected by the superclass.
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		this.addUnVisibleCommand(this.getReloadPropertyCommandId());
		this.addUnVisibleCommand(this.getReloadServerCommandId());
		return super.getUnVisibleCommand();
	}
	public String getParentRelateName() throws Exception {
	// The returned name matches the supplyClassType property path used in the HQL in
	// initTreeModel.
	return "supplyClassType";
}
	private Logger logger = LoggerFactory.getLogger(SupplyClassTreeForm.class);
	

}
