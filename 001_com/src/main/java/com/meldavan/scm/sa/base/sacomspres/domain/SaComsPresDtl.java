/*
 * Maps one detail row of bms_pres_compose_policy_dtl, which ties one goods item to a
 * compose-policy header. The header and the goods are each held both as @Transient objects, which
 * the property lists read by path, and as stored Long columns (policyid, goodsid), and the two are
 * set independently. SaComsPres holds these rows in its saComsPresDtls list, whose mappedBy names
 * the saComsPres field here.
 */
package com.meldavan.scm.sa.base.sacomspres.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;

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

@Entity
@Table(name = "bms_pres_compose_policy_dtl")
public class SaComsPresDtl extends com.meldavan.platform.base.EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key is drawn from the row's own sequence, separate from the header's.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pres_compose_policy_dtl_seq")
    @SequenceGenerator(name = "bms_pres_compose_policy_dtl_seq", sequenceName = "bms_pres_compose_policy_dtl_seq")
    private java.lang.Long policydtlid;

    /** policydtlid */
    public java.lang.Long getPolicydtlid() {
        return policydtlid;
    }

    /** policydtlid */
    public void setPolicydtlid(java.lang.Long value) {
        this.policydtlid = value;
    }
    public SaComsPresDtl() {        
    }    
    /**
     * The argument is never read; the only effect is setting eotstatus to EOTSTATUS_NULL.
     */
    public SaComsPresDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }    
    /**
     * 方案
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "policyid", referencedColumnName = "policyid")
    private SaComsPres saComsPres = new SaComsPres();

    /**
     * 获得方案
     */
    @Deprecated
    public SaComsPres getSaComsPres() {
        // The field starts as a new empty SaComsPres, so on a fresh row this never returns null
        // and the first step of "saComsPres.policyid" is always present, with a null id.
        return saComsPres;
    }

    /**
     * 设置方案
     */
    @Deprecated
    public void setSaComsPres(SaComsPres value) {
        // The stored policyid column is not updated here.
        saComsPres = value;
    }

    /**
     * Returns 0 for every argument, so all rows order as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // The header id is listed as the path "saComsPres.policyid", and goods details go through
        // the goods object; there is no factory opcode path, unlike the header's list.
        return new String[] { "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryid", "saComsPres.policyid", "policydtlid", "eotstatus", };
    }

    /**
     * 货品
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private com.meldavan.scm.pub.base.goods.domain.Goods goods;

    /**
     * 获得货品
     */
    @Deprecated
    public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
        return goods;
    }

    /**
     * 设置货品
     */
    @Deprecated
    public void setGoods(com.meldavan.scm.pub.base.goods.domain.Goods value) {
        goods = value;
    }

    /**
     * A shorter list that names the plain "policyid" column instead of the saComsPres path and
     * leaves out eotstatus.
     */
    public String[] getllPropertiesNew() {
        return new String[] { "goods.goodsid", "goods.goodsname", "goods.opcode", "policyid", "policydtlid", };
    }

    public String getDescription() {
        return null;
    }

    /** goodsid */
    @Column
    private java.lang.Long goodsid;

    /** goodsid */
    public void setGoodsid(java.lang.Long value) {
        // The stored goods key; setGoods leaves it unchanged.
        this.goodsid = value;
    }

    /** goodsid */
    public java.lang.Long getGoodsid() {
        return goodsid;
    }

    /** policyid */
    @Column
    private java.lang.Long policyid;

    /** policyid */
    public void setPolicyid(java.lang.Long value) {
        // The stored header key, independent of the saComsPres object.
        this.policyid = value;
    }

    /** policyid */
    public java.lang.Long getPolicyid() {
        return policyid;
    }
}
