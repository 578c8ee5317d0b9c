/*
 * Maps one row of table gsp_st_hum_tem. The row holds a sequence-generated key; house, area,
 * warehouse, entry and employee ids; creation and time-of-record dates; and several am/pm sets of
 * temperature and humidity values with their method and result texts. The many-to-one links to
 * ProperHumtem, Entry and Employee are marked transient, so JPA persists only the plain id columns
 * behind them. getAllProperties exposes the property paths, including nested paths reached through
 * those links.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtem;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 类功能说明: 描述 StInRecordHum.
 */
@Entity
@Table(name = "gsp_st_hum_tem")
public class StInRecordHum extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * With GenerationType.AUTO the persistence provider chooses the strategy. The named generator
	 * points it at sequence gsp_st_hum_tem_seq when a sequence is used.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_st_hum_tem_seq")
	@SequenceGenerator(name = "gsp_st_hum_tem_seq", sequenceName = "gsp_st_hum_tem_seq")
	private Long humtemid;

	/**
	 * Also serves as the join column of properHumtem, matched against ProperHumtem.seqid.
	 */
	@Column(name = "STHOUSEID")
	private Long sthouseid;

	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * From here to pmhumidity the fields form a block of am- and pm-prefixed temperature and
	 * humidity values. Names differ only in the optional n and in temperature versus humidity, and
	 * each field maps to the column of the same name in upper case.
	 */
	@Column(name = "AMNTEMPERATURE")
	private BigDecimal amntemperature;

	@Column(name = "AMHUMIDITY")
	private BigDecimal amhumidity;

	@Column(name = "AMTEMPERATURE")
	private BigDecimal amtemperature;

	@Column(name = "AMNHUMIDITY")
	private BigDecimal amnhumidity;

	@Column(name = "PMNTEMPERATURE")
	private BigDecimal pmntemperature;

	@Column(name = "PMNHUMIDITY")
	private BigDecimal pmnhumidity;

	@Column(name = "PMTEMPERATURE")
	private BigDecimal pmtemperature;

	@Column(name = "PMHUMIDITY")
	private BigDecimal pmhumidity;

	/**
	 * Join column of recorderMan, matched against Employee.employeeId.
	 */
	@Column(name = "RECORDERMANID")
	private Long recordermanid;

	/**
	 * The method texts come as one am field and one pm field, like the readings above.
	 */
	@Column(name = "AMEXMETHOD")
	private String amexmethod;

	@Column(name = "PMEXMETHOD")
	private String pmexmethod;

	/**
	 * Four further am/pm values, each a temperature or a humidity.
	 */
	@Column(name = "AMPROVEDTEMP")
	private BigDecimal amprovedtemp;

	@Column(name = "AMPROVEDHUM")
	private BigDecimal amprovedhum;

	@Column(name = "PMPROVEDTEMP")
	private BigDecimal pmprovedtemp;

	@Column(name = "PMPROVEDHUM")
	private BigDecimal pmprovedhum;

	@Column(name = "MEMO")
	private String memo;

	/**
	 * printno and printline are stored as a text and a number with no rule between them in this
	 * class.
	 */
	@Column(name = "PRINTNO")
	private String printno;

	@Column(name = "PRINTLINE")
	private Long printline;

	/**
	 * Start, end and single-time dates, each in an am and a pm version; nothing here orders or
	 * checks them against each other.
	 */
	@Column(name = "AMSTARTTIME")
	private Date amstarttime;

	@Column(name = "AMENDTIME")
	private Date amendtime;

	@Column(name = "PMSTARTTIME")
	private Date pmstarttime;

	@Column(name = "PMENDTIME")
	private Date pmendtime;

	@Column(name = "AMTIME")
	private Date amtime;

	@Column(name = "PMTIME")
	private Date pmtime;

	/**
	 * A text result and a numeric flag, stored independently of each other.
	 */
	@Column(name = "CONSERVERESULT")
	private String conserveresult;

	@Column(name = "CONSERVEFLAG")
	private Long conserveflag;

	@Column(name = "AREAID")
	private Long areaid;

	/**
	 * Join column of inputMan, matched against Employee.employeeId.
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * A second, shorter-named set of am/pm readings kept beside the longer-named block. Both sets
	 * are listed in getAllProperties, so renaming or removing either one means updating that list
	 * too.
	 */
	@Column(name = "AMNTEMP")
	private BigDecimal amntemp;

	@Column(name = "AMNHUM")
	private BigDecimal amnhum;

	@Column(name = "AMTEMP")
	private BigDecimal amtemp;

	@Column(name = "AMHUM")
	private BigDecimal amhum;

	@Column(name = "PMNTEMP")
	private BigDecimal pmntemp;

	@Column(name = "PMNHUM")
	private BigDecimal pmnhum;

	@Column(name = "PMTEMP")
	private BigDecimal pmtemp;

	@Column(name = "PMHUM")
	private BigDecimal pmhum;

	@Column(name = "AMMETHOD")
	private String ammethod;

	@Column(name = "PMMETHOD")
	private String pmmethod;

	/**
	 * A third reading set, marked with the suffix 1.
	 */
	@Column(name = "AMTEMP1")
	private BigDecimal amtemp1;

	@Column(name = "AMHUM1")
	private BigDecimal amhum1;

	@Column(name = "PMTEMP1")
	private BigDecimal pmtemp1;

	@Column(name = "PMHUM1")
	private BigDecimal pmhum1;

	@Column(name = "WAREHID")
	private Long warehid;

	/**
	 * Join column of entry. That link names no referenced column, so under JPA defaults it refers
	 * to Entry's primary key.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * Transient like entry; the stored value is inputmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * Transient; the stored value is sthouseid, which this link would match to ProperHumtem.seqid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "sthouseid", referencedColumnName = "seqid")
	private ProperHumtem properHumtem;

	/**
	 * Transient; the stored value is recordermanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recordermanid", referencedColumnName = "employeeId")
	private Employee recorderMan;

	public Long getHumtemid() {
		return humtemid;
	}

	public void setHumtemid(Long humtemid) {
		this.humtemid = humtemid;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public StInRecordHum() {
		super();
	}

	/**
	 * The EOTDefObj argument is never read. This constructor only sets the EOT status to
	 * EOTSTATUS_NULL, whereas the no-argument constructor leaves the status as EOTEntity sets it.
	 */
	public StInRecordHum(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * <p>
	 * 获取 STHOUSEID.
	 * </p>
	 * 
	 * @return STHOUSEID
	 */
	public Long getSthouseid() {
		return sthouseid;
	}

	/**
	 * <p>
	 * 设置STHOUSEID.
	 * </p>
	 * 
	 * @param sthouseid
	 */
	public void setSthouseid(Long sthouseid) {
		// Only the id changes here; properHumtem is not updated, so the two stay in step only if
		// the caller sets both.
		this.sthouseid = sthouseid;
	}

	/**
	 * <p>
	 * 获取 CREDATE.
	 * </p>
	 * 
	 * @return CREDATE
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * <p>
	 * 设置CREDATE.
	 * </p>
	 * 
	 * @param credate
	 */
	public void setCredate(Date credate) {
		// Stores the given Date reference as is, so later changes to that Date object are seen by
		// this entity.
		this.credate = credate;
	}

	/**
	 * <p>
	 * 获取 AMNTEMPERATURE.
	 * </p>
	 * 
	 * @return AMNTEMPERATURE
	 */
	public BigDecimal getAmntemperature() {
		return amntemperature;
	}

	/**
	 * <p>
	 * 设置AMNTEMPERATURE.
	 * </p>
	 * 
	 * @param amntemperature
	 */
	public void setAmntemperature(BigDecimal amntemperature) {
		this.amntemperature = amntemperature;
	}

	/**
	 * <p>
	 * 获取 AMHUMIDITY.
	 * </p>
	 * 
	 * @return AMHUMIDITY
	 */
	public BigDecimal getAmhumidity() {
		return amhumidity;
	}

	/**
	 * <p>
	 * 设置AMHUMIDITY.
	 * </p>
	 * 
	 * @param amhumidity
	 */
	public void setAmhumidity(BigDecimal amhumidity) {
		this.amhumidity = amhumidity;
	}

	/**
	 * <p>
	 * 获取 AMTEMPERATURE.
	 * </p>
	 * 
	 * @return AMTEMPERATURE
	 */
	public BigDecimal getAmtemperature() {
		return amtemperature;
	}

	/**
	 * <p>
	 * 设置AMTEMPERATURE.
	 * </p>
	 * 
	 * @param amtemperature
	 */
	public void setAmtemperature(BigDecimal amtemperature) {
		this.amtemperature = amtemperature;
	}

	/**
	 * <p>
	 * 获取 AMNHUMIDITY.
	 * </p>
	 * 
	 * @return AMNHUMIDITY
	 */
	public BigDecimal getAmnhumidity() {
		return amnhumidity;
	}

	/**
	 * <p>
	 * 设置AMNHUMIDITY.
	 * </p>
	 * 
	 * @param amnhumidity
	 */
	public void setAmnhumidity(BigDecimal amnhumidity) {
		this.amnhumidity = amnhumidity;
	}

	/**
	 * <p>
	 * 获取 PMNTEMPERATURE.
	 * </p>
	 * 
	 * @return PMNTEMPERATURE
	 */
	public BigDecimal getPmntemperature() {
		return pmntemperature;
	}

	/**
	 * <p>
	 * 设置PMNTEMPERATURE.
	 * </p>
	 * 
	 * @param pmntemperature
	 */
	public void setPmntemperature(BigDecimal pmntemperature) {
		this.pmntemperature = pmntemperature;
	}

	/**
	 * <p>
	 * 获取 PMNHUMIDITY.
	 * </p>
	 * 
	 * @return PMNHUMIDITY
	 */
	public BigDecimal getPmnhumidity() {
		return pmnhumidity;
	}

	/**
	 * <p>
	 * 设置PMNHUMIDITY.
	 * </p>
	 * 
	 * @param pmnhumidity
	 */
	public void setPmnhumidity(BigDecimal pmnhumidity) {
		this.pmnhumidity = pmnhumidity;
	}

	/**
	 * <p>
	 * 获取 PMTEMPERATURE.
	 * </p>
	 * 
	 * @return PMTEMPERATURE
	 */
	public BigDecimal getPmtemperature() {
		return pmtemperature;
	}

	/**
	 * <p>
	 * 设置PMTEMPERATURE.
	 * </p>
	 * 
	 * @param pmtemperature
	 */
	public void setPmtemperature(BigDecimal pmtemperature) {
		this.pmtemperature = pmtemperature;
	}

	/**
	 * <p>
	 * 获取 PMHUMIDITY.
	 * </p>
	 * 
	 * @return PMHUMIDITY
	 */
	public BigDecimal getPmhumidity() {
		return pmhumidity;
	}

	/**
	 * <p>
	 * 设置PMHUMIDITY.
	 * </p>
	 * 
	 * @param pmhumidity
	 */
	public void setPmhumidity(BigDecimal pmhumidity) {
		this.pmhumidity = pmhumidity;
	}

	/**
	 * <p>
	 * 获取 RECORDERMANID.
	 * </p>
	 * 
	 * @return RECORDERMANID
	 */
	public Long getRecordermanid() {
		return recordermanid;
	}

	/**
	 * <p>
	 * 设置RECORDERMANID.
	 * </p>
	 * 
	 * @param recordermanid
	 */
	public void setRecordermanid(Long recordermanid) {
		// Updates only the id; recorderMan keeps whatever object was set before.
		this.recordermanid = recordermanid;
	}

	/**
	 * <p>
	 * 获取 AMEXMETHOD.
	 * </p>
	 * 
	 * @return AMEXMETHOD
	 */
	public String getAmexmethod() {
		return amexmethod;
	}

	/**
	 * <p>
	 * 设置AMEXMETHOD.
	 * </p>
	 * 
	 * @param amexmethod
	 */
	public void setAmexmethod(String amexmethod) {
		this.amexmethod = amexmethod;
	}

	/**
	 * <p>
	 * 获取 PMEXMETHOD.
	 * </p>
	 * 
	 * @return PMEXMETHOD
	 */
	public String getPmexmethod() {
		return pmexmethod;
	}

	/**
	 * <p>
	 * 设置PMEXMETHOD.
	 * </p>
	 * 
	 * @param pmexmethod
	 */
	public void setPmexmethod(String pmexmethod) {
		this.pmexmethod = pmexmethod;
	}

	/**
	 * <p>
	 * 获取 AMPROVEDTEMP.
	 * </p>
	 * 
	 * @return AMPROVEDTEMP
	 */
	public BigDecimal getAmprovedtemp() {
		return amprovedtemp;
	}

	/**
	 * <p>
	 * 设置AMPROVEDTEMP.
	 * </p>
	 * 
	 * @param amprovedtemp
	 */
	public void setAmprovedtemp(BigDecimal amprovedtemp) {
		this.amprovedtemp = amprovedtemp;
	}

	/**
	 * <p>
	 * 获取 AMPROVEDHUM.
	 * </p>
	 * 
	 * @return AMPROVEDHUM
	 */
	public BigDecimal getAmprovedhum() {
		return amprovedhum;
	}

	/**
	 * <p>
	 * 设置AMPROVEDHUM.
	 * </p>
	 * 
	 * @param amprovedhum
	 */
	public void setAmprovedhum(BigDecimal amprovedhum) {
		this.amprovedhum = amprovedhum;
	}

	/**
	 * <p>
	 * 获取 PMPROVEDTEMP.
	 * </p>
	 * 
	 * @return PMPROVEDTEMP
	 */
	public BigDecimal getPmprovedtemp() {
		return pmprovedtemp;
	}

	/**
	 * <p>
	 * 设置PMPROVEDTEMP.
	 * </p>
	 * 
	 * @param pmprovedtemp
	 */
	public void setPmprovedtemp(BigDecimal pmprovedtemp) {
		this.pmprovedtemp = pmprovedtemp;
	}

	/**
	 * <p>
	 * 获取 PMPROVEDHUM.
	 * </p>
	 * 
	 * @return PMPROVEDHUM
	 */
	public BigDecimal getPmprovedhum() {
		return pmprovedhum;
	}

	/**
	 * <p>
	 * 设置PMPROVEDHUM.
	 * </p>
	 * 
	 * @param pmprovedhum
	 */
	public void setPmprovedhum(BigDecimal pmprovedhum) {
		this.pmprovedhum = pmprovedhum;
	}

	/**
	 * <p>
	 * 获取 MEMO.
	 * </p>
	 * 
	 * @return MEMO
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * <p>
	 * 设置MEMO.
	 * </p>
	 * 
	 * @param memo
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * <p>
	 * 获取 PRINTNO.
	 * </p>
	 * 
	 * @return PRINTNO
	 */
	public String getPrintno() {
		return printno;
	}

	/**
	 * <p>
	 * 设置PRINTNO.
	 * </p>
	 * 
	 * @param printno
	 */
	public void setPrintno(String printno) {
		this.printno = printno;
	}

	/**
	 * <p>
	 * 获取 PRINTLINE.
	 * </p>
	 * 
	 * @return PRINTLINE
	 */
	public Long getPrintline() {
		return printline;
	}

	/**
	 * <p>
	 * 设置PRINTLINE.
	 * </p>
	 * 
	 * @param printline
	 */
	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	/**
	 * <p>
	 * 获取 AMSTARTTIME.
	 * </p>
	 * 
	 * @return AMSTARTTIME
	 */
	public Date getAmstarttime() {
		return amstarttime;
	}

	/**
	 * <p>
	 * 设置AMSTARTTIME.
	 * </p>
	 * 
	 * @param amstarttime
	 */
	public void setAmstarttime(Date amstarttime) {
		this.amstarttime = amstarttime;
	}

	/**
	 * <p>
	 * 获取 AMENDTIME.
	 * </p>
	 * 
	 * @return AMENDTIME
	 */
	public Date getAmendtime() {
		return amendtime;
	}

	/**
	 * <p>
	 * 设置AMENDTIME.
	 * </p>
	 * 
	 * @param amendtime
	 */
	public void setAmendtime(Date amendtime) {
		this.amendtime = amendtime;
	}

	/**
	 * <p>
	 * 获取 PMSTARTTIME.
	 * </p>
	 * 
	 * @return PMSTARTTIME
	 */
	public Date getPmstarttime() {
		return pmstarttime;
	}

	/**
	 * <p>
	 * 设置PMSTARTTIME.
	 * </p>
	 * 
	 * @param pmstarttime
	 */
	public void setPmstarttime(Date pmstarttime) {
		this.pmstarttime = pmstarttime;
	}

	/**
	 * <p>
	 * 获取 PMENDTIME.
	 * </p>
	 * 
	 * @return PMENDTIME
	 */
	public Date getPmendtime() {
		return pmendtime;
	}

	/**
	 * <p>
	 * 设置PMENDTIME.
	 * </p>
	 * 
	 * @param pmendtime
	 */
	public void setPmendtime(Date pmendtime) {
		this.pmendtime = pmendtime;
	}

	/**
	 * <p>
	 * 获取 AMTIME.
	 * </p>
	 * 
	 * @return AMTIME
	 */
	public Date getAmtime() {
		return amtime;
	}

	/**
	 * <p>
	 * 设置AMTIME.
	 * </p>
	 * 
	 * @param amtime
	 */
	public void setAmtime(Date amtime) {
		this.amtime = amtime;
	}

	/**
	 * <p>
	 * 获取 PMTIME.
	 * </p>
	 * 
	 * @return PMTIME
	 */
	public Date getPmtime() {
		return pmtime;
	}

	/**
	 * <p>
	 * 设置PMTIME.
	 * </p>
	 * 
	 * @param pmtime
	 */
	public void setPmtime(Date pmtime) {
		this.pmtime = pmtime;
	}

	/**
	 * <p>
	 * 获取 CONSERVERESULT.
	 * </p>
	 * 
	 * @return CONSERVERESULT
	 */
	public String getConserveresult() {
		return conserveresult;
	}

	/**
	 * <p>
	 * 设置CONSERVERESULT.
	 * </p>
	 * 
	 * @param conserveresult
	 */
	public void setConserveresult(String conserveresult) {
		this.conserveresult = conserveresult;
	}

	/**
	 * <p>
	 * 获取 CONSERVEFLAG.
	 * </p>
	 * 
	 * @return CONSERVEFLAG
	 */
	public Long getConserveflag() {
		return conserveflag;
	}

	/**
	 * <p>
	 * 设置CONSERVEFLAG.
	 * </p>
	 * 
	 * @param conserveflag
	 */
	public void setConserveflag(Long conserveflag) {
		this.conserveflag = conserveflag;
	}

	/**
	 * <p>
	 * 获取 AREAID.
	 * </p>
	 * 
	 * @return AREAID
	 */
	public Long getAreaid() {
		return areaid;
	}

	/**
	 * <p>
	 * 设置AREAID.
	 * </p>
	 * 
	 * @param areaid
	 */
	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}

	/**
	 * <p>
	 * 获取 INPUTMANID.
	 * </p>
	 * 
	 * @return INPUTMANID
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * <p>
	 * 设置INPUTMANID.
	 * </p>
	 * 
	 * @param inputmanid
	 */
	public void setInputmanid(Long inputmanid) {
		// Updates only the id; inputMan is not touched.
		this.inputmanid = inputmanid;
	}

	/**
	 * <p>
	 * 获取 AMNTEMP.
	 * </p>
	 * 
	 * @return AMNTEMP
	 */
	public BigDecimal getAmntemp() {
		return amntemp;
	}

	/**
	 * <p>
	 * 设置AMNTEMP.
	 * </p>
	 * 
	 * @param amntemp
	 */
	public void setAmntemp(BigDecimal amntemp) {
		this.amntemp = amntemp;
	}

	/**
	 * <p>
	 * 获取 AMNHUM.
	 * </p>
	 * 
	 * @return AMNHUM
	 */
	public BigDecimal getAmnhum() {
		return amnhum;
	}

	/**
	 * <p>
	 * 设置AMNHUM.
	 * </p>
	 * 
	 * @param amnhum
	 */
	public void setAmnhum(BigDecimal amnhum) {
		this.amnhum = amnhum;
	}

	/**
	 * <p>
	 * 获取 AMTEMP.
	 * </p>
	 * 
	 * @return AMTEMP
	 */
	public BigDecimal getAmtemp() {
		return amtemp;
	}

	/**
	 * <p>
	 * 设置AMTEMP.
	 * </p>
	 * 
	 * @param amtemp
	 */
	public void setAmtemp(BigDecimal amtemp) {
		this.amtemp = amtemp;
	}

	/**
	 * <p>
	 * 获取 AMHUM.
	 * </p>
	 * 
	 * @return AMHUM
	 */
	public BigDecimal getAmhum() {
		return amhum;
	}

	/**
	 * <p>
	 * 设置AMHUM.
	 * </p>
	 * 
	 * @param amhum
	 */
	public void setAmhum(BigDecimal amhum) {
		this.amhum = amhum;
	}

	/**
	 * <p>
	 * 获取 PMNTEMP.
	 * </p>
	 * 
	 * @return PMNTEMP
	 */
	public BigDecimal getPmntemp() {
		return pmntemp;
	}

	/**
	 * <p>
	 * 设置PMNTEMP.
	 * </p>
	 * 
	 * @param pmntemp
	 */
	public void setPmntemp(BigDecimal pmntemp) {
		this.pmntemp = pmntemp;
	}

	/**
	 * <p>
	 * 获取 PMNHUM.
	 * </p>
	 * 
	 * @return PMNHUM
	 */
	public BigDecimal getPmnhum() {
		return pmnhum;
	}

	/**
	 * <p>
	 * 设置PMNHUM.
	 * </p>
	 * 
	 * @param pmnhum
	 */
	public void setPmnhum(BigDecimal pmnhum) {
		this.pmnhum = pmnhum;
	}

	/**
	 * <p>
	 * 获取 PMTEMP.
	 * </p>
	 * 
	 * @return PMTEMP
	 */
	public BigDecimal getPmtemp() {
		return pmtemp;
	}

	/**
	 * <p>
	 * 设置PMTEMP.
	 * </p>
	 * 
	 * @param pmtemp
	 */
	public void setPmtemp(BigDecimal pmtemp) {
		this.pmtemp = pmtemp;
	}

	/**
	 * <p>
	 * 获取 PMHUM.
	 * </p>
	 * 
	 * @return PMHUM
	 */
	public BigDecimal getPmhum() {
		return pmhum;
	}

	/**
	 * <p>
	 * 设置PMHUM.
	 * </p>
	 * 
	 * @param pmhum
	 */
	public void setPmhum(BigDecimal pmhum) {
		this.pmhum = pmhum;
	}

	/**
	 * <p>
	 * 获取 AMMETHOD.
	 * </p>
	 * 
	 * @return AMMETHOD
	 */
	public String getAmmethod() {
		return ammethod;
	}

	/**
	 * <p>
	 * 设置AMMETHOD.
	 * </p>
	 * 
	 * @param ammethod
	 */
	public void setAmmethod(String ammethod) {
		this.ammethod = ammethod;
	}

	/**
	 * <p>
	 * 获取 PMMETHOD.
	 * </p>
	 * 
	 * @return PMMETHOD
	 */
	public String getPmmethod() {
		return pmmethod;
	}

	/**
	 * <p>
	 * 设置PMMETHOD.
	 * </p>
	 * 
	 * @param pmmethod
	 */
	public void setPmmethod(String pmmethod) {
		this.pmmethod = pmmethod;
	}

	/**
	 * <p>
	 * 获取 AMTEMP1.
	 * </p>
	 * 
	 * @return AMTEMP1
	 */
	public BigDecimal getAmtemp1() {
		return amtemp1;
	}

	/**
	 * <p>
	 * 设置AMTEMP1.
	 * </p>
	 * 
	 * @param amtemp1
	 */
	public void setAmtemp1(BigDecimal amtemp1) {
		this.amtemp1 = amtemp1;
	}

	/**
	 * <p>
	 * 获取 AMHUM1.
	 * </p>
	 * 
	 * @return AMHUM1
	 */
	public BigDecimal getAmhum1() {
		return amhum1;
	}

	/**
	 * <p>
	 * 设置AMHUM1.
	 * </p>
	 * 
	 * @param amhum1
	 */
	public void setAmhum1(BigDecimal amhum1) {
		this.amhum1 = amhum1;
	}

	/**
	 * <p>
	 * 获取 PMTEMP1.
	 * </p>
	 * 
	 * @return PMTEMP1
	 */
	public BigDecimal getPmtemp1() {
		return pmtemp1;
	}

	/**
	 * <p>
	 * 设置PMTEMP1.
	 * </p>
	 * 
	 * @param pmtemp1
	 */
	public void setPmtemp1(BigDecimal pmtemp1) {
		this.pmtemp1 = pmtemp1;
	}

	/**
	 * <p>
	 * 获取 PMHUM1.
	 * </p>
	 * 
	 * @return PMHUM1
	 */
	public BigDecimal getPmhum1() {
		return pmhum1;
	}

	/**
	 * <p>
	 * 设置PMHUM1.
	 * </p>
	 * 
	 * @param pmhum1
	 */
	public void setPmhum1(BigDecimal pmhum1) {
		this.pmhum1 = pmhum1;
	}

	/**
	 * <p>
	 * 获取 WAREHID.
	 * </p>
	 * 
	 * @return WAREHID
	 */
	public Long getWarehid() {
		return warehid;
	}

	/**
	 * <p>
	 * 设置WAREHID.
	 * </p>
	 * 
	 * @param warehid
	 */
	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}

	/**
	 * <p>
	 * 获取 ENTRYID.
	 * </p>
	 * 
	 * @return ENTRYID
	 */
	public Long getEntryid() {
		return entryid;
	}

	/**
	 * <p>
	 * 设置ENTRYID.
	 * </p>
	 * 
	 * @param entryid
	 */
	public void setEntryid(Long entryid) {
		// Updates only the id; the transient entry link is not changed to match.
		this.entryid = entryid;
	}

	/**
	 * The deprecated accessors read and write the transient links. JPA never fills them, so they
	 * hold only what other code has put there.
	 */
	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * Returns the object set through setInputMan, which is independent of inputmanid.
	 */
	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Returns the object set through setRecorderMan, which is independent of recordermanid.
	 */
	@Deprecated
	public Employee getRecorderMan() {
		return this.recorderMan;
	}

	@Deprecated
	public void setRecorderMan(Employee recorderMan) {
		this.recorderMan = recorderMan;
	}

	/**
	 * Nested paths such as properHumtem.lowrange in getAllProperties resolve only when this link
	 * has been set.
	 */
	@Deprecated
	public ProperHumtem getProperHumtem() {
		return this.properHumtem;
	}

	@Deprecated
	public void setProperHumtem(ProperHumtem properHumtem) {
		this.properHumtem = properHumtem;
	}

	/**
	 * Always returns 0, so any two instances compare as equal. A stable sort keyed on this
	 * ordering keeps the input order, and a sorted set that relies on it keeps only the first of
	 * any instances added.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns null for every instance, so callers asking for a description get no text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Builds a new array on every call. Dotted entries walk the transient links: for example,
	 * "properHumtem.stSection.sthousename" goes from properHumtem to its stSection and then to
	 * sthousename, so it resolves only when both objects are set. The ids sthouseid,
	 * recordermanid, inputmanid and entryid appear only through their linked objects, while
	 * warehid and the key humtemid, which comes last, are listed directly.
	 */
	public String[] getAllProperties() {
		return new String[] { 
			"properHumtem.sthouseid",
			"properHumtem.stSection.sthousename",
			"properHumtem.stSection.sthouseno",
			"properHumtem.lowrange",
			"properHumtem.highrange",
			"properHumtem.ditylowrange",
			"properHumtem.dityhighrange",
			"credate", "amntemperature",
				"amhumidity", "amtemperature", "amnhumidity", "pmntemperature",
				"pmnhumidity", "pmtemperature", "pmhumidity",
				"recorderMan.employeeId",
				"recorderMan.employeeName", "amexmethod", "pmexmethod",
				"amprovedtemp", "amprovedhum", "pmprovedtemp", "pmprovedhum",
				"memo", "printno", "printline", "amstarttime", "amendtime",
				"pmstarttime", "pmendtime", "amtime", "pmtime", "conserveresult",
				"conserveflag", "areaid", "inputMan.employeeId", "inputMan.employeeName", "amntemp",
				"amnhum", "amtemp", "amhum", "pmntemp", "pmnhum", "pmtemp",
				"pmhum", "ammethod", "pmmethod", "amtemp1", "amhum1", "pmtemp1",
				"pmhum1", "warehid", "entry.entryname","entry.entryid", "humtemid" };
	}
}
