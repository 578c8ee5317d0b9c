/*
 * JPA entity mapped to table BMS_FEE_RESULT_USEDTL. Each row carries a reuse document id, a goods
 * id, a sales detail id, a fee result id, a use status and a line total. The identifier is
 * generated from a database sequence on save, and the other columns are plain Long or BigDecimal
 * values with simple accessors. The entity has no children: it reports no child form ids, returns
 * no child data, and every instance compares equal to any other.
 */
package com.meldavan.scm.pub.base.feereusedtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_FEE_RESULT_USEDTL")
public class FeeReUsedtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 抵消单明细ID
	 */
     
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO , generator = "BMS_FEE_RESULT_USEDTL_seq")  
	@SequenceGenerator( name = "BMS_FEE_RESULT_USEDTL_seq" , sequenceName = "BMS_FEE_RESULT_USEDTL_seq")    
	private Long reusedtlid;
	/**
	 * The id is normally drawn from sequence BMS_FEE_RESULT_USEDTL_seq on save. Setting it by hand
	 * makes saveOrUpdate treat the row as an existing one to update.
	 */
	public void setReusedtlid(Long reusedtlid){
	    this.reusedtlid = reusedtlid;
	}
	
	public Long getReusedtlid(){
		return this.reusedtlid;
	}

	public FeeReUsedtl() {
	}

	/**
	 * The EOTDefObj argument is not read. This constructor only sets the record status to
	 * EOTSTATUS_NULL.
	 */
	public FeeReUsedtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    

	    /**
	 * 商品ID
	 */
        @Column(name="GOODSID")
	private Long goodsid;
	public void setGoodsid(Long goodsid){
	    this.goodsid = goodsid;


	}
	public Long getGoodsid(){
		return this.goodsid;
	}

	    /**
	 * 销售费用明细Id
	 */
        @Column(name="SALESDTLID")
	private Long salesdtlid;
	public void setSalesdtlid(Long salesdtlid){
	    this.salesdtlid = salesdtlid;


	}
	public Long getSalesdtlid(){
		return this.salesdtlid;
	}

	    /**
	 * 销售费用核算ID
	 */
        @Column(name="FEERESULTID")
	private Long feeresultid;
	public void setFeeresultid(Long feeresultid){
	    this.feeresultid = feeresultid;


	}
	public Long getFeeresultid(){
		return this.feeresultid;
	}

	    /**
	 * 使用状态
	 */
        @Column(name="USESTATUS")
	private Long usestatus;
	public void setUsestatus(Long usestatus){
	    this.usestatus = usestatus;
	}
	public Long getUsestatus(){
		return this.usestatus;
	}
        
        /**
         * The line total is a BigDecimal, so amounts keep exact decimal values with no binary
         * rounding.
         */
        public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	    /**
	 * 行合计
	 */
        @Column(name="TOTAL_LINE")
	private BigDecimal total_line;
	
	    /**
	 * 抵消单ID
	 */
        @Column(name="REUSEDOCID")
	private Long reusedocid;
	public void setReusedocid(Long reusedocid){
	    this.reusedocid = reusedocid;
	}
	public Long getReusedocid(){
		return this.reusedocid;
	}

	

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returning 0 makes every pair compare equal, so a stable sort leaves the list order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists this entity's own mapped properties, with the identifier last, in a new array on each
	 * call.
	 */
	public String[] getAllProperties() {
		return new String[]{"goodsid", "salesdtlid", "feeresultid", "usestatus", "total_line", "reusedocid","reusedtlid"};
	}
	
    public String[] getllPropertiesNew() {
        return new String[] {"goods.goodsid", "goods.goodsname", "goods.opcode",  "salesdtlid",
                "feeresultid",  "wf_status", "processinstanceid", "eotstatus", "usestatus",  
                "total",  "reusedocid", "reusedtlid" };
    }

	public String getDescription() {
		return null;
	}
}
