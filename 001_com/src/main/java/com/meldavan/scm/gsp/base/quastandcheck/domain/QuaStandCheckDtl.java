/*
 * Maps one detail row of table mpcs_gmp_stditem belonging to a QuaStandCheck header, and
 * QuaStandCheck.distributeChild places these rows in the header's detail list. The link to the
 * header is held twice: a @Transient quaStandCheck object that persistence ignores and a plain
 * stdid column holding the stored key. No method here copies one into the other. getAllProperties
 * lists the paths read from a row, starting with the header's stdid read through that object.
 */
package com.meldavan.scm.gsp.base.quastandcheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.CascadeType;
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
@Table(name = "mpcs_gmp_stditem")
public class QuaStandCheckDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="mpcs_gmp_stditem_seq")
	@SequenceGenerator(name="mpcs_gmp_stditem_seq", sequenceName="mpcs_gmp_stditem_seq")
	private Long stditemid;
	
	@Column(name = "ITEMNAME")
	private String itemname;
	
	@Column(name = "DATATYPE")
	private Long datatype;
	@Column(name = "ITEMCOST")
	private BigDecimal itemcost;
	@Column(name = "CHNUNIT")
	private String chnunit;
	@Column(name = "CHNPREFIX")
	private String chnprefix;
	@Column(name = "ITEMENG")
	private String itemeng;

	@Column(name = "DECHOLD")
	private Long dechold;
	@Column(name = "ITEMSHOW")
	private Long itemshow;
	@Column(name = "CHECKRESULT")
	private String checkresult;
	@Column(name = "SHOWORDER")
	private Long showorder;
	@Column(name = "TYPENAME")
	private String typename;
	@Column(name = "FORMULA")
	private String formula;
	@Column(name = "ITEMMEMO")
	private String itemmemo;
	@Column(name = "DECHOLDTYPE")
	private Long decholdtype;
	@Column(name = "SUREITEM")
	private Long sureitem;
	@Column(name = "EXAMINEWAY")
	private String examineway;
	@Column(name = "KEYFLAG")
	private Long keyflag;
	@Column(name = "STDRULE")
	private String stdrule;
	@Column(name = "DTLUSESTATUS")
	private Long dtlusestatus;
	@Column(name = "CHKLEVEL")
	private Long chklevel;

	/**
	 * Quantities held as BigDecimal keep exact decimal values; like every field here they are null
	 * until set.
	 */
	@Column(name = "SAMPLEQTY")
	private BigDecimal sampleqty;
	@Column(name = "DEFECTQTY")
	private BigDecimal defectqty;
	@Column(name = "AQL")
	private BigDecimal aql;
	@Column(name = "ACRE")
	private String acre;
	@Column(name = "SMPINDEXID")
	private Long smpindexid;

	public Long getDatatype() {
		return datatype;
	}

	public void setDatatype(Long datatype) {
		this.datatype = datatype;
	}

	public BigDecimal getItemcost() {
		return itemcost;
	}

	public void setItemcost(BigDecimal itemcost) {
		this.itemcost = itemcost;
	}

	public String getChnunit() {
		return chnunit;
	}

	public void setChnunit(String chnunit) {
		this.chnunit = chnunit;
	}

	public String getChnprefix() {
		return chnprefix;
	}

	public void setChnprefix(String chnprefix) {
		this.chnprefix = chnprefix;
	}

	public String getItemeng() {
		return itemeng;
	}

	public void setItemeng(String itemeng) {
		this.itemeng = itemeng;
	}

	public Long getDechold() {
		return dechold;
	}

	public void setDechold(Long dechold) {
		this.dechold = dechold;
	}

	public Long getItemshow() {
		return itemshow;
	}

	public void setItemshow(Long itemshow) {
		this.itemshow = itemshow;
	}

	public String getCheckresult() {
		return checkresult;
	}

	public void setCheckresult(String checkresult) {
		this.checkresult = checkresult;
	}

	public Long getShoworder() {
		return showorder;
	}

	public void setShoworder(Long showorder) {
		this.showorder = showorder;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getItemmemo() {
		return itemmemo;
	}

	public void setItemmemo(String itemmemo) {
		this.itemmemo = itemmemo;
	}

	public Long getDecholdtype() {
		return decholdtype;
	}

	public void setDecholdtype(Long decholdtype) {
		this.decholdtype = decholdtype;
	}

	public Long getSureitem() {
		return sureitem;
	}

	public void setSureitem(Long sureitem) {
		this.sureitem = sureitem;
	}

	public String getExamineway() {
		return examineway;
	}

	public void setExamineway(String examineway) {
		this.examineway = examineway;
	}

	public Long getKeyflag() {
		return keyflag;
	}

	public void setKeyflag(Long keyflag) {
		this.keyflag = keyflag;
	}

	public String getStdrule() {
		return stdrule;
	}

	public void setStdrule(String stdrule) {
		this.stdrule = stdrule;
	}

	public Long getDtlusestatus() {
		return dtlusestatus;
	}

	public void setDtlusestatus(Long dtlusestatus) {
		this.dtlusestatus = dtlusestatus;
	}

	public Long getChklevel() {
		return chklevel;
	}

	public void setChklevel(Long chklevel) {
		this.chklevel = chklevel;
	}

	public BigDecimal getSampleqty() {
		return sampleqty;
	}

	public void setSampleqty(BigDecimal sampleqty) {
		this.sampleqty = sampleqty;
	}

	public BigDecimal getDefectqty() {
		return defectqty;
	}

	public void setDefectqty(BigDecimal defectqty) {
		this.defectqty = defectqty;
	}

	public String getAcre() {
		return acre;
	}

	public void setAcre(String acre) {
		this.acre = acre;
	}

    public Long getSmpindexid() {
		return smpindexid;
	}

	public void setSmpindexid(Long smpindexid) {
		this.smpindexid = smpindexid;
	}
	
	public Long getStditemid() {
		return stditemid;
	}

	public void setStditemid(Long stditemid) {
		this.stditemid = stditemid;
	}

	/** default constructor */
	public QuaStandCheckDtl() {

	}
	

	/**
	 * Sets eotstatus to EOTSTATUS_NULL, matching the header's same-signature constructor; the
	 * no-argument constructor leaves it alone.
	 */
	public QuaStandCheckDtl(EOTDefObj eotDefObj) {
		super();
		
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}
	


	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	@Transient				
	@ManyToOne(cascade={CascadeType.REFRESH}, optional = false)	
	@Fetch(FetchMode.JOIN)	
	@JoinColumn(name = "stdid", referencedColumnName = "stdid")
	private QuaStandCheck quaStandCheck = new QuaStandCheck();
	/**
	 * The stored header key; setting it does not touch quaStandCheck, and setQuaStandCheck does
	 * not touch it.
	 */
	@Column
	private Long stdid;
	@Deprecated
	public QuaStandCheck getQuaStandCheck() {
		return this.quaStandCheck;
	}
	@Deprecated
	public void setQuaStandCheck(QuaStandCheck quaStandCheck) {
		this.quaStandCheck = quaStandCheck;
	}
	
	/**
	 * Every pair compares equal, so a stable sort of details keeps their current order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * The first path goes through the quaStandCheck object, so it reports that object's stdid,
	 * which can differ from this row's own stdid column.
	 */
	public String[] getAllProperties() {
		String[] str0 = {"quaStandCheck.stdid","eotstatus", "itemname","datatype", "itemcost",
				"chnunit", "chnprefix",
				"dechold",
				"itemshow", "checkresult", "showorder",
				"typename", "formula", "itemmemo", "decholdtype", "sureitem",
				"examineway", "keyflag", "stdrule", "dtlusestatus",
				"chklevel", "sampleqty", "defectqty", "acre","smpindexid","stditemid"};
		return str0;
	}
	/**
	 * Always null for this entity.
	 */
	public String getDescription() {
		return null;
	}
	public void setStdid(Long stdid) {
		this.stdid = stdid;
	}
	public Long getStdid() {
		return stdid;
	}


	}
