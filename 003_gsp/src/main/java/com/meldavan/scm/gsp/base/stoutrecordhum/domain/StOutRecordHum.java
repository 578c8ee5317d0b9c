/*
 * JPA entity for table gsp_st_out_hum_tem, one row per storage location and record date. Each row
 * holds morning and afternoon temperature and humidity, evening and early-morning temperature, the
 * recorder, a memo, print number and line, and the entry id. The primary key comes from a
 * sequence. The three related objects stSection, entry and recorderMan are marked @Transient, so
 * the persistence provider ignores them and their join annotations; they are filled only for
 * display, while the plain id columns hold the foreign keys. getAllProperties lists the property
 * paths, including dotted paths through those objects.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.tr.base.storer.domain.StSection;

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
 * Evening and early-morning readings have temperature columns only; there is no humidity column
 * for them.
 */
@Entity
@Table(name = "gsp_st_out_hum_tem")
public class StOutRecordHum extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_st_out_hum_tem_seq")
	@SequenceGenerator(name = "gsp_st_out_hum_tem_seq", sequenceName = "gsp_st_out_hum_tem_seq")
	private Long humtemid;

	/**
	 * 获取humtemid
	 * 
	 * @return humtemid
	 */
	public Long getHumtemid() {
		// Null on a new object; the provider assigns it through the generator
		// gsp_st_out_hum_tem_seq when the row is first saved.
		return humtemid;
	}

	/**
	 * 设置humtemid
	 * 
	 * @param humtemid
	 */
	public void setHumtemid(Long humtemid) {
		this.humtemid = humtemid;
	}
	
	/**
	 * 仓位编号
	 */
	@Column(name = "STHOUSEID")
	private Long sthouseid;
	
	/**
	 * 记录日期
	 */
	@Column(name = "CREDATE")
	private Date credate;
	
	/**
	 * 上午温度
	 */
	@Column(name = "AMNTEMPERATURE")
	private BigDecimal amntemperature;
	
	/**
	 * 上午湿度
	 */
	@Column(name = "AMNHUMIDITY")
	private BigDecimal amnhumidity;
	
	/**
	 * 下午温度
	 */
	@Column(name = "PMNTEMPERATURE")
	private BigDecimal pmntemperature;
	
	/**
	 * 下午湿度
	 */
	@Column(name = "PMNHUMIDITY")
	private BigDecimal pmnhumidity;
	
	/**
	 * 晚间温度
	 */
	@Column(name = "HNTEMPERATURE")
	private BigDecimal hntemperature;
	
	/**
	 * 凌晨温度
	 */
	@Column(name = "LNTEMPERATURE")
	private BigDecimal lntemperature;
	
	/**
	 * 记录人专员
	 */
	@Column(name = "RECORDERMANID")
	private Long recordermanid;
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	
	/**
	 * 打印编号
	 */
	@Column(name = "PRINTNO")
	private String printno;
	
	/**
	 * 打印行号
	 */
	@Column(name = "PRINTLINE")
	private Long printline;
	
	/**
	 * 域ID
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	
	/**
	 * 仓位编号对象，用于支持特定模式的查询数据可视化<br>
	 * 引用对象为：StSection<br>
	 * 主键字段为：sthouseid<br>
	 * 显示字段为：sthousename,sthouseno<br>
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	@JoinColumn(name="sthouseid")
	private StSection stSection;
	
	/**
	 * 域对象，用于支持特定模式的查询数据可视化<br>
	 * 引用对象为：Entry<br>
	 * 主键字段为：entryid<br>
	 * 显示字段为：entryname<br>
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	@JoinColumn(name="entryid")
	private Entry entry;
	
	/**
	 * 记录人专员对象，用于支持特定模式的查询数据可视化<br>
	 * 引用对象为：Employee<br>
	 * 主键字段为：recordermanid<br>
	 * 显示字段为：employeeName,employeeId<br>
	 */
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	@JoinColumn(name="recordermanid", referencedColumnName = "employeeId")
	private Employee recorderMan;
	
	
	/**
	 * No-argument constructor required by JPA; it leaves eotstatus at whatever EOTEntity sets.
	 */
	public StOutRecordHum() {
		
	}
	
	/**
	 * Reads nothing from eotDefObj; it only marks the status EOTSTATUS_NULL, whereas
	 * StInRecordHumTableForm.beforeNew gives its new rows EOTSTATUS_NEW.
	 */
	public StOutRecordHum(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * 获取sthouseid字段值
	 * 
	 * @return sthouseid
	 */
	public Long getSthouseid() {
		return sthouseid;
	}

	/**
	 * 设置sthouseid字段值
	 * 
	 * @param sthouseid
	 */
	public void setSthouseid(Long sthouseid) {
		// Changing sthouseid does not update stSection, and setting stSection does not change
		// sthouseid; callers keep the two in step themselves.
		this.sthouseid = sthouseid;
	}
	/**
	 * 获取credate字段值
	 * 
	 * @return credate
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * 设置credate字段值
	 * 
	 * @param credate
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * 获取amntemperature字段值
	 * 
	 * @return amntemperature
	 */
	public BigDecimal getAmntemperature() {
		return amntemperature;
	}

	/**
	 * 设置amntemperature字段值
	 * 
	 * @param amntemperature
	 */
	public void setAmntemperature(BigDecimal amntemperature) {
		// No range or scale check is made on any reading; the value is stored exactly as passed,
		// null included.
		this.amntemperature = amntemperature;
	}
	/**
	 * 获取amnhumidity字段值
	 * 
	 * @return amnhumidity
	 */
	public BigDecimal getAmnhumidity() {
		return amnhumidity;
	}

	/**
	 * 设置amnhumidity字段值
	 * 
	 * @param amnhumidity
	 */
	public void setAmnhumidity(BigDecimal amnhumidity) {
		this.amnhumidity = amnhumidity;
	}
	/**
	 * 获取pmntemperature字段值
	 * 
	 * @return pmntemperature
	 */
	public BigDecimal getPmntemperature() {
		return pmntemperature;
	}

	/**
	 * 设置pmntemperature字段值
	 * 
	 * @param pmntemperature
	 */
	public void setPmntemperature(BigDecimal pmntemperature) {
		this.pmntemperature = pmntemperature;
	}
	/**
	 * 获取pmnhumidity字段值
	 * 
	 * @return pmnhumidity
	 */
	public BigDecimal getPmnhumidity() {
		return pmnhumidity;
	}

	/**
	 * 设置pmnhumidity字段值
	 * 
	 * @param pmnhumidity
	 */
	public void setPmnhumidity(BigDecimal pmnhumidity) {
		this.pmnhumidity = pmnhumidity;
	}
	/**
	 * 获取hntemperature字段值
	 * 
	 * @return hntemperature
	 */
	public BigDecimal getHntemperature() {
		return hntemperature;
	}

	/**
	 * 设置hntemperature字段值
	 * 
	 * @param hntemperature
	 */
	public void setHntemperature(BigDecimal hntemperature) {
		this.hntemperature = hntemperature;
	}
	/**
	 * 获取lntemperature字段值
	 * 
	 * @return lntemperature
	 */
	public BigDecimal getLntemperature() {
		return lntemperature;
	}

	/**
	 * 设置lntemperature字段值
	 * 
	 * @param lntemperature
	 */
	public void setLntemperature(BigDecimal lntemperature) {
		this.lntemperature = lntemperature;
	}
	/**
	 * 获取recordermanid字段值
	 * 
	 * @return recordermanid
	 */
	public Long getRecordermanid() {
		return recordermanid;
	}

	/**
	 * 设置recordermanid字段值
	 * 
	 * @param recordermanid
	 */
	public void setRecordermanid(Long recordermanid) {
		// This id refers to Employee.employeeId, the referenced column of the recorderMan join, so
		// it takes the employee id value, not some other key of Employee.
		this.recordermanid = recordermanid;
	}
	/**
	 * 获取memo字段值
	 * 
	 * @return memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 设置memo字段值
	 * 
	 * @param memo
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * 获取printno字段值
	 * 
	 * @return printno
	 */
	public String getPrintno() {
		return printno;
	}

	/**
	 * 设置printno字段值
	 * 
	 * @param printno
	 */
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	/**
	 * 获取printline字段值
	 * 
	 * @return printline
	 */
	public Long getPrintline() {
		return printline;
	}

	/**
	 * 设置printline字段值
	 * 
	 * @param printline
	 */
	public void setPrintline(Long printline) {
		this.printline = printline;
	}
	/**
	 * 获取entryid字段值
	 * 
	 * @return entryid
	 */
	public Long getEntryid() {
		return entryid;
	}

	/**
	 * 设置entryid字段值
	 * 
	 * @param entryid
	 */
	public void setEntryid(Long entryid) {
		// Like sthouseid, this id is independent of the entry reference and must be kept in step
		// with it by the caller.
		this.entryid = entryid;
	}
	
	/**
	 * 设置关联对象
	 * 
	 * @param obj	关联对象
	 */
	public void setStSection(StSection obj) {
		// Only the reference is stored; because the field is transient it is never saved, and
		// sthouseid is not derived from it.
		this.stSection = obj;
	}
	
	/**
	 * 获取关联对象
	 * 
	 * @return StSection
	 */
	public StSection getStSection() {
		return this.stSection;
	}
	
	/**
	 * 设置关联对象
	 * 
	 * @param obj	关联对象
	 */
	public void setEntry(Entry obj) {
		this.entry = obj;
	}
	
	/**
	 * 获取关联对象
	 * 
	 * @return Entry
	 */
	public Entry getEntry() {
		return this.entry;
	}
	
	/**
	 * 设置关联对象
	 * 
	 * @param obj	关联对象
	 */
	public void setRecorderMan(Employee obj) {
		// Setting the recorder object leaves recordermanid unchanged;
		// StInRecordHumTableForm.beforeNew shows the usual pattern of setting both.
		this.recorderMan = obj;
	}
	
	/**
	 * 获取关联对象
	 * 
	 * @return Employee
	 */
	public Employee getRecorderMan() {
		return this.recorderMan;
	}

	@Override
	public int compareTo(Object o) {
		// Every pair compares equal, so a stable sort by this ordering leaves records in their
		// existing order.
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// Eighteen paths; the related objects appear as dotted paths such as stSection.sthouseno,
		// and recorderMan.employeeId and entry.entryid carry the same values as the plain
		// recordermanid and entryid columns.
		return new String[] {"stSection.sthouseid","stSection.sthousename","stSection.sthouseno","credate","amntemperature","amnhumidity","pmntemperature","pmnhumidity","hntemperature","lntemperature","recorderMan.employeeName","recorderMan.employeeId","memo","printno","printline","entry.entryname","entry.entryid","humtemid"};
	}
	@Override
	public String getDescription() {
		// No description text is provided for records.
		return null;
	}
}
