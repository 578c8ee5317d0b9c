/*
 * Holds one loss record for table bms_gm_oosrec: the goods and package detail, quantity and
 * reason, customer, company, department and storage slot, plus who registered, processed and
 * confirmed it with the matching dates. Each reference is kept twice: as a Long id column that JPA
 * stores, and as a transient object (Goods, Company, Employee, Entry, Dept, GoodsDetail, Customer)
 * that JPA neither loads nor saves. The key oosrecid comes from sequence bms_gm_oosrec_seq.
 * getAllProperties combines plain column names with dotted paths through those transient objects.
 */
package com.meldavan.scm.su.base.suoosrec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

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

@Entity
@Table(name = "bms_gm_oosrec")
public class SuOosrec extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the provider assigns a value from bms_gm_oosrec_seq when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_gm_oosrec_seq")
	@SequenceGenerator(name = "bms_gm_oosrec_seq", sequenceName = "bms_gm_oosrec_seq")
	private Long oosrecid;
	@Column(name = "OOSRECNO")
	private String oosrecno;

	public Long getOosrecid() {
		return this.oosrecid;
	}

	public void setOosrecid(Long oosrecid) {
		this.oosrecid = oosrecid;
	}

	public SuOosrec() {

	}

	/**
	 * Ignores the EOTDefObj argument and only sets the status to EOTConstant.EOTSTATUS_NULL. The
	 * no-argument constructor leaves the status untouched.
	 */
	public SuOosrec(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 库存状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the setter inherited from EOTEntity, so a status written through either type lands
	 * in this class's USESTATUS field, which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	};

	/**
	 * 变质说明
	 */
	@Column(name = "SAMEMO")
	private String samemo;

	public String getSamemo() {
		return samemo;
	}

	public void setSamemo(String samemo) {
		this.samemo = samemo;
	}

	/**
	 * 废弃说明
	 */
	@Column(name = "SUMEMO")
	private String sumemo;

	public String getSumemo() {
		return sumemo;
	}

	public void setSumemo(String sumemo) {
		this.sumemo = sumemo;
	}

	/**
	 * This is the stored package-detail link. goodsDetail below is transient and supplies the
	 * goodsDetail.packname and goodsDetail.packsize entries of getAllProperties.
	 */
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	@Transient
	@ManyToOne
	@JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/**
	 * This is the stored customer link. customer below is transient, and its customopcode and
	 * customname are listed in getAllProperties.
	 */
	@Column(name = "CUSTOMID")
	private Long customid;

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	@Transient
	@JoinColumn(name = "customid")
	private Customer customer;

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * 处理单号
	 * 
	 * @return
	 */
	public String getOosrecno() {
		return oosrecno;
	}

	public void setOosrecno(String oosrecno) {
		this.oosrecno = oosrecno;
	}

	/**
	 * @todo 药品目录ID 参照: 参照类型
	 */
	@Transient
	@Column
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/**
	 * @todo 药品目录ID 参照: 参照类型
	 * 
	 * @return
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	/**
	 * @todo 药品目录ID 参照: 参照类型
	 * 
	 * @param goods
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * @todo 来源公司 参照: 参照类型
	 * @todo 配送单位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;

	/**
	 * @todo 来源公司 参照: 参照类型
	 * @todo 配送单位
	 * @return
	 */
	@Deprecated
	public Company getCompany() {
		return company;
	}

	/**
	 * @todo 来源公司 参照: 参照类型
	 * @todo 配送单位
	 * @param company
	 */
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * @todo 登记人 参照: 参照类型
	 * @todo 报损人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "registermanid", referencedColumnName = "employeeId")
	private Employee registerMan;

	/**
	 * @todo 登记人 参照: 参照类型
	 * @todo 报损人
	 * @return
	 */
	@Deprecated
	public Employee getRegisterMan() {
		return registerMan;
	}

	/**
	 * @todo 登记人 参照: 参照类型
	 * @todo 报损人
	 * @param registerMan
	 */
	@Deprecated
	public void setRegisterMan(Employee registerMan) {
		this.registerMan = registerMan;
	}

	/**
	 * The quantity is a BigDecimal, so fractional amounts are kept exactly. It may be null, and no
	 * sign or range is checked here.
	 */
	@Column(name = "OOSGOODSQTY")
	private BigDecimal oosgoodsqty;

	/**
	 * 报损数量
	 * 
	 * @return
	 */
	public BigDecimal getOosgoodsqty() {
		return oosgoodsqty;
	}

	public void setOosgoodsqty(BigDecimal oosgoodsqty) {
		this.oosgoodsqty = oosgoodsqty;
	}

	@Column(name = "OOSREASON")
	private String oosreason;
	public String getOosreason() {
		return oosreason;
	}

	public void setOosreason(String oosreason) {
		this.oosreason = oosreason;
	}

	/**
	 * 索赔备注
	 */
	@Column(name = "MEMO")
	private String memo;
	public String getMemo() {		
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * procflag, usetype, applyflag and applytype are stored as nullable Long codes. This class
	 * defines none of their values and checks no range.
	 */
	@Column(name = "PROCFLAG")
	private Long procflag;
	public Long getProcflag() {
		return procflag;
	}

	public void setProcflag(Long procflag) {
		this.procflag = procflag;
	}

	/**
	 * The arrival, creation, processing and confirmation dates are separate nullable Date columns,
	 * and this class enforces no order between them.
	 */
	@Column(name = "REACHDATE")
	private Date reachdate;

	public Date getReachdate() {
		return reachdate;
	}

	public void setReachdate(Date reachdate) {
		this.reachdate = reachdate;
	}

	@Column(name = "CREDATE")
	private Date credate;
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * @todo 货位 参照: 参照类型
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * @todo 货位 参照: 参照类型
	 * 
	 * @return
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * @todo 货位 参照: 参照类型
	 * 
	 * @param entry
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * @todo 处理人 参照: 参照类型
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "procmanid", referencedColumnName = "employeeId")
	private Employee procMan;

	/**
	 * @todo 处理人 参照: 参照类型
	 * @return
	 */
	@Deprecated
	public Employee getProcMan() {
		return procMan;
	}

	/**
	 * @todo 处理人 参照: 参照类型
	 * @param procMan
	 */
	@Deprecated
	public void setProcMan(Employee procMan) {
		this.procMan = procMan;
	}

	@Column(name = "PROCDATE")
	private Date procdate;

	public Date getProcdate() {
		return procdate;
	}

	public void setProcdate(Date procdate) {
		this.procdate = procdate;
	}

	/**
	 * storedeptid is a column but is absent from getAllProperties, as are usetype, applyflag,
	 * applytype and quality.
	 */
	@Column(name = "STOREDEPTID")
	private Long storedeptid;

	public Long getStoredeptid() {
		return storedeptid;
	}

	public void setStoredeptid(Long storedeptid) {
		this.storedeptid = storedeptid;
	}
	@Column(name = "USETYPE")
	private Long usetype;
	public Long getUsetype() {
		return usetype;
	}

	public void setUsetype(Long usetype) {
		this.usetype = usetype;
	}

	@Column(name = "APPLYFLAG")
	private Long applyflag;
	public Long getApplyflag() {
		return applyflag;
	}

	public void setApplyflag(Long applyflag) {
		this.applyflag = applyflag;
	}

	@Column(name = "APPLYTYPE")
	private Long applytype;
	public Long getApplytype() {
		return applytype;
	}

	public void setApplytype(Long applytype) {
		this.applytype = applytype;
	}

	@Column(name = "QUALITY")
	private String quality;
	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	/**
	 * 部门
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;

	/**
	 * dept is transient. The department that is stored is the deptid column below, and
	 * getAllProperties reads dept.deptId and dept.deptName from this object.
	 */
	@Deprecated
	public Dept getDept() {
		return dept;
	}

	@Deprecated
	public void setDept(Dept dept) {
		this.dept = dept;
	}

	/**
	 * No column name is given, so JPA uses the field name. The same holds for goodsid, companyid
	 * and registermanid, which are the stored ids behind goods, company and registerMan.
	 */
	@Column
	private Long deptid;

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	@Column
	private Long goodsid;

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	@Column
	private Long companyid;

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	@Column
	private Long registermanid;

	public Long getRegistermanid() {
		return registermanid;
	}

	public void setRegistermanid(Long registermanid) {
		this.registermanid = registermanid;
	}

	/**
	 * entryid and procmanid below are the stored ids behind the transient entry and procMan
	 * objects.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	@Column(name = "PROCMANID")
	private Long procmanid;

	public Long getProcmanid() {
		return procmanid;
	}

	public void setProcmanid(Long procmanid) {
		this.procmanid = procmanid;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Returns 0 for any argument, so every pair of records compares as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Builds a new array on each call. Plain names match this class's getters, and dotted names
	 * walk the transient references; for example, goods.factory.factoryname goes through goods to
	 * its factory, and registerMan.dept.deptId reaches two levels deep. The last two entries name
	 * fields declared further down.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goods.factory.factoryid",
				"goods.factory.factoryopcode", "goods.factory.factoryname",
				"oosrecno", 
				"dept.deptId", "dept.deptName",
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"goods.currencyname", "goods.goodsunit", "goods.goodstype",
				"goods.prodarea", "company.companyid", "company.companyname",
				"company.companyopcode", "registerMan.employeeId",
				"registerMan.employeeName", "registerMan.dept.deptId",
				"oosgoodsqty", "oosreason", "memo", "procflag", "reachdate",
				"credate", "entry.entryid", "entry.entryname",
				"procMan.employeeId", "procMan.employeeName", "procdate",
				"customid", "customer.customopcode", "customer.customname",
				"oosrecid", "usestatus", "goodsdtlid", "goodsDetail.packname",
				"goodsDetail.packsize", "samemo","sumemo", "confirmanid", "confirmdate" };
	}

	/**
	 * 审核日期
	 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	
	/**
	 * The confirmer is kept only as the id confirmanid, with no transient Employee, so
	 * getAllProperties lists just that id and this date.
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	/**
	 * 审核人
	 */
	@Column(name = "CONFIRMANID")
	private Long confirmanid;
	
	public Long getConfirmanid() {
		return confirmanid;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}
}
