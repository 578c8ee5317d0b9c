/*
 * Shows the CustomClass records of one CustomClassType as a single-selection check-box tree,
 * acting as the child form under a class-type table. createFormControl must run first, since it
 * builds the tree, toolbar and layout around a placeholder root. Each time the parent row changes,
 * doQueryByParent calls initTreeModel. That method stores the current tree model and selected path
 * under the previous type id, then either reuses the cached model for the new type or queries its
 * classes and builds the nodes with initTreeNode. Both caches last as long as the form, so a type
 * loaded once is not read from the server again.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeForm;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassType;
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

public class CustomClassTreeForm extends EOTTreeForm implements ApplicationListener {

	/**
	 * Model currently shown by tree; it is replaced in initTreeModel and stored in cachedmap for
	 * each class type.
	 */
	DefaultTreeModel treeModel;

	public DefaultTreeModel getTreeModel() {
		return treeModel;
	}

	public void setTreeModel(DefaultTreeModel treeModel) {
		this.treeModel = treeModel;
	}

	CheckBoxTree tree;

	@Override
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

	public CustomClassTreeForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomClassTreeForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * Seeds a new CustomClass with the initial use status and the new record status.
	 */
	@Override
	public EOTEntity beforeNew() {
		CustomClass customClass = new CustomClass();
		customClass.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customClass.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return customClass;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CustomClassForm(new CustomClass(), "customClass");
	}

	/**
	 * Tree models keyed by class type id as a string, so id 7 is stored under "7". Entries are
	 * added both when a model is built and when the user leaves a type.
	 */
	Map cachedmap = new HashMap();

	/**
	 * Last selected TreePath for each class type id string, saved when switching away so the
	 * selection can be restored on return.
	 */
	Map cachedSelectPathMap = new HashMap();

	/**
	 * Id of the type whose tree is shown. It is null until the first initTreeModel call, which is
	 * why that call saves nothing.
	 */
	Long classtypeid = null;

	/**
	 * parentEntity must be a non-null CustomClassType, because it is cast and its id is read
	 * before any null check. tree must already exist from createFormControl.
	 */
	public void initTreeModel(EOTEntity parentEntity) {

		// Saving before loading lets a return to an earlier type restore both its model and its
		// selection without a query.
		if (classtypeid != null) {
			TreeModel oldTreeModel = tree.getModel();
			TreePath selectionPath = tree.getCheckBoxTreeSelectionModel()
					.getSelectionPath();
			cachedSelectPathMap.put(classtypeid + "", selectionPath);
			cachedmap.put(classtypeid + "", oldTreeModel);
		}
		CustomClassType classtype = (CustomClassType) parentEntity;
		Object object = cachedmap.get(classtype.getClasstypeid() + "");
		TreePath treePath = (TreePath) cachedSelectPathMap.get(classtype
				.getClasstypeid()
				+ "");
		// The root carries only the type's name and is used only when no cached model exists.
		CustomClassNode root = new CustomClassNode();
		CustomClass customclass = new CustomClass();
		customclass.setClassname(classtype.getClasstype());
		root.setCustomclass(customclass);
		if (object != null) {
			treeModel = (DefaultTreeModel) object;
		} else {
			// Loads every class of the type in one query; the hierarchy is then rebuilt on the
			// client from parentclassid.
			String hql = "from CustomClass as customClass where customClass.customClassType.classtypeid=:classtypeid";
			Map params = new HashMap();
			params.put("classtypeid", classtype.getClasstypeid());
			List<EOTEntity> list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					CustomClass.class);

			// Setting the parent entity on each row is what lets initTreeNode include it, since
			// rows without one are skipped.
			if (parentEntity != null && list != null) {
				for (int i = 0; i < list.size(); i++) {
					EOTEntity eotEntity = (EOTEntity) list.get(i);
					eotEntity.setParentEntity(parentEntity);
				}
			}

			initTreeNode(list, null, root);

			treeModel = new DefaultTreeModel(root);
			cachedmap.put(classtype.getClasstypeid() + "", treeModel);
			System.out.println("");
			tree.setModel(treeModel);
			tree.getCheckBoxTreeSelectionModel().setDigIn(false);
			tree.getCheckBoxTreeSelectionModel().setSelectionMode(
					TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		// Runs on both branches, so a cached model also becomes the displayed one.
		tree.setModel(treeModel);
		// A restored selection also becomes the form object, so the property form shows the class
		// that was selected when the user left this type.
		if (treePath != null) {
			tree.getCheckBoxTreeSelectionModel().setSelectionPath(treePath);
			CustomClassNode lastPathComponent = (CustomClassNode) treePath
					.getLastPathComponent();
			CustomClass userObject = (CustomClass) lastPathComponent
					.getUserObject();
			getFormModel().setFormObject(userObject);
		}
		// Recorded last, so the next call saves state under this type.
		classtypeid = classtype.getClasstypeid();
	}

	/**
	 * Recursively adds to parentNode every class whose parentclassid matches parentId, with null
	 * matching null for top-level classes. Example: rows A(id 1, parent null), B(id 2, parent 1)
	 * and C(id 3, parent 1) give root→A→{B, C}: the root call takes A, then the call with parentId
	 * 1 takes B and C. Each call scans the whole list and also clears and refills the data store
	 * with that same list, so the store ends up holding all rows.
	 */
	public void initTreeNode(List<EOTEntity> list, Long parentId,
			CustomClassNode parentNode) {
		getDataStore().clear();
		getDataStore().addAll(list);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			CustomClass eotEntity = (CustomClass) iterator.next();
			EOTEntity parentEntity = eotEntity.getParentEntity();
			if (parentEntity == null)
				continue;

			Long eotId = eotEntity.getClassid();
			Long parentEOTId = eotEntity.getParentclassid();
			// Subtracting the unboxed values compares the ids as numbers; == on two Long objects
			// would compare references and can fail for ids above 127.
			if (parentId == null && parentEOTId == null) {
			} else if (parentId != null && parentEOTId != null
					&& parentId - parentEOTId == 0) {
			} else {
				continue;
			}
			CustomClassNode node = new CustomClassNode(eotEntity);
			parentNode.add(node);
			initTreeNode(list, eotId, node);
		}
	}

	protected JComponent createFormControl() {
		configure();
		// A placeholder root with classid 0 gives the tree a model before any type is chosen;
		// initTreeModel later replaces it.
		CustomClassNode node = new CustomClassNode();
		CustomClass customclass = new CustomClass();
		customclass.setClassid(0L);
		customclass.setClassname("分类类型");
		node.setCustomclass(customclass);
		treeModel = new DefaultTreeModel(node);
		tree = new CheckBoxTree(treeModel);
		// With dig-in off, checking a node does not check or uncheck its descendants. Single
		// selection allows at most one class to be selected at a time.
		tree.getCheckBoxTreeSelectionModel().setDigIn(false);
		tree.getCheckBoxTreeSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Lets the user type in the tree to jump to a matching node.
		SearchableUtils.installSearchable(tree);
		JScrollPane sp = getComponentFactory().createScrollPane(tree);

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		JPanel northPanel = new JPanel(new BorderLayout());
		JComponent createToolBar = getCommandGroup().createToolBar();

		northPanel.add(createToolBar, BorderLayout.WEST);
		panel.add(northPanel, BorderLayout.NORTH);

		panel.add(sp, BorderLayout.CENTER);

		JComponent form = null;

		JSplitPane splitter = getSplitter();
		splitter.setBorder(BorderFactory.createEmptyBorder());
		// Child controls are created before the map is checked, but the splitter is used only when
		// child forms were registered.
		JComponent pane = createChildsControl();
		if (getChildsFormMap() != null && getChildsFormMap().size() > 0) {

			configureSplitter(splitter, panel, pane);
			SwingBindingFactory sbf = (SwingBindingFactory) getBindingFactory();
			TableFormBuilder formBuilder = new TableFormBuilder(sbf);
			formBuilder.getLayoutBuilder().cell(splitter,
					"align=default,default rowSpec=fill:default:g");

			updateControlsForState();

			form = formBuilder.getForm();

		} else {

			SwingBindingFactory sbf = (SwingBindingFactory) getBindingFactory();
			TableFormBuilder formBuilder = new TableFormBuilder(sbf);
			formBuilder.getLayoutBuilder().cell(panel,
					"align=default,default rowSpec=fill:default:g");
			updateControlsForState();

			form = formBuilder.getForm();
		}

		// Binding each local command's accelerator into the form's maps lets the shortcut fire
		// while focus is anywhere inside the form.
		InputMap inputMap = form.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		ActionMap actionMap = form.getActionMap();
		List<ActionCommand> list = registerLocalCommands();

		for (int i = 0; i < list.size(); i++) {
			ActionCommand command = list.get(i);
			inputMap.put(command.getAccelerator(), command.getId());
			actionMap.put(command.getId(), command);
		}
		return form;

	}

	public void doQueryByParent(EOTEntity parentEntity) {
		initTreeModel(parentEntity);
	}

	/**
	 * Hides the base form's editing, query, print and reload commands before returning the base
	 * list, so the tree is only viewed and selected.
	 */
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		addUnVisibleCommand(getReloadPropertyCommandId());
		addUnVisibleCommand(getReloadServerCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Property linking a class to its type; it matches the customClassType path used in the HQL of
	 * initTreeModel.
	 */
	public String getParentRelateName() throws Exception {
		return "customClassType";
	}

	private Logger logger = LoggerFactory
			.getLogger(CustomClassTreeForm.class);

}
