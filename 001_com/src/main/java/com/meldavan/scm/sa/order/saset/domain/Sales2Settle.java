/*
 * Maps one row of bms_sa_doctoset that links a sales detail to a sales settlement detail, with a
 * line total and a goods quantity, keyed from sequence bms_sa_doctoset_seq. The stored links are
 * the plain salesdtlid and sasettledtlid columns. The SalesDtl and SalesSettlementDtl object
 * fields are @Transient, so they hold in-memory references only. The deprecated object setters
 * copy the id of a passed object into the matching column field, which is how an object assignment
 * reaches the stored row.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table ( name = "bms_sa_doctoset")
public class Sales2Settle extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO, generator = "bms_sa_doctoset_seq" )
	@SequenceGenerator( name = "bms_sa_doctoset_seq", sequenceName = "bms_sa_doctoset_seq")
	private Long seqid;

	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	// @Transient excludes this reference from persistence, so it is null after a load unless code
	// sets it.
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SALESDTLID")
	private SalesDtl salesDtl;
	
	@Column
	private Long salesdtlid;

	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SASETTLEDTLID")
	private SalesSettlementDtl salesSettlementDtl;

	@Column
	private Long sasettledtlid;
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
    public Sales2Settle() {}
    public Sales2Settle(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Deprecated
	public SalesDtl getSalesDtl() {
		return salesDtl;
	}

	@Deprecated
	public void setSalesDtl(SalesDtl salesDtl) {
		// The id is copied only when both the object and its id are non-null. Passing null clears
		// the object field but leaves salesdtlid as it was, so an existing 42 stays 42.
		if(salesDtl != null && salesDtl.getSalesdtlid() != null){
			this.salesdtlid = salesDtl.getSalesdtlid();
		}
		this.salesDtl = salesDtl;
	}

	@Deprecated
	public SalesSettlementDtl getSalesSettlementDtl() {
		return salesSettlementDtl;
	}

	@Deprecated
	public void setSalesSettlementDtl(SalesSettlementDtl salesSettlementDtl) {
		// Follows the same rule as setSalesDtl: a null argument, or one with a null id, keeps the
		// previous sasettledtlid.
		if(salesSettlementDtl != null && salesSettlementDtl.getSasettledtlid() != null){
			this.sasettledtlid = salesSettlementDtl.getSasettledtlid();
		}
		this.salesSettlementDtl = salesSettlementDtl;
	}
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		// distribute child data
		List<EOTEntity> childs = (List<EOTEntity>) this.getChilds().get(
				childFormId);
		super.distributeChild(childFormId);
	}

	public int compareTo(Object arg0) {

		return 0;
	}
	
	@Override
	public String[] getAllProperties(){
		return new String[]{"total_line", "goodsqty", "sasettledtlid", "salesdtlid",
									"eotstatus", "seqid"};
	}
	
    public String[] getllPropertiesNew()
    {
        return new String[]{"total_line", "goodsqty", "sasettledtlid", "salesdtlid",
                            "eotstatus", "seqid"};
    }
    
    public String getDescription(){
        return null;
    }
    
    // Setting the id directly does not touch the salesDtl object, so afterwards the two may refer
    // to different details.
    public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

    public Long getSalesdtlid() {
		return salesdtlid;
	}

    public void setSasettledtlid(Long sasettledtlid) {
		this.sasettledtlid = sasettledtlid;
	}
    
    public Long getSasettledtlid() {
		return sasettledtlid;
	}

}
