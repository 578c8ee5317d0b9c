/*
 * Mapped superclass for the journal header table. It holds opening, in and out quantities, status
 * and upload flags, source and group references, and the ids of owner, goods, storage, employee
 * and entry. Each related object is kept twice: once as a @Transient association with deprecated
 * accessors, and once as a plain Long id column that JPA persists. The detail rows live in one
 * list that is shared by the child form ids iORecordDetail and fixPosInDtl. getChildsID names
 * those ids, getChildDataByFormId returns the list, and distributeChild merges incoming data from
 * getChilds() into the list before calling the EOTEntity version; getiORecordDtls and
 * setiORecordDtls give raw access to the same list.
 */
package com.meldavan.scm.st.io.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.IoRecordImp;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

//日记账主表
@SuppressWarnings("restriction")
@MappedSuperclass
public class SuperIORecord extends EOTEntity implements IoRecordImp {

	private static final long serialVersionUID = 1L;
	/**
	 * The key is generated from the database sequence bms_st_io_doc_seq; neither constructor sets
	 * it, so a new instance starts with a null id.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_io_doc_seq")
    @SequenceGenerator(name = "bms_st_io_doc_seq", sequenceName = "bms_st_io_doc_seq")
    private Long inoutid;// 日记帐ID
	
    
    
    public Long getInoutid() {
		return inoutid;
	}

	public void setInoutid(Long inoutid) {
		this.inoutid = inoutid;
	}

	// 日记账主表
    public SuperIORecord() {
    }

    /**
     * The EOTDefObj argument is never read; unlike the no-argument constructor, this one sets
     * eotstatus to EOTConstant.EOTSTATUS_NULL.
     */
    public SuperIORecord(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }
    
    @Column(name = "PRINTLINE")
    private Long printline;//打印行号
    
