/*
 * Persistent row of bms_sa_to_su that links one purchase order detail to one sales shipping
 * detail, with the quantity and amount carried across. The link is stored as the two plain id
 * columns sudocdtlid and salesdtlid. The SuDtl and SalesShippingDtl object fields are marked
 * transient, so JPA neither loads nor saves them. The property-name lists feed the platform layer
 * through EOTEntity.
 */
package com.meldavan.scm.su.order.satosu.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;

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
 * 
 * SaToSu Entity类<br>
 * 
 * <p/>
 * 
 * File: SaToSu.java
 * 
 * Title: SaToSu
 * 
 * Description: SaToSu工程 对象类
 * 
 * 
 */
@Entity
@Table(name = "bms_sa_to_su")
public class SaToSu extends EOTEntity
{
	/** 类序列号 */
	private static final long serialVersionUID = 1L;

	/**
	 * The primary key comes from the database sequence bms_sa_to_su_seq.
	 */
	@Id
	@GeneratedValue(generator = "bms_sa_to_su_seq", strategy = GenerationType.AUTO)
	@SequenceGenerator(name = "bms_sa_to_su_seq", sequenceName = "bms_sa_to_su_seq")
	private Long seqid;

	public Long getSeqid()
	{
		return seqid;
	}

	public void setSeqid(Long seqid)
	{
		this.seqid = seqid;
	}

	/**
	 * 默认构造函数
	 */
	public SaToSu()
	{
	}
	/**
	 * Ignores its argument and only sets the status to EOTSTATUS_NULL, which the no-argument
	 * constructor leaves untouched.
	 */
	public SaToSu(EOTDefObj eotDefObj)
	{
		/** 置为始状态 */
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * 采购单明细
	 */
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUDOCDTLID")	
	private SuDtl suDtl;

	/**
	 * 采购单明细
	 */
	@Deprecated
	public SuDtl getSuDtl() {
		// Because the field is @Transient, this returns only what setSuDtl stored in this
		// instance; it is never filled from the SUDOCDTLID column, which reaches the entity only
		// through sudocdtlid.
		return suDtl;
	}

	/**
	 * 采购单明细
	 */
	@Deprecated
	public void setSuDtl(SuDtl suDtl) {
		// Setting this does not change sudocdtlid, so the stored link stays whatever that id field
		// holds.
		this.suDtl = suDtl;
	}


	
	/**
	 * 销售单明细
	 */
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SALESDTLID")	
	private SalesShippingDtl saDtl;	
	
	/**
	 * 销售单明细
	 */
	@Deprecated
	public SalesShippingDtl getSaDtl() {
		// Like suDtl, this transient object is never loaded; the persisted link is salesdtlid.
		return saDtl;
	}

	/**
	 * 销售单明细
	 */
	@Deprecated
	public void setSaDtl(SalesShippingDtl saDtl) {
		// Setting this leaves salesdtlid unchanged, so nothing about the sales link is saved.
		this.saDtl = saDtl;
	}

	/**
	 * 引用数量
	 */
    @Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * 引用数量
	 */
	public BigDecimal getGoodsqty() {
		// Maps the GOODSQTY column; it may be null when nothing has been set.
		return goodsqty;
	}

	/**
	 * 引用数量
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * 引用金额
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	/**
	 * 引用金额
	 */
	public BigDecimal getTotal_line() {
		// Maps the TOTAL_LINE column, holding the amount carried across for this link.
		return total_line;
	}

	/**
	 * 引用金额
	 */
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

    /**
     *
     * 实现Comparable接口所定义的方法<br>
     * 功能说明: 比较两个对象大小
     *
     * @param o
     * @return int
     */
    public int compareTo(Object o) { return 0; }

    /**
     *
     * 获得所有配置的属性<br>
     * @return String[]
     */
    public String[] getAllProperties() {
    	// Names the configured properties by their persisted ids, not by the transient suDtl and
    	// saDtl objects; eotstatus comes from EOTEntity.
    	return new String[]{"eotstatus",    	
"sudocdtlid",    	
"salesdtlid",    	
"goodsqty",    	
"total_line",    	
"seqid",    	
};
	}
    
	/**
	 *
	 * 不需要继承的属性列表.<br>
	 * @return String[]
	 */
	public String[] getllPropertiesNew() {
		// Returns the same six names in the same order as getAllProperties, so a property added to
		// one list must be added to the other.
		return new String[] { 
				"eotstatus"
,"sudocdtlid"
,"salesdtlid"
,"goodsqty"
,"total_line"
,"seqid"
		};
	}
	
    /**
     *
     * 实现BaseObject的方法<br>
     * 功能说明: 得到业务对象的描述
     *
     * @return
     */
    public String getDescription() { return null; }
 
    //引用采购单位明细表ID

    @Column 
    private Long sudocdtlid;
    
	/*
	 * 引用采购单明细ID
	 */

	public void setSudocdtlid(Long sudocdtlid) {
	
		// This id, not the suDtl object, is what gets stored for the purchase detail link.
		this.sudocdtlid = sudocdtlid;
	}

	/*
	 * 引用采购单明细ID
	 */	
	public Long getSudocdtlid() {
		
		return sudocdtlid;
	}

    //引用销售单位明细表ID

    @Column 
    private Long salesdtlid;
	/*
	 * 引用销售单明细ID
	 */
	public void setSalesdtlid(Long salesdtlid) {
	
		// This id, not the saDtl object, is what gets stored for the sales detail link.
		this.salesdtlid = salesdtlid;
	}

	/*
	 * 引用销售单明细ID
	 */	
	public Long getSalesdtlid() {
		
		return salesdtlid;
	}
}
