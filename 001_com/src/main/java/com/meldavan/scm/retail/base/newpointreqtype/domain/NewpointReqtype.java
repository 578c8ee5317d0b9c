/*
 * Holds one row of gpcs_newpoint_reqtype: a request type code, a goods id and a requested
 * quantity, keyed by a sequence-generated reqtypeid. The goods reference sits beside its raw
 * goodsid column. Because that reference is @Transient, JPA neither loads nor stores it, so only
 * goodsid persists and goods stays null until setGoods is called. getAllProperties exposes the
 * flat fields and the goods paths in one fixed list.
 */
package com.meldavan.scm.retail.base.newpointreqtype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 * A NewpointReqtype class.(NewpointReqtype)
 * 
 */
@Entity
@Table(name = "gpcs_newpoint_reqtype")
public class NewpointReqtype extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the database sequence gpcs_newpoint_reqtype_seq, so it is null on a new
	 * object until the persistence provider assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_newpoint_reqtype_seq")
	@SequenceGenerator(name = "gpcs_newpoint_reqtype_seq", sequenceName = "gpcs_newpoint_reqtype_seq")
    private java.lang.Long reqtypeid;
	
	public java.lang.Long getReqtypeid() {
        return this.reqtypeid;
    }

    public void setReqtypeid(java.lang.Long reqtypeid) {
        this.reqtypeid = reqtypeid;

    }

    public NewpointReqtype() {
    }

    /**
     * The eotDefObj argument is never read. The only effect is setting the status to
     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public NewpointReqtype(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	@Column(name = "REQTYPE")
    private java.lang.Long reqtype;

	public java.lang.Long getReqtype() {
        return reqtype;
    }

    public void setReqtype(java.lang.Long reqtype) {
        this.reqtype = reqtype;
    }

     
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
    private Goods goods;
    @Deprecated
    public Goods getGoods(){ return goods; }
    @Deprecated
    public void setGoods(Goods goods){ this.goods = goods; }
	@Column(name = "REQQTY")
    private java.math.BigDecimal reqqty;

	public java.math.BigDecimal getReqqty() {
        return reqqty;
    }

    public void setReqqty(java.math.BigDecimal reqqty) {
        this.reqqty = reqqty;
    }


    /**
     * Returns 0 for every argument, so every instance compares as equal to every other.
     */
    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Property paths in a fixed order. Dotted entries walk through the goods reference:
        // goods.factory.factoryname goes from goods to its factory to the name, so these entries
        // have values only when goods has been set.
        return new String[]{
                     "reqtype"
                 , "goods.goodsid"
                 , "goods.goodsname"
                 , "goods.opcode"
                 , "goods.goodsno"
                 , "goods.currencyname"
                 , "goods.goodsunit"
                 , "goods.goodstype"
                 , "goods.prodarea"
                 , "goods.factory.factoryname"
                 , "reqqty",
             "reqtypeid"
                 };
    }

    public String getDescription() {
        return null;
    }
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	
	/**
	 * The column name defaults to the field name, which is the same column the goods join names as
	 * GOODSID. This field is the persisted link to the goods row.
	 */
	@Column
	private Long goodsid;
}
