/*
 * Persists one row of table bms_fetch_to_saio, tying a sales detail id, a fetch detail id and an
 * io detail id to a goods quantity, with the key drawn from sequence bms_fetch_to_saio_seq. It
 * holds only these scalar ids and no mapped associations. It declares no child forms, so the child
 * hooks return empty or null results and distributeChild defers to EOTEntity.
 */
package com.meldavan.scm.sa.order.saretrequest.domain;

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
@Table (name = "bms_fetch_to_saio")
public class SalesToSaRetreq extends EOTEntity {
	private static final long serialVersionUID = 1L;

	// Assigned by the persistence provider from the named sequence when the row is persisted, so a
	// new instance carries null here until it is saved.
	@Id
	@GeneratedValue( strategy=GenerationType.AUTO, generator = "bms_fetch_to_saio_seq" )
	@SequenceGenerator( name = "bms_fetch_to_saio_seq", sequenceName = "bms_fetch_to_saio_seq")
	private Long seqid;

	@Column(name="GOODSQTY")
	private BigDecimal goodsqty; //退货的产品的数量
	@Column(name="SALESDTLID")
	private Long salesdtlid; 
	@Column(name="FETCHDTLID")
	private Long fetchdtlid; 
	@Column(name="IODTLID")
	private Long iodtlid; 
	
	
	public SalesToSaRetreq(){}
	// The EOTDefObj argument is not read. The only default applied is the EOTSTATUS_NULL status,
	// which the no-argument constructor leaves unset.
	public SalesToSaRetreq(EOTDefObj eotDefObj) 
	{
	    //constructor for DefaultValue 
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getSeqid() {
		return seqid;
	}
	
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public Long getSalesdtlid() {
		return salesdtlid;
	}
	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	
	public Long getFetchdtlid() {
		return fetchdtlid;
	}
	public void setFetchdtlid(Long fetchdtlid) {
		this.fetchdtlid = fetchdtlid;
	}
	
	public Long getIodtlid() {
		return iodtlid;
	}
	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}
	

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

    public String[] getChildsID() {
		return new String[]{};
	}

	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		//distribute child data
		List<EOTEntity> childs = (List<EOTEntity>)this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	public int compareTo(Object arg0) {
		
		return 0;
	}
	
	// Names every property, including processinstanceid and eotstatus, which are not declared in
	// this class. getllPropertiesNew returns the same seven names, so edit both arrays together
	// when a column is added.
	public String[] getAllProperties() {
		return new String[]{"salesdtlid", "goodsqty", "fetchdtlid", "seqid", "processinstanceid", "eotstatus", "iodtlid"};
	}
	
	public String[] getllPropertiesNew()
	{
	    return new String[]{"salesdtlid", "goodsqty", "fetchdtlid", "seqid", "processinstanceid", "eotstatus", "iodtlid"};
	}

	public String getDescription(){
		return null;
	}
}
