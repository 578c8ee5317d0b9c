/*
 * Maps one row of the CLINICAL_ANALUSIS table for the new-goods query-price area: pricing,
 * indication, competitor, factory, department and arrival data, plus three Long flag columns. The
 * key comes from a database sequence, and the parent record is referenced only through the plain
 * seqid column; the newgoodsQueryprice object field is marked @Transient, so JPA neither loads nor
 * saves it. getAllProperties lists the property paths, including the nested
 * "newgoodsQueryprice.seqid", for EOTEntity-based code that works by property name.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;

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
@Table(name = "CLINICAL_ANALUSIS")
public class ClinicalAnalysis extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key drawn from the CLINICAL_ANALUSIS_seq sequence when the row is first persisted;
	 * it stays null on a new object until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="CLINICAL_ANALUSIS_seq")
	@SequenceGenerator(name="CLINICAL_ANALUSIS_seq", sequenceName="CLINICAL_ANALUSIS_seq")
	private Long clinicalid;
	public Long getClinicalid() {
		return clinicalid;
	}
	public void setClinicalid(Long clinicalid) {
		this.clinicalid = clinicalid;
	}
	/**
	 * Every field below maps to a column with the same name in upper case; renaming a field keeps
	 * the column only while the name attribute stays.
	 */
	@Column(name = "HEALTHORFARMERSBASIS")
	private String healthorfarmersbasis;
	
	@Column(name = "INDICATIONS")
	private String indications;
	
	/**
	 * Prices and expected quantity use BigDecimal, so values keep their exact decimal scale
	 * instead of being rounded as binary floating point.
	 */
	@Column(name = "FLOORPRICE")
	private BigDecimal floorprice;
	
	@Column(name = "COMPETSHARE")
	private String competshare;
	
	/**
	 * The three flags are nullable Long columns, so an unset flag reads back as null, not zero.
	 */
	@Column(name = "HEALTHFLAG")
	private Long healthflag;
	
	@Column(name = "FARMERSFLAG")
	private Long farmersflag;
	
	@Column(name = "BASISFLAG")
	private Long basisflag;
	
	@Column(name = "EXPECTSALESQTY")
	private BigDecimal expectsalesqty;
	
	@Column(name = "TAGPRICE")
	private BigDecimal tagprice;
	
	@Column(name = "SPECIFICATIONS")
	private String specifications;
	
	@Column(name = "FACTORYNAME")
	private String factoryname;
	
	@Column(name = "COMPETINGNAME")
	private String competingname;
	
	@Column(name = "ARRIVEDATE")
	private Date arrivedate;
	
	@Column(name = "DEPARTMENTNAME")
	private String departmentname;
	
	/**
	 * No-argument constructor that JPA needs to create instances when loading rows; it leaves the
	 * inherited status as set by EOTEntity.
	 */
	public ClinicalAnalysis() {
		super();
	}
	
	/**
	 * Unlike the no-argument constructor, this one explicitly sets the inherited status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public ClinicalAnalysis(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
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
	
	public String getCompetshare() {
		return competshare;
	}

	public void setCompetshare(String competshare) {
		this.competshare = competshare;
	}

	public BigDecimal getExpectsalesqty() {
		return expectsalesqty;
	}

	public void setExpectsalesqty(BigDecimal expectsalesqty) {
		this.expectsalesqty = expectsalesqty;
	}

	public String getHealthorfarmersbasis() {
		return healthorfarmersbasis;
	}

	public void setHealthorfarmersbasis(String healthorfarmersbasis) {
		this.healthorfarmersbasis = healthorfarmersbasis;
	}

	public String getIndications() {
		return indications;
	}

	public void setIndications(String indications) {
		this.indications = indications;
	}

	public BigDecimal getFloorprice() {
		return floorprice;
	}

	public void setFloorprice(BigDecimal floorprice) {
		this.floorprice = floorprice;
	}

	public BigDecimal getTagprice() {
		return tagprice;
	}

	public void setTagprice(BigDecimal tagprice) {
		this.tagprice = tagprice;
	}

	public String getSpecifications() {
		return specifications;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getCompetingname() {
		return competingname;
	}

	public void setCompetingname(String competingname) {
		this.competingname = competingname;
	}

	public Date getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	public String getDepartmentname() {
		return departmentname;
	}

	public void setDepartmentname(String departmentname) {
		this.departmentname = departmentname;
	}

	@Transient
    @ManyToOne(optional=false)
    @JoinColumn(name="seqid", referencedColumnName="seqid")
	private NewgoodsQueryprice newgoodsQueryprice = new NewgoodsQueryprice();
	
	/**
	 * This column, not the object field above, holds the link to the parent row that is actually
	 * persisted.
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
	 * Treats every pair of instances as equal, so a stable sort such as Collections.sort leaves a
	 * list of them in its input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Property paths for name-based access by the EOTEntity base; the nested
	 * "newgoodsQueryprice.seqid" reads the id through the transient parent object, not this
	 * class's own seqid field.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"healthorfarmersbasis",	"indications",	"floorprice",	"tagprice",	"specifications",	"factoryname",	"competingname",	"arrivedate",	"departmentname",		"newgoodsQueryprice.seqid",
"clinicalid",
"competshare",
"expectsalesqty",
"healthflag",
"farmersflag",
"basisflag",

};
	}

	/**
	 * Always null, so these rows have no description text.
	 */
	public String getDescription() {
		return null;
	}


	/**
	 * Sets the persisted parent key; it does not change newgoodsQueryprice, so the two can hold
	 * different ids.
	 */
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getSeqid() {
		return seqid;
	}
}
