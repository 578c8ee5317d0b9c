/*
 * Shows business scope categories as a tree table and builds that tree from query results.
 * createTreeTable installs a placeholder root with classid 0, and appendExtraWheres limits queries
 * to classtypeid 3. updateUIAfterQueryImp then takes the classid 0 entity as root, links the rest
 * beneath it through initTreeNode and swaps a new BusiScopeTreeTabelModel into the shared
 * treeTable. New records get class type 3 and the selected category as parent, so they fall inside
 * the same filter and tree.
 */
package com.meldavan.scm.pub.base.busiscope.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeTableForm;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScopeQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BusiScopeTreeForm extends EOTTreeTableForm implements ApplicationListener {

    public BusiScopeTreeForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public BusiScopeTreeForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public boolean isMybatisQuery() {
        return true;
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List localList = super.registerLocalCommands();
        return localList;
    }

    /**
     * Requires a selected entity: it becomes the parent, and its classid is copied into
     * parentclassid. The creator comes from the ErpClientUserManager employee and the creation
     * date from EOTServerHelper.getServerSysDate.
     */
    @Override
    public EOTEntity beforeNew() {
        BusiScope scope = new BusiScope();
        scope.setClasstypeid(3l);
        scope.setUsestatus(EOTConstant.USESTATUS_INITIAL);

        BusiScope lastSelectedNode = (BusiScope) getSelectedEntity();
        scope.setParentScope(lastSelectedNode);
        scope.setParentclassid(lastSelectedNode.getClassid());
        scope.setInputMan(ErpClientUserManager.getEmployee());
        scope.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        scope.setCredate(EOTServerHelper.getServerSysDate());
        return scope;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new BusiScopeForm(new BusiScope(), "busiScope");
    }

    public EOTForm createQueryForm() {
        return new BusiScopeQueryForm(new BusiScopeQuery(), this.getId());
    }

    public void createTreeTable() {
        BusiScopeNode root = new BusiScopeNode();
        BusiScope rootScope = new BusiScope();
        rootScope.setClassid(0l);
        rootScope.setClassname("经营分类");
        root.setBusiScope(rootScope);
        treeTableModel = new BusiScopeTreeTabelModel(root);
        createTreeTable(treeTableModel);
    }

    /**
     * Recursively attaches to parentNode every entity whose parent id equals parentId, then
     * repeats for each node it attached. For example, with A (id 5, parent 0) and B (id 7, parent
     * 5), a call with 0 adds A under the root, and the nested call with 5 adds B under A. Entities
     * with no parent entity are skipped, and each level rescans the whole list.
     */
    public void initTreeNode(List<EOTEntity> list, Long parentId, BusiScopeNode parentNode) {
        for (EOTEntity eotEntity : list) {
            EOTEntity parentEntity = eotEntity.getParentEntity();
            if (parentEntity == null) {
                continue;
            }
            Long eotId = eotEntity.getEOTId();
            Long parentEOTId = eotEntity.getParentEntity().getEOTId();
            // Subtracting unboxes both Long ids, so equal values match even when they are
            // different Long objects.
            if (parentId - parentEOTId == 0) {
                BusiScopeNode node = new BusiScopeNode((BusiScope) eotEntity);
                parentNode.add(node);
                initTreeNode(list, eotId, node);
            }
        }

    }

    @Override
    public void save() {
        super.save();
    }

    /**
     * Adds a classtypeid = 3 condition to the inherited where list, matching the class type that
     * beforeNew assigns.
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
        List querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query.setProperties("classtypeid");
        query.setValue1(3l);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }

    protected EOTMutableTreeNode createEOTMutableTreeNode(EOTEntity object) {
        BusiScopeNode node = new BusiScopeNode(object);
        return node;
    }

    /**
     * If several loaded entities have classid 0, the last one becomes the root. The tree is
     * rebuilt from scratch, replacing the previous model.
     */
    public void updateUIAfterQueryImp(List<EOTEntity> entityEventList) {
        BusiScope rootScope = null;
        for (int i = 0; i < getFinalEventList().size(); i++) {
            BusiScope tmpbusiScope = (BusiScope) getFinalEventList().get(i);
            Long classId = tmpbusiScope.getClassid();
            if (classId - 0l == 0) {
                rootScope = tmpbusiScope;
            }
        }
        BusiScopeNode root = new BusiScopeNode(rootScope);
        initTreeNode(entityEventList, 0L, root);
        treeTableModel = new BusiScopeTreeTabelModel(root);
        treeTable.setTreeTableModel(treeTableModel);
        treeTable.updateUI();
    }

    private Logger logger = LoggerFactory.getLogger(BusiScopeTreeForm.class);
}
