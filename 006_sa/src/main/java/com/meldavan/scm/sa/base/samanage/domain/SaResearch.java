/*
 * Maps one row of BMS_SA_RESEARCH: company, salesperson, author, product and own-goods references
 * plus monthly sales quantity, retail price and hospital price. As in SaPlanDtl, only the id
 * columns persist. The referenced objects, the owning SaManage and the competGoodss list are
 * @Transient, so JPA does not load them. The child-form hooks share the single form id
 * competGoods. getChildsID announces it, getChildDataByFormId returns the list for it, and
 * distributeChild merges incoming rows from the getChilds map into that list before delegating to
 * EOTEntity.
 */
package com.meldavan.scm.sa.base.samanage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.io.IOException;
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
@Table(name = "BMS_SA_RESEARCH")
public class SaResearch extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until persisted; then filled from the BMS_SA_RESEARCH_seq database sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_RESEARCH_seq")
	@SequenceGenerator(name = "BMS_SA_RESEARCH_seq", sequenceName = "BMS_SA_RESEARCH_seq")
	private Long researchid;

	public Long getResearchid() {
		return researchid;
	}

	public void setResearchid(Long researchid) {
		this.researchid = researchid;
	}

	public SaResearch() {

	}

	/**
	 * 通过设计器创建的单据前置设置
	 * 
	 * @param eotDefObj
	 */
	public SaResearch(EOTDefObj eotDefObj) {
		// eotDefObj is ignored; the only setup is setting the status to EOTSTATUS_NULL.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 制单日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 单位id
	 */
	@Column(name = "COMPANYID")
	private Long companyid;

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * 单位
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "companyid")
	@Fetch(FetchMode.JOIN)
	private Company company;

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	// 业务员id
	@Column(name = "SALERID")
	private Long salerid;

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	// 业务员
	@Transient
	@ManyToOne
	@JoinColumn(name = "salerid", referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee saler;

	public Employee getSaler() {
		return saler;
	}

	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	// 制单人id
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	// 制单人
	@Transient
	@ManyToOne
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	@Fetch(FetchMode.JOIN)
	private Employee inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	// 产品id
	@Column(name = "ENTRYID")
	private Long entryid;

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	// 产品
	@Transient
	@ManyToOne
	@JoinColumn(name = "entryid")
	@Fetch(FetchMode.JOIN)
	private Entry entry;

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	// 本公司产品id
	@Column(name = "GOODSID")
	private Long goodsid;

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	// 本公司产品
	@Transient
	@ManyToOne
	@JoinColumn(name = "goodsid")
	@Fetch(FetchMode.JOIN)
	private Goods goods;

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	// 备注
	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	// 月销量
	@Column(name = "MONTHSALESQTY")
	private BigDecimal monthsalesqty;

	public BigDecimal getMonthsalesqty() {
		return monthsalesqty;
	}

	public void setMonthsalesqty(BigDecimal monthsalesqty) {
		this.monthsalesqty = monthsalesqty;
	}

	// 零售价
	@Column(name = "RETAILPRICE")
	private BigDecimal retailprice;

	public BigDecimal getRetailprice() {
		return retailprice;
	}

	public void setRetailprice(BigDecimal retailprice) {
		this.retailprice = retailprice;
	}

	// 医院价
	@Column(name = "HOSPRICE")
	private BigDecimal hosprice;

	public BigDecimal getHosprice() {
		return hosprice;
	}

	public void setHosprice(BigDecimal hosprice) {
		this.hosprice = hosprice;
	}

	// 竞品
	@Transient
	@OneToMany(mappedBy = "saResearch", fetch = FetchType.LAZY)
	private List<CompetGoods> competGoodss = new ArrayList();

	/**
	 * Starts as an empty ArrayList and is never loaded by JPA; it is filled through
	 * setCompetGoodss or distributeChild, and after setCompetGoodss(null) distributeChild creates
	 * a fresh list.
	 */
	@Deprecated
	public List<CompetGoods> getCompetGoodss() {
		return this.competGoodss;
	}

	@Deprecated
	public void setCompetGoodss(List<CompetGoods> competGoodss) {
		this.competGoodss = competGoodss;
	}

	/**
	 * 方法说明： 获取指定表单类型的子单据
	 * 
	 */
	@SuppressWarnings({ "unchecked" })
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Putting the constant first means a null form id returns null instead of throwing; the
		// live field is returned, not a copy.
		if (("competGoods".equals(childFormId))) {
			List details = getCompetGoodss();
			return details;
		}
		return null;
	}

	/**
	 * 方法说明： 所有子单据ID
	 * 
	 */
	public String[] getChildsID() {
		// Must name the same id tested in getChildDataByFormId and distributeChild, or that form's
		// rows are neither returned nor merged.
		String[] formIds = { "competGoods" };
		return formIds;
	}

	/**
	 * 方法说明：从Session的VO到HibernateVO的子单据的分发
	 * 
	 */
	@SuppressWarnings({ "unchecked", "null" })
	@Override
	public void distributeChild(String childFormId) {
		// Incoming rows for this form id from the EOTEntity child map; null when the map has no
		// entry.
		List child = (List) getChilds().get(childFormId);
		if (("competGoods".equals(childFormId))) {
			List<CompetGoods> detailsData = getCompetGoodss();
			// Re-creates the list if it was set to null, so contains and add below do not throw.
			if (detailsData == null) {
				detailsData = new ArrayList<CompetGoods>();
				setCompetGoodss(detailsData);
			}
			if ((child != null) && (child.size() > 0)) {
				for (int i = 0; i < child.size(); i++) {
					// contains uses CompetGoods.equals. For example, with list [A, B] and incoming
					// [B2, C] where B2 equals B, B is removed and a clone of B2 appended, giving
					// [A, clone(B2)]; C is not present, so it is appended, giving [A, clone(B2),
					// C].
					if (detailsData.contains((CompetGoods) child.get(i))) {
						try {
							// Clones before removing, so if deepClone throws, nothing has been
							// removed yet.
							EOTEntity eOTEntity = ((CompetGoods) child.get(i))
									.deepClone();
							detailsData.remove((CompetGoods) child.get(i));
							detailsData.add((CompetGoods) eOTEntity);
							continue;
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					// 不在列表中或克隆失败时直接加入
					detailsData.add((CompetGoods) child.get(i));
				}
			} else {
				// With no incoming rows the method returns here, so super.distributeChild is
				// skipped for competGoods.
				return;
			}
		}
		// Reached for every other form id, and for competGoods after merging.
		super.distributeChild(childFormId);
	}

	/**
	 * Every pair compares equal, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Returns null; no description text is built for this record.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * 所属主单据
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "MANAGEID", referencedColumnName = "MANAGEID")
	@Fetch(FetchMode.JOIN)
	private SaManage saManage;
	/**
	 * 所属主单据(hibernate用)
	 */
	@Column(name="MANAGEID")
	private Long manageid;

	/**
	 * The owning record is linked only through manageid in MANAGEID; setSaManage does not update
	 * manageid.
	 */
	@Deprecated
	public SaManage getSaManage() {
		return saManage;
	}
	@Deprecated
	public void setSaManage(SaManage saManage) {
		this.saManage = saManage;
	}
	public Long getManageid() {
		return manageid;
	}
	public void setManageid(Long manageid) {
		this.manageid = manageid;
	}
	
	/**
	 * A new array is built on each call. Paths such as saManage.manageid and
	 * goods.factory.factoryname reach through transient objects that are null unless set.
	 */
	public String[] getAllProperties(){
		String[] strings = {
				"saManage.manageid",	
				//制单人
				"inputMan.employeeId",
				//制单日期
				"credate",
				//产品
				"entry.entryid",
				//业务员
				"saler.employeeName",
				"saler.employeeId",	
				//本公司产品
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname",
				//单位
				"company.companyid",
				//备注
				"memo",
				//月销量
				"monthsalesqty",
				//零售价
				"retailprice",
				//医院价
				"hosprice",
				"researchid"
		};
		return strings;
	}	
}
