/*
 * Holds one conservation-record header row of table gsp_conserve_file_doc. It carries scalar
 * columns, the entryid and goodsid key columns, and transient Entry and Goods objects used for
 * display. Its MedicConserFileDtl rows sit in an in-memory list that the EOTEntity child handling
 * reaches under the form id "medicConserFileDtl". getChildsID names that id, getChildDataByFormId
 * hands out the list for it, and distributeChild merges rows taken from getChilds() into it.
 */
package com.meldavan.scm.gsp.base.medicconserfile.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

/**
 * 日常養護檔案
 */
@Entity
@Table(name = "gsp_conserve_file_doc")
public class MedicConserFile extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence gsp_conserve_file_doc_seq under the AUTO strategy
	 * and is filled in by the persistence provider, not by this class.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_conserve_file_doc_seq")
	@SequenceGenerator(name = "gsp_conserve_file_doc_seq", sequenceName = "gsp_conserve_file_doc_seq")
	private Long conserveid;
	public Long getConserveid() {
		return conserveid;
	}
	public void setConserveid(Long conserveid) {
		this.conserveid = conserveid;
	}
	/** 默认构造方法 */
	public MedicConserFile() {

	}

	
	/**
	 * The EOTDefObj argument is never read; this constructor only sets the approval status to
	 * EOTSTATUS_NULL, which the no-argument constructor leaves at whatever EOTEntity starts with.
	 */
	public MedicConserFile(EOTDefObj eotDefObj) {
		//为master档设置审批数据状态
	    setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/** 关联关系'入库信息'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	/** 关联关系'商品'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	/** 药品登记表与日常养护关联的子表*/
	@Transient
	@OneToMany(mappedBy = "goods", fetch = FetchType.LAZY)
    private List<MedicConserFileDtl> medicConserFileDtls = new ArrayList<MedicConserFileDtl>();
	/** 入库信息的外键 */
	@Column
	private Long entryid ;
	/** 商品的外键 */
	@Column
	private Long goodsid ;
	/**
	 * Returns the field itself, not a copy, so callers that add to or remove from it change this
	 * header's details directly.
	 */
	@Deprecated
    public List<MedicConserFileDtl> getMedicConserFileDtls() {
		return medicConserFileDtls;
	}
	@Deprecated
	public void setMedicConserFileDtls(List<MedicConserFileDtl> medicConserFileDtls) {
		this.medicConserFileDtls = medicConserFileDtls;
	}
	/**
	 * Only the id "medicConserFileDtl" yields data, and the same detail list is passed back
	 * through a raw List cast so it can be typed with EOTEntity elements; any other id, null
	 * included, returns null because equals is called on the literal.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("medicConserFileDtl".equals(childFormId)) {
	   	   	List medicConserFileDtlsList = (List) getMedicConserFileDtls();
	   	   	return medicConserFileDtlsList;
		}	
		return null;
	}

	/**
	 * This id must match the string tested in getChildDataByFormId and distributeChild, or the
	 * details would not be found under it.
	 */
	public String[] getChildsID() {
		return new String[]{"medicConserFileDtl"};
	}
	/**将子表数据合并到明细列表，已存在的明细以其深拷贝替换*/
	public void distributeChild(String childFormId) {
		List list = (List) this.getChilds().get(childFormId);
		if ("medicConserFileDtl".equals(childFormId)) {
			List<MedicConserFileDtl> detailsData = this.getMedicConserFileDtls();
			// Makes sure a detail list exists even when nothing is merged, so after this call the
			// getter never returns null.
			if (detailsData == null) {
				detailsData = new ArrayList<MedicConserFileDtl>();
				this.setMedicConserFileDtls(detailsData);
			}
			// An empty or missing incoming list returns at once, which also skips the
			// super.distributeChild call at the end.
			if (list == null || list.size() <= 0){
				return;
			}
			// Rows that match an existing entry by equals are removed and a deep clone of the
			// incoming row is appended, so they move to the end; other rows are appended as they
			// are. Example: details [A, B, C] with incoming [B2, D], where B2 equals B, become [A,
			// C, clone of B2, D].
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((MedicConserFileDtl) list.get(i))) {
					try {
						// The clone is made before the removal, so if deepClone throws, the stack
						// trace is printed, nothing has been removed, and control falls through to
						// the plain add below.
						EOTEntity copy = ((MedicConserFileDtl) list.get(i)).deepClone();
						detailsData.remove((MedicConserFileDtl) list.get(i));
						detailsData.add((MedicConserFileDtl) copy);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((MedicConserFileDtl) list.get(i));
			}
		}
		super.distributeChild(childFormId);
	}
	
	/*
	 * 功能：不参与排序，始终返回0
	 * */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
     * 功能：返回界面使用的全部属性名
     */
    public String[] getAllProperties() {
        // Paths with a dot, such as goods.goodsname or goods.factory.factoryname, are read through
        // the transient entry and goods objects, not through the entryid and goodsid columns.
        return new String[]{
        		"entry.entryname",//入库信息名称
        		"entry.entryid",//入库信息代码
        		"prodapprovedoc",//生产批准号
        		"useperiod",//有 效 期
        		"spackname",//外包装
        		"packname",//内包装
        		"bpackname",//样品独立包装
        		"storage",//贮存条件
        		"checktype",//检查分类
        		"type",//类型
        		"use",//用途
        		"qstandard",//执行标准
        		"credate",//入档日期
        		"goods.goodsid",//商品代码
        		"goods.currencyname",//通用名
        		"goods.goodsname",//商品名
        		"goods.approvedocno",//批准文号
        		"goods.trademark",//商标
        		"goods.validperiod",//有效期
        		"goods.opcode",//商品代码
        		"goods.goodsunit",//计量单位
        		"goods.standardtype",//规格型号
        		"goods.goodstype",//商品类型
        		"goods.prodarea",//产地
        		"goods.storagecondition",//商品的存储条件
        		"goods.medicinetype",//药品类型
        		"goods.factory.factoryname",//供应商名称
       		 "eotstatus",//状态
        		"conserveid" 
        		
        };
     }
    public String getDescription() {
        return null;
    }
    /**设置入库信息外键*/
    public void setEntryid(Long entryid) {
		// Sets only the key column; the entry reference keeps its old object, so the two stay in
		// step only if the caller also calls setEntry. setGoodsid works the same way for goods.
		this.entryid = entryid;
	}
    /**返回入库信息外键*/
	public Long getEntryid() {
		return entryid;
	}

	/**设置商品外键*/
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	/**得到入库信息*/
	@Deprecated
	public Entry getEntry() {
		// The @Transient mark keeps JPA from filling this reference, so it holds only what
		// setEntry stored; the same is true for getGoods.
		return entry;
	}
	/**设置入库信息*/
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public String getProdapprovedoc() {
		return prodapprovedoc;
	}
	public void setProdapprovedoc(String prodapprovedoc) {
		this.prodapprovedoc = prodapprovedoc;
	}
	public String getUseperiod() {
		return useperiod;
	}
	public void setUseperiod(String useperiod) {
		this.useperiod = useperiod;
	}
	public String getSpackname() {
		return spackname;
	}
	public void setSpackname(String spackname) {
		this.spackname = spackname;
	}
	public String getPackname() {
		return packname;
	}
	public void setPackname(String packname) {
		this.packname = packname;
	}
	public String getBpackname() {
		return bpackname;
	}
	public void setBpackname(String bpackname) {
		this.bpackname = bpackname;
	}
	public String getStorage() {
		return storage;
	}
	public void setStorage(String storage) {
		this.storage = storage;
	}
	public Long getChecktype() {
		return checktype;
	}
	public void setChecktype(Long checktype) {
		this.checktype = checktype;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUse() {
		return use;
	}
	public void setUse(String use) {
		this.use = use;
	}
	public String getQstandard() {
		return qstandard;
	}
	public void setQstandard(String qstandard) {
		this.qstandard = qstandard;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	@Column(name = "PRODAPPROVEDOC")
	private String prodapprovedoc;
	@Column(name = "USEPERIOD")
	private String useperiod;
	@Column(name = "SPACKNAME")
	private String spackname;
	@Column(name = "PACKNAME")
	private String packname;
	@Column(name = "BPACKNAME")
	private String bpackname;
	@Column(name = "STORAGE")
	private String storage;
	@Column(name = "CHECKTYPE")
	private Long checktype;
	@Column(name = "TYPE")
	private String type;
	@Column(name = "USE")
	private String use;
	@Column(name = "QSTANDARD")
	private String qstandard;
	@Column(name = "CREDATE")
	private Date credate;
}
