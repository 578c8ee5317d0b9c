/*
 * Swing tree node that carries a GoodsClass and uses its class name as the node label. Besides the
 * user object it keeps a typed goodsclass field, and besides the base child list it keeps a typed
 * childs list. The overridden add, remove and removeAllChildren keep the two lists in step, while
 * setUserObject and the constructors keep the field equal to the user object.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class GoodsClassNode extends DefaultMutableTreeNode{
    
    private GoodsClass goodsclass;

    public GoodsClass getGoodsclass() {
        return goodsclass;
    }

    public void setGoodsclass(GoodsClass goodsclass) {
        this.goodsclass = goodsclass;
    }

    public List<GoodsClassNode> getChilds() {
        return childs;
    }

    /**
     * Replaces only the typed list; the base children are left unchanged.
     */
    public void setChilds(List<GoodsClassNode> childs) {
        this.childs = childs;
    }

    /**
     * Mirrors the base children by index. Every child must be a GoodsClassNode, because add casts
     * it only after the base insert has already run.
     */
    private List<GoodsClassNode> childs = new ArrayList<GoodsClassNode>();
    
    @Override
    public String toString() {
        // A node with no class shows an empty label.
        if (this.goodsclass==null) return "";
        return this.goodsclass.getClassname();
    }

    public GoodsClassNode(){
        super();
    }
    /**
     * The argument must be a GoodsClass or null; otherwise the cast throws after the base
     * constructor has already stored it.
     */
    public GoodsClassNode(Object goodsclass, boolean allowsChildren){
        super(goodsclass, allowsChildren);
        this.goodsclass = (GoodsClass) goodsclass;
    }
    
    public GoodsClassNode(Object goodsclass){
        super(goodsclass);
        this.goodsclass = (GoodsClass)goodsclass;
    }


    @Override
    public void add(MutableTreeNode newChild) {
        super.add(newChild);
        this.childs.add((GoodsClassNode) newChild);
    }
    
    @Override
    public void removeAllChildren() {
        super.removeAllChildren();
        this.childs.clear();
    }
    
    @Override
    public void remove(int childIndex) {
        // Removes the same index from both lists, which is correct only while the two lists are
        // aligned.
        super.remove(childIndex);
        this.childs.remove(childIndex);
    }

    @Override
    public void setUserObject(Object goodsclass) {
        super.setUserObject(goodsclass);
        this.goodsclass = (GoodsClass) goodsclass;
    }
    
}
