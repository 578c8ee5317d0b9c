/*
 * JPA entity for the table bms_sa_dtl_tmp. Its stored state is the generated seqid and the
 * salesdtlid column. The SalesDtl reference and the two tick amounts are Transient and never
 * stored. getAllProperties reaches the detail id through the salesDtl path, while
 * getllPropertiesNew names the mapped salesdtlid column directly.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.domain;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 *  
 * @description 销售明细临时表
 */
@Entity
@Table(name = "bms_sa_dtl_tmp")
public class SaDtlTmp extends EOTEntity  {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the sequence bms_sa_dtl_tmp_seq under GenerationType.AUTO, so seqid stays null
	 * until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_dtl_tmp_seq")
	@SequenceGenerator(name = "bms_sa_dtl_tmp_seq", sequenceName = "bms_sa_dtl_tmp_seq")
    private Long  seqid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SALESDTLID")
	private SalesDtl  salesDtl;
	
	@Transient
	private  BigDecimal  thistickqty;
	
	@Transient
	private  BigDecimal  thistickmoney;

	@Column
	private Long  salesdtlid;
	public Long getSeqid() {
		return seqid;
	}

	public SaDtlTmp() {
		 
	}
	

	/**
	 * New instances built here start with eotstatus set to EOTConstant.EOTSTATUS_NULL. The
	 * no-argument constructor leaves the status as the base class sets it.
	 */
	public SaDtlTmp(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}


	@Deprecated
	public BigDecimal getThistickmoney() {
		return thistickmoney;
	}

	@Deprecated
	public void setThistickmoney(BigDecimal thistickmoney) {
		this.thistickmoney = thistickmoney;
	}

	@Deprecated
	public BigDecimal getThistickqty() {
		return thistickqty;
	}

	@Deprecated
	public void setThistickqty(BigDecimal thistickqty) {
		this.thistickqty = thistickqty;
	}

	@Deprecated
	public SalesDtl getSalesDtl() {
		return salesDtl;
	}

	@Deprecated
	public void setSalesDtl(SalesDtl salesDtl) {
		this.salesDtl = salesDtl;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	@Override
	public void distributeChild(String childFormId) {
 
		List list = (List) this.getChilds().get(childFormId);
		
		super.distributeChild(childFormId);
	}

	public int compareTo(Object obj) {

		return 0;
	}
	
	/**
	 * 默认为单据主业务父类提供方法
	 */
	@Override
	public String[] getAllProperties() {
		// The second entry goes through the Transient salesDtl reference, so it resolves only when
		// that object has been set on the instance.
		return new String[] { "eotstatus", "salesDtl.salesdtlid"};
	}
	
	public String[] getllPropertiesNew() {
		return new String[] { "eotstatus", "salesdtlid"};
	}

	public String getDescription() {
		return null;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public Long getSalesdtlid() {
		return salesdtlid;
	}


	
	
}
