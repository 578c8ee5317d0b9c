/*
 * Holds the header of a voucher document stored in bms_cert_doc, and keeps its detail rows in
 * certDtls, which it exchanges through the platform's child-form hooks. The stored keys of related
 * records sit in the plain columns entryid, inputmanid, certmanid and certtypeid. The matching
 * object fields are @Transient and are reached only through the dotted paths that getAllProperties
 * lists. Incoming detail rows arrive through distributeChild, which reads them from getChilds()
 * under the form id that getChildsID publishes. It then merges them into certDtls and hands over
 * to the base class.
 */
package com.meldavan.scm.zw.cert.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_cert_doc")
public class Cert extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, taken from the bms_cert_doc_seq sequence when the row is first persisted; it is
	 * null on a header that has not been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_cert_doc_seq")
	@SequenceGenerator(name = "bms_cert_doc_seq", sequenceName = "bms_cert_doc_seq")
	private Long certid;

	public java.lang.Long getCertid() {
		return certid;
	}

	public void setCertid(java.lang.Long certid) {
		this.certid = certid;
	}

	/**
	 * No-argument constructor that JPA needs to build the entity when it loads a row; unlike the
	 * other constructor, it leaves eotstatus untouched.
	 */
	public Cert() {
	}

	/**
	 * The argument is ignored; the only effect is to set eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public Cert(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Starts as an empty list, so getCertDtls returns non-null unless setCertDtls(null) is called;
	 * distributeChild puts back an empty list in that case.
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "cert", fetch = FetchType.LAZY)
	private List<CertDtl> certDtls = new ArrayList<CertDtl>();

	/**
	 * 获取 本对象相关联的 子对象列表
	 * 
	 * @return 获取 certDtls
	 */
	@Deprecated
	public List<CertDtl> getCertDtls() {
		return certDtls;
	}

	/**
	 * 设置 与本对象相关联的 子对象列表
	 * 
	 * @param certDtls
	 */
	@Deprecated
	public void setCertDtls(List<CertDtl> certDtls) {
		this.certDtls = certDtls;
	}

	/**
	 * 凭证字
	 */
	@Column(name = "CERTCLASS")
	private String certclass;

	/**
	 * 获取 凭证字
	 */
	public String getCertclass() {
		return certclass;
	}

	/**
	 * 设置 凭证字
	 */
	public void setCertclass(String certclass) {
		this.certclass = certclass;
	}

	/**
	 * 系统凭证
	 */
	@Column(name = "VOUCHERID")
	private Long voucherid;

	/**
	 * 获取 系统凭证
	 */
	public Long getVoucherid() {
		return voucherid;
	}

	/**
	 * 设置 系统凭证
	 */
	public void setVoucherid(Long voucherid) {
		this.voucherid = voucherid;
	}

	/**
	 * 凭证号码
	 */
	@Column(name = "VOUCHERNO")
	private String voucherno;

	/**
	 * 获取 凭证号码
	 */
	public String getVoucherno() {
		return voucherno;
	}

	/**
	 * 设置 凭证号码
	 */
	public void setVoucherno(String voucherno) {
		this.voucherno = voucherno;
	}

	/**
	 * 来自核算
	 */
	@Column(name = "SKCOSTFLAG")
	private Long skcostflag;

	/**
	 * 获取 来自核算
	 */
	public Long getSkcostflag() {
		return skcostflag;
	}

	/**
	 * 设置 来自核算
	 */
	public void setSkcostflag(Long skcostflag) {
		this.skcostflag = skcostflag;
	}

	@Column(name = "TOZWFLAG")
	private Long tozwflag;

	public Long getTozwflag() {
		return tozwflag;
	}

	public void setTozwflag(Long tozwflag) {
		this.tozwflag = tozwflag;
	}

	/**
	 * 会计主体
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * 获取 会计主体
	 * 
	 * @return 获取 entry
	 */
	@Deprecated
	public Entry getEntry() {
		// Returns only what was set on this instance, because the @Transient field is neither
		// loaded from nor written to the row by JPA; entryid holds the stored key.
		return this.entry;
	}

	/**
	 * 设置 会计主体
	 * 
	 * @param entry
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * 所属期间
	 */
	@Column(name = "USEMM")
	private Long usemm;

	/**
	 * 获取 所属期间
	 */
	public Long getUsemm() {
		return usemm;
	}

	/**
	 * 设置 所属期间
	 */
	public void setUsemm(Long usemm) {
		this.usemm = usemm;
	}

	/**
	 * 所属期间
	 */
	@Transient
	private SettleAccountMonth settleAccountMonth;

	/**
	 * 获取 所属期间
	 * 
	 * @return 获取 settleAccountMonth
	 */
	@Deprecated
	public SettleAccountMonth getSettleAccountMonth() {
		return this.settleAccountMonth;
	}

	/**
	 * 设置 所属期间
	 * 
	 * @param settleAccountMonth
	 */
	@Deprecated
	public void setSettleAccountMonth(SettleAccountMonth settleAccountMonth) {
		this.settleAccountMonth = settleAccountMonth;
	}

	/**
	 * 状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 获取 状态
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * 设置 状态
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides the inherited setter and writes only this class's USESTATUS field, without
		// calling the base implementation.
		this.usestatus = usestatus;
	}

	/**
	 * 制单人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	/**
	 * 获取 制单人
	 * 
	 * @return 获取 inputMan
	 */
	@Deprecated
	public Employee getInputMan() {
		// Transient like entry; inputmanid carries the stored key, while getAllProperties reads
		// employeeId and employeeName through this object.
		return this.inputMan;
	}

	/**
	 * 设置 制单人
	 * 
	 * @param inputMan
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * 制单日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 获取 制单日期
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * 设置 制单日期
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 审批人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "certmanid", referencedColumnName = "employeeid")
	private Employee certMan;

	/**
	 * 获取 审批人
	 * 
	 * @return 获取 certMan
	 */
	@Deprecated
	public Employee getCertMan() {
		return this.certMan;
	}

	/**
	 * 设置 审批人
	 * 
	 * @param certMan
	 */
	@Deprecated
	public void setCertMan(Employee certMan) {
		this.certMan = certMan;
	}

	/**
	 * 贷方金额
	 */
	@Column(name = "CREDITMONEY")
	private BigDecimal creditmoney;

	/**
	 * 获取 贷方金额
	 */
	public BigDecimal getCreditmoney() {
		return creditmoney;
	}

	/**
	 * 设置 贷方金额
	 */
	public void setCreditmoney(BigDecimal creditmoney) {
		this.creditmoney = creditmoney;
	}

	/**
	 * 借方金额
	 */
	@Column(name = "DEBITMONEY")
	private BigDecimal debitmoney;

	/**
	 * 获取 借方金额
	 */
	public BigDecimal getDebitmoney() {
		return debitmoney;
	}

	/**
	 * 设置 借方金额
	 */
	public void setDebitmoney(BigDecimal debitmoney) {
		this.debitmoney = debitmoney;
	}

	/**
	 * 凭证日期
	 */
	@Column(name = "CERTDATE")
	private Date certdate;

	/**
	 * 获取 凭证日期
	 */
	public Date getCertdate() {
		return certdate;
	}

	/**
	 * 设置 凭证日期
	 */
	public void setCertdate(Date certdate) {
		this.certdate = certdate;
	}

	/**
	 * 平台凭证号
	 */
	@Column(name = "CERTNO")
	private String certno;

	/**
	 * 获取 平台凭证号
	 */
	public String getCertno() {
		return certno;
	}

	/**
	 * 设置 平台凭证号
	 */
	public void setCertno(String certno) {
		this.certno = certno;
	}

	/**
	 * 凭证类型
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "certtypeid")
	private CertType certType;

	/**
	 * 获取 凭证类型
	 * 
	 * @return 获取 certType
	 */
	@Deprecated
	public CertType getCertType() {
		return this.certType;
	}

	/**
	 * 设置 凭证类型
	 * 
	 * @param certType
	 */
	@Deprecated
	public void setCertType(CertType certType) {
		this.certType = certType;
	}

	/**
	 * For "certDtl" returns the live certDtls list, not a copy, so callers that change the result
	 * change this header's details; any other id, including null, gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List detailsData = null;
		if ("certDtl".equals(childFormId)) {
			detailsData = this.getCertDtls();
			return detailsData;
		}
		return null;
	}

	/**
	 * The single child form id; it must stay equal to the literal that getChildDataByFormId and
	 * distributeChild test, or the details are never matched.
	 */
	public String[] getChildsID() {
		return new String[] { "certDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// The rows for this form id come from the base class's child map; each element is cast to
		// CertDtl below, so a row of another type throws ClassCastException.
		List<EOTEntity> detailsDatas = (List) this.getChilds().get(childFormId);
		List<CertDtl> detailsData = null;
		if ("certDtl".equals(childFormId)) {
			detailsData = this.getCertDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<CertDtl>();
				this.setCertDtls(detailsData);
			}
			// With nothing incoming, the method returns here, before super.distributeChild, and
			// leaves certDtls as it was.
			if (detailsDatas == null || detailsDatas.size() <= 0)
				return;
			EOTEntity tempEntiry = null;
			// Rows are matched with contains, so a match follows the entities' equals. Example:
			// certDtls holds [A, B] and the incoming rows are [B2, C], with B2 equal to B. B2 is
			// deep-cloned, B is removed and the clone appended, giving [A, clone]. C matches
			// nothing and is appended, giving [A, clone, C]. Replaced rows therefore move to the
			// end.
			for (int i = 0; i < detailsDatas.size(); i++) {
				if (detailsData.contains((CertDtl) detailsDatas.get(i))) {
					try {
						// The clone is made before the old row is removed, so if deepClone throws,
						// the old row stays and the incoming row is appended next to it.
						tempEntiry = ((CertDtl) detailsDatas.get(i)).deepClone();
						detailsData.remove((CertDtl) detailsDatas.get(i));
						detailsData.add((CertDtl) tempEntiry);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// new entries, or existing ones whose clone failed, are added as they are
				detailsData.add((CertDtl) detailsDatas.get(i));
			}
		}
		// Reached directly for any other form id, and for certDtl only when incoming rows were
		// supplied.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Paths through entry, inputMan, certMan, certType and settleAccountMonth read the transient
	 * objects, so those values depend on the objects having been set on this instance.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "certclass", "voucherid", "voucherno", "skcostflag", "tozwflag",
				"entry.entryname", "entry.entryid", "usemm", "usestatus","inputMan.employeeId","inputMan.employeeName", "credate", "certMan.employeeId","certMan.employeeName",
				"creditmoney", "debitmoney", "certdate", "certno", "certType.certtypename", "certid",
				"settleAccountMonth.useyear", "settleAccountMonth.usemonth" };

	}

	/**
	 * A second property list that names the certmanid and certtypeid columns directly instead of
	 * going through certMan and certType, and leaves out the settleAccountMonth paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "eotstatus", "certclass", "voucherid", "voucherno", "skcostflag", "tozwflag",
				"entry.entryname", "entry.entryid", "usemm", "usestatus","inputMan.employeeId","inputMan.employeeName" ,"credate", "certmanid", 
				"creditmoney", "debitmoney", "certdate", "certno", "certtypeid", "certid"

		};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Stored key behind the transient entry object; getAllProperties still reads entry.entryid
	 * from the object, not from this field.
	 */
	@Column
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * Stored key behind certMan; setting one of the two never updates the other, and the same
	 * holds for inputmanid and certtypeid.
	 */
	@Column
	private Long certmanid;

	public void setCertmanid(Long certmanid) {
		this.certmanid = certmanid;
	}

	public Long getCertmanid() {
		return certmanid;
	}

	@Column
	private Long certtypeid;

	public void setCerttypeid(Long certtypeid) {
		this.certtypeid = certtypeid;
	}

	public Long getCerttypeid() {
		return certtypeid;
	}

}
