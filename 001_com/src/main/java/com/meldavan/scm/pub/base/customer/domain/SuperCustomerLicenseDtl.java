/*
 * Base persistent record for a customer's business licence, mapped as a JPA superclass so that
 * subclasses inherit its columns and its sequence-generated key. Most members are plain getter and
 * setter pairs over mapped columns such as the licence code, validity dates, business scopes and
 * bank details. Two transient values sit beside them: isphoto is held only in memory, and
 * effectivedate is recomputed from validenddate each time its getter runs. getAllProperties
 * publishes the property paths, including dotted paths into related objects, that the platform
 * reads from an instance.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

/**
 * 客户营业执照信息类基类
 */
@MappedSuperclass
public class SuperCustomerLicenseDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The primary key comes from the database sequence gsp_company_license_seq when the JPA
	 * provider generates it; the EOTDefObj constructor seeds -1 instead.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_company_license_seq")
	@SequenceGenerator(name = "gsp_company_license_seq", sequenceName = "gsp_company_license_seq")
	private Long licenseid;// '主键id',
	/**
	 * 年检年度
	 */
	@Column(name = "YEAR")
	private String year;
	/**
	 * 开户银行
	 */
	@Column(name = "BANKNAME")
	private String bankname;
	/**
	 * 银行账号
	 */
	@Column(name = "ACCNO")
	private String accno;
	/**
	 * 1-本企业 2-关联企业
	 */
	@Column(name = "licenseflag")
	private Long licenseflag;

	/**
	 * 是否有营业执照图片
	 */
	@Transient
	private String isphoto;

	/**
	 * 是否有营业执照图片
	 */
	public String getIsphoto() {
		// The backing field is transient, so it is never written to the table; it stays null until
		// setIsphoto is called on this same instance.
		return isphoto;
	}

	/**
	 * 是否有营业执照图片
	 */
	public void setIsphoto(String isphoto) {
		this.isphoto = isphoto;
	}

	/**
	 * 距有效截止日期的剩余天数，已过期时为"已过期"
	 */
	@Transient
	private String effectivedate;

	/**
	 * 按有效截止日期计算剩余天数，已过期时为"已过期"，无截止日期时为null
	 */
	public String getEffectivedate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date enddate = this.validenddate;
		try {
			if (enddate == null) {
				this.effectivedate = null;

			} else {
				// Formatting to yyyy-MM-dd and parsing back drops the time of day, so both values
				// become midnight in the default time zone and the difference counts calendar days
				// rather than 24-hour spans measured from the current moment.
				Date smdate = sdf.parse(sdf.format(new Date()));
				Date bdate = sdf.parse(sdf.format(enddate));
				Calendar cal = Calendar.getInstance();
				cal.setTime(smdate);
				Long time1 = cal.getTimeInMillis();
				cal.setTime(bdate);
				Long time2 = cal.getTimeInMillis();
				// The divisor is 86,400,000 ms per day and fits in an int. Example: an end date
				// three days after today gives 259,200,000 / 86,400,000 = 3; an end date of today
				// gives 0, which still takes the non-expired branch; yesterday gives -1 and is
				// reported as 已过期.
				Long between_days = (time2 - time1) / (1000 * 3600 * 24);
				if (between_days >= 0) {
					this.effectivedate = between_days.toString();
				} else {
					this.effectivedate = "已过期";
				}
			}
		} catch (Exception e) {
			// On a parse failure the stack trace is printed and the method returns whatever
			// effectivedate already held, which may come from an earlier call or from
			// setEffectivedate.
			e.printStackTrace();
		}
		return this.effectivedate;
	}

	/**
	 * 设置剩余有效天数
	 */
	public void setEffectivedate(String effectivedate) {
		// A value set here is replaced by the next getEffectivedate call unless that call takes
		// the exception path.
		this.effectivedate = effectivedate;
	}

	/**
	 * Reports every pair as equal, so no ordering is defined by this class.
	 */
	public int compareTo(Object obj1) {
		return 0;
	}

	public Long getLicenseid() {
		return this.licenseid;
	}

	/**
	 * 客户营业执照文件组唯一编码
	 */
	@Column(name = "FILEGROUPID")
	private Long filegroupid;
	/**
	 * 停业原因
	 */
	@Column(name = "STOPREASON")
	private Long stopreason;
	/**
	 * 货物类别范围ID
	 */
	@Column(name = "GOODSCLASSCOPEIDS")
	private String goodsclasscopeids;
	/**
	 * 商品业务范围ID
	 */
	@Column(name = "GOODSBUSISCOPEIDS")
	private String goodsbusiscopeids;
	/**
	 * 备注说明
	 */
	@Column(name = "MEMO")
	private String memo;
	/**
	 * 货物类别范围
	 */
	@Column(name = "GOODSCLASSCOPE")
	private String goodsclasscope;
	/**
	 * 商品业务范围
	 */
	@Column(name = "GOODSBUSISCOPE")
	private String goodsbusiscope;
	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * 操作批号
	 */
	@Column(name = "FILESOPCODE")
	private String filesopcode;
	/**
	 * 有效截止日期
	 */
	@Column(name = "VALIDENDDATE")
	private java.util.Date validenddate;
	/**
	 * 有效开始日期
	 */
	@Column(name = "VALIDONDATE")
	private java.util.Date validondate;
	/**
	 * 签发部门
	 */
	@Column(name = "SIGNDEPARTMENT")
	private String signdepartment;
	/**
	 * 签发日期
	 */
	@Column(name = "SIGNDATE")
	private java.util.Date signdate;

	/**
	 * 经营范围
	 */
	@Column(name = "MAINCONTENT")
	private String maincontent;
	/**
	 * 关系货物
	 */
	@Column(name = "RELATGOODS")
	private String relatgoods;
	/**
	 * 执照编号
	 */
	@Column(name = "LICENSECODE")
	private String licensecode;
	/**
	 * 关联公司
	 */
	@Column(name = "RELATCOMPANY")
	private String relatcompany;
	/**
	 * 创建时间
	 */
	@Column(name = "CREDATE")
	private java.util.Date credate;

	/**
	 * 证件类别ID
	 */
	@Column(name = "LICENSETYPEID")
	private Long licensetypeid;
	/**
	 * 证件类型ID
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	/**
	 * 录入人ID
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/**
	 * 所属公司id
	 */
	@Column(name = "companyid")
	private Long companyid;
	/**
	 * 是否剔除代码
	 * 
	 */
	@Column(name = "NOINCLUDECODE")
	private Long noincludecode;

	/**
	 * The EOTDefObj constructor uses this to seed -1; otherwise the key comes from the sequence.
	 */
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

	/**
	 * Default Constructor
	 */
	public SuperCustomerLicenseDtl() {

	}

	/**
	 * 新建对象，主键设为-1
	 */
	public SuperCustomerLicenseDtl(EOTDefObj eotDefObj) {
		// A record built through this constructor starts with key -1 instead of null.
		this.setLicenseid(-1L);
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getAccno() {
		return accno;
	}

	public void setAccno(String accno) {
		this.accno = accno;
	}

	public Long getLicenseflag() {
		return licenseflag;
	}

	public void setLicenseflag(Long licenseflag) {
		this.licenseflag = licenseflag;
	}

	/**
	 * 获取客户营业执照文件组唯一编码
	 */
	public Long getFilegroupid() {
		return filegroupid;
	}

	/**
	 * 设置客户营业执照文件组唯一编码
	 */
	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}

	/**
	 * 获取停业原因
	 */
	public Long getStopreason() {
		return stopreason;
	}

	/**
	 * 设置停业原因
	 */
	public void setStopreason(Long stopreason) {
		this.stopreason = stopreason;
	}

	/**
	 * 获取货物类别范围ID
	 */
	public String getGoodsclasscopeids() {
		return goodsclasscopeids;
	}

	/**
	 * 设置货物类别范围ID
	 */
	public void setGoodsclasscopeids(String goodsclasscopeids) {
		this.goodsclasscopeids = goodsclasscopeids;
	}

	/**
	 * 获取商品业务范围ID
	 */
	public String getGoodsbusiscopeids() {
		return goodsbusiscopeids;
	}

	/**
	 * 设置商品业务范围ID
	 */
	public void setGoodsbusiscopeids(String goodsbusiscopeids) {
		this.goodsbusiscopeids = goodsbusiscopeids;
	}

	/**
	 * 获取备注说明
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 设置备注说明
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 获取货物类别范围
	 */
	public String getGoodsclasscope() {
		return goodsclasscope;
	}

	/**
	 * 设置货物类别范围
	 */
	public void setGoodsclasscope(String goodsclasscope) {
		this.goodsclasscope = goodsclasscope;
	}

	/**
	 * 获取商品业务范围
	 */
	public String getGoodsbusiscope() {
		return goodsbusiscope;
	}

	/**
	 * 设置商品业务范围
	 */
	public void setGoodsbusiscope(String goodsbusiscope) {
		this.goodsbusiscope = goodsbusiscope;
	}

	/**
	 * 获取使用状态
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * 设置使用状态
	 */
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * 获取操作批号
	 */
	public String getFilesopcode() {
		return filesopcode;
	}

	/**
	 * 设置操作批号
	 */
	public void setFilesopcode(String filesopcode) {
		this.filesopcode = filesopcode;
	}

	/**
	 * 获取有效截止日期
	 */
	public java.util.Date getValidenddate() {
		return validenddate;
	}

	/**
	 * 设置有效截止日期
	 */
	public void setValidenddate(java.util.Date validenddate) {
		// getEffectivedate reads this field directly, so the days-left text follows any change
		// made here on its next call.
		this.validenddate = validenddate;
	}

	/**
	 * 获取有效开始日期
	 */
	public java.util.Date getValidondate() {
		return validondate;
	}

	/**
	 * 设置有效开始日期
	 */
	public void setValidondate(java.util.Date validondate) {
		this.validondate = validondate;
	}

	/**
	 * 获取签发部门
	 */
	public String getSigndepartment() {
		return signdepartment;
	}

	/**
	 * 设置签发部门
	 */
	public void setSigndepartment(String signdepartment) {
		this.signdepartment = signdepartment;
	}

	/**
	 * 获取签发日期
	 */
	public java.util.Date getSigndate() {
		return signdate;
	}

	/**
	 * 设置签发日期
	 */
	public void setSigndate(java.util.Date signdate) {
		this.signdate = signdate;
	}

	public Long getNoincludecode() {
		return noincludecode;
	}

	public void setNoincludecode(Long noincludecode) {
		this.noincludecode = noincludecode;
	}

	/**
	 * 获取经营范围
	 */
	public String getMaincontent() {
		return maincontent;
	}

	/**
	 * 设置经营范围
	 */
	public void setMaincontent(String maincontent) {
		this.maincontent = maincontent;
	}

	/**
	 * 获取关系货物
	 */
	public String getRelatgoods() {
		return relatgoods;
	}

	/**
	 * 设置关系货物
	 */
	public void setRelatgoods(String relatgoods) {
		this.relatgoods = relatgoods;
	}

	/**
	 * 获取执照编号
	 */
	public String getLicensecode() {
		return licensecode;
	}

	/**
	 * 设置执照编号
	 */
	public void setLicensecode(String licensecode) {
		this.licensecode = licensecode;
	}

	/**
	 * 获取关联公司
	 */
	public String getRelatcompany() {
		return relatcompany;
	}

	/**
	 * 设置关联公司
	 */
	public void setRelatcompany(String relatcompany) {
		this.relatcompany = relatcompany;
	}

	/**
	 * 获取创建时间
	 */
	public java.util.Date getCredate() {
		return credate;
	}

	/**
	 * 设置创建时间
	 */
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	/**
	 * 获取证件类别ID
	 */
	public Long getLicensetypeid() {
		return licensetypeid;
	}

	/**
	 * 设置证件类别ID
	 */
	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}

	/**
	 * 获取证件类型ID
	 */
	public Long getEntryid() {
		return entryid;
	}

	/**
	 * 设置证件类型ID
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * 获取录入人ID
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * 设置录入人ID
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * 获取所属公司id
	 */
	public Long getCompanyid() {
		return companyid;
	}

	/**
	 * 设置所属公司id
	 */
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * Always returns null; this class supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Plain names map to fields or getters, transient effectivedate and isphoto included, so
	 * reading effectivedate through this list runs the day calculation. Dotted names such as
	 * licenseType.licensename and inputMan.employeeName walk into related objects. Entries such as
	 * eotstatus, lastmodifytime, employeeentrust and entrusttype are not declared in this class.
	 */
	public String[] getAllProperties() {
		String[] result = new String[] { "filegroupid", "stopreason", "goodsclasscopeids", "goodsbusiscopeids", "memo",
				"goodsclasscope", "goodsbusiscope", "usestatus", "filesopcode", "validenddate", "validondate",
				"signdepartment", "signdate", "maincontent", "relatgoods", "licensecode", "licenseType.licensename",
				"licenseType.licensetypeid", "relatcompany", "entry.entryname", "entry.entryid", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "eotstatus", "licenseid", "lastmodifyuid",
				"lastmodifytime", "modifymanname", "employeeentrustids", "employeeentrust", "goodsentrustids",
				"goodsentrust", "year", "bankname", "accno", "licenseflag", "entrusttype", "effectivedate",
				"noincludecode", "isphoto" };
		// A new array is built on every call, so a caller that edits the result does not affect
		// later calls.
		return result;
	}
}
