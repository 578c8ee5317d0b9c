/*
 * Maps one detail row of the gsp_quality_file_dtl table, keyed by a sequence-generated filedtlid
 * and holding disposal, reason, quality text, quantity, date, file number and memo columns. Links
 * to the owning MedicQuaFile and to a LotNumber are held as objects, but both are @Transient, so
 * JPA stores only the plain filedocid and lotid columns. setParentEntity attaches the owning
 * header, and getAllProperties lists the property names, including nested lotNumber paths.
 */
package com.meldavan.scm.gsp.base.medicquafile.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "gsp_quality_file_dtl")
public class MedicQuaFileDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_file_dtl_seq")
	@SequenceGenerator(name = "gsp_quality_file_dtl_seq", sequenceName = "gsp_quality_file_dtl_seq")
	private Long filedtlid;
	
	public Long getFiledtlid() {
		return filedtlid;
	}

	public void setFiledtlid(Long filedtlid) {
		this.filedtlid = filedtlid;
	}

	@SuppressWarnings("deprecation")
	public MedicQuaFileDtl() {
	}

	/**
	 * The ees argument is not read; this constructor starts the row with eotstatus set to
	 * EOTSTATUS_NULL, while the no-argument constructor leaves eotstatus as the base class sets
	 * it.
	 */
	public MedicQuaFileDtl(EOTDefObj ees) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name="SOURCEID")
	private Long sourceid;
	
	@Column(name="DISPOSE")
	private String dispose;
	@Column(name="REASON")
	private String reason;
	@Column(name="QUALITYINFO")
	private String qualityinfo;
	@Column(name="SUQTY")
	private java.math.BigDecimal suqty;
	@Column(name="SUCREDATE")
	private Date sucredate;
	@Column(name="FILENO")
	private String fileno;
	@Column(name="MEMO")
	private String memo;
	
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public String getDispose() {
		return dispose;
	}
	public void setDispose(String dispose) {
		this.dispose = dispose;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getQualityinfo() {
		return qualityinfo;
	}
	public void setQualityinfo(String qualityinfo) {
		this.qualityinfo = qualityinfo;
	}
	public java.math.BigDecimal getSuqty() {
		return suqty;
	}
	public void setSuqty(java.math.BigDecimal suqty) {
		this.suqty = suqty;
	}
	public Date getSucredate() {
		return sucredate;
	}
	public void setSucredate(Date sucredate) {
		this.sucredate = sucredate;
	}
	public String getFileno() {
		return fileno;
	}
	public void setFileno(String fileno) {
		this.fileno = fileno;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="lotid")
	private LotNumber lotNumber;
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * Starts as a fresh MedicQuaFile, so the getter returns a non-null object until a caller
	 * passes null; the stored link is the filedocid column, not this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "filedocid", referencedColumnName = "filedocid")
	private MedicQuaFile medicQuaFile = new MedicQuaFile();

	@Deprecated
	public MedicQuaFile getMedicQuaFile() {
		return medicQuaFile;
	}

	@Deprecated
	public void setMedicQuaFile(MedicQuaFile medicQuaFile) {
		this.medicQuaFile = medicQuaFile;
	}


	/**
	 * A new array is built on every call; entries such as lotNumber.lotno are dotted paths into
	 * the transient lotNumber object.
	 */
	@Override
	public String[] getAllProperties() {
		String[] str = { "sourceid","dispose","reason","qualityinfo","suqty","sucredate",
				"fileno","memo", 
				"lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
				"filedocid","eotstatus","filedtlid"};
		return str;
	}

	/**
	 * Throws ClassCastException unless the parent is a MedicQuaFile; the typed reference is stored
	 * before the base class records the parent, and filedocid is left unchanged.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setMedicQuaFile((MedicQuaFile) parentEntity);
		super.setParentEntity(parentEntity);
	}

	public String getDescription() {
		return null;
	}

	
	@Column
	private Long lotid;
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return this.lotid;
	}
	
	


	/**
	 * Always returns 0, so any two instances rank as equal under this ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	
	@Column
	private Long filedocid;
	public void setFiledocid(Long filedocid) {
		this.filedocid = filedocid;
	}

	public Long getFiledocid() {
		return this.filedocid;
	}

}
