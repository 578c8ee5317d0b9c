/*
 * Shows the goods classes of one class type as a tree and tells child forms which class is picked.
 * doQueryByParent passes the parent class type to initTreeModel. initTreeModel loads that type's
 * GoodsClass rows with an HQL query and gives each row the class type as its parent entity.
 * initTreeNode then nests the rows under a root named after the type by matching parentclassid to
 * classid. Selecting a node fires a TYPE_SELECTED event carrying that node's class to the child
 * forms, and updateUIAfterQuery is a second route that fills the tree from an already queried list
 * rooted at classid 0; createFormControl must build the tree before either route runs, since both
 * call tree.setModel.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeForm;
import com.meldavan.platform.gui.baseui.listener.EOTEventType;
import com.meldavan.platform.gui.baseui.listener.EOTTableEvent;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassType;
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
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.form.binding.swing.SwingBindingFactory;
import org.springframework.richclient.form.builder.TableFormBuilder;

public class GoodsClassTableForm extends EOTTreeForm implements
		ApplicationListener,TreeSelectionListener {
	DefaultTreeModel treeModel;
	public DefaultTreeModel getTreeModel() {
		return treeModel;
	}

	public void setTreeModel(DefaultTreeModel treeModel) {
		this.treeModel = treeModel;
	}
	JTree tree;
	 
	public JTree getTree() {
		return tree;
	}

	public void setTree(JTree tree) {
		this.tree = tree;
	}

	public GoodsClassTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsClassTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds a goodsClassDtl detail form over a new, empty data store and registers it through
	 * addChildForm; the caller receives null, so the registration is the only effect.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore =new EOTDataStore();
		GoodsClassDtlTableForm goodsClassDtlTableForm=new GoodsClassDtlTableForm(dataStore,"goodsClassDtl");
		addChildForm(goodsClassDtlTableForm);
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New classes start with the initial use status and the new EOT status.
	 */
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
	Map cachedmap = new HashMap();
	Map cachedSelectPathMap=new HashMap();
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
	 * Names classtypeid as the property relating rows to the parent entity, the same property
	 * initTreeModel filters on.
	 */
	public String  getParentRelateName() throws Exception {
		return "classtypeid";
	}
	private GoodsClassTreeTabelModel treeTableModel;
	/**
	 * Casts the parent to GoodsClassType, so any other parent type fails here; the whole model is
	 * replaced on every call and no cache is consulted.
	 */
	public void initTreeModel(EOTEntity parentEntity) {
		GoodsClassType classtype=(GoodsClassType) parentEntity;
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
		// The root carries a placeholder GoodsClass holding only the class type name, so it has no
		// classid.
		GoodsClassNode root=new GoodsClassNode();
		GoodsClass goodsclass=new GoodsClass();
		goodsclass.setClassname(classtype.getClasstype());
		root.setGoodsclass(goodsclass);
		initTreeNode(list, null, root);
		treeModel = new DefaultTreeModel(root);
		tree.setModel(treeModel);
	}
	/**
	 * Recursively attaches to parentNode every row whose parentclassid equals parentId, with null
	 * matching null. Example: A(classid 1, parent null), B(2, parent 1), C(3, parent 2); the call
	 * with null adds A, recurses with 1 to add B under A, then with 2 to add C under B. Each level
	 * scans the whole list.
	 */
	public void  initTreeNode(List<EOTEntity> list,Long parentId,GoodsClassNode parentNode){
		// Runs on every recursive call with the same list, so the data store ends up holding
		// exactly list.
		this.getDataStore().clear();
		this.getDataStore().addAll(list);
		Iterator iterator=list.iterator();
		while(iterator.hasNext()){
			GoodsClass eotEntity=(GoodsClass)iterator.next();
			EOTEntity parentEntity=eotEntity.getParentEntity();
			// Rows without a parent entity are never placed in the tree.
			if(parentEntity==null){
				continue;
			}
			Long eotId=eotEntity.getClassid();//当前对象Id(分类ID)
			Long parentEOTId= eotEntity.getParentclassid();//父对象Id(父分类ID)
			// Compares the ids by value through longValue, not by Long identity.
			if((parentId==null&&parentEOTId==null)||(parentId!=null&&parentEOTId!=null&&parentId.longValue()-parentEOTId.longValue()==0l)){
				GoodsClassNode node=new GoodsClassNode(eotEntity);
				parentNode.add(node);
				initTreeNode(list, eotId,node);
			}
		}
	}
	/**
	 * Lays out the toolbar above a searchable tree, using a splitter with the child pane only when
	 * child forms are registered, then binds each local command's accelerator so it fires while
	 * focus is anywhere inside the form.
	 */
	@Override
	protected JComponent createFormControl() {
		 configure();
		 // Placeholder root with classid 0 and a fixed name, shown until a parent query replaces
		 // the model.
		 GoodsClassNode node=new GoodsClassNode();
		 GoodsClass goodsclass=new GoodsClass();
		 goodsclass.setClassid(0l);
		 goodsclass.setClassname("经营分类");
		 node.setGoodsclass(goodsclass);
		 treeModel=new DefaultTreeModel(node);
		 tree = new JTree(treeModel);
		 // The form listens to its own tree; see valueChanged.
		 tree.addTreeSelectionListener(this);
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
		// The input map sends each accelerator to a command id and the action map sends that id to
		// the command, for any focused component inside the form.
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
	 * Hides modify, save, query, print and both reload commands; new and delete are not added
	 * here, unlike in GoodsClassTreeForm.
	 */
	protected Vector<String> getUnVisibleCommand(){
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		this.addUnVisibleCommand(this.getReloadPropertyCommandId());
		this.addUnVisibleCommand(this.getReloadServerCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public void valueChanged(TreeSelectionEvent e) {
		TreePath newLeadSelectionPath=e.getNewLeadSelectionPath();
		// selection was cleared, e.g. when the tree model is replaced
		if(newLeadSelectionPath==null){
			return;
		}
		// Selecting the placeholder root sends its GoodsClass, which holds only a name.
		GoodsClassNode goodsClassNode=(GoodsClassNode)newLeadSelectionPath.getLastPathComponent();
		GoodsClass goodsClass=(GoodsClass)goodsClassNode.getGoodsclass();
		EOTTableEvent event=new EOTTableEvent(this);
		event.setEventType(EOTEventType.TYPE_SELECTED);
		event.setEntity(goodsClass);
		this.fireChildTableFormChanged(event);
	}
	/**
	 * Clears and refills the final event list, the data store and the child data map from list,
	 * then rebuilds the tree with the row whose classid is 0 as root and the rows whose
	 * parentclassid is 0 as its top level.
	 */
	public void updateUIAfterQuery(List<EOTEntity> list){
		this.getFinalEventList().clear();
		this.getDataStore().clear();
		clearChildsDataMap(this);
		if(list!=null&&list.size()>0){
			this.getFinalEventList().addAll(list);
			this.getDataStore().addAll(list);
			fillChildDataMap(this, list);
		}
		GoodsClass  goodsClass=null;
		// If several rows have classid 0 the last one wins; with none, the root gets a null class.
		for(int i=0;i<this.getFinalEventList().size();i++){
			GoodsClass tmpGoodsClass=(GoodsClass)this.getFinalEventList().get(i);
			Long classid=tmpGoodsClass.getClassid();
			if(classid-0l==0l){
				goodsClass=tmpGoodsClass;
			}
		}
		GoodsClassNode root=new GoodsClassNode(goodsClass);
		initTreeNode(list, 0l, root);
		// The new model goes to the tree only; treeModel keeps the previous model, so getTreeModel
		// does not return this one.
		this.treeTableModel=new GoodsClassTreeTabelModel(root);
		tree.setModel(treeTableModel);
		tree.updateUI();
	}
	private Logger logger = LoggerFactory.getLogger(GoodsClassTableForm.class);
}
