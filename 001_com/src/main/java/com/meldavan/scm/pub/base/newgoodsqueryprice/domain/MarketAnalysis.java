/*
 * Maps one row of the MARKET_ANALYSIS table, free-text market data on positioning, suited
 * departments, share and conditions, marketing model and product features. Like the sibling
 * entities, it has a sequence-generated key, a stored seqid link to the parent record and a
 * @Transient NewgoodsQueryprice object that is never persisted. getAllProperties lists the
 * property paths for name-based access by EOTEntity code.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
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

@Entity
@Table(name = "MARKET_ANALYSIS")
public class MarketAnalysis extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Key assigned from MARKET_ANALYSIS_seq when the row is first saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="MARKET_ANALYSIS_seq")
	@SequenceGenerator(name="MARKET_ANALYSIS_seq", sequenceName="MARKET_ANALYSIS_seq")
	private Long marketid;
	
	public Long getMarketid() {
		return marketid;
	}

	public void setMarketid(Long marketid) {
		this.marketid = marketid;
	}

	
	/**
	 * No-argument constructor needed by JPA for loading rows.
	 */
	public MarketAnalysis() {
		super();
	}
	
	/**
	 * Sets the inherited status to EOTConstant.EOTSTATUS_NULL, which the plain constructor leaves
	 * unset.
	 */
	public MarketAnalysis(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
    @ManyToOne(optional=false)
    @JoinColumn(name="seqid", referencedColumnName="seqid")
	private NewgoodsQueryprice newgoodsQueryprice = new NewgoodsQueryprice();
	
	@Column(name = "POSITIONING")
	private String positioning;
	
	@Column(name = "ADAPTDEPARTMENT")
	private String adaptdepartment;
	
	@Column(name = "SHAREANDCONDITION")
	private String shareandcondition;
	
	@Column(name = "MARKETINGMODEL")
	private String marketingmodel;
	
	@Column(name = "PRODUCTFEATURES")
	private String productfeatures;
	
	/**
	 * Persisted parent link; the column name defaults to the field name.
	 */
	@Column
	private Long seqid;

	@Deprecated
	public NewgoodsQueryprice getNewgoodsQueryprice() {
		return newgoodsQueryprice;
	}
	@Deprecated
	public void setNewgoodsQueryprice(NewgoodsQueryprice newgoodsQueryprice) {
		this.newgoodsQueryprice = newgoodsQueryprice;
	}

	public String getPositioning() {
		return positioning;
	}

	public void setPositioning(String positioning) {
		this.positioning = positioning;
	}

	public String getAdaptdepartment() {
		return adaptdepartment;
	}

	public void setAdaptdepartment(String adaptdepartment) {
		this.adaptdepartment = adaptdepartment;
	}

	public String getShareandcondition() {
		return shareandcondition;
	}

	public void setShareandcondition(String shareandcondition) {
		this.shareandcondition = shareandcondition;
	}

	public String getMarketingmodel() {
		return marketingmodel;
	}

	public void setMarketingmodel(String marketingmodel) {
		this.marketingmodel = marketingmodel;
	}

	public String getProductfeatures() {
		return productfeatures;
	}

	public void setProductfeatures(String productfeatures) {
		this.productfeatures = productfeatures;
	}

	/**
	 * Treats all instances as equal in any ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}	

	/**
	 * The parent id appears only as the nested path "newgoodsQueryprice.seqid", so it is read
	 * through the transient object rather than from seqid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
			"newgoodsQueryprice.seqid",
"positioning",
"adaptdepartment",
"shareandcondition",
"marketingmodel",
"productfeatures",
"marketid",

};
	}

	/**
	 * No description text; always null.
	 */
	public String getDescription() {
		return null;
	}
	

	/**
	 * Changes only the stored link, not the transient parent object.
	 */
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getSeqid() {
		return seqid;
	}
}
