/*
 * Maps one row of the COMPETING_GOODS table, a competing product with its tag price, factory,
 * production area, specifications, generic names and three Long flag columns. The structure
 * matches the other analysis entities in this package: a sequence-generated key, a persisted seqid
 * column that links to the parent record, and a @Transient NewgoodsQueryprice object that JPA
 * ignores. getAllProperties gives the property paths, including "newgoodsQueryprice.seqid", to
 * EOTEntity-based code that reads values by name.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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

@Entity
@Table(name = "COMPETING_GOODS")
public class CompetingGoods extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Key taken from COMPETING_GOODS_seq on first persist; it stays null for unsaved objects.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="COMPETING_GOODS_seq")
	@SequenceGenerator(name="COMPETING_GOODS_seq", sequenceName="COMPETING_GOODS_seq")
	private Long competid;
	
	public Long getCompetid() {
		return competid;
	}

	public void setCompetid(Long competid) {
		this.competid = competid;
	}

	
	/**
	 * Required by JPA to build instances from rows; it keeps whatever status EOTEntity starts
	 * with.
	 */
	public CompetingGoods() {
		super();
	}
	
	/**
	 * Sets the inherited status to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor
	 * does not do.
	 */
	public CompetingGoods(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Nullable Long flags; a missing value is null, so code that compares them must allow for
	 * null.
	 */
	@Column(name = "HEALTHFLAG")
	private Long healthflag;
	
	@Column(name = "FARMERSFLAG")
	private Long farmersflag;
	
	@Column(name = "BASISFLAG")
	private Long basisflag;
	
	public Long getHealthflag() {
		return healthflag;
	}

	public Long getFarmersflag() {
		return farmersflag;
	}

	public Long getBasisflag() {
		return basisflag;
	}

	public void setHealthflag(Long healthflag) {
		this.healthflag = healthflag;
	}

	public void setFarmersflag(Long farmersflag) {
		this.farmersflag = farmersflag;
	}

	public void setBasisflag(Long basisflag) {
		this.basisflag = basisflag;
	}

	/**
	 * Exact decimal column; BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal,
	 * while compareTo treats them as equal.
	 */
	@Column(name = "TAGPRICE")
	private BigDecimal tagprice;
	@Column(name = "FACTORYNAME")
	private String factoryname;
	@Column(name = "HEALTHORFARMERSBASIS")
	private String healthorfarmersbasis;
	@Column(name = "PRODAREA")
	private String prodarea;
	@Column(name = "SPECIFICATIONS")
	private String specifications;
	@Column(name = "GENERICNAMES")
	private String genericnames;
	@Column(name = "COMPETINGNAME")
	private String competingname;
	
	public BigDecimal getTagprice() {
		return tagprice;
	}
	public void setTagprice(BigDecimal tagprice) {
		this.tagprice = tagprice;
	}
	public String getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}
	public String getHealthorfarmersbasis() {
		return healthorfarmersbasis;
	}
	public void setHealthorfarmersbasis(String healthorfarmersbasis) {
		this.healthorfarmersbasis = healthorfarmersbasis;
	}
	public String getProdarea() {
		return prodarea;
	}
	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}
	public String getSpecifications() {
		return specifications;
	}
	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}
	public String getGenericnames() {
		return genericnames;
	}
	public void setGenericnames(String genericnames) {
		this.genericnames = genericnames;
	}
	public String getCompetingname() {
		return competingname;
	}
	public void setCompetingname(String competingname) {
		this.competingname = competingname;
	}
	@Transient
    @ManyToOne(optional=false)
    @JoinColumn(name="seqid", referencedColumnName="seqid")
	private NewgoodsQueryprice newgoodsQueryprice = new NewgoodsQueryprice();
	
	/**
	 * Column named after the field; this is the parent link that is actually stored.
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

	/**
	 * Returns 0 for any argument, so instances never sort apart from each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}	

	/**
	 * Property paths for name-based access; the parent id is listed only as the nested path
	 * through the transient object, not as seqid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"tagprice",
"factoryname",
"healthorfarmersbasis",
"prodarea",
"specifications",
"genericnames",
"competingname",

		"newgoodsQueryprice.seqid",
"competid",
"healthflag",
"farmersflag",
"basisflag",

};
	}

	/**
	 * Gives no description text; always null.
	 */
	public String getDescription() {
		return null;
	}
	

	/**
	 * Updates only the stored link column; the transient newgoodsQueryprice object is left as it
	 * was.
	 */
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getSeqid() {
		return seqid;
	}
}
