/*
 * JPA entity for one row of PUB_MARGIN_DTL, which ties a goods item (goodsid) to a margin risk
 * record (marginid). MarginDtlTableForm creates it with marginid copied from the selected Margin,
 * and MarginDtlDao persists it. The property lists tell the generic UI which paths to show,
 * including dotted paths into the goods object.
 */
package com.meldavan.scm.pub.fr.margindtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 保证金明细
 */
@Entity
@Table(name = "PUB_MARGIN_DTL")
public class MarginDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the database sequence PUB_MARGIN_DTL_seq and stays null until the
     * instance is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_MARGIN_DTL_seq")
    @SequenceGenerator(name = "PUB_MARGIN_DTL_seq", sequenceName = "PUB_MARGIN_DTL_seq")
    private java.lang.Long margindtlid; // 条目ID

    public void setMargindtlid(java.lang.Long margindtlid) {
        this.margindtlid = margindtlid;
    }

    public java.lang.Long getMargindtlid() {
        return margindtlid;
    }

    /**
     * A plain id column, not a mapped relation; MarginDtlTableForm.getParentRelateName names this
     * property as the link to the parent Margin.
     */
    @Column(name = "MARGINID")
    private java.lang.Long marginid; // 保证金风险表id

    @Column(name = "GOODSID")
    private java.lang.Long goodsid; // 品种id

    @Column(name = "MEMO")
    private java.lang.String memo; // memo

    public MarginDtl() {
        super();
    }

    /**
     * Sets eotstatus to EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public MarginDtl(EOTDefObj eotDefObj) {
        super();
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private com.meldavan.scm.pub.base.goods.domain.Goods goods;

    public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
        return goods;
    }

    public void setGoods(com.meldavan.scm.pub.base.goods.domain.Goods goods) {
        this.goods = goods;
    }

    /**
     * set保证金风险表id
     */
    public void setMarginid(java.lang.Long value) {
        this.marginid = value;
    }

    /**
     * get保证金风险表id
     */
    public java.lang.Long getMarginid() {
        return this.marginid;
    }

    /**
     * set品种id
     */
    public void setGoodsid(java.lang.Long value) {
        this.goodsid = value;
    }

    /**
     * get品种id
     */
    public java.lang.Long getGoodsid() {
        return this.goodsid;
    }

    /**
     * setMEMO
     */
    public void setMemo(java.lang.String value) {
        this.memo = value;
    }

    /**
     * getMEMO
     */
    public java.lang.String getMemo() {
        return this.memo;
    }

    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * An empty array means this entity declares no child forms.
     */
    public String[] getChildsID() {
        return new String[0];
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Property paths offered to the generic UI. Dotted entries such as goods.factory.factoryname
     * walk through the goods object. eotstatus, processinstanceid and wf_status are not fields of
     * this class.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"marginid", "goodsid", "eotstatus", "processinstanceid", "wf_status", "memo",
                "margindtlid", "goods.goodsname", "goods.opcode", "goods.goodstype", "goods.goodsunit",
                "goods.factory.factoryname"};
    }

    /**
     * A shorter list in a different order that reaches the goods id through goods.goodsid rather
     * than the goodsid column.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"marginid", "goods.goodsid", "goods.goodsname", "goods.opcode", "eotstatus",
                "processinstanceid", "wf_status", "memo", "margindtlid"};
    }

    public String getDescription() {

        return null;
    }

}