    public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}
	@Column(name = "PRINTNO")
	private String printno;//打印批号
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "trdtlid")
    private TrOrderDetail trOrderDetail;
    @Column(name = "RGDTLID")
    private Long rgdtlid;// 收货id
    
   @Column(name = "UPSTATUS")
    private Long upstatus;//上传进度
    //未确认标志 0未确认
   @Column(name = "GSPUNCONFIRMFLAG")
    private Long gspunconfirmflag;
    
    @Column(name = "WMSPROFLAG")
    private Long wmsproflag;//wms传输进度
    
    @Column(name = "GROUPCUSTOMERID")
    private Long groupcustomerid;//群组表明细id
    @Column(name = "GROUPDTLID")
    private Long groupdtlid;//明细的id
    @Column(name = "GROUPTABLE")
    private Long grouptable;//来源的表
    @Column(name = "MEMO")
    private String memo;//备注
    @Column(name = "PLACEPOINTID")
    private Long placepointid;//调拨放置id
    @Column(name = "PLACEDTLID")
    private Long placedtlid;//调拨放置明细表id
    @Column(name = "PLACETABLE")
    private Long placetable;//明为调拨放置

    @Column(name = "PREPARESTATUS")
    private Long preparestatus;//GSP配送标志 1找货中    6配送中  10配送完反确认 7 
    /**
     * Like storage, goods, keepMan and company, this object is not persisted; its id is kept in
     * the entryid column declared further down, whose name matches this JoinColumn.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ENTRYID")
    private Entry entry;//入驻企业
    @Column(name = "USESTATUS")
    private Long usestatus;//使用状态 1冷库 2普库
    @Column(name = "GOODSWEIGHT")
    private BigDecimal  goodsweight;//商品重量
    /**
     * No code in this class computes the balance, and the three quantities are set independently.
     * For example, oldqty 100 with inqty 30 and outqty 20 gives 110 in stock; any of the three may
     * be null.
     */
    @Column(name = "OLDQTY")
    private BigDecimal oldqty;//初期数量 oldqty+inqty-outqty=总库存
    @Column(name = "OUTQTY")
    private BigDecimal outqty;//出库量
    @Column(name = "INQTY")
    private BigDecimal  inqty;//入库量
    /**
     * 账簿标识收货入库0 移动单前2  移动单后 3 盘点4，5 送货出车，6送货调车
     *  7 送货实签 8 上架 9装卸 10出库11装箱12装箱后冲减  13上传wms 14调拨 15调拨单前（系统） 16调拨单后（系统）
     */
    @Column(name = "INOUTFLAG")
    private Long inoutflag;
   
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;//库房id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;//产品
    /**
     * The persisted id is the keepmanid field, while getAllProperties reaches this object through
     * the path keepMan.employeeId.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "keepmanid")
    private Employee keepMan;//保管间
    @Column(name = "KEEPDATE")
    private Date keepdate;//保存时间
    @Column(name = "COMPANYNAME")
    private String companyname;//货主名称拆分
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;//货主
    @Column(name = "SOURCEID")
    private Long sourceid;//源单
    @Column(name = "SOURCETABLE")
    private Long sourcetable;//源单表
    @Column(name = "COMEFROM")
    private Long comefrom;//单据标识
    @Column(name = "CREDATE")
    private  Date  credate;//创建时间
    /**
     * getAllProperties lists goodsunit both as this column and as goods.goodsunit, which reads the
     * unit from the Goods object instead.
     */
    @Column(name = "GOODSUNIT")
    private String goodsunit;//物流单位
    public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public Long getUpstatus() {
		return upstatus;
	}

	public void setUpstatus(Long upstatus) {
		this.upstatus = upstatus;
	}

	public Long getGspunconfirmflag() {
		return gspunconfirmflag;
	}

	public void setGspunconfirmflag(Long gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}

	public Long getWmsproflag() {
		return wmsproflag;
	}

	public void setWmsproflag(Long wmsproflag) {
		this.wmsproflag = wmsproflag;
	}

	public Long getGroupcustomerid() {
		return groupcustomerid;
	}

	public void setGroupcustomerid(Long groupcustomerid) {
		this.groupcustomerid = groupcustomerid;
	}

	public Long getGroupdtlid() {
		return groupdtlid;
	}

	public void setGroupdtlid(Long groupdtlid) {
		this.groupdtlid = groupdtlid;
	}

	public Long getGrouptable() {
		return grouptable;
	}

	public void setGrouptable(Long grouptable) {
		this.grouptable = grouptable;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacedtlid() {
		return placedtlid;
	}

	public void setPlacedtlid(Long placedtlid) {
		this.placedtlid = placedtlid;
	}

	public Long getPlacetable() {
		return placetable;
	}

	public void setPlacetable(Long placetable) {
		this.placetable = placetable;
	}

	

	public Long getPreparestatus() {
		return preparestatus;
	}

	public void setPreparestatus(Long preparestatus) {
		this.preparestatus = preparestatus;
	}

	/**
	 * Deprecated like the other association accessors; the persisted id is read with getEntryid.
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public BigDecimal getGoodsweight() {
		return goodsweight;
	}

	public void setGoodsweight(BigDecimal goodsweight) {
		this.goodsweight = goodsweight;
	}

	public BigDecimal getOldqty() {
		return oldqty;
	}

	public void setOldqty(BigDecimal oldqty) {
		this.oldqty = oldqty;
	}

	public BigDecimal getOutqty() {
		return outqty;
	}

	public void setOutqty(BigDecimal outqty) {
		this.outqty = outqty;
	}



	public BigDecimal getInqty() {
		return inqty;
	}

	public void setInqty(BigDecimal inqty) {
		this.inqty = inqty;
	}

	public Long getInoutflag() {
		return inoutflag;
	}

	public void setInoutflag(Long inoutflag) {
		this.inoutflag = inoutflag;
	}

	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Deprecated
	public Employee getKeepMan() {
		return keepMan;
	}

	@Deprecated
	public void setKeepMan(Employee keepMan) {
		this.keepMan = keepMan;
	}

	public Date getKeepdate() {
		return keepdate;
	}

	public void setKeepdate(Date keepdate) {
		this.keepdate = keepdate;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	@Deprecated
	public Company getCompany() {
		return company;
	}
	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(Long sourcetable) {
		this.sourcetable = sourcetable;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public TrOrderDetail getTrOrderDetail() {
		return trOrderDetail;
	}

	@Deprecated
	public void setTrOrderDetail(TrOrderDetail trOrderDetail) {
		this.trOrderDetail = trOrderDetail;
	}

	@Transient
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "iORecord", fetch = FetchType.LAZY)
	private List<SuperIORecordDetail> iORecordDetails = new ArrayList<SuperIORecordDetail>();

	/**
	 * Plain id columns whose names default to the field names and match the JoinColumn names of
	 * the associations above; these ids, not the association objects, are what JPA writes.
	 */
	@Column
    private Long trdtlid;
	@Column
	private Long entryid;
	@Column
	private Long storageid;
	@Column
	private Long goodsid;
	@Column
	private Long keepmanid;
	@Column
	private Long companyid;

	public List<SuperIORecordDetail> getiORecordDetails() {
		return iORecordDetails;
	}

	public void setiORecordDetails(List<SuperIORecordDetail> iORecordDetails) {
		this.iORecordDetails = iORecordDetails;
	}

	/**
	 * Both child form ids receive the same list object through an unchecked raw cast, so changes
	 * the caller makes alter this record's details. Any other id, including null, returns null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("iORecordDetail".equals(childFormId)
				|| "fixPosInDtl".equals(childFormId)) {
			List<EOTEntity> list = (List) this.getiORecordDetails();
			return list;
		} else {
			return null;
		}
	}

	/**
	 * The same two ids are tested in getChildDataByFormId and distributeChild, so renaming one
	 * here means changing all three places.
	 */
	public String[] getChildsID() {
		return new String[] { "iORecordDetail", "fixPosInDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// The data is read before the id check but is used only when the id is one of the two
		// known ids.
		List childData = (List) this.getChilds().get(childFormId);
		if ("iORecordDetail".equals(childFormId)
				|| "fixPosInDtl".equals(childFormId)) {
			List<SuperIORecordDetail> list = (List<SuperIORecordDetail>) this
					.getiORecordDetails();
			// Creates the list before the empty-data check, so even the early return leaves a
			// non-null details list.
			if (list == null) {
				list = new ArrayList<SuperIORecordDetail>();
				this.setiORecordDetails(list);
			}
			// Returning here also skips super.distributeChild for this call.
			if (childData == null || childData.size() <= 0) {
				return;
			}
			for (int i = 0; i < childData.size(); i++) {
				// Each element is cast to IORecordDetail, so an element of another type throws
				// ClassCastException; contains uses equals on the detail class to find an existing
				// row.
				if (list.contains((IORecordDetail) childData.get(i))) {// 如果已存在
					// A match is removed and replaced by a deep copy of the incoming row, which
					// moves it to the end: a list [A, B] with incoming B2 equal to B becomes [A,
					// copy of B2].
					try {
						// 复制一份子单据数据，替换列表中的原数据
						EOTEntity record = ((IORecordDetail) childData
								.get(i)).deepClone();
						list.remove((IORecordDetail) childData.get(i));
						list.add((IORecordDetail) record);
						continue;
					} catch (Exception e) {
						// If deepClone throws, nothing has been removed yet, and control falls
						// through to the append below, so the incoming object is added next to the
						// existing equal row.
						e.printStackTrace();
					}
				}
				// Rows not already in the list are appended as the same objects, not as copies.
				list.add((IORecordDetail) childData.get(i));

			}
		}
		// Runs for every id except when one of the two known ids arrives with null or empty data.
		super.distributeChild(childFormId);
	}

	/**
	 * Always 0: every record compares as equal to any object.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		String[] str = {"eotstatus",
				"credate",
				"comefrom",
				"sourcetable",
				"sourceid",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"keepdate",
				"keepMan.employeeId",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname",
				"goods.factory.factoryopcode",
				"goods.factory.factoryid",
				"storage.storageid",
				"storage.storagename",
				"inoutflag", 
				"inqty", 
				"outqty", 
				"oldqty", 
				"goodsunit",
				"goodsweight",
				"usestatus", 
				"entry.entryname", 
				"entry.entryid", 
				"preparestatus", 
				"placetable", 
				"placedtlid", 
				"placepointid", 
				"memo", 
				"grouptable", 
				"groupdtlid", 
				"groupcustomerid", 
				"wmsproflag", 
				"gspunconfirmflag", 
			   "upstatus", 
				"rgdtlid", 
				"trdtlid",
				"printno",
				"printline",
				"inoutid" };
		return str;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Returns the same list as getiORecordDetails, typed as a raw List; the matching setter stores
	 * any List without checking its element type.
	 */
	@Override
	public List getiORecordDtls() {
		return this.iORecordDetails;
	}

	@Override
	public void setiORecordDtls(List iORecordDtls) {
		this.iORecordDetails = iORecordDtls;
	}

	@Override
	public Long getRgdtlid() {
		return rgdtlid;
	}

	@Override
	public void setRgdtlid(Long rgdtlid) {
		this.rgdtlid = rgdtlid;
	}

	@Override
	public void setTrdtlid(Long trdtlid) {
		this.trdtlid = trdtlid;
	}

	@Override
	public Long getTrdtlid() {
		return this.trdtlid;
	}
	/**
	 * Plain id accessors with no link to the deprecated association objects: setting storageid
	 * does not change storage, and setting storage does not change storageid.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getStorageid() {
		return storageid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setKeepmanid(Long keepmanid) {
		this.keepmanid = keepmanid;
	}
	public Long getKeepmanid() {
		return keepmanid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	public Long getCompanyid() {
		return companyid;
	}

}
