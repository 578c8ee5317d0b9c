/*
 * Maps rows of table gsp_goods_license_tmp_his, which has the same columns as GoodsLicenseMotify
 * except MODREASON. The two classes share nothing but EOTEntity, so a field added to one does not
 * appear in the other unless it is added there too. Links to license type, entry, employee and
 * goods are again stored as Long ids, and the related objects are transient and filled only by
 * callers. Field access applies because @Id is on a field, so the accessors are not used by the
 * persistence provider.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "gsp_goods_license_tmp_his")
public class GoodsLicenseMotifyHis extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keys come from the separate sequence gsp_goods_license_his_seq. A pkid here therefore bears
	 * no relation to the pkid of any GoodsLicenseMotify row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goods_license_his_seq")
	@SequenceGenerator(name = "gsp_goods_license_his_seq", sequenceName = "gsp_goods_license_his_seq")
	private Long pkid;
	@Column(name="LICENSEID")
	private Long licenseid;
	//证照类型ID
	@Column
	private Long licensetypeid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "licensetypeid")
	private LicenseType licenseType;
	//备案口岸ID
	@Column
	private Long entryid;
	/**
	 * Transient; entryid alone is persisted, and the two fields are set independently.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	//录单人ID
	@Column
	private Long inputmanid;
	/**
	 * Transient; inputmanid is stored, and this Employee is present only if a caller sets it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	//货号ID
	@Column
	private Long goodsid;
	/**
	 * Transient; only goodsid reaches the table.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;
	//入账日期
	@Column(name="CREDATE")
	private Date credate;
	//相关批次ID
	@Column(name="RELATLOTIDS")
	private String relatlotids;
	//资质编码
	@Column(name="LICENSECODE")
	private String licensecode;
	//主要内容
	@Column(name="MAINCONTENT")
	private String maincontent;
	//发证日期
	@Column(name="SIGNDATE")
	private Date signdate;
	//签发机关
	@Column(name="SIGNDEPARTMENT")
	private String signdepartment;
	//有效期起
	@Column(name="VALIDONDATE")
	private Date validondate;
	//有效期止
	@Column(name="VALIDENDDATE")
	private Date validenddate;
	//随附原件编码
	@Column(name="FILESOPCODE")
	private String filesopcode;
	//是否启用
	@Column(name="USESTATUS")
	private Long usestatus;
	//备注
	@Column(name="MEMO")
	private String memo;
	//停用原因
	@Column(name="STOPREASON")
	private Long stopreason;
	//文件组ID
	@Column(name="FILEGROUPID")
	private Long filegroupid;
	
	/**
	 * Approval flag and approver id are Long columns, with no value rules in this class.
	 */
	@Column(name="approveflag")
	private Long approveflag;
	@Column(name="approveid")
	private Long approveid;
	/**
	 * Customs-control id and name are mapped and have accessors, but they are not among the names
	 * returned by getAllProperties.
	 */
	@Column(name="CONTROLCUSTOMID")
	private String controlcustomid;
	@Column(name="CONTROLCUSTOM")
	private String controlcustom;
	
	
	
	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	/**
	 * Leaves eotstatus at whatever EOTEntity sets by default.
	 */
	public GoodsLicenseMotifyHis() {
	}


	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL.
	 */
	public GoodsLicenseMotifyHis(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public String getControlcustomid() {
		return controlcustomid;
	}
	public void setControlcustomid(String controlcustomid) {
		this.controlcustomid = controlcustomid;
	}
	public String getControlcustom() {
		return controlcustom;
	}
	public void setControlcustom(String controlcustom) {
		this.controlcustom = controlcustom;
	}
	public Long getApproveflag() {
		return approveflag;
	}
	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}
	public Long getApproveid() {
		return approveid;
	}
	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}
	public Long getLicenseid() {
		return licenseid;
	}
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
	//证照类型ID
	@Deprecated
	public LicenseType getLicenseType() {
		return licenseType;
	}
	@Deprecated
	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
	}
	//备案口岸ID
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	//录单人ID
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	//货号ID
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	//入账日期
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	//相关批次ID
	public String getRelatlotids() {
		return relatlotids;
	}
	public void setRelatlotids(String relatlotids) {
		this.relatlotids = relatlotids;
	}
	//资质编码
	public String getLicensecode() {
		return licensecode;
	}
	public void setLicensecode(String licensecode) {
		this.licensecode = licensecode;
	}
	//主要内容
	public String getMaincontent() {
		return maincontent;
	}
	public void setMaincontent(String maincontent) {
		this.maincontent = maincontent;
	}
	//发证日期
	public Date getSigndate() {
		return signdate;
	}
	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}
	//签发机关
	public String getSigndepartment() {
		return signdepartment;
	}
	public void setSigndepartment(String signdepartment) {
		this.signdepartment = signdepartment;
	}
	//有效期起
	public Date getValidondate() {
		return validondate;
	}
	public void setValidondate(Date validondate) {
		this.validondate = validondate;
	}
	//有效期止
	public Date getValidenddate() {
		return validenddate;
	}
	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}
	//随附原件编码
	public String getFilesopcode() {
		return filesopcode;
	}
	public void setFilesopcode(String filesopcode) {
		this.filesopcode = filesopcode;
	}
	//是否启用
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides the EOTEntity setter, so calls through the base type store the value in this
	 * class's USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	//备注
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	//停用原因
	public Long getStopreason() {
		return stopreason;
	}
	public void setStopreason(Long stopreason) {
		this.stopreason = stopreason;
	}
	//文件组ID
	public Long getFilegroupid() {
		return filegroupid;
	}
	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}
	/**
	 * Returns 0 for any argument, including null, so all instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns a fresh array each call. The list matches GoodsLicenseMotify's up to approveflag;
	 * modreason has no field in this class. The dotted entries read through transient objects.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				"filegroupid", "stopreason", "memo", "usestatus", "filesopcode",
				"validenddate", "validondate", "signdepartment", "signdate", "maincontent",
				"licensecode", 
				"licenseType.licensename", "licenseType.licensetypeid", "relatlotids", "entry.entryname", "entry.entryid",
				"credate", "inputMan.employeeId", "inputMan.employeeName", "eotstatus", "licenseid", "pkid","approveid", 
				"approveflag"};
	}

	/**
	 * Returns the stored id; the transient licenseType object is not consulted.
	 */
	public Long getLicensetypeid() {
		return licensetypeid;
	}
	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
}
