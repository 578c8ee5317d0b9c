/*
 * Lets the user pick one goods class of a class type in a single-selection check box tree,
 * remembering for each class type both the built tree model and the chosen path. initTreeModel,
 * reached through doQueryByParent, reuses the cached model for a class type id. Otherwise it
 * queries that type's GoodsClass rows and nests them with initTreeNode. Under
 * GoodsClassTypeForSelectTableForm it also preselects the class already recorded for that form's
 * goods id. Selection changes on the tree or its check box model go to addDataToCache, which
 * stores the current model and path under classtypeid, so switching back to a type restores its
 * tree without a new query.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassDtl;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassType;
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
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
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

public class GoodsClassTreeForm extends EOTTreeForm implements
		ApplicationListener {
	DefaultTreeModel treeModel;
	public DefaultTreeModel getTreeModel() {
		return treeModel;
	}

	public void setTreeModel(DefaultTreeModel treeModel) {
		this.treeModel = treeModel;
	}
	CheckBoxTree tree;
	 
	public CheckBoxTree getTree() {
		return tree;
	}

	public void setTree(CheckBoxTree tree) {
		this.tree = tree;
	}

	public GoodsClassTreeForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsClassTreeForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		GoodsClass goodsClass = new GoodsClass();
		goodsClass.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsClass.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsClass;
	}

	public EOTForm getPropertyForm() {
		return new GoodsClassForm(new GoodsClass(), "goodsClass");
	}
	// tree models and selected paths cached per class type id
	Map cachedmap = new HashMap();
	/**
	 * Keys are built as id + "", so class type 5 is stored under "5".
	 */
	Map cachedSelectPathMap=new HashMap();
	/**
	 * Set by initTreeModel and read by addDataToCache, so selection events always cache under the
	 * type loaded last.
	 */
	Long classtypeid =null;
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

	/**
	 * Unlike GoodsClassTableForm, the relation here is named goodsClassType.
	 */
	public String  getParentRelateName() throws Exception {
		return "goodsClassType";
	}
	
	
	
	/**
	 * treePath is first taken from the cache, null if none, and is only recomputed when the model
	 * itself is not cached.
	 */
	public void initTreeModel(EOTEntity parentEntity) {
		GoodsClassType classtype=(GoodsClassType) parentEntity;
		classtypeid=classtype.getClasstypeid();
			Object object=cachedmap.get(classtype.getClasstypeid()+"");
			treePath=(TreePath)cachedSelectPathMap.get(classtype.getClasstypeid()+"");
			// The root is built on every call but used only on a cache miss.
			GoodsClassNode root=new GoodsClassNode();
			GoodsClass goodsclass=new GoodsClass();
			goodsclass.setClassname(classtype.getClasstype());
			root.setGoodsclass(goodsclass);
			// On a cache hit no query runs and the earlier tree model is reused as is.
			if(object!=null){
				 treeModel =(DefaultTreeModel) object;
			}else{
				String hql="from GoodsClass as goodsClass where goodsClass.classtypeid=:classtypeid";
				Map params=new HashMap();
				params.put("classtypeid", classtype.getClasstypeid());
				List<EOTEntity> list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,GoodsClass.class);
				if(parentEntity!=null&&list!=null){
					for(int i=0;i<list.size();i++){
						EOTEntity  eotEntity=(EOTEntity)list.get(i);
						eotEntity.setParentEntity(parentEntity);	
					}
				}
				Long selectClassid=null;
				EOTTableForm parentForm= this.getParentForm();
				// Preselection applies only when the parent form is
				// GoodsClassTypeForSelectTableForm; the first GoodsClassDtl row for that goods id
				// and class type gives the class to select.
				if(parentForm instanceof  GoodsClassTypeForSelectTableForm){
					Long goodsid =((GoodsClassTypeForSelectTableForm)parentForm).getGoodsid();
					hql="from GoodsClassDtl as classDtl \n where \n" +
							"classDtl.goodsid=:goodsid\n" +
							"and classDtl.classtypeid=:classtypeid";
					params=new HashMap();
					params.put("goodsid", goodsid);
					params.put("classtypeid", classtype.getClasstypeid());
					List<EOTEntity> classDtlList=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,GoodsClass.class);
					if(classDtlList!=null&&classDtlList.size()>0){
						GoodsClassDtl eotEntity=(GoodsClassDtl)classDtlList.get(0);
						selectClassid=eotEntity.getClassid();
					}
				}
				initTreeNode(list, null, root);
				treeModel = new DefaultTreeModel(root);
				// With selectClassid null no node matches, so treePath becomes null and nothing is
				// preselected.
				treePath=getSelectedTreePath(root,selectClassid);
				cachedmap.put(classtype.getClasstypeid()+"",treeModel);
				if(treePath!=null){
					cachedSelectPathMap.put(classtype.getClasstypeid()+"",treePath);
				}
				System.out.println("");
				// On the first call the tree may not exist yet; createFormControl then builds it
				// from the treeModel and treePath fields set here.
				if(tree!=null){
					tree.getSelectionModel().setSelectionPath(treePath);
					tree.setModel(treeModel);
					tree.getCheckBoxTreeSelectionModel().setDigIn(false);
					tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
				}
			}
			// Both listeners are added on every call; each one only rewrites the cache entries for
			// the current classtypeid.
			if(tree!=null){
				tree.setModel(treeModel);
				tree.addTreeSelectionListener(new TreeSelectionListener(){
					public void valueChanged(TreeSelectionEvent event) {
						GoodsClassTreeForm.this.addDataToCache();
					}});
				tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(new TreeSelectionListener(){
					public void valueChanged(TreeSelectionEvent event) {
						GoodsClassTreeForm.this.addDataToCache();
					}});
				// Hides the type-named root so the top-level classes appear as the first rows.
				tree.setRootVisible(false);
				// Restores the check mark on the remembered path and makes its GoodsClass the form
				// object.
				if(treePath!=null){
					tree.getCheckBoxTreeSelectionModel().setSelectionPath(treePath);
					GoodsClassNode lastPathComponent =(GoodsClassNode) treePath.getLastPathComponent();
					GoodsClass userObject=(GoodsClass)lastPathComponent.getUserObject();
					this.getFormModel().setFormObject(userObject);
				}
			}
			// Stores the model and path again, so a hit and a miss leave the cache in the same
			// state.
			classtypeid =classtype.getClasstypeid();
			if(treeModel!=null){
				cachedmap.put(classtypeid+"", treeModel);
			}
			if(treePath!=null){
				cachedSelectPathMap.put(classtypeid+"",treePath);
			}
	}
	/**
	 * Depth-first search below root that checks each child before its subtree; the first node
	 * whose classid equals selectClassid wins. Example: root > A(1) > B(2) with selectClassid 2
	 * checks A, descends into A and returns the path root, A, B. Returns null when no node
	 * matches.
	 */
	private TreePath getSelectedTreePath(GoodsClassNode root, Long selectClassid) {
		List<GoodsClassNode> childs=root.getChilds();
		for(int i=0;i<childs.size();i++){
			GoodsClassNode goodsClassNode=childs.get(i);
			GoodsClass userObject=(GoodsClass)goodsClassNode.getUserObject();
			if(userObject.getClassid().equals(selectClassid)){
				TreeNode[] path=goodsClassNode.getPath();
				TreePath treePath=new TreePath(path);
				return treePath;
			}
			TreePath selectedTreePath=getSelectedTreePath(goodsClassNode,selectClassid);
			if(selectedTreePath!=null){
				return selectedTreePath;
			}
		}
		return null;
	}
	TreePath treePath;
	/**
	 * Reads the check box selection model, not the plain tree selection; a cleared selection
	 * leaves the last stored path in place, while the model is always stored.
	 */
	private void addDataToCache(){
		TreeModel oldTreeModel=tree.getModel();
		TreePath selectionPath=tree.getCheckBoxTreeSelectionModel().getSelectionPath();
		if(selectionPath!=null){
			this.cachedSelectPathMap.put(classtypeid+"", selectionPath);
		}
		this.cachedmap.put(classtypeid+"", oldTreeModel);
	}
	/**
	 * Same nesting as GoodsClassTableForm.initTreeNode: a row is attached under parentNode when
	 * its parentclassid equals parentId, with null matching null, and the data store is refilled
	 * with list on every call.
	 */
	public void  initTreeNode(List<EOTEntity> list,Long parentId,GoodsClassNode parentNode){
		this.getDataStore().clear();
		this.getDataStore().addAll(list);
		Iterator iterator=list.iterator();
		while(iterator.hasNext()){
			GoodsClass eotEntity=(GoodsClass)iterator.next();
			EOTEntity parentEntity=eotEntity.getParentEntity();
			if(parentEntity==null){
				continue;
			}
			Long eotId=eotEntity.getClassid();//当前对象Id(分类ID)
			Long parentEOTId= eotEntity.getParentclassid();//父对象Id(父分类ID)
			if((parentId==null&&parentEOTId==null)||(parentId!=null&&parentEOTId!=null&&parentId.longValue()-parentEOTId.longValue()==0l)){
				GoodsClassNode node=new GoodsClassNode(eotEntity);
				parentNode.add(node);
				initTreeNode(list, eotId,node);
			}
		}
	}
	/**
	 * Creates the check box tree on the current treeModel and treePath, so a model loaded by
	 * initTreeModel before this call appears at once; the layout and accelerator wiring match
	 * GoodsClassTableForm.
	 */
	@Override
	protected JComponent createFormControl() {
		 configure();
		tree=new CheckBoxTree(treeModel);
		// With dig-in off, checking a node does not check its descendants, and single selection
		// allows one checked path at a time.
		tree.getCheckBoxTreeSelectionModel().setDigIn(false);
		tree.getCheckBoxTreeSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Only the plain selection listener is added here; initTreeModel adds the check box model
		// listener later.
		tree.addTreeSelectionListener(new TreeSelectionListener(){
			public void valueChanged(TreeSelectionEvent event) {
				GoodsClassTreeForm.this.addDataToCache();
			}});
		tree.getSelectionModel().setSelectionPath(treePath);
		SearchableUtils.installSearchable(tree);
		JScrollPane sp=this.getComponentFactory().createScrollPane(tree);
		JPanel panel=new JPanel();
		panel.setLayout(new BorderLayout());
		JPanel northPanel=new JPanel(new BorderLayout());
		JComponent createToolBar = getCommandGroup().createToolBar();
		northPanel.add(createToolBar,BorderLayout.WEST);
		panel.add(northPanel,BorderLayout.NORTH);
		panel.add(sp,BorderLayout.CENTER);
		JSplitPane splitter = (JSplitPane)this.getSplitter();
		splitter.setBorder(BorderFactory.createEmptyBorder());
		JComponent pane = createChildsControl();
		JComponent form=null;
		if(this.getChildsFormMap()==null||this.getChildsFormMap().size()<=0)
		{
			SwingBindingFactory sbf = (SwingBindingFactory) getBindingFactory();
			TableFormBuilder formBuilder = new TableFormBuilder(sbf);
			formBuilder
					.getLayoutBuilder()
					.cell(panel, "align=default,default rowSpec=fill:default:g");
			updateControlsForState();
			form = formBuilder.getForm();
		}else
		{
			configureSplitter(splitter,panel, pane);
			SwingBindingFactory sbf = (SwingBindingFactory) getBindingFactory();
			TableFormBuilder formBuilder = new TableFormBuilder(sbf);
			formBuilder
					.getLayoutBuilder()
					.cell(splitter, "align=default,default rowSpec=fill:default:g");
			updateControlsForState();
			form = formBuilder.getForm();
		}
		InputMap inputMap = form.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		ActionMap actionMap = form.getActionMap();
		List<ActionCommand> list=this.registerLocalCommands();
		for(int i=0;i<list.size();i++){
			final ActionCommand command=list.get(i);
			inputMap.put(command.getAccelerator(), command.getId());
			actionMap.put(command.getId(), command);
		}
		return form;
	}
	@Override
	public void doQueryByParent(EOTEntity parentEntity) {
		this.initTreeModel(parentEntity);
	}

	/**
	 * Also hides new and delete, beyond the commands GoodsClassTableForm hides.
	 */
	protected Vector<String> getUnVisibleCommand(){
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		this.addUnVisibleCommand(this.getReloadPropertyCommandId());
		this.addUnVisibleCommand(this.getReloadServerCommandId());
		return super.getUnVisibleCommand();
	}
	private Logger logger = LoggerFactory.getLogger(GoodsClassTreeForm.class);
}
