/*
 * Maps one check document row of table mpcs_gmp_check_doc, together with its list of QuaCheckDtl
 * detail rows, onto a JPA entity built on the platform's EOTEntity base. Each related record has
 * two fields: an object field marked @Transient, whose accessors are deprecated, and a plain Long
 * id field that JPA actually stores. The detail list is not stored by JPA either. distributeChild
 * fills it from the base class's child map, and getChildDataByFormId and getChildsID report it
 * back to the platform under the form id "quaCheckDtl". getAllProperties lists the property paths
 * the platform reads from an instance.
 */
package com.meldavan.scm.gsp.base.quacheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheck;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
@Table(name = "mpcs_gmp_check_doc")
public class QuaCheck extends EOTEntity {
    private static final long serialVersionUID = 1L;
	/**
	 * The key is assigned from the database sequence mpcs_gmp_check_doc_seq through the generator
	 * of the same name, so callers normally leave it null on new rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, 
		generator = "mpcs_gmp_check_doc_seq"
	)
	@SequenceGenerator(
		name = "mpcs_gmp_check_doc_seq", 
		sequenceName = "mpcs_gmp_check_doc_seq"
	)
	private java.lang.Long checkdocid;
	
	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "askcheckid")
	private AskCheck askCheck;

    /**
     * Document number, stored as free text. Nothing in this class checks its format or whether it
     * is unique.
     */
    @Column(name = "CHECKDOCNO")
    private String checkdocno;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "stdid")
	private QuaStandCheck quaStandCheck;

    @Column(name = "CHECKDATE")
    private Date checkdate;

    @Column(name = "IFUPSTD")
    private Long ifupstd;

    @Column(name = "CONCLUSION")
    private String conclusion;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkdeptid", referencedColumnName = "companyid")
	private Company checkdept;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkerid", referencedColumnName = "employeeId")
	private Employee checkerMan;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recheckerid", referencedColumnName = "employeeId")
	private Employee recheckerMan;

    /**
     * Cost and quantity fields use BigDecimal, so the scale read from the column is kept and no
     * floating-point rounding happens in this class.
     */
    @Column(name = "CHECKCOST")
    private BigDecimal checkcost;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

    @Column(name = "INPUTDATE")
    private Date inputdate;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "assessorid", referencedColumnName = "employeeId")
	private Employee assessorMan;

    @Column(name = "ASSESSDATE")
    private Date assessdate;

    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "MEMO")
    private String memo;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

    @Column(name = "GOODSDOWNQTY")
    private BigDecimal goodsdownqty;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "askdeptid", referencedColumnName = "companyid")
	private Company askdept;

    @Column(name = "SAMPLEDATE")
    private Date sampledate;

    @Column(name = "PRODATE")
    private Date prodate;

    @Column(name = "VALIDDATE")
    private Date validdate;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;

    @Column(name = "SAMPLEQTY")
    private BigDecimal sampleqty;

    @Column(name = "CHECKUPQTY")
    private BigDecimal checkupqty;

    @Column(name = "GREENQTY")
    private BigDecimal greenqty;

    @Column(name = "SUMINQTY")
    private BigDecimal suminqty;

    @Column(name = "JUDGESUM")
    private Long judgesum;

    @Column(name = "GREENLIGHT")
    private Long greenlight;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "affirmid", referencedColumnName = "employeeId")
	private Employee affirMan;

    @Column(name = "AFFIRMDATE")
    private Date affirmdate;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "samplerid", referencedColumnName = "employeeId")
	private Employee samplerMan;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "senderid", referencedColumnName = "employeeId")
	private Employee senderMan;

    @Column(name = "SENDDATE")
    private Date senddate;

    /**
     * passflag, passcheckflag and recheckflag are stored as nullable Long values. This class does
     * not restrict them to any set of values.
     */
    @Column(name = "PASSFLAG")
    private Long passflag;

    @Column(name = "PASSCHECKFLAG")
    private Long passcheckflag;

    @Column(name = "RECHECKFLAG")
    private Long recheckflag;

    @Column(name = "SAMPLEUNIT")
    private String sampleunit;

    @Column(name = "SAMUPQTY")
    private BigDecimal samupqty;

    @Column(name = "SAMDOWNQTY")
    private BigDecimal samdownqty;

    @Column(name = "UPRATE")
    private BigDecimal uprate;

    @Column(name = "DRAWQTY")
    private BigDecimal drawqty;

    @Column(name = "GOODSUPQTY")
    private BigDecimal goodsupqty;

	//关联关系
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

    public Long getCheckdocid() {
        return this.checkdocid;
    }

    public void setCheckdocid(Long value) {
        this.checkdocid = value;
    }

	/**
      * 构造方法
      */  
    public QuaCheck() {
    }
	/**
      * 构造方法
      * @para 实体定义数据对象 eotDefObj 
      */	
    public QuaCheck(EOTDefObj eotDefObj) {
		// The eotDefObj argument is never read. This constructor only sets the base status to
		// EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }	
	
	@Transient
	@OneToMany(mappedBy = "quaCheck", fetch = FetchType.LAZY)
	private List<QuaCheckDtl> quaCheckDtls = new ArrayList<QuaCheckDtl>();

	//查询关联ID
	@Column
	private java.lang.Long askcheckid;
	/**
	 * Like askcheckid above, each of these ids is the persisted key of the matching deprecated
	 * object field. For example, checkdeptid pairs with checkdept and checkerid with checkerMan,
	 * and the two are never synchronised in this class.
	 */
	@Column
	private java.lang.Long stdid;
	@Column
	private java.lang.Long checkdeptid;
	@Column
	private java.lang.Long checkerid;
	@Column
	private java.lang.Long recheckerid;
	@Column
	private java.lang.Long inputmanid;
	@Column
	private java.lang.Long assessorid;
	@Column
	private java.lang.Long goodsid;
	@Column
	private java.lang.Long lotid;
	@Column
	private java.lang.Long batchid;
	@Column
	private java.lang.Long askdeptid;
	@Column
	private java.lang.Long companyid;
	@Column
	private java.lang.Long affirmid;
	@Column
	private java.lang.Long samplerid;
	@Column
	private java.lang.Long senderid;
	@Column
	private java.lang.Long entryid;

	/**
	 * The getter returns the live list, not a copy, so adding to or removing from the result
	 * changes this entity's details directly.
	 */
	@Deprecated
	public List<QuaCheckDtl> getQuaCheckDtls() {
		return quaCheckDtls;
	}
	/**
	 * The setter stores the given reference as is, including null, which getChildDataByFormId then
	 * hands back unchanged.
	 */
	@Deprecated
	public void setQuaCheckDtls(List<QuaCheckDtl> quaCheckDtls) {
		this.quaCheckDtls = quaCheckDtls;
	}


	/**
	 * The platform asks for child rows by form id. Only the exact, case-sensitive id "quaCheckDtl"
	 * is recognised.
	 */
	public java.util.List<com.meldavan.platform.base.EOTEntity> getChildDataByFormId(String childFormId){
		if("quaCheckDtl".equals(childFormId)){
			// The raw List lets List<QuaCheckDtl> be returned as List<EOTEntity> without a copy,
			// so the caller receives the entity's own list.
			java.util.List details = this.getQuaCheckDtls();
			return details;
		}
		// Any other form id, including null, gives null rather than an empty list, so callers must
		// check for it.
		return null;
	}	

	/**
	 * 返回所有子表的ID
	 */
	public String[] getChildsID(){
		// A new one-element array on each call. It must stay consistent with the id tested in
		// getChildDataByFormId and distributeChild.
		return new String[]{"quaCheckDtl"};
	}	

	/**
	 * Merges the rows the base class holds for a child form into this entity's detail list, then
	 * lets the base class finish its own handling.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// getChilds() comes from EOTEntity. Its entry for childFormId may be absent, which leaves
		// list null.
		List list = (List) getChilds().get(childFormId);
		if ("quaCheckDtl".equals(childFormId)) {
			List<QuaCheckDtl> detailsData = getQuaCheckDtls();
			// Recreates the detail list if a caller set it to null, so the merge below always has
			// a target.
			if (detailsData == null) {
				detailsData = new ArrayList<QuaCheckDtl>();
				setQuaCheckDtls(detailsData);
			}
			// An empty or missing incoming list returns at once, which also skips
			// super.distributeChild for this form id. Any other form id always reaches the super
			// call.
			if (list == null || list.size() <= 0)
				return;
				// Each incoming row either replaces an equal existing row or is appended. For
				// example, with details [A, B] and incoming [B2, C], where B2.equals(B), the
				// result is [A, clone of B2, C]. The replaced row moves to the end instead of
				// keeping its place.
				for (int i = 0; i < list.size(); i++) {
					// The match uses QuaCheckDtl.equals, not identity. An element that is not a
					// QuaCheckDtl throws ClassCastException here, outside the try, and ends the
					// method.
					if (detailsData.contains((QuaCheckDtl) list.get(i))) {
						try {
						// Cloning comes before the removal. If deepClone throws, nothing has been
						// removed yet.
						EOTEntity cloneDtlEntity = ((QuaCheckDtl) list
								.get(i)).deepClone();
						// remove drops only the first equal row. Any further equal rows already in
						// the list stay.
						detailsData.remove((QuaCheckDtl) list.get(i));
						detailsData.add((QuaCheckDtl) cloneDtlEntity);
						continue;
					} catch (Exception e) {
						// After a failed clone, the exception is only printed and control falls
						// through to append the original row. The list then holds it next to the
						// equal row that was not removed.
						e.printStackTrace();
					}
				}
				//克隆失败或不存在时直接加入原明细
				detailsData.add((QuaCheckDtl) list.get(i));
				}
		}
		// Runs after the merge, so the base class sees the already updated detail list.
		super.distributeChild(childFormId);
	}	
    /**
     * Returns 0 for every argument, including null, so any ordering through compareTo treats all
     * instances as equal. A stable sort keeps their order.
     */
    public int compareTo(Object o) {
		return 0;
    }
    
    /**
     * 获取对象的所有属性的字符表述
     */
	@Override
	public String[] getAllProperties(){
		// Dotted entries such as "checkdept.companyname" read through the deprecated object
		// fields, not the stored Long ids. Those values therefore exist only when the matching
		// object has been set on the instance. checkdocid comes last.
		return new String[]{
				 "eotstatus",
				 "askCheck.askcheckid",
				 "askCheck.askcheckno",
				 "checkdocno",
				 "quaStandCheck.stdid",
				 "quaStandCheck.stdname",
				 "quaStandCheck.stdcode",
				 "checkdate",
				 "ifupstd",
				 "conclusion",
				 "checkdept.companyid",
				 "checkdept.companyname",
				 "checkdept.companyopcode",
				 "checkerMan.employeeId",
				 "checkerMan.employeeName",
				 "recheckerMan.employeeId",
				 "recheckerMan.employeeName",
				 "checkcost",
				 "inputMan.employeeId",
				 "inputMan.employeeName",
				 "inputdate",
				 "assessorMan.employeeId",
				 "assessorMan.employeeName",
				 "assessdate",
				 "usestatus",
				 "memo",
				 "goods.goodsid",
				 "goods.goodsname",
				 "goods.opcode",
				 "lotNumber.lotid",
				 "lotNumber.lotno",
				 "lotNumber.invaliddate",
				 "lotNumber.proddate",
				 "lotNumber.approvedocno",
				 "batchNumber.batchid",
				 "batchNumber.batchno",
				 "goodsdownqty",
				 "askdept.companyname",
				 "askdept.companyopcode",
				 "askdept.companyid",
				 "sampledate",
				 "prodate",
				 "validdate",
				 "company.companyid",
				 "company.companyname",
				 "company.companyopcode",
				 "sampleqty",
				 "checkupqty",
				 "greenqty",
				 "suminqty",
				 "greenlight",
				 "affirMan.employeeId",
				 "affirMan.employeeName",
				 "affirmdate",
				 "samplerMan.employeeId",
				 "samplerMan.employeeName",
				 "senderMan.employeeId",
				 "senderMan.employeeName",
				 "senddate",
				 "passflag",
				 "passcheckflag",
				 "recheckflag",
				 "sampleunit",
				 "samupqty",
				 "samdownqty",
				 "uprate",
				 "drawqty",
				 "goodsupqty",
				 "entry.entryid",
				 "entry.entryname",
				 "checkdocid"
		};
	}
    
//------------------NOTE: GETTER/SETTER METHODS-------------------//
	@Deprecated
    public AskCheck getAskCheck() {
        return this.askCheck;
    }

	/**
	 * Sets only the in-memory object. askcheckid is left unchanged, so the stored key changes only
	 * through setAskcheckid. The same holds for every deprecated object setter here.
	 */
	@Deprecated
    public void setAskCheck(AskCheck value) {
        this.askCheck = value;
    }
        public String getCheckdocno() {
        return this.checkdocno;
    }

    public void setCheckdocno(String value) {
        this.checkdocno = value;
    }
	@Deprecated
    public QuaStandCheck getQuaStandCheck() {
        return this.quaStandCheck;
    }

	@Deprecated
    public void setQuaStandCheck(QuaStandCheck value) {
        this.quaStandCheck = value;
    }
        public Date getCheckdate() {
        return this.checkdate;
    }

    public void setCheckdate(Date value) {
        this.checkdate = value;
    }
        public java.lang.Long getIfupstd() {
        return this.ifupstd;
    }

    public void setIfupstd(java.lang.Long value) {
        this.ifupstd = value;
    }
        public String getConclusion() {
        return this.conclusion;
    }

    public void setConclusion(String value) {
        this.conclusion = value;
    }
	@Deprecated
    public Company getCheckdept() {
        return this.checkdept;
    }

	@Deprecated
    public void setCheckdept(Company value) {
        this.checkdept = value;
    }
	@Deprecated
    public Employee getCheckerMan() {
        return this.checkerMan;
    }

	@Deprecated
    public void setCheckerMan(Employee value) {
        this.checkerMan = value;
    }
	@Deprecated
    public Employee getRecheckerMan() {
        return this.recheckerMan;
    }

	@Deprecated
    public void setRecheckerMan(Employee value) {
        this.recheckerMan = value;
    }
        public java.math.BigDecimal getCheckcost() {
        return this.checkcost;
    }

    public void setCheckcost(java.math.BigDecimal value) {
        this.checkcost = value;
    }
	@Deprecated
    public Employee getInputMan() {
        return this.inputMan;
    }

	@Deprecated
    public void setInputMan(Employee value) {
        this.inputMan = value;
    }
        public Date getInputdate() {
        return this.inputdate;
    }

    public void setInputdate(Date value) {
        this.inputdate = value;
    }
	@Deprecated
    public Employee getAssessorMan() {
        return this.assessorMan;
    }

	@Deprecated
    public void setAssessorMan(Employee value) {
        this.assessorMan = value;
    }
        public Date getAssessdate() {
        return this.assessdate;
    }

    public void setAssessdate(Date value) {
        this.assessdate = value;
    }
        public java.lang.Long getUsestatus() {
        return this.usestatus;
    }

    /**
     * Overrides a setter from EOTEntity, so base-class code that sets the use status writes this
     * USESTATUS column field.
     */
    @Override
    public void setUsestatus(java.lang.Long value) {
        this.usestatus = value;
    }
        public String getMemo() {
        return this.memo;
    }

    public void setMemo(String value) {
        this.memo = value;
    }
	@Deprecated
    public Goods getGoods() {
        return this.goods;
    }

	/**
	 * Replacing goods does not change goodsid, lotNumber or batchNumber. Each must be set on its
	 * own.
	 */
	@Deprecated
    public void setGoods(Goods value) {
        this.goods = value;
    }
	@Deprecated
    public LotNumber getLotNumber() {
        return this.lotNumber;
    }

	@Deprecated
    public void setLotNumber(LotNumber value) {
        this.lotNumber = value;
    }
	@Deprecated
    public BatchNumber getBatchNumber() {
        return this.batchNumber;
    }

	@Deprecated
    public void setBatchNumber(BatchNumber value) {
        this.batchNumber = value;
    }
        public java.math.BigDecimal getGoodsdownqty() {
        return this.goodsdownqty;
    }

    public void setGoodsdownqty(java.math.BigDecimal value) {
        this.goodsdownqty = value;
    }
	@Deprecated
    public Company getAskdept() {
        return this.askdept;
    }

	@Deprecated
    public void setAskdept(Company value) {
        this.askdept = value;
    }
        public Date getSampledate() {
        return this.sampledate;
    }

    public void setSampledate(Date value) {
        this.sampledate = value;
    }
        public Date getProdate() {
        return this.prodate;
    }

    public void setProdate(Date value) {
        this.prodate = value;
    }
        public Date getValiddate() {
        return this.validdate;
    }

    public void setValiddate(Date value) {
        this.validdate = value;
    }
	@Deprecated
    public Company getCompany() {
        return this.company;
    }

	@Deprecated
    public void setCompany(Company value) {
        this.company = value;
    }
        public java.math.BigDecimal getSampleqty() {
        return this.sampleqty;
    }

    public void setSampleqty(java.math.BigDecimal value) {
        this.sampleqty = value;
    }
        public java.math.BigDecimal getCheckupqty() {
        return this.checkupqty;
    }

    public void setCheckupqty(java.math.BigDecimal value) {
        this.checkupqty = value;
    }
        public java.math.BigDecimal getGreenqty() {
        return this.greenqty;
    }

    public void setGreenqty(java.math.BigDecimal value) {
        this.greenqty = value;
    }
        public java.math.BigDecimal getSuminqty() {
        return this.suminqty;
    }

    public void setSuminqty(java.math.BigDecimal value) {
        this.suminqty = value;
    }
        public java.lang.Long getJudgesum() {
        return this.judgesum;
    }

    public void setJudgesum(java.lang.Long value) {
        this.judgesum = value;
    }
        /**
         * greenlight is a nullable Long. Callers unboxing it to long must handle null first.
         */
        public java.lang.Long getGreenlight() {
        return this.greenlight;
    }

    public void setGreenlight(java.lang.Long value) {
        this.greenlight = value;
    }
	@Deprecated
    public Employee getAffirMan() {
        return this.affirMan;
    }

	@Deprecated
    public void setAffirMan(Employee value) {
        this.affirMan = value;
    }
        public Date getAffirmdate() {
        return this.affirmdate;
    }

    public void setAffirmdate(Date value) {
        this.affirmdate = value;
    }
	@Deprecated
    public Employee getSamplerMan() {
        return this.samplerMan;
    }

	@Deprecated
    public void setSamplerMan(Employee value) {
        this.samplerMan = value;
    }
	@Deprecated
    public Employee getSenderMan() {
        return this.senderMan;
    }

	@Deprecated
    public void setSenderMan(Employee value) {
        this.senderMan = value;
    }
        public Date getSenddate() {
        return this.senddate;
    }

    public void setSenddate(Date value) {
        this.senddate = value;
    }
        public java.lang.Long getPassflag() {
        return this.passflag;
    }

    public void setPassflag(java.lang.Long value) {
        this.passflag = value;
    }
        public java.lang.Long getPasscheckflag() {
        return this.passcheckflag;
    }

    public void setPasscheckflag(java.lang.Long value) {
        this.passcheckflag = value;
    }
        public java.lang.Long getRecheckflag() {
        return this.recheckflag;
    }

    public void setRecheckflag(java.lang.Long value) {
        this.recheckflag = value;
    }
        public String getSampleunit() {
        return this.sampleunit;
    }

    public void setSampleunit(String value) {
        this.sampleunit = value;
    }
        public java.math.BigDecimal getSamupqty() {
        return this.samupqty;
    }

    public void setSamupqty(java.math.BigDecimal value) {
        this.samupqty = value;
    }
        public java.math.BigDecimal getSamdownqty() {
        return this.samdownqty;
    }

    public void setSamdownqty(java.math.BigDecimal value) {
        this.samdownqty = value;
    }
        public java.math.BigDecimal getUprate() {
        return this.uprate;
    }

    public void setUprate(java.math.BigDecimal value) {
        this.uprate = value;
    }
        public java.math.BigDecimal getDrawqty() {
        return this.drawqty;
    }

    public void setDrawqty(java.math.BigDecimal value) {
        this.drawqty = value;
    }
        public java.math.BigDecimal getGoodsupqty() {
        return this.goodsupqty;
    }

    public void setGoodsupqty(java.math.BigDecimal value) {
        this.goodsupqty = value;
    }
	@Deprecated
    public Entry getEntry() {
        return this.entry;
    }

	@Deprecated
    public void setEntry(Entry value) {
        this.entry = value;
    }

    /**
     * Always returns null, so this entity supplies no description text to its callers.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Setting an id here does not load or replace the matching askCheck object, so the two can
     * refer to different records until both are set.
     */
    public void setAskcheckid(java.lang.Long value) {
        this.askcheckid = value;
    }

    public java.lang.Long getAskcheckid() {
        return this.askcheckid;
    }

    public void setStdid(java.lang.Long value) {
        this.stdid = value;
    }

    public java.lang.Long getStdid() {
        return this.stdid;
    }

    public void setCheckdeptid(java.lang.Long value) {
        this.checkdeptid = value;
    }

    public java.lang.Long getCheckdeptid() {
        return this.checkdeptid;
    }

    public void setCheckerid(java.lang.Long value) {
        this.checkerid = value;
    }

    public java.lang.Long getCheckerid() {
        return this.checkerid;
    }

    public void setRecheckerid(java.lang.Long value) {
        this.recheckerid = value;
    }

    public java.lang.Long getRecheckerid() {
        return this.recheckerid;
    }

    public void setInputmanid(java.lang.Long value) {
        this.inputmanid = value;
    }

    public java.lang.Long getInputmanid() {
        return this.inputmanid;
    }

    public void setAssessorid(java.lang.Long value) {
        this.assessorid = value;
    }

    public java.lang.Long getAssessorid() {
        return this.assessorid;
    }

    /**
     * goodsid, lotid and batchid are separate columns. Nothing here checks that the lot or batch
     * belongs to the goods.
     */
    public void setGoodsid(java.lang.Long value) {
        this.goodsid = value;
    }

    public java.lang.Long getGoodsid() {
        return this.goodsid;
    }

    public void setLotid(java.lang.Long value) {
        this.lotid = value;
    }

    public java.lang.Long getLotid() {
        return this.lotid;
    }

    public void setBatchid(java.lang.Long value) {
        this.batchid = value;
    }

    public java.lang.Long getBatchid() {
        return this.batchid;
    }

    public void setAskdeptid(java.lang.Long value) {
        this.askdeptid = value;
    }

    public java.lang.Long getAskdeptid() {
        return this.askdeptid;
    }

    /**
     * companyid is a distinct column from checkdeptid and askdeptid, although all three relations
     * name companyid as the referenced column of Company.
     */
    public void setCompanyid(java.lang.Long value) {
        this.companyid = value;
    }

    public java.lang.Long getCompanyid() {
        return this.companyid;
    }

    public void setAffirmid(java.lang.Long value) {
        this.affirmid = value;
    }

    public java.lang.Long getAffirmid() {
        return this.affirmid;
    }

    public void setSamplerid(java.lang.Long value) {
        this.samplerid = value;
    }

    public java.lang.Long getSamplerid() {
        return this.samplerid;
    }

    public void setSenderid(java.lang.Long value) {
        this.senderid = value;
    }

    public java.lang.Long getSenderid() {
        return this.senderid;
    }

    public void setEntryid(java.lang.Long value) {
        this.entryid = value;
    }

    /**
     * Returns only the stored key. The related object is reached through the deprecated getEntry,
     * which is filled only in memory.
     */
    public java.lang.Long getEntryid() {
        return this.entryid;
    }
}
