/*
 * JPA entity for one row of table gresa_sa_lst, holding a gathertype and three BigDecimal amounts:
 * recmoney, realmoney and changemoney. Each row is keyed by rsalstid, which is drawn from the
 * gresa_sa_lst_seq sequence, and refers to its RetailFlowDoc through the rsaid column.
 * getAllProperties names the exposed properties, including nested paths into retailFlowDoc.
 * getllPropertiesNew lists only the row's own columns.
 */
package com.meldavan.scm.retail.base.receive.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDoc;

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

@Entity
@Table(name = "gresa_sa_lst")
public class ReceiveDetail extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * GenerationType.AUTO uses the named generator, so ids come from the gresa_sa_lst_seq
	 * sequence.
	 */
	@Id 
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gresa_sa_lst_seq")     
	@SequenceGenerator(name = "gresa_sa_lst_seq", sequenceName = "gresa_sa_lst_seq")	
	private Long rsalstid;
	
	
	public Long getRsalstid() {
		return rsalstid;
	}

	public void setRsalstid(Long rsalstid) {
		this.rsalstid = rsalstid;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="rsaid")
	private RetailFlowDoc retailFlowDoc;
	
	@Column(name="RSAID")
	private Long rsaid;
	
	@Column(name="GATHERTYPE")
	private Long gathertype;
	
	/**
	 * BigDecimal keeps the amounts exact; no scale or rounding is applied in this class.
	 */
	@Column(name="RECMONEY")
	private BigDecimal recmoney;
	
	@Column(name="REALMONEY")
	private BigDecimal realmoney;
	
	@Column(name="CHANGEMONEY")
	private BigDecimal changemoney;

	public ReceiveDetail() {
		
	}

	public ReceiveDetail(EOTDefObj eotDefObj) {
		// The eotDefObj argument is not read. The id starts at -1 instead of null.
		this.setRsalstid(-1L);
	}
	

	public RetailFlowDoc getRetailFlowDoc() {
		return retailFlowDoc;
	}

	public void setRetailFlowDoc(RetailFlowDoc retailFlowDoc) {
		this.retailFlowDoc = retailFlowDoc;
	}

	public Long getRsaid() {
		return rsaid;
	}

	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}

	public Long getGathertype() {
		return gathertype;
	}

	public void setGathertype(Long gathertype) {
		this.gathertype = gathertype;
	}

	public BigDecimal getRecmoney() {
		return recmoney;
	}

	public void setRecmoney(BigDecimal recmoney) {
		this.recmoney = recmoney;
	}

	public BigDecimal getRealmoney() {
		return realmoney;
	}

	public void setRealmoney(BigDecimal realmoney) {
		this.realmoney = realmoney;
	}

	public BigDecimal getChangemoney() {
		return changemoney;
	}

	public void setChangemoney(BigDecimal changemoney) {
		this.changemoney = changemoney;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The nested paths, such as retailFlowDoc.personname, are read through the related
		// document, so they need retailFlowDoc to be set.
		return new String[] { "gathertype", "recmoney", "realmoney","changemoney","rsalstid",
				"retailFlowDoc.rsaid","retailFlowDoc.personcardid","retailFlowDoc.personname",
				"retailFlowDoc.credate","retailFlowDoc.useday"};
	}
	
	public String[] getllPropertiesNew() {
		// Lists the row's own columns, including rsaid, with none of the retailFlowDoc paths.
		return new String[] {"rsaid", "gathertype", "recmoney", "realmoney","changemoney",
				"rsalstid"};
	}

	public String getDescription() {
		return null;
	}

}
