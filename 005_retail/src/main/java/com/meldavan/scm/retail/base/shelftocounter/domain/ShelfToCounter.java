/*
 * JPA entity for table resa_postocounter that links one counter to one shelf position through the
 * plain counterid and posid columns. Ids come from the resa_postocounter_seq sequence. The
 * retCounter and reqShelf objects are marked @Transient, so JPA does not persist them. They hold
 * the related records whose fields getAllProperties lists by dotted path.
 */
package com.meldavan.scm.retail.base.shelftocounter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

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

@Entity
@Table(name = "resa_postocounter")
public   class ShelfToCounter extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "resa_postocounter_seq")
	@SequenceGenerator(name = "resa_postocounter_seq", sequenceName = "resa_postocounter_seq")
	private java.lang.Long seqid;

	public java.lang.Long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}
	
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "COUNTERID", referencedColumnName = "counterid")
	private RetCounter retCounter;
	
	public ShelfToCounter(){
	}
	
	/**
	 * 构造函数
	 */
	public ShelfToCounter(EOTDefObj  DefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	/**
	 * Returns 0 for any argument, so all instances compare equal and sorting by this keeps no
	 * order.
	 */
	public int compareTo(Object anotherDefinition) {
			return 0;
	}
	
	/**
	 * Dotted paths reach into the transient retCounter and reqShelf objects. seqid is the only own
	 * field listed; the persisted counterid and posid are not.
	 */
	public String [] getAllProperties() {
		return new String[]{ "retCounter.counterid", "retCounter.countername", "retCounter.counteropcode" , 
		"reqShelf.posid", "reqShelf.posno" , 
		"seqid"};	
	}

	
	@Deprecated
	public com.meldavan.scm.retail.base.retcounter.domain.RetCounter getRetCounter() {
		return retCounter;
	}
	
	@Deprecated
	public void setRetCounter(
			com.meldavan.scm.retail.base.retcounter.domain.RetCounter retCounter) {
		this.retCounter = retCounter;
	}

	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name="POSID",referencedColumnName="posid")
	private ReqShelf reqShelf;
	@Deprecated
	public com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf getReqShelf() {
		return reqShelf;
	}
	@Deprecated
	public void setReqShelf(
			com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf reqShelf) {
		this.reqShelf = reqShelf;
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Persisted counter id, kept apart from retCounter, which JPA does not write.
	 */
	@Column
	private Long counterid;
	
	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}
	public Long getCounterid() {
		return counterid;
	}
	/**
	 * Persisted shelf position id. The position picker in ShelfToCounterForm hides positions whose
	 * posid already appears in resa_postocounter.
	 */
	@Column
	private Long posid;
	
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getPosid() {
		return posid;
	}
}
