/*
 * Holds one detail row of table gsp_physic_conserve_dtl as a JPA entity built on EOTEntity. The
 * row is keyed by a sequence-generated conservedtlid and tied to its header row through
 * conserveid. Each related record appears twice: as a @Transient association object (Employee,
 * Goods, LotNumber and others) and as a plain Long id field whose column matches that object's
 * @JoinColumn. Only the Long ids and the scalar columns are mapped, and the two sides are set
 * independently, so code that saves a row must fill the id setters. getAllProperties reports
 * property paths, many of which reach through the association objects.
 */
package com.meldavan.scm.gsp.base.medconserrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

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
 * <p>药品养护档案明细</p>
 */
@Entity
@Table(name = "gsp_physic_conserve_dtl")
public class MedConserRecord extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence gsp_physic_conserve_dtl_seq under the generator
	 * name of the same text, so a new row gets its conservedtlid when it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_physic_conserve_dtl_seq")
	@SequenceGenerator(name = "gsp_physic_conserve_dtl_seq", sequenceName = "gsp_physic_conserve_dtl_seq")
	private Long conservedtlid;
	/** 药品养护档案表 */
	@Column(name = "CONSERVEID")
	private Long conserveid;
	/** 失效确认人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private Employee invalidMan;
	/** 失效确认时间 */
	@Column(name = "INVALIDDATE")
	private Date invaliddate;
	/** 养护方式1：表格式2：卡片式 */
	@Column(name = "PHYSICTYPE")
	private Long physictype;
	/** 养护输入人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	/** 质量负责人确认时间 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/** 质量负责人确认人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmnameid", referencedColumnName = "employeeId")
	private Employee confirmMan;
	/** 使用情况1-未使用2-已使用 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/** 包装检查情况1-未检查2-同批号其他商品已检查3-已检查 */
	@Column(name = "PACKCHECK")
	private Long packcheck;
	/** 储存条件1-未知2-常温3-阴凉4-冷藏 */
	@Column(name = "STOCONDITION")
	private Long stocondition;
	/** 随货检查单号 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGID")
	private CheckDoc checkDoc;
	/** 是否生成色标卡1-未生成2-已生成 */
	@Column(name = "GENCOLORCKFLAG")
	private Long gencolorckflag;
	/** 是否重点养护商品1-否2-是 */
	@Column(name = "KEYGOODS")
	private Long keygoods;
	/** 上次入库时间 */
	@Column(name = "STINDATE")
	private Date stindate;
	/** 是否生成养护验收单1-未生成2-已生成 */
	@Column(name = "GENLQCHKFLAG")
	private Long genlqchkflag;
	/** 养护方法 */
	@Column(name = "CONSERVEMETHOD")
	private String conservemethod;
	/** 打印次数 */
	@Column(name = "PRINTLINE")
	private Long printline;
	/** 打印单号 */
	@Column(name = "PRINTNO")
	private String printno;
	/** 上次养护时间 */
	@Column(name = "LASTCONSERVEDATE")
	private Date lastconservedate;
	/** 备注 */
	@Column(name = "MEMO")
	private String memo;
	/** 养护结果 */
	@Column(name = "RESULT")
	private String results;
	/** 养护地点主键 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STHOUSEID")
	private StSection stSection;
	/** 养护意见1-待观察2-发现问题3-情况正常 */
	@Column(name = "CONCLUSION")
	private Long conclusion;
	/** 商品摆放 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;
	/** 养护人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "conservemanid", referencedColumnName = "employeeId")
	private Employee conserveMan;
	/** 养护处理意见1-待工作人员处理2-待质量管理人员处理3-不需要处理 */
	@Column(name = "QUALITYFLAG")
	private Long qualityflag;
	/** 随货检查量 */
	@Column(name = "CHECKQTY")
	private BigDecimal checkqty;
	/** 商品数量 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/** 创建日期 */
	@Column(name = "CREDATE")
	private Date credate;
	/** 商户主键 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storerid")
	private Storer storer;
	/** 养护处理部门主键 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "qudeptid", referencedColumnName = "qucheckid")
	private QUCheckDept qucheckDept;
	/** 批号主键 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	/** 商品主键 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	@Column
	private Long invalidmanid;
	@Column
	private Long inputmanid;
	/**
	 * Holds the confirming employee's id for confirmMan, under the column name confirmnameid
	 * rather than a name built from confirmMan.
	 */
	@Column
	private Long confirmnameid;
	@Column
	private Long rgid;
	/**
	 * Carries the STHOUSEID value that stSection's join names, so the maintenance location is
	 * saved only through this field.
	 */
	@Column
	private Long sthouseid;
	@Column
	private Long posid;
	/**
	 * Persisted employee id behind conserveMan. The join references employeeId on Employee, so the
	 * value is an employeeId.
	 */
	@Column
	private Long conservemanid;
	/**
	 * Persisted id behind storer, matching the storerid join column.
	 */
	@Column
	private Long storerid;
	/**
	 * The qucheckDept join references qucheckid, so this column holds a department's qucheckid
	 * value, not a field named qudeptid on the department.
	 */
	@Column
	private Long qudeptid;
	/**
	 * Persisted batch id behind lotNumber, matching the lotid join column.
	 */
	@Column
	private Long lotid;
	/**
	 * Persisted goods id behind goods. getAllProperties never lists this field; it lists
	 * goods.goodsid instead.
	 */
	@Column
	private Long goodsid;

	
	/**
	 * Returns null on a new instance until persistence assigns the sequence value.
	 */
	public Long getConservedtlid() {
		return conservedtlid;
	}

	public void setConservedtlid(Long conservedtlid) {
		this.conservedtlid = conservedtlid;
	}

	/**
	 * 药品养护档案构造函数
	 */
	public MedConserRecord() {

	}

	/**
	 * @param eotDefObj default object
	 */
	public MedConserRecord(EOTDefObj eotDefObj) {
		// Ignores eotDefObj entirely. Its only effect is to mark the instance with EOTSTATUS_NULL,
		// whereas the no-argument constructor leaves eotstatus as EOTEntity sets it.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * @return the results
	 */
	public String getResults() {
		// The property is named results but maps to column RESULT. The property lists use the name
		// results.
		return results;
	}
	/**
	 * @param results
	 */
	public void setResults(String results) {
		this.results = results;
	}
	/**
	 * 失效确认人
	 *
	 * @return the invalidMan
	 */
	@Deprecated
	public Employee getInvalidMan() {
		// Returns only what setInvalidMan stored on this instance. The field is not mapped, so a
		// loaded row leaves it null and the stored id must be read with getInvalidmanid.
		return invalidMan;
	}

	/**
	 * 失效确认人
	 *
	 * @param invalidMan the invalidMan to set
	 */
	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		// Does not touch invalidmanid. Setting only the Employee object leaves the persisted
		// column unchanged.
		this.invalidMan = invalidMan;
	}

	/**
	 * 失效确认时间
	 *
	 * @return the invaliddate
	 */
	public Date getInvaliddate() {
		return invaliddate;
	}

	/**
	 * 失效确认时间
	 *
	 * @param invaliddate the invaliddate to set
	 */
	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	/**
	 * 养护方式1：表格式2：卡片式
	 *
	 * @return the physictype
	 */
	public Long getPhysictype() {
		return physictype;
	}

	/**
	 * 养护方式1：表格式2：卡片式
	 *
	 * @param physictype the physictype to set
	 */
	public void setPhysictype(Long physictype) {
		this.physictype = physictype;
	}

	/**
	 * 养护输入人
	 *
	 * @return the inputMan
	 */
	@Deprecated
	public Employee getInputMan() {
		// Not filled from the database. The saved value is inputmanid.
		return inputMan;
	}

	/**
	 * 养护输入人
	 *
	 * @param inputMan the inputMan to set
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * 质量负责人确认时间
	 *
	 * @return the confirmdate
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}

	/**
	 * 质量负责人确认时间
	 *
	 * @param confirmdate the confirmdate to set
	 */
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	/**
	 * 质量负责人确认人
	 *
	 * @return the confirmMan
	 */
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}

	/**
	 * 质量负责人确认人
	 *
	 * @param confirmMan the confirmMan to set
	 */
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		// Changing confirmMan does not change confirmnameid, so the two can disagree until both
		// are set.
		this.confirmMan = confirmMan;
	}

	/**
	 * 使用情况1-未使用2-已使用
	 *
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * 使用情况1-未使用2-已使用
	 *
	 * @param usestatus the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides the EOTEntity setter without calling it. The value lands only in this class's
		// usestatus field, mapped to USESTATUS, and nothing the base setter would do takes place.
		this.usestatus = usestatus;
	}

	/**
	 * 包装检查情况1-未检查2-同批号其他商品已检查3-已检查
	 *
	 * @return the packcheck
	 */
	public Long getPackcheck() {
		return packcheck;
	}

	/**
	 * 包装检查情况1-未检查2-同批号其他商品已检查3-已检查
	 *
	 * @param packcheck the packcheck to set
	 */
	public void setPackcheck(Long packcheck) {
		this.packcheck = packcheck;
	}

	/**
	 * 储存条件1-未知2-常温3-阴凉4-冷藏
	 *
	 * @return the stocondition
	 */
	public Long getStocondition() {
		return stocondition;
	}

	/**
	 * 储存条件1-未知2-常温3-阴凉4-冷藏
	 *
	 * @param stocondition the stocondition to set
	 */
	public void setStocondition(Long stocondition) {
		this.stocondition = stocondition;
	}

	/**
	 * 随货检查单号
	 *
	 * @return the checkDoc
	 */
	@Deprecated
	public CheckDoc getCheckDoc() {
		// Only the RGID column stored in rgid is persisted. The CheckDoc object here is whatever a
		// caller set.
		return checkDoc;
	}

	/**
	 * 随货检查单号
	 *
	 * @param checkDoc the checkDoc to set
	 */
	@Deprecated
	public void setCheckDoc(CheckDoc checkDoc) {
		this.checkDoc = checkDoc;
	}

	/**
	 * 是否生成色标卡1-未生成2-已生成
	 *
	 * @return the gencolorckflag
	 */
	public Long getGencolorckflag() {
		return gencolorckflag;
	}

	/**
	 * 是否生成色标卡1-未生成2-已生成
	 *
	 * @param gencolorckflag the gencolorckflag to set
	 */
	public void setGencolorckflag(Long gencolorckflag) {
		this.gencolorckflag = gencolorckflag;
	}

	/**
	 * 是否重点养护商品1-否2-是
	 *
	 * @return the keygoods
	 */
	public Long getKeygoods() {
		return keygoods;
	}

	/**
	 * 是否重点养护商品1-否2-是
	 *
	 * @param keygoods the keygoods to set
	 */
	public void setKeygoods(Long keygoods) {
		this.keygoods = keygoods;
	}

	/**
	 * 上次入库时间
	 *
	 * @return the stindate
	 */
	public Date getStindate() {
		return stindate;
	}

	/**
	 * 上次入库时间
	 *
	 * @param stindate the stindate to set
	 */
	public void setStindate(Date stindate) {
		this.stindate = stindate;
	}

	/**
	 * 是否生成养护验收单1-未生成2-已生成
	 *
	 * @return the genlqchkflag
	 */
	public Long getGenlqchkflag() {
		return genlqchkflag;
	}

	/**
	 * 是否生成养护验收单1-未生成2-已生成
	 *
	 * @param genlqchkflag the genlqchkflag to set
	 */
	public void setGenlqchkflag(Long genlqchkflag) {
		this.genlqchkflag = genlqchkflag;
	}

	/**
	 * 养护方法
	 *
	 * @return the conservemethod
	 */
	public String getConservemethod() {
		return conservemethod;
	}

	/**
	 * 养护方法
	 *
	 * @param conservemethod the conservemethod to set
	 */
	public void setConservemethod(String conservemethod) {
		this.conservemethod = conservemethod;
	}

	/**
	 * 打印次数
	 *
	 * @return the printline
	 */
	public Long getPrintline() {
		return printline;
	}

	/**
	 * 打印次数
	 *
	 * @param printline the printline to set
	 */
	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	/**
	 * 打印单号
	 *
	 * @return the printno
	 */
	public String getPrintno() {
		return printno;
	}

	/**
	 * 打印单号
	 *
	 * @param printno the printno to set
	 */
	public void setPrintno(String printno) {
		this.printno = printno;
	}

	/**
	 * 上次养护时间
	 *
	 * @return the lastconservedate
	 */
	public Date getLastconservedate() {
		return lastconservedate;
	}

	/**
	 * 上次养护时间
	 *
	 * @param lastconservedate the lastconservedate to set
	 */
	public void setLastconservedate(Date lastconservedate) {
		this.lastconservedate = lastconservedate;
	}

	/**
	 * 备注
	 *
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 备注
	 *
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 养护地点主键
	 *
	 * @return the stSection
	 */
	@Deprecated
	public StSection getStSection() {
		// Returns a transient object. A record read back from the table gives null here and the
		// location id through getSthouseid.
		return stSection;
	}

	/**
	 * 养护地点主键
	 *
	 * @param stSection the stSection to set
	 */
	@Deprecated
	public void setStSection(StSection stSection) {
		this.stSection = stSection;
	}

	/**
	 * 养护意见1-待观察2-发现问题3-情况正常
	 *
	 * @return the conclusion
	 */
	public Long getConclusion() {
		return conclusion;
	}

	/**
	 * 养护意见1-待观察2-发现问题3-情况正常
	 *
	 * @param conclusion the conclusion to set
	 */
	public void setConclusion(Long conclusion) {
		this.conclusion = conclusion;
	}

	/**
	 * getStPos : 商品摆放
	 *
	 * @return : the stPos
	 */
	@Deprecated
	public StPos getStPos() {
		// Not persisted. The stored position is posid.
		return stPos;
	}

	/**
	 * setStPos : 商品摆放
	 *
	 * @param stPos : the stPos to set
	 */
	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	/**
	 * 养护人
	 *
	 * @return the conserveMan
	 */
	@Deprecated
	public Employee getConserveMan() {
		return conserveMan;
	}

	/**
	 * 养护人
	 *
	 * @param conserveMan the conserveMan to set
	 */
	@Deprecated
	public void setConserveMan(Employee conserveMan) {
		// Independent of conservemanid. Callers that save the maintainer must set the id as well.
		this.conserveMan = conserveMan;
	}

	/**
	 * 养护处理意见1-待工作人员处理2-待质量管理人员处理3-不需要处理
	 *
	 * @return the qualityflag
	 */
	public Long getQualityflag() {
		return qualityflag;
	}

	/**
	 * 养护处理意见1-待工作人员处理2-待质量管理人员处理3-不需要处理
	 *
	 * @param qualityflag the qualityflag to set
	 */
	public void setQualityflag(Long qualityflag) {
		this.qualityflag = qualityflag;
	}

	/**
	 * 随货检查量
	 *
	 * @return the checkqty
	 */
	public BigDecimal getCheckqty() {
		return checkqty;
	}

	/**
	 * 随货检查量
	 *
	 * @param checkqty the checkqty to set
	 */
	public void setCheckqty(BigDecimal checkqty) {
		this.checkqty = checkqty;
	}

	/**
	 * 商品数量
	 *
	 * @return the goodsqty
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	/**
	 * 商品数量
	 *
	 * @param goodsqty the goodsqty to set
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * 创建日期
	 *
	 * @return the credate
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * 创建日期
	 *
	 * @param credate the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 商户主键
	 *
	 * @return the storer
	 */
	@Deprecated
	public Storer getStorer() {
		return storer;
	}

	/**
	 * 商户主键
	 *
	 * @param storer the storer to set
	 */
	@Deprecated
	public void setStorer(Storer storer) {
		// Setting a Storer does not fill storerid, which is what the table keeps.
		this.storer = storer;
	}

	/**
	 * 养护处理部门主键
	 *
	 * @return the qucheckDept
	 */
	@Deprecated
	public QUCheckDept getQucheckDept() {
		return qucheckDept;
	}

	/**
	 * 养护处理部门主键
	 *
	 * @param qucheckDept the qucheckDept to set
	 */
	@Deprecated
	public void setQucheckDept(QUCheckDept qucheckDept) {
		// The matching stored value is qudeptid, which holds the department's qucheckid.
		this.qucheckDept = qucheckDept;
	}

	/**
	 * 批号主键
	 *
	 * @return the lotNumber
	 */
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	/**
	 * 批号主键
	 *
	 * @param lotNumber the lotNumber to set
	 */
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * 商品主键
	 *
	 * @return the goods
	 */
	@Deprecated
	public Goods getGoods() {
		// Returns only an in-memory Goods. Paths such as goods.goodsname in getAllProperties read
		// through this object, not through goodsid.
		return goods;
	}

	/**
	 * 商品主键
	 *
	 * @param goods the goods to set
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	/**
	 * Links this detail to its header row by raw id. No association object backs it, and nothing
	 * here checks that the header exists.
	 */
	public Long getConserveid() {
		return conserveid;
	}
	public void setConserveid(Long conserveid) {
		this.conserveid = conserveid;
	}
	/**
	 * Returns 0 for any argument, so it puts no order on records.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Builds a new array on each call. Related records appear as dotted paths through the
	 * transient objects, for example goods.factory.factoryname, lotNumber.invaliddate or
	 * conserveMan.opcode. None of the raw id fields such as goodsid, lotid or invalidmanid are
	 * listed. eotstatus from the base class, the key conservedtlid and goods.specialcontrol close
	 * the list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "invalidMan.employeeId", "invalidMan.employeeName", "invaliddate", "physictype", "inputMan.employeeId", "inputMan.employeeName", "confirmdate", "confirmMan.employeeId", "confirmMan.employeeName", "usestatus", "packcheck", "stocondition", "checkDoc.rgid", "gencolorckflag", "keygoods", "stindate", "genlqchkflag", "conservemethod", "printline", "printno", "lastconservedate", "memo", "results", "stSection.sthouseid", "stSection.sthousename", "conclusion", "stPos.posid", "stPos.posno", "conserveMan.employeeId", "conserveMan.employeeName", "conserveMan.opcode", "qualityflag", "checkqty", "goodsqty", "credate", "storer.storerid", "storer.storerno", "qucheckDept.qucheckid", "qucheckDept.qucheckname", "qucheckDept.qucheckopcode", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryopcode", "goods.factory.factoryid", "goods.medicinetype", "goods.medicinetypename", "conserveid", "eotstatus","conservedtlid","goods.specialcontrol" };
	}
	/**
	 * Returns null; no description text is built for a record.
	 */
	public String getDescription() {
		return null;
	}
	/**
	 * Writes the persisted column only. invalidMan keeps any object set earlier, so the two can
	 * point at different employees.
	 */
	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	public Long getInvalidmanid() {
		return invalidmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * The setter for confirmMan's stored id keeps the column's own name, confirmnameid.
	 */
	public void setConfirmnameid(Long confirmnameid) {
		this.confirmnameid = confirmnameid;
	}
	public Long getConfirmnameid() {
		return confirmnameid;
	}
	/**
	 * Stores the RGID column. checkDoc is left as it was.
	 */
	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}
	public Long getRgid() {
		return rgid;
	}
	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}
	public Long getSthouseid() {
		return sthouseid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getPosid() {
		return posid;
	}
	public void setConservemanid(Long conservemanid) {
		this.conservemanid = conservemanid;
	}
	public Long getConservemanid() {
		return conservemanid;
	}
	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}
	public Long getStorerid() {
		return storerid;
	}
	/**
	 * Expects a qucheckid value, the column qucheckDept's join references.
	 */
	public void setQudeptid(Long qudeptid) {
		this.qudeptid = qudeptid;
	}
	public Long getQudeptid() {
		return qudeptid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getLotid() {
		return lotid;
	}
	/**
	 * Sets the persisted goods reference. getGoods is not updated and keeps returning any object
	 * set before.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}

}
