/*
 * JPA entity mapped to table EOT_BUSISTATUS_QUERY, holding a sequence-generated seqid plus
 * busitype, busitstatus, credate, docid, memo, sourceid, iserpdata and sourceidtype columns. Each
 * field has a plain getter and setter, and getAllProperties reports the property names to the
 * EOTEntity base.
 */
package com.meldavan.scm.pub.base.busistatusquery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * BusiStatusQuery entity.
 */
@Entity
@Table(name = "EOT_BUSISTATUS_QUERY")
public class BusiStatusQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from database sequence EOT_BUSISTATUS_QUERY_seq when the entity is first
	 * saved, so seqid stays null until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="EOT_BUSISTATUS_QUERY_seq")
	@SequenceGenerator(name="EOT_BUSISTATUS_QUERY_seq",sequenceName="EOT_BUSISTATUS_QUERY_seq")

	private Long seqid;
	@Column(name="BUSITYPE")
	private Long busitype;
	@Column(name="BUSITSTATUS")
	private Long busitstatus;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="DOCID")
	private Long docid;
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * sourceid and sourceidtype together tell the table form's popup which source record to open;
	 * see getPopupMenu there.
	 */
	@Column(name="SOURCEID")
	private Long sourceid;
	@Column(name="ISERPDATA")
	private Long iserpdata;
	@Column(name="SOURCEIDTYPE")
	private Long sourceidtype;
		
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	/**
	 * No-argument constructor that JPA needs to build instances from rows.
	 */
	public BusiStatusQuery() {
		
		super();
	}

	/**
	 * The eotDefObj argument is not read; this constructor only marks the instance with
	 * EOTSTATUS_NULL.
	 */
	public BusiStatusQuery(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getIserpdata() {
		return iserpdata;
	}
	public void setIserpdata(Long iserpdata) {
		this.iserpdata = iserpdata;
	}
	
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getBusitype() {
		return busitype;
	}
	public void setBusitype(Long busitype) {
		this.busitype = busitype;
	}
	public Long getBusitstatus() {
		return busitstatus;
	}
	public void setBusitstatus(Long busitstatus) {
		this.busitstatus = busitstatus;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Long getDocid() {
		return docid;
	}
	public void setDocid(Long docid) {
		this.docid = docid;
	}
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Lists all nine mapped fields, seqid included; a new column needs its name added here as
	 * well.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"busitype", "busitstatus", 
	       "credate", "docid", "seqid", "memo","sourceid", "iserpdata", "sourceidtype"};
	}
	public String getDescription() {
		return null;
	}
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public Long getSourceidtype() {
		return sourceidtype;
	}
	public void setSourceidtype(Long sourceidtype) {
		this.sourceidtype = sourceidtype;
	}
	
}
